/*
 * Binds watchlist entries into a compact row with a collect toggle. The price precision comes from
 * a CoinData lookup chosen by item.type, with two decimals as the fallback. The percent change is
 * signed and colored green or red. Clicks on the collect icon go to the adapter's child-click
 * listener. tabType, set by the caller, chooses between the type label and chiNextFlag, the same
 * way as in MarketSelfListAdapter.
 */
package com.velvifen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.ui.market.fragment.TabValueType
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils

class SelfChildListAdapter : BaseQuickAdapter<OptionalListBean, BaseViewHolder>(R.layout.adapter_select_coin_u_item) {

    var tabType = TabValueType.All

    fun setTabValueType(valueType: TabValueType) {
        tabType = valueType
    }

    override fun convert(helper: BaseViewHolder, item: OptionalListBean) {
        val price = DoubleFormatUtils.parseDoubleSafely(item.price)
        val priceChange = DoubleFormatUtils.parseDoubleSafely(item.price_change)
        // item.symbol must be non-null here, since !! throws otherwise. Type 5 falls into the else
        // branch, unlike MarketSelfListAdapter, which treats it as spot.
        val pricePre = when (item.type) {
            1 -> {
                //币币
                CoinData.findSpotBySymbol(item.symbol!!)?.price_precision
            }

            2 -> {
                //期货币本位
                CoinData.findCurrencyBySymbol(item.symbol!!)?.price_precision
            }

            else -> {
                //期货u本位
                CoinData.findBaseBySymbol(item.symbol!!)?.price_precision
            }
        }
        helper.setText(R.id.tvSymbolPrice, NumberUtils.formatCS(price, pricePre ?: 2))

        //种类
        val res = when(item.type){
            1 ->{mContext.getString(R.string.home_coin_type_spot)}
            2 ->{mContext.getString(R.string.prep)}
            else ->{mContext.getString(R.string.cm_prep)}
        }

        helper.setText(R.id.tv_coin_type, res)
        // Zero and rises get "+" and the 01BD8D color, falls get F04940. The fraction is
        // multiplied by 100, so 0.05 becomes 5 before scaling to two places.
        helper.setText(R.id.tvVol, "${if (priceChange >= 0) "+" else ""}${NumberUtils.formatScale((priceChange * 100), 2)}%")
        helper.setTextColor(
            R.id.tvVol,
            if (priceChange >= 0) mContext.getColor(R.color.color_01BD8D) else mContext.getColor(R.color.color_F04940)
        )
        helper.setText(
            R.id.tvSymbol,
            if (item.type == 1) item.symbol?.replace("-", "/") else item.symbol
        )
        // The icon reflects isSelect. Registering img_collect routes its taps to the adapter's
        // child-click listener, which can then flip the state.
        helper.setImageResource(R.id.img_collect, if (item.isSelect)
            R.drawable.svg_icon_smbol_collect else R.drawable.svg_icon_smbol_collect_default)
        helper.addOnClickListener(R.id.img_collect)

        // An All-tab item flagged isChiNextFlag shows the flag in place of the label. Tab values
        // not listed leave both views as the recycled holder had them.
        if (tabType == TabValueType.All) {
            if (item.isChiNextFlag) {
                helper.setGone(R.id.tv_coin_type, false)
                helper.setGone(R.id.chiNextFlag, true)
            } else {
                helper.setGone(R.id.tv_coin_type, true)
                helper.setGone(R.id.chiNextFlag, false)
            }
        } else if (tabType == TabValueType.ChiNext) {
            helper.setGone(R.id.tv_coin_type, false)
            helper.setGone(R.id.chiNextFlag, true)
        } else if (tabType == TabValueType.Spot || tabType == TabValueType.ContractU || tabType == TabValueType.ContractB) {
            helper.setGone(R.id.tv_coin_type, true)
            helper.setGone(R.id.chiNextFlag, false)
        }
    }

}
