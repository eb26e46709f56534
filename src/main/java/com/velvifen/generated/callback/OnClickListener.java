/*
 * Adapts View.OnClickListener to a shared Listener. Each click is forwarded with the clicked view
 * and the source id fixed at construction, so one listener can tell many views apart.
 */
package com.velvifen.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View view);

    }
}
