/*
 * Extends NestedScrollView to report whether it is scrolling vertically. Each scroll change sends
 * true, or false when the vertical offset did not change, and restarts a 150 ms timer that sends
 * false once changes stop. Stopping a nested scroll also sends false at once. Only one listener is
 * kept; each call to setScrollingListener replaces the previous one.
 */
package com.velvifen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class ScrollingNestedScrollView(context: Context, attrs: AttributeSet) :
    NestedScrollView(context, attrs) {
    private var isScrolling = false
    private var scrollingListener: ((Boolean) -> Unit)? = null

    // Reports the end of scrolling once no scroll change happened for a while
    private val runnable = Runnable {
        isScrolling = false
        scrollingListener?.invoke(false)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only the vertical offset is checked, so a purely horizontal change reports false.
        isScrolling = abs(t - oldt) > 0
        scrollingListener?.invoke(isScrolling)

        // Removing the pending callback before posting it again means only the last change in a
        // burst triggers the delayed false.
        removeCallbacks(runnable)
        postDelayed(runnable, 150L)
    }

    override fun onStopNestedScroll(target: View) {
        super.onStopNestedScroll(target)
        isScrolling = false
        scrollingListener?.invoke(false)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        isScrolling = false
        scrollingListener?.invoke(false)
    }

    fun setScrollingListener(block: (Boolean) -> Unit) {
        this.scrollingListener = block
    }

}
