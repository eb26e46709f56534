/*
 * Builds a tab strip on MagicIndicator: an adjust-mode CommonNavigator draws one colour-shifting
 * title per string in mDataList and a rounded line indicator behind them. The init block pads the
 * view, attaches the lazily built navigator and hands the view to magicIndicatorHelper. setData
 * refreshes the titles and, when the list is non-empty, selects index 0 through the helper. A tap
 * on a title sends its index to the helper and then to the callback set by
 * setItemSelectedCallback.
 */
package com.velvifen.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.velvifen.R
import com.velvifen.ext.getKtxColor
import com.velvifen.ext.toPx
import com.velvifen.utils.MagicIndicatorHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CommonTabLayout : MagicIndicator {
    private val magicIndicatorHelper: MagicIndicatorHelper = MagicIndicatorHelper()

    /**
     * The adapter reads this list live, so any change must be followed by notifyDataSetChanged, as
     * setData does.
     */
    internal val mDataList: MutableList<String> = ArrayList()

    private val commonNavigator: CommonNavigator by lazy {
        CommonNavigator(context).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mDataList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    // An index past the list end yields a blank title instead of throwing.
                    val title = mDataList.getOrNull(index) ?: ""
                    val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                    colorTransitionPagerTitleView.text = title
                    colorTransitionPagerTitleView.textSize = 12f
                    colorTransitionPagerTitleView.gravity = Gravity.CENTER
                    colorTransitionPagerTitleView.normalColor = getKtxColor(R.color.color_text_2)
                    colorTransitionPagerTitleView.selectedColor = getKtxColor(R.color.color_text_6)
                    colorTransitionPagerTitleView.setOnClickListener {
                        magicIndicatorHelper.handlePageSelected(index)
                        // The callback is read at click time, so one set after the tabs are built
                        // still fires; while it is null, nothing is called.
                        mItemSelectedCallback?.invoke(index)
                    }
                    return colorTransitionPagerTitleView
                }

                override fun getIndicator(context: Context?): LinePagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.lineHeight = 26f.toPx()
                    indicator.roundRadius = 4f.toPx()
                    indicator.setColors(getKtxColor(R.color.main_color))
                    return indicator
                }
            }
        }

    }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        setPadding(2.toPx(), 2.toPx(), 2.toPx(), 2.toPx())
        // 设置导航
        this.setNavigator(commonNavigator)
        this.magicIndicatorHelper.setDuration(300)
        this.magicIndicatorHelper.attachMagicIndicator(this)
    }


    fun setData(data: List<String>) {
        mDataList.clear()
        if (data.isNotEmpty()) {
            mDataList.addAll(data)
            navigator?.notifyDataSetChanged()
            // This runs after every non-empty reload, so the highlight returns to the first tab
            // whatever was selected before.
            magicIndicatorHelper.handlePageSelected(0)
        } else {
            // An empty list still notifies so the old tabs disappear; nothing is selected.
            navigator?.notifyDataSetChanged()
        }
    }


    /**
     * Moves the highlight through the helper without invoking mItemSelectedCallback, unlike a tap.
     */
    fun handlePageSelected(index: Int) {
        magicIndicatorHelper.handlePageSelected(index)
    }

    internal var mItemSelectedCallback: ((Int) -> Unit)? = null
    fun setItemSelectedCallback(callback: (Int) -> Unit) {
        mItemSelectedCallback = callback
    }
}
