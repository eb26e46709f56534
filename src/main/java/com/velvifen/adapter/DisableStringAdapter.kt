package com.velvifen.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.CoinEntity

/**
 * Coin names for the spinner popup; a coin disabled for the operation id is shown greyed.
 */
class DisableStringAdapter(data: List<CoinEntity>?, private val id: Int) :
    BaseQuickAdapter<CoinEntity, BaseViewHolder>(R.layout.adapter_spinner_string, data) {

    override fun convert(helper: BaseViewHolder, item: CoinEntity?) {
        val disabled = item?.isDisable(id) ?: false
        helper.setText(R.id.tvCoin, item?.coinName)
            .setTextColor(
                R.id.tvCoin,
                ContextCompat.getColor(mContext, if (disabled) R.color.color_text_3 else R.color.color_text_1)
            )
    }
}
