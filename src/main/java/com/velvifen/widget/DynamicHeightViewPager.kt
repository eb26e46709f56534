/*
 * Sizes a ViewPager to the height of the child at currentItem: it measures once normally,
 * re-measures that child with the given width and unbounded height, then measures itself again
 * with the child's height as an exact spec.
 */
package com.velvifen.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class DynamicHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var heightSize = heightMeasureSpec
        // Without a child at that index the original height spec is reused for the second pass.
        val child = getChildAt(currentItem)
        if (child != null) {
            // 以当前宽度约束、不限高度地重新测量当前子项，并以其高度作为自身高度
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            heightSize = MeasureSpec.makeMeasureSpec(child.measuredHeight, MeasureSpec.EXACTLY)
        }
        // The second pass measures the pager and its pages again with the derived exact height.
        super.onMeasure(widthMeasureSpec, heightSize)
    }
}
