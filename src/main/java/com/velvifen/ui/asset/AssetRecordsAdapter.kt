package com.velvifen.ui.asset

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.asset.AssetsRecordBean
import com.velvifen.utils.NumberUtils

/**
 * The recent deposit, withdrawal and transfer rows of the all-accounts tab; a row opens its detail screen
 * through the fragment's item click.
 */
class AssetRecordsAdapter(list: MutableList<AssetsRecordBean>) :
    BaseQuickAdapter<AssetsRecordBean, BaseViewHolder>(R.layout.item_assets_record, list) {

    override fun convert(helper: BaseViewHolder, item: AssetsRecordBean?) {
        // Coins unknown to CoinData are formatted with 8 decimals.
        val decimals = CoinData.getCoinBean(item?.coin ?: "USDT")?.decimals ?: 8
        val amount = "${NumberUtils.formatCS(item?.amount ?: "0", decimals)} ${item?.coin}"
        val deposit = item?.record_type == 1
        // Deposit and transfer: 2 success, 3 failed; withdrawal: 4 success, 2/6 failed, 5 cancelled;
        // anything else is in progress.
        val transfer = item?.spot_transfer?.state
        val (status, color) = when {
            (deposit && item?.deposit_status == 2) || (!deposit && item?.withdraw_status == 4) || transfer == 2 -> R.string.details_tips7 to R.color.color_01BD8D
            (deposit && item?.deposit_status == 3) || (!deposit && (item?.withdraw_status == 2 || item?.withdraw_status == 6)) || transfer == 3 -> R.string.fail to R.color.color_F04940
            !deposit && item?.withdraw_status == 5 -> R.string.tv_cancel to R.color.color_text_1
            else -> R.string.to_do_ing to R.color.color_text_1
        }
        helper.setText(R.id.tvType, mContext.getString(if (deposit) R.string.assets_deposit_tips else if (item?.action == "TRANSFER") R.string.assets_transfer_tips else R.string.assets_withdraw_tips, amount))
            .setText(R.id.tvStatus, mContext.getString(status))
            .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, color))
    }

    fun setList(list: MutableList<AssetsRecordBean>) = setNewData(list)
}
