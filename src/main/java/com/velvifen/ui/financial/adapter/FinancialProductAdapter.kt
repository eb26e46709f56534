/*
 * Binds each coin row of the product list to its name, logo, earn type and yield text. `convert`
 * scans the row's products. If every product is current, it shows the highest current rate. If any
 * product is not current, it shows a "min ~ max" range built by `getMaxOrMin` from all fixed-term
 * bounds. Taps on `tvIncome2` are reported as child clicks.
 */
package com.velvifen.ui.financial.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.finanical.AllProductBean
import com.velvifen.ext.loadUrl
import com.velvifen.utils.NumberUtils
import kotlin.math.max
import kotlin.math.min

class FinancialProductAdapter
    : BaseQuickAdapter<AllProductBean, BaseViewHolder>(R.layout.item_financial_product_new) {

    override fun convert(helper: BaseViewHolder, item: AllProductBean?) {
        // Starts at 0.0, so an empty or null product list still shows a formatted 0.0 as current.
        var max = 0.0
        val allRate = arrayListOf<String>()
        var isCurrent = true
        item?.apply {
            financeProducts?.forEach {
                if (it != null && it.isCurrent()) {
                    // max keeps the highest rate among current products, and a
                    // missing rate counts as 1.0.
                    max = max(max, (it.curYearRate ?: "1.0").toDouble())
                } else {
                    allRate.add(it?.rglrYearRateMax ?: "1.0")
                    allRate.add(it?.rglrYearRateMin ?: "1.0")
                    isCurrent = false
                }
            }
        }

        // Current products show a single rate, fixed-term ones the "min ~ max" range
        val income = if (isCurrent) {
            NumberUtils.formatPersent(max.toString(), 2)
        } else {
            // Example: bounds 0.08/0.05 and 0.1/0.03 give a range of 0.03 ~ 0.1. Current products'
            // rates are left out of the range.
            NumberUtils.formatPersent(getMaxOrMin(allRate, false).toString(), 2) + " ~ " + NumberUtils.formatPersent(
                getMaxOrMin(
                    allRate,
                    true
                ).toString(), 2
            )
        }
        val context = helper.itemView.context
        helper.apply {
            setText(R.id.tvName, item?.coinSymbol)
                .setText(
                    R.id.tvIncome, income
                )
                .setText(
                    R.id.tvEarnType, context.getString(
                        if (isCurrent) R.string.financial_earn_current
                        else R.string.financial_earn_fixed
                    )
                ).addOnClickListener(R.id.tvIncome2)
            getView<ImageView>(R.id.ivLogo)?.let { it.loadUrl(item?.iconUrl, context!!) }
        }
    }

    // Returns the smallest or largest of the collected rates, or 0.0 when the list is empty.
    fun getMaxOrMin(allRate: ArrayList<String>, isMax: Boolean): Double {
        return if (isMax) {
            allRate.map { it.toDouble() }.reduceOrNull { acc, d -> max(acc, d) } ?: 0.0
        } else {
            allRate.map { it.toDouble() }.reduceOrNull { acc, d -> min(acc, d) } ?: 0.0
        }
    }
}
