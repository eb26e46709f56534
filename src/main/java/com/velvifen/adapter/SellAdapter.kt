/*
 * Renders one side of an order book, one row per entry, with a formatted price, a converted
 * quantity and a depth bar whose fill is that row's amount divided by totalAmount. The list
 * setters replace the local data copy and recompute totalAmount. setList and the constructor make
 * it the sum of all amounts, while setUList makes it the largest single amount. setScale,
 * setTradeType and setUnit only store values, which are read on the next bind, so rows must be
 * rebound before the new settings appear. Only the first maxCount rows are shown.
 */
package com.velvifen.adapter

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.entity.Exchange
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.NumberUtils
import com.velvifen.widget.OrderBookBackgroundView
import kotlin.math.max
import kotlin.math.min

/***
 *  卖的adapter
 */
class SellAdapter(data: List<Exchange>, private val type: Int) :
    BaseQuickAdapter<Exchange, BaseViewHolder>(R.layout.adapter_sell_layout, data) {
    /***
     * 设置精度
     */

    private var baseCoinScale = 2
    private var coinScale = 2

    private var maxCount = 6
    private var index = 1
    private var swap = "0.0"
    private var scale = 0

    /**
     * When 2, convert converts quantities with ContractBCalculator; any other value uses
     * CalculationUtils.getNum with index.
     */
    private var tradeType = 0

    /**
     * Rows used for the depth-bar amounts, indexed with positions found in the adapter's own list,
     * so both should hold the same rows in the same order.
     */
    private var data: List<Exchange> = data
    /**
     * Divisor for each row's fill fraction: the sum of amounts after setList or construction, the
     * largest single amount after setUList.
     */
    var totalAmount = 0f

    var floatNum = 1f

    init {
        getTotalCount(data)
    }

    /**
     * 设置币对精度
     */
    fun setScale(baseCoinScale: Int, coinScale: Int) {
        this.baseCoinScale = baseCoinScale
        this.coinScale = coinScale
    }

    fun setTradeType(tradeType: Int) {
        this.tradeType = tradeType
    }

    /**
     * Does not refresh, so the new index, swap and scale show only when rows are next bound.
     */
    fun setUnit(index: Int, swap: String, scale: Int) {
        this.index = index
        this.swap = swap
        this.scale = scale
    }

    fun setIndex(index: Int) {
        this.index = index
    }

    fun setList(data: List<Exchange>) {
        this.data = data
        getTotalCount(data)
        notifyDataSetChanged()
    }

    /**
     * Replaces only the local data and divisor; it neither changes the adapter's displayed list
     * nor calls notifyDataSetChanged, so callers refresh themselves.
     */
    fun setUList(data: List<Exchange>, swap: String) {
        this.data = data
        this.swap = swap
        getMax(data)
    }

    fun setUList(data: List<Exchange>) {
        this.data = data
        getMax(data)
    }

    /**
     * Sums every numeric amount and skips "--" entries; e.g. amounts "1", "3", "--" give 4. Any
     * other non-numeric text makes toFloat throw NumberFormatException.
     */
    private fun getTotalCount(mData: List<Exchange>) {
        totalAmount = 0f
        for (exchange in mData) {
            if ("--" != exchange.amount) {
                totalAmount += exchange.amount.toFloat()
            }
        }
    }

    /**
     * Keeps the largest amount so that row fills the whole bar; e.g. "1", "3", "--" give 3. Empty
     * or all-"--" input leaves totalAmount at 0.
     */
    private fun getMax(mData: List<Exchange>) {
        totalAmount = 0f
        for (exchange in mData) {
            if ("--" != exchange.amount) {
                if (exchange.amount.toFloat() > totalAmount) {
                    totalAmount = exchange.amount.toFloat()
                }
            }
        }
    }

    fun setMaxCount(count: Int) {
        this.maxCount = count
        notifyDataSetChanged()
    }

    /**
     * Caps visible rows; e.g. 10 rows with maxCount 6 shows 6.
     */
    override fun getItemCount(): Int {
        return min(super.getItemCount(), maxCount)
    }

    override fun convert(helper: BaseViewHolder, item: Exchange) {


        val tvold = helper.getView<TextView>(R.id.item_sell_two)

        if ("--" != item.price && "--" != item.amount) {
            val num: String = when (tradeType) {
                2 ->
                    ContractBCalculator.conversionNumberToCurrentUnit(item.amount, item.price, swap)
                else ->
                    CalculationUtils.getNum(swap, item.price, item.amount, index)
            }
            helper.setText(R.id.item_sell_two, NumberUtils.formatCS(item.price.toDouble(), baseCoinScale))
            helper.setText(R.id.item_sell_three, NumberUtils.formatVolume(num.toDouble(), scale))
        } else {
            // A "--" price or amount is shown as is, without formatting or unit conversion.
            helper.setText(R.id.item_sell_two, item.price.toString())
            helper.setText(R.id.item_sell_three, item.amount.toString())
        }


        //计算百分比
        val position = getData().indexOf(item)

        var loca = 0f
        // Both branches give loca the row's own amount; a "--" amount leaves it at 0.
        if (type == 1) { //买
            if ("--" != data[position].amount) {
                loca += data[position].amount.toFloat()
            }
        } else {
            if ("--" != data[position].amount) {
                loca = data[position].amount.toFloat()
            }
        }

        // 计算百分比时加入安全检查
        val fillPercentage = if (totalAmount != 0f) loca / totalAmount else 0f
        // Floors the fraction at 0.01, so every row, "--" rows included, draws at least a sliver
        // of bar.
        val validFillPercentage = max(0.01, fillPercentage.toDouble()).toFloat() // 确保百分比不低于0.01


        // parentWidth is shared by every SellAdapter instance and taken from the first row whose
        // root has a non-zero measured width; a 0 reading is retried on later binds.
        if (Companion.parentWidth == 0) {
            Companion.parentWidth = helper.getView<View>(R.id.layoutRoot).measuredWidth
        }

        // 根据百分比调整宽度
        val layoutParams = helper.getView<View>(R.id.tv_back_depth).layoutParams


        // Bar color follows type: buy background for type 1, sell background otherwise. The fill
        // is drawn not left-to-right and updated to the fraction with 300 passed alongside it.
        helper.getView<OrderBookBackgroundView>(R.id.tv_back_depth).setFillColor(mContext.getColor(if (type == 1) R.color.c_price_buy_bg else R.color.c_price_sell_bg))
        helper.getView<OrderBookBackgroundView>(R.id.tv_back_depth).setIsLeftToRight(false)
        helper.getView<OrderBookBackgroundView>(R.id.tv_back_depth).updateFillPercentage(validFillPercentage, 300)



        //价格颜色
        if (type == 1) {
            helper.setTextColor(
                R.id.item_sell_two,
                ContextCompat.getColor(
                    MyApplication.getApp(), R.color.colorUp
                )
            )
        }


    }

    /**
     * Grows the view's width from 0 to targetWidth over 2000 ms with ease-in-out. The width comes
     * from the animated fraction, not from the 0..100 int values.
     */
    private fun startAnimation(view: View, targetWidth: Int) {
        // 创建一个ValueAnimator
        val animator = ValueAnimator.ofInt(0, 100)
        animator.setDuration(2000) // 设置动画持续时间
        animator.interpolator = AccelerateDecelerateInterpolator() // 使用加速减速插值器

        animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            // 计算当前宽度
            val currentWidth = (targetWidth * animation.getAnimatedFraction()).toInt()
            val layoutParams = view.layoutParams
            layoutParams.width = currentWidth
            // Assigning layoutParams back requests a relayout with the new width.
            view.layoutParams = layoutParams
        })
        animator.start() // 开始动画
    }

    companion object {

        private var parentWidth = 0
    }


}
