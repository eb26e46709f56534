/*
 * Binds watchlist rows from MarketData. Each row shows the price, formatted with the precision
 * from the CoinData table that matches ins_type. It also shows either a type label or the chiNext
 * flag, a signed percentage change colored by its sign, the display symbol, and a collect icon
 * that reflects isSelect. Taps on the collect icon are registered as child clicks, so whoever owns
 * the adapter handles them through its item-child click listener.
 */
package com.velvifen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.market.MarketData
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils

/**
 * @Description:    行情 - 自选列表
 */
class MarketSelectThirdListAdapter :
    BaseQuickAdapter<MarketData, BaseViewHolder>(R.layout.adapter_select_coin_u_item) {


    override fun convert(helper: BaseViewHolder, item: MarketData) {
        val price = DoubleFormatUtils.parseDoubleSafely(item.last_price)
        val change = DoubleFormatUtils.parseDoubleSafely(item.change)
        // A symbol missing from its table yields null, which the ?: 2 below turns into 2 decimals,
        // the same as for an unknown ins_type.
        val precision = when {
            item.ins_type == "SPOT" -> CoinData.findSpotBySymbol(item.symbol)?.price_precision
            item.ins_type == "SWAP" -> CoinData.findCurrencyBySymbol(item.symbol)?.price_precision
            item.ins_type == "BASE" -> CoinData.findBaseBySymbol(item.symbol)?.price_precision
            else -> 2
        }
        helper.setText(R.id.tvSymbolPrice, NumberUtils.formatCS(price, precision ?: 2))

        // BASE and any other ins_type besides SPOT and SWAP get the cm_prep label.
        val coinType = when {
            item.ins_type == "SPOT" -> mContext.getString(R.string.home_coin_type_spot)
            item.ins_type == "SWAP" -> mContext.getString(R.string.prep)
            else -> mContext.getString(R.string.cm_prep)
        }
        helper.setText(R.id.tv_coin_type, coinType)
        if (item.isChiNext) {
            helper.setGone(R.id.tv_coin_type, false)
            helper.setGone(R.id.chiNextFlag, true)
        } else {
            helper.setGone(R.id.tv_coin_type, true)
            helper.setGone(R.id.chiNextFlag, false)
        }
        helper.setText(
            R.id.tvVol,
            "${if (change >= 0) "+" else ""}${NumberUtils.formatScale(change * 100, 2)}%"
        )
        // A zero change counts as a rise here: it gets the plus sign and the green color, with no
        // separate neutral case.
        helper.setTextColor(
            R.id.tvVol,
            mContext.getColor(if (change >= 0) R.color.color_01BD8D else R.color.color_F04940)
        )
        // Spot symbols swap the dash for a slash, so BTC-USDT shows as BTC/USDT.
        helper.setText(
            R.id.tvSymbol,
            if (item.ins_type == "SPOT") item.symbol?.replace("-", "/") else item.symbol
        )
        helper.setImageResource(
            R.id.img_collect,
            if (item.isSelect) R.drawable.svg_icon_smbol_collect else R.drawable.svg_icon_smbol_collect_default
        )
        // Without this registration, taps on the collect icon would not reach the child click
        // listener.
        helper.addOnClickListener(R.id.img_collect)

    }



}
