package com.velvifen.common

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import androidx.core.content.ContextCompat
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Text tabs for a MagicIndicator: titles in [normalColor]/[normalSize] sp, the selected one in
 * [selectColorId]/[selectSize] sp, all in [normalTextStyle]; under it a line in [selectColor],
 * [indicatorHeight] dp high with corners of [indicatorWidth] dp. [isAverage] centres each title
 * in its cell; [titlePadding] dp pads each title left and right. A tap reports the tab's index.
 */
class MyCommonNavigatorAdapter(
    private val titles: List<String>,
    private val isAverage: Boolean,
    private val selectColor: Int,
    private val normalTextStyle: Int,
    private val normalColor: Int,
    private val selectColorId: Int,
    private val selectSize: Int,
    private val normalSize: Int,
    private val indicatorWidth: Int,
    private val indicatorHeight: Int,
    private val titlePadding: Int,
    private val onClick: (index: Int) -> Unit
) : CommonNavigatorAdapter() {

    /** Tabs whose line takes the selected text colour. */
    constructor(
        titles: List<String>, normalTextStyle: Int, normalColor: Int, selectColorId: Int, selectSize: Int,
        normalSize: Int, indicatorWidth: Int, indicatorHeight: Int, titlePadding: Int, onClick: (index: Int) -> Unit
    ) : this(titles, false, selectColorId, normalTextStyle, normalColor, selectColorId, selectSize, normalSize,
        indicatorWidth, indicatorHeight, titlePadding, onClick)

    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = object : ColorTransitionPagerTitleView(context) {
            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, selectSize.toFloat())
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize.toFloat())
            }
        }
        titleView.text = titles[index]
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize.toFloat())
        titleView.setTypeface(Typeface.DEFAULT, normalTextStyle)
        titleView.normalColor = ContextCompat.getColor(context, normalColor)
        titleView.selectedColor = ContextCompat.getColor(context, selectColorId)
        if (isAverage) titleView.gravity = Gravity.CENTER
        val padding = UIUtil.dip2px(context, titlePadding.toDouble())
        titleView.setPadding(padding, 0, padding, 0)
        titleView.setOnClickListener { onClick(index) }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.lineHeight = UIUtil.dip2px(context, indicatorHeight.toDouble()).toFloat()
        indicator.roundRadius = UIUtil.dip2px(context, indicatorWidth.toDouble()).toFloat()
        indicator.setColors(ContextCompat.getColor(context, selectColor))
        return indicator
    }
}
