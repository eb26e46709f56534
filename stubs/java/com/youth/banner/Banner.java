// Stand-in for Banner 1.x (com.youth.banner) Banner: a plain FrameLayout; the app only holds it in a
// layout binding and never feeds it images.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
