// Stand-in for JsBridge (com.github.lzyzsd.jsbridge) BridgeWebView: a plain WebView; the app only
// holds it in a layout binding and never calls the bridge.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
