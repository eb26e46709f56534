package com.velvifen.widget.roundview;

/**
 * A view whose rounded background is drawn by a {@link RoundViewDelegate}.
 */
public interface RoundDelegateView {
    RoundViewDelegate getDelegate();
}
