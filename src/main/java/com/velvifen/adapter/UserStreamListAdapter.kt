/*
 * Binds account flow records into rows showing a localized flow-type label, the coin name with its
 * round logo, and the formatted creation time. getType turns stream_type into a label by indexing
 * a string resource array directly.
 */
package com.velvifen.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.result.UserStreamBean
import com.velvifen.utils.DateUtil

class UserStreamListAdapter :
    BaseQuickAdapter<UserStreamBean.StreamList, BaseViewHolder>(R.layout.adapter_flow_list_item) {

    private var uint: String = "USDT"
    fun setUnit(uint: String) {
        this.uint = uint
    }

    override fun convert(helper: BaseViewHolder, item: UserStreamBean.StreamList) {
        val fangxiang = mContext.getString(if (item.trade_direction == 1) R.string.text_open else R.string.text_flat)

        helper.setText(R.id.type, getType(item.stream_type))
        helper.setText(R.id.tvCoin, item.coin)
        helper.setText(R.id.tvDate, DateUtil.formatyMdHms(item.created_at))

        // Glide loads the coin's logo cropped to a circle and shows icon_uzx_80 until the image
        // arrives.
        Glide.with(mContext).load(CoinData.getCoinLogo(item.coin)).transform(CircleCrop())
            .placeholder(R.drawable.icon_uzx_80).into(helper.getView<ImageView>(R.id.iv))
    }

    /**
     * Type 0 gives "--"; other values index the array directly, e.g. 3 returns the fourth entry,
     * and a value past its end throws IndexOutOfBoundsException.
     */
    fun getType(type: Int): String {
        if (type == 0) {
            return "--"
        }
        val flowTypes = mContext.resources.getStringArray(R.array.order_center_flow_type_select)
        val flowTypeList: MutableList<String> = mutableListOf(*flowTypes)
        return flowTypeList[type].toString()
    }



}
