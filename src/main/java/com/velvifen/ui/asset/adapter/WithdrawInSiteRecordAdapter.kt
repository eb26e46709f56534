/*
 * Binds in-site withdrawal records: coin, status, time, amount, recipient username and uid, and
 * record id. A copy icon puts that id on the clipboard and shows a confirmation toast. Text fields
 * use string templates, so a null value appears as the text "null". Nothing is bound when the
 * holder is null.
 */
package com.velvifen.ui.asset.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.asset.WithdrawInSiteRecordItem
import com.velvifen.ext.loadUrl
import com.velvifen.utils.DateUtil
import com.velvifen.utils.toast.ToastUtils

class WithdrawInSiteRecordAdapter :
    BaseQuickAdapter<WithdrawInSiteRecordItem, BaseViewHolder>(R.layout.item_withdraw_coin_record) {
    override fun convert(helper: BaseViewHolder?, item: WithdrawInSiteRecordItem?) {
        helper?.let { holder ->
            holder.setText(R.id.tvCoinName, "${item?.coin}")
                .setText(
                    R.id.tvStatus, getStatus(item?.remittanceStatus)
                )
                .setText(R.id.tvTime, DateUtil.formatyMdHms(item?.create_time ?: 0L))
                .setText(
                    R.id.tvValueAmount, "${item?.amount}"
                )
                .setText(
                    R.id.tvValueNick,
                    "${item?.username}"
                )
                .setText(R.id.tvValueTo,"${item?.uid}")
                .setText(R.id.tvValueOrder,"${item?.id}")

            holder.getView<ImageView>(R.id.ivCoin)
                .loadUrl(item?.icon, mContext)

            // The listener is set again on every bind, so a recycled row copies the id of the item
            // it currently shows.
            holder.getView<ImageView>(R.id.ivCopy).setOnClickListener {
                copyText("${item?.id}")
            }
        }
    }

    // 复制文本方法
    private fun copyText(text: String) {
        val clipboard =
            mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip carries the label "order_no" with the record id as its text; the toast shows
        // only after setPrimaryClip returns.
        val clip = ClipData.newPlainText("order_no", text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showToast(mContext.getString(R.string.copy_success))
    }


    fun getStatus(statue: Int?): String {
        // Only status 0 counts as success; null and every other value show fail.
        return when (statue) {
            0 -> mContext.getString(R.string.success)
            else -> mContext.getString(R.string.fail)
        }
    }

}
