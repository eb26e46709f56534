/*
 * Binds each ItemBill into an item_asset_bill row: the balance after the entry, a signed and
 * coloured amount, the bill type with the coin, a description and the creation time. Descriptions
 * come from the note or from eventTypeMap, which setEventTypeListData fills. That call must come
 * before rows bind, or the list must be refreshed after it; otherwise rows without a note show an
 * empty description. Decimal places come from the coin's CoinData entry.
 */
package com.velvifen.ui.asset.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.asset.EventType
import com.velvifen.entity.asset.ItemBill
import com.velvifen.ui.order_center.fragment.BillType
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils

class StreamListAdapter :
    BaseQuickAdapter<ItemBill, BaseViewHolder>(R.layout.item_asset_bill) {
    private var uint = "USDT"
    fun setUnit(uint: String) {
        this.uint = uint
    }
    // 缓存事件类型列表
    private val eventTypeMap = mutableMapOf<Int, String>()

    // 设置事件类型列表数据
    fun setEventTypeListData(eventTypeList: List<EventType>) {
        // Clearing first makes each call replace the whole label set instead of merging with it;
        // if two entries share a value, the later one's label wins.
        eventTypeMap.clear()
        eventTypeList.forEach { item ->
            eventTypeMap[item.value] = item.label
        }
    }

    override fun convert(helper: BaseViewHolder, item: ItemBill) {
        val type = if (item.trade_direction == 1) mContext.getString(R.string.text_open) else mContext.getString(R.string.text_flat)

        // A coin unknown to CoinData falls back to 8 decimal places, and the balance and amount
        // below both use this value.
        val decimal = CoinData.getCoinBean(item.coin_name)?.decimals ?: 8

        helper.setText(
            R.id.tvBalance,
            mContext.getString(
                R.string.balance_value,
                NumberUtils.formatCS(item.after_assets?.balance, decimal).toString(),
                item.coin_name
            )
        )
        // Only trade_direction 2 gets "-"; 1, null or any other value gets "+". The colour below
        // keys on direction 1 instead, so a direction other than 1 or 2 shows "+" with
        // color_F04940.
        helper.setText(
            R.id.tvAmount,
            "${
                if (item.trade_direction == 2) "-" else "+"
            } ${
                NumberUtils.formatCS(
                    item.amount,
                    decimal
                )
            }"
        )
        // 设置颜色（红色/绿色）
        helper.setTextColor(
            R.id.tvAmount,
            ContextCompat.getColor(
                mContext,
                if (item.trade_direction == 1) R.color.color_01BD8D else R.color.color_F04940
            )
        )
        // A null bill_type becomes 0, which getType turns into "--" without looking up BillType.
        helper.setText(R.id.tvCoin, getType(item.bill_type ?: 0) + " " + item.coin_name)
        helper.setText(
            R.id.tvDec,
            if (!TextUtils.isEmpty(item.note)) item.note else {
                // Used only when note is null or empty; a null event_type becomes 0, which yields
                // "" unless the map holds a label for 0.
                getEventType(item.event_type ?: 0)
            }
        )
        // A missing created_at is formatted as 0L rather than leaving the field blank.
        helper.setText(
            R.id.tvTime,
            DateUtil.formatyMdHms(item.created_at ?: 0L)
        )
    }


    fun getType(type: Int): String {
        if (type == 0) return "--"
        val enum = BillType.fromType(type)
        // Any non-zero type goes through BillType.fromType, and the string resource of the enum it
        // returns becomes the label.
        return mContext.resources.getString(enum.nameRes)
    }

    fun getEventType(eventType: Int): String {
        // An event type that is absent from the cached map, including every type before
        // setEventTypeListData runs, yields an empty string.
        return eventTypeMap[eventType] ?: ""
    }


}
