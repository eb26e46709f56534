/*
 * Renders a market rise and fall distribution: one setData call fills the down and up count
 * labels, scales up to nine bar cards against the largest bucket, and splits a three-segment strip
 * by layout weights. The bucket total found from the distributions feeds the strip ratios, so the
 * bars and the strip both come from the same list.
 */
package com.velvifen.widget.chance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvifen.R
import com.velvifen.databinding.ViewMarketRiseFallBinding
import com.velvifen.entity.market.MarketDistributionBean
import com.velvifen.entity.market.MarketDistributionItemBean
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * description 市场-涨跌分布图
 */
class MarketRiseFallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = ViewMarketRiseFallBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Labels are set before the empty check, so they update even when the list is empty, while the
     * early return leaves bars and strip weights as they were.
     */
    fun setData(data: MarketDistributionBean?) {
        binding.tvFall.text =
            "${context.getString(R.string.down_txt)} ${data?.down_count?.toString()}"
        binding.tvRise.text = "${context.getString(R.string.up_txt)} ${data?.up_count?.toString()}"
        if (data?.distributions.isNullOrEmpty()) return
        var maxNum = 0.0
        var sumNum = 0
        // One pass finds the largest bucket, used as the bar reference, and the bucket total, used
        // as the denominator for the strip ratios.
        data?.distributions?.map {
            if ((it.num ?: 0) > maxNum) maxNum = (it.num ?: 0).toDouble()
            sumNum += (it.num ?: 0)
        }
        val list = data?.distributions
        // Bucket i goes to card i+1, and entries past the ninth are ignored.
        list?.indices?.map { i: Int ->
            when (i) {
                0 -> setData(list[i], binding.tvNum1, binding.tvRange1, binding.card1, maxNum)
                1 -> setData(list[i], binding.tvNum2, binding.tvRange2, binding.card2, maxNum)
                2 -> setData(list[i], binding.tvNum3, binding.tvRange3, binding.card3, maxNum)
                3 -> setData(list[i], binding.tvNum4, binding.tvRange4, binding.card4, maxNum)
                4 -> setData(list[i], binding.tvNum5, binding.tvRange5, binding.card5, maxNum)
                5 -> setData(list[i], binding.tvNum6, binding.tvRange6, binding.card6, maxNum)
                6 -> setData(list[i], binding.tvNum7, binding.tvRange7, binding.card7, maxNum)
                7 -> setData(list[i], binding.tvNum8, binding.tvRange8, binding.card8, maxNum)
                8 -> setData(list[i], binding.tvNum9, binding.tvRange9, binding.card9, maxNum)
            }
        }
        // Ratios divide by the bucket total, not by down plus up: with down 40, up 50 and a total
        // of 100, this gives 0.4 and 0.5, leaving 0.1 for the middle.
        val fallRatio = if (sumNum > 0) (data?.down_count?.toFloat() ?: 0f) / sumNum else 0f
        val riseRatio = if (sumNum > 0) (data?.up_count?.toFloat() ?: 0f) / sumNum else 0f
        val midRatio = 1f - fallRatio - riseRatio // 平盘占比 = 1 - fallRatio - riseRatio
        // 更新权重并重绘
        val params = binding.ivFall.layoutParams as LinearLayout.LayoutParams
        params.weight = fallRatio
        // Reassigning layoutParams makes the view request a new layout with the changed weight.
        binding.ivFall.layoutParams = params
        val rise = binding.ivRise.layoutParams as LinearLayout.LayoutParams
        rise.weight = riseRatio
        binding.ivRise.layoutParams = rise
        val mid = binding.ivMid.layoutParams as LinearLayout.LayoutParams
        mid.weight = midRatio
        binding.ivMid.layoutParams = mid
    }

    fun setData(
        data: MarketDistributionItemBean?, tvNum: TextView, tvRank: TextView, cardView: CardView, max: Double
    ) {
        data?.let {
            tvNum.text = data?.num?.toString()
            tvRank.text = data?.range
            // Height scales linearly up to 65dp converted to pixels: a count of 30 against a max
            // of 60 gives half of that height.
            var h = (it.num?.toDouble() ?: 0.0) / max * UIUtil.dip2px(context, 65.0)
            cardView.layoutParams.height = h.toInt()
        }
    }
}
