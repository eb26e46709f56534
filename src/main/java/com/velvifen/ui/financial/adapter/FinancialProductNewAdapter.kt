/*
 * Binds one row per coin, summarising its financeProducts into an earn type label, a current and a
 * fixed rate, a holding amount and its fiat value. convert scans the products first, fills the
 * texts, then applies and wires the open/closed header state kept by adapter position in
 * expandedPositions. getTotalAmount prefers the server's totalAmount and otherwise derives the
 * value from totalNum and CoinData.assetUnitRate.
 */
package com.velvifen.ui.financial.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.finanical.AllProductBean
import com.velvifen.ext.loadUrl
import com.velvifen.utils.CurrencySymbolUtil
import com.velvifen.utils.NumberUtils
import java.math.BigDecimal
import java.math.RoundingMode

class FinancialProductNewAdapter :
    BaseQuickAdapter<AllProductBean, BaseViewHolder>(R.layout.item_financial_product_new2) {

    /**
     * Adapter positions that have been toggled open; membership hides llExpend and the type rows.
     * Entries are indices, not items, so the state stays with the index if the list changes.
     */
    private val expandedPositions = mutableSetOf<Int>()

    override fun convert(helper: BaseViewHolder, item: AllProductBean?) {
        // 检查是否有活期和定期
        var hasCurrent = false
        var hasRegular = false
        var currentRate: String? = null
        var regularRate: String? = null
        
        // Keeps only the first current product's curYearRate and the first non-current product's
        // rglrYearRateMax. A null entry counts as regular but leaves regularRate null, so a later
        // entry can still fill it.
        item?.financeProducts?.forEach { product ->
            if (product?.isCurrent() == true) {
                hasCurrent = true
                if (currentRate == null) currentRate = product.curYearRate
            } else {
                hasRegular = true
                if (regularRate == null) regularRate = product?.rglrYearRateMax
            }
        }

        helper.getView<ImageView>(R.id.ivLogo)?.let {
            it.loadUrl(item?.iconUrl, helper.itemView.context)
        }

        // 收益类型（活期、定期或两者）
        val earnType = when {
            hasCurrent && hasRegular -> helper.itemView.context.getString(R.string.financial_earn_both)
            hasCurrent && !hasRegular -> helper.itemView.context.getString(R.string.financial_earn_current)
            !hasCurrent && hasRegular -> helper.itemView.context.getString(R.string.financial_earn_fixed)
            else -> ""
        }

        // Missing rates are formatted as "0", and a null totalNum shows as "0.00". The buy buttons
        // report through the adapter's item-child click listener.
        helper.setText(R.id.tvName, item?.coinSymbol)
            .setText(R.id.tvTotalNum, item?.totalNum?.toString() ?: "0.00")
            .setText(R.id.tvTotalAmount, getTotalAmount(item))
            .setText(R.id.tvEarnType, earnType)
            .setText(R.id.tvIncome1, NumberUtils.formatPersent(currentRate ?: "0"))
            .setText(R.id.tvIncome2, NumberUtils.formatPersent(regularRate ?: "0"))

            .addOnClickListener(R.id.tvGoBuy)
            .addOnClickListener(R.id.tvGoBuy2)

        // 展开/收起逻辑
        val llExpend = helper.getView<View>(R.id.llExpend)
        val ivArrow = helper.getView<ImageView>(R.id.ivArrow)
        // Captured at bind time; the click handler below uses this value, not the position at tap
        // time.
        val position = helper.adapterPosition
        val isExpanded = expandedPositions.contains(position)

        llExpend?.visibility = if (isExpanded) View.GONE else View.VISIBLE
        ivArrow?.rotation = if (isExpanded) 180f else 0f

        // 控制类型布局的显示 - 直接设置可见性
        val llType1 = helper.getView<View>(R.id.llType1)
        val llType2 = helper.getView<View>(R.id.llType2)
        
        // Every branch sets both views because recycled holders keep the visibility of earlier
        // rows.
        if (isExpanded) {
            // 如果展开，先隐藏
            llType1?.visibility = View.GONE
            llType2?.visibility = View.GONE
        } else {
            // 如果收起，根据条件决定显示
            when {
                hasCurrent && hasRegular -> {
                    llType1?.visibility = View.VISIBLE
                    llType2?.visibility = View.VISIBLE
                }
                hasCurrent && !hasRegular -> {
                    llType1?.visibility = View.VISIBLE
                    llType2?.visibility = View.GONE
                }
                !hasCurrent && hasRegular -> {
                    llType1?.visibility = View.GONE
                    llType2?.visibility = View.VISIBLE
                }
                else -> {
                    llType1?.visibility = View.GONE
                    llType2?.visibility = View.GONE
                }
            }
        }

        // A new listener replaces the old one on each bind. It toggles membership and updates the
        // views in place with a 200 ms arrow animation, with no rebind. Opening only hides
        // llExpend, while closing also restores llType1 and llType2 from this bind's flags.
        helper.getView<View>(R.id.clTitle)?.setOnClickListener {
            if (!expandedPositions.contains(position)) {
                expandedPositions.add(position)
                // 展开时隐藏 llExpend
                llExpend?.visibility = View.GONE
                ivArrow?.animate()?.rotation(180f)?.setDuration(200)?.start()
            } else {
                expandedPositions.remove(position)
                // 收起时显示 llExpend
                llExpend?.visibility = View.VISIBLE
                ivArrow?.animate()?.rotation(0f)?.setDuration(200)?.start()
                
                // 收起时恢复显示 llType1 和 llType2
                when {
                    hasCurrent && hasRegular -> {
                        llType1?.visibility = View.VISIBLE
                        llType2?.visibility = View.VISIBLE
                    }
                    hasCurrent && !hasRegular -> {
                        llType1?.visibility = View.VISIBLE
                        llType2?.visibility = View.GONE
                    }
                    !hasCurrent && hasRegular -> {
                        llType1?.visibility = View.GONE
                        llType2?.visibility = View.VISIBLE
                    }
                    else -> {
                        llType1?.visibility = View.GONE
                        llType2?.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Unparsable rates are skipped. If none parse, the result stays infinite and 0.0 is returned.
     * For ["1.5", "x", "3"] it gives 3.0 when isMax is true, else 1.5.
     */
    fun getMaxOrMin(allRate: List<String>, isMax: Boolean): Double {
        var result = if (isMax) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY
        allRate.forEach { rate ->
            val value = rate.toDoubleOrNull() ?: return@forEach
            if (isMax) {
                if (value > result) result = value
            } else {
                if (value < result) result = value
            }
        }
        return if (result.isInfinite()) 0.0 else result
    }

    private fun getTotalAmount(bean: AllProductBean?): String {
        // Unknown coins default to 2 decimals. Every result is prefixed with ≈ and the current
        // currency symbol.
        val coinSymbol = bean?.coinSymbol ?: "USDT"

        val coinBean = CoinData.getCoinBean(coinSymbol)
        val coinDecimal = coinBean?.decimals ?: 2
        val coinDecimal2 = 2

        val totalAmount = bean?.totalAmount
        val sym = CurrencySymbolUtil.getSymbol()
        return if (!totalAmount.isNullOrBlank()) {
            "≈$sym${NumberUtils.formatCS(totalAmount, coinDecimal)}"
        } else {
            val USDTRate = CoinData.assetUnitRate
            val currencyPrice = bean?.totalNum ?: 0
            // Used when totalAmount is blank: totalNum times assetUnitRate, cut to 2 places with
            // RoundingMode.DOWN, so 3 at 7.256 gives 21.768, shown as 21.76.
            val fixelValue =
                BigDecimal(currencyPrice).multiply(BigDecimal(USDTRate))
                    .setScale(2, RoundingMode.DOWN).toPlainString()
            // Zero or negative holdings show 0.00.
            if (currencyPrice <= 0) {
                "≈$sym${"0.00"}"
            } else {
                "≈$sym${NumberUtils.formatCS(fixelValue, coinDecimal2)}"
            }

        }
    }
}
