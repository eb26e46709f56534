/*
 * Fills one row per OptionalListBean in the all-markets list, branching on item.type. Types other
 * than 4 get a type label, turnover volume and a converted price, while type 4 shows name_full in
 * the volume slot and gives the price and type label the opposite visibility setting. Every row
 * then resolves its price decimals by type and prints the raw price, the signed percent change
 * with a colored badge, and the symbol. priceScale is an adapter field rewritten on each bind, so
 * it holds the value from the last row bound.
 */
package com.velvifen.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.utils.CurrencySymbolUtil
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils

class MarketAllListAdapter :
    BaseQuickAdapter<OptionalListBean, BaseViewHolder>(R.layout.adapter_market_data_list_item) {

    private var data: OverviewResponse? = null

    /**
     * This is a field shared by all rows. It is reset to 2 for each row, so a row with a null
     * symbol uses 2 decimals.
     */
    var priceScale = 2

    override fun convert(helper: BaseViewHolder, item: OptionalListBean) {
        headerLayoutCount
        val price = DoubleFormatUtils.parseDoubleSafely(item.price)
        val chg: Double
        val average = DoubleFormatUtils.parseDoubleSafely(item.price_change)

        chg = (average)


        // Rank and icon receive the same visibility setting for every row, whatever the type.
        helper.setGone(R.id.text_rank, false)

        helper.setGone(R.id.img_coin, false)
        if (item.type != 4) {
            helper.setText(
                R.id.text_symbol_type, mContext.getString(
                    when (item.type) {
                        1 -> R.string.home_coin_type_spot
                        2 -> R.string.prep
                        else -> R.string.cm_prep
                    }
                )
            )
            helper.setText(
                R.id.text_vol, NumberUtils.formatVolume(
                    item.turnover?.toBigDecimal(), 2
                )
            )
            helper.setGone(R.id.text_price, true)
            val asset_unit = CoinData.getAssetUnitRate()
            val currencySymbol = CurrencySymbolUtil.getSymbol()
            var usdtFX = 1.0
            // Only type 1 rows convert through the quote coin: for "BTC-ETH", usdtFX is the
            // "ETH-USDT" spot price, or 1.0 when none is found; every other type keeps 1.0.
            if (item.type == 1) {
                //计价币对USDT的汇率
                val split_num = item.symbol?.split("-")
                if (split_num?.get(1) != "USDT") {
                    usdtFX = CoinData.getSpotPrice("${split_num?.get(1)}-USDT")?.toDouble() ?: 1.0
                }
            }


            helper.setText(
                R.id.text_price,
                currencySymbol + NumberUtils.formatCS((asset_unit * price * usdtFX), 2)
            )
        } else {
            helper.setText(R.id.text_vol, item.name_full)
            helper.setGone(R.id.text_price, false)
            helper.setGone(R.id.text_symbol_type, false)
        }

        priceScale = 2
        item.symbol?.let {
            // Types 1, 2 and 3 each search their own pair table; any other type, 4 included,
            // searches the spot table for "<symbol>-USDT", so symbol "BTC" reads "BTC-USDT". A
            // miss at any step leaves 2.
            priceScale = (when (item.type) {
                1 -> CoinData.findSpotBySymbol(it)?.price_precision
                2 -> CoinData.findCurrencyBySymbol(it)?.price_precision
                3 -> CoinData.findBaseBySymbol(it)?.price_precision
                else -> CoinData.findSpotBySymbol(it + "-USDT")?.price_precision
            } ?: 2)
        }

        helper.setText(R.id.text_close, NumberUtils.formatCSZero(price, priceScale))
        helper.setText(
            R.id.text_chg,
            (if (chg >= 0) "+" else "") + NumberUtils.formatScale(chg * 100, 2) + "%"
        )

        // Only type 1 symbols get "-" replaced by "/", so "BTC-USDT" shows "BTC/USDT"; every other
        // type shows the symbol unchanged.
        val symbol = if (item.type == 1) {
            item.symbol!!.replace("-", "/")
        } else {
            item.symbol
        }
        helper.setText(R.id.text_symbol_first, symbol)

        // A zero change gets the gray badge, a positive one green and a negative one red.
        when {
            chg == 0.0 -> {
                helper.getView<View>(R.id.text_chg)
                    .setBackgroundResource(R.drawable.shape_bg_8d8d8d_2)
            }

            chg > 0.0 -> {
                helper.getView<View>(R.id.text_chg)
                    .setBackgroundResource(R.drawable.shape_bg_green_2)
            }

            chg < 0.0 -> {
                helper.getView<View>(R.id.text_chg)
                    .setBackgroundResource(R.drawable.shape_bg_red_2)
            }
        }
    }
}
