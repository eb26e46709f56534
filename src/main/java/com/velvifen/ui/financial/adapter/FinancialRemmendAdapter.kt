/*
 * Binds recommended product cards with the coin name, logo and a single annual rate.
 */
package com.velvifen.ui.financial.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.finanical.FinanicalRemmendBean
import com.velvifen.ext.loadUrl
import com.velvifen.utils.NumberUtils

class FinancialRemmendAdapter :
    BaseQuickAdapter<FinanicalRemmendBean, BaseViewHolder>(R.layout.item_financial_remmend_new) {

    override fun convert(helper: BaseViewHolder?, item: FinanicalRemmendBean?) {

        // Current products show curYearRate. All others, including a null item, show the maximum
        // fixed rate rglrYearRateMax, each through formatPersent.
        val year = if (item?.isCurrent() == true) {
            NumberUtils.formatPersent(item.curYearRate)
        } else {
            NumberUtils.formatPersent(item?.rglrYearRateMax)
        }

        helper?.setText(R.id.tvName, item?.coinSymbol)
            ?.setText(
                R.id.tvName,
                item?.coinSymbol
            )
            ?.setText(
                R.id.tvIncome,
                year
            )

        // The logo loads from iconUrl with the adapter's context.
        helper?.getView<ImageView>(R.id.ivLogo)?.let {
            it.loadUrl(item?.iconUrl, mContext)
        }

    }
}
