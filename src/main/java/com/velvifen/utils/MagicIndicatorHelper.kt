/*
 * Indicators receive the callbacks a ViewPager would send, in the same order: selected, then
 * settling, then a series of scrolled offsets, then idle. The shared state is lastSelectedIndex
 * and the one running animator. A new selection cancels the old animation before starting its own.
 */
package com.velvifen.utils

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Moves the selection of MagicIndicators that have no ViewPager behind them: a selection change
 * is played to the indicators as a page scroll from the old index to the new one.
 */
class MagicIndicatorHelper {
    private val indicators = ArrayList<MagicIndicator>()
    private var lastSelectedIndex = 0
    /**
     * Given in milliseconds. It is read when each animation is built, so setDuration only affects
     * selections made after the call.
     */
    private var duration = 150L
    private var animator: ValueAnimator? = null

    fun attachMagicIndicator(indicator: MagicIndicator) {
        indicators.add(indicator)
    }

    fun setDuration(duration: Int) {
        this.duration = duration.toLong()
    }

    fun handlePageSelected(selectedIndex: Int) {
        // Reselecting the current index only repeats onPageSelected, with no scroll animation or
        // state changes.
        if (selectedIndex == lastSelectedIndex) {
            indicators.forEach { it.onPageSelected(selectedIndex) }
            return
        }
        // Cancelling also fires the old animator's end listener, so indicators get IDLE before the
        // new SETTLING.
        animator?.cancel()
        // The start point is saved before lastSelectedIndex is overwritten, so the animation
        // begins at the previous selection.
        val from = lastSelectedIndex
        lastSelectedIndex = selectedIndex
        indicators.forEach {
            it.onPageSelected(selectedIndex)
            it.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING)
        }
        animator = ValueAnimator.ofFloat(from.toFloat(), selectedIndex.toFloat()).apply {
            duration = this@MagicIndicatorHelper.duration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { a ->
                val value = a.animatedValue as Float
                // Example: while animating 1 to 3, a value of 2.4 gives position 2 and offset 0.4,
                // i.e. 40% of the way from page 2 to page 3.
                val position = value.toInt()
                val offset = value - position
                indicators.forEach { it.onPageScrolled(position, offset, 0) }
            }
            doOnEnd { indicators.forEach { it.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE) } }
            start()
        }
    }

    private fun ValueAnimator.doOnEnd(block: () -> Unit) {
        addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) = block()
        })
    }
}
