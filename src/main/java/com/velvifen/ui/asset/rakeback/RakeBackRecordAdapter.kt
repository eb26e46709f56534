/*
 * Binds each rakeback record to a row of item_rake_back_record, formatting the rebate time, fee
 * and amount and mapping the rebate type to a label. The coin looked up by name in CoinData
 * supplies the amount's decimals and the unit shown after both numbers.
 */
package com.velvifen.ui.asset.rakeback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.rakeback.RakeBackBean
import com.velvifen.utils.DateUtil
import com.velvifen.utils.DecimalPrecisionUtil
import com.velvifen.utils.NumberUtils

class RakeBackRecordAdapter : BaseQuickAdapter<RakeBackBean, BaseViewHolder>(R.layout.item_rake_back_record) {

    override fun convert(helper: BaseViewHolder?, item: RakeBackBean?) {
        val coinBean = CoinData.getCoinBean(item?.coin_name ?: "USDT")
        // Fee precision is derived from the fee string itself rather than from the coin's
        // decimals; a missing fee is read as "0.0".
        val precision= DecimalPrecisionUtil.countLeadingZerosAfterDecimal(item?.order_fee?:"0.0")
        helper?.apply {
            setText(R.id.tvTips1Value, DateUtil.formatyMdHms(item?.rebate_time ?: 0L))
            setText(R.id.tvTips2Value, item?.uid.orEmpty())
            // A missing rebate type defaults to 3, which maps to the self label.
            setText(R.id.tvUser, getUser(item?.rebate_type ?: 3))
            setText(R.id.tvTips3Value, NumberUtils.formatCS(item?.order_fee, precision) + " "+coinBean?.coin_name)
            setText(R.id.tvTips4Value, item?.order_id.orEmpty())
            // The amount uses the coin's decimals, or 6 when no coin is found for the name.
            setText(R.id.tvTips5Value, NumberUtils.formatCS(item?.amount, coinBean?.decimals ?: 6) + " "+coinBean?.coin_name)
            setText(R.id.tvRemark, item?.remark.orEmpty())
        }
    }

    /**
     * Types 1, 2 and 3 map to the direct customer, lower-level agent and self labels; any other
     * value, such as 4, gets the friend label.
     */
    fun getUser(type:Int):String{
        when(type){
            1->{
                return mContext.getString(R.string.direct_customer)
            }
            2->{
                return mContext.getString(R.string.lower_level_agent)
            }
            3->{
                return mContext.getString(R.string.owener_self)
            }
            else->{
                return mContext.getString(R.string.friend_good)
            }
        }

    }

}
