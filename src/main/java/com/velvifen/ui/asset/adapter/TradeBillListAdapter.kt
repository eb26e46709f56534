/*
 * Binds each OrderBillItem of a trading-account bill list. It shows the fee, balance change,
 * resulting balance, product, margin mode, account category, sub-bill label, time and coin logo.
 * ins_type drives several choices. SPOT product names show "/" instead of "-". SWAP and BASE get a
 * contract suffix and show cardMode, but only when a product name exists. Sub-bill labels come
 * from subBillTypeMap, so setSubBillTypeListData has to run before binding for them to appear.
 * Amounts use the coin's CoinData decimals, or 8 when the coin is unknown.
 */
package com.velvifen.ui.asset.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.asset.OrderBillItem
import com.velvifen.entity.asset.SubBillType
import com.velvifen.ext.loadUrl
import com.velvifen.ext.strToBigDecimal
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils
import io.sentry.android.core.SentryLogcatAdapter
import java.math.BigDecimal
import android.widget.ImageView

class TradeBillListAdapter :
    BaseQuickAdapter<OrderBillItem, BaseViewHolder>(R.layout.adapter_flow_list_item) {
    private var uint = "USDT"
    fun setUnit(uint: String) {
        this.uint = uint
    }
    // 缓存子账单类型列表
    private val subBillTypeMap = mutableMapOf<Int, String>()

    // 设置子账单类型列表数据
    fun setSubBillTypeListData(subBillTypeList: List<SubBillType>) {
        // Each call replaces the whole label set; if two entries share a value, the later label
        // wins.
        subBillTypeMap.clear()
        subBillTypeList.forEach { item ->
            subBillTypeMap[item.value] = item.label
        }
    }

    override fun convert(helper: BaseViewHolder, item: OrderBillItem) {
        val type = if (item.trade_direction == 1) mContext.getString(R.string.text_open) else mContext.getString(R.string.text_flat)
        val isSwap = item.ins_type == "SWAP"
        // A null coin_name is looked up as USDT; the result may still be null, so each later use
        // falls back to 8 decimals.
        val decimal = CoinData.getCoinBean(item.coin_name ?: "USDT")
        var productName =
            if (item.ins_type == "SPOT") item.product_name?.replace("-", "/") else item.product_name
        // With this adapter's setGone, true makes the view visible and false removes it, so the
        // trial badge shows only for experience accounts.
        helper.setGone(R.id.tv_trial_sign, item.is_experience_account ?: false)
        // Only sub-bill types 8 to 11 show the income label and value, always formatted to 8
        // decimals whatever the coin.
        if (item.sub_bill_type == 8 || item.sub_bill_type == 9 || item.sub_bill_type == 10 || item.sub_bill_type == 11) {
            helper.setGone(R.id.tvIncomeTxt, true).setGone(R.id.tvIncome, true)
                .setText(R.id.tvIncomeTxt, mContext.getString(R.string.income_amount) + ":")
                .setText(R.id.tvIncome, NumberUtils.formatCS(item.income, 8))
        } else {
            helper.setGone(R.id.tvIncomeTxt, false).setGone(R.id.tvIncome, false)
        }

        // A fee above zero is shown with a leading "-" in color_F04940. A null fee counts as "0",
        // so it and any zero or negative fee show no prefix and use color_text_1. For example,
        // fee_amount "0.5" gets "-" before its formatted value, while "0" is shown as formatted.
        helper.setText(
            R.id.tvFee,
            "${if ((item.fee_amount ?: "0").strToBigDecimal() > BigDecimal("0")) "-" else ""}" + NumberUtils.formatCS(
                item.fee_amount,
                decimal?.decimals ?: 8
            )
        )
            .setTextColor(
                R.id.tvFee,
                ContextCompat.getColor(
                    mContext,
                    if ((item.fee_amount ?: "0").strToBigDecimal() > BigDecimal("0")) R.color.color_F04940 else R.color.color_text_1
                )
            )
            .setText(R.id.tvCoin, "${item.coin_name}")
            .setText(
                R.id.tvSymbol,
                "${productName} ${
                    when (item.ins_type) {
                        "SWAP" -> mContext.getString(R.string.prep)
                        "BASE" -> mContext.getString(R.string.cm_prep)
                        else -> ""
                    }
                }"
            )
            .setGone(R.id.tvSymbol, !productName.isNullOrEmpty())
            .setText(
                R.id.tvAmount,
                NumberUtils.formatCS(item.account_balance_change, decimal?.decimals ?: 8)
            )
            .setText(R.id.tv_type, getType(item))
            .setGone(
                R.id.cardMode,
                (item.ins_type == "SWAP" || item.ins_type == "BASE") && !productName.isNullOrEmpty()
            )
            .setText(R.id.tvTime, DateUtil.formatyMdHms(item.created_at ?: 0L))
            .setText(R.id.tv_position, getSubType(item.sub_bill_type ?: 0))
            .setText(
                R.id.tvBalance,
                NumberUtils.formatCS(item.account_balance, decimal?.decimals ?: 8)
            )
            .setText(
                R.id.tvModel,
                mContext.resources.getString(
                    if (item.mgn_mode == 1) R.string.chase_model_short else R.string.all_model_short
                )
            )
        // A null coin name is looked up as an empty string; the resolved logo is logged with the
        // coin name and then loaded into ivLogo.
        val coinLogo = CoinData.getCoinLogo(item.coin_name ?: "")
        SentryLogcatAdapter.e(TAG, "${item.coin_name} logo: $coinLogo")
        helper.getView<ImageView>(R.id.ivLogo)?.loadUrl(coinLogo, mContext)
    }

    fun getType(type: Int): String {
        if (type == 0) return "--"
        val list = ArrayList(mContext.resources.getStringArray(R.array.bill_type_trade_account).toList())
        SentryLogcatAdapter.e(TAG, "getType: $type $list")
        // Returns the array entry at position type of bill_type_trade_account, so type 1 maps to
        // the second entry. The array is re-read from resources on every call.
        return list[type]
    }

    // 获取子账单类型名称，未知时返回 --
    fun getSubType(type: Int): String {
        if (type == 0) return "--"
        // Type 0 and any type missing from the map both show "--".
        return subBillTypeMap[type] ?: "--"
    }

    fun getType(item: OrderBillItem): String {
        // Maps ins_type to a category label: SWAP is perpetual, BASE is cm_prep, SPOT is spot, and
        // null or anything else is text_other.
        return mContext.getString(
            when (item.ins_type) {
                "SWAP" -> {
                    R.string.perpetual
                }

                "BASE" -> {
                    R.string.cm_prep
                }

                "SPOT" -> {
                    R.string.home_coin_type_spot
                }

                else -> {
                    R.string.text_other
                }
            }
        )
    }


}
