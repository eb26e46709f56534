/*
 * Binds watchlist entries into market rows. For each item, one of three CoinData lookups, chosen
 * by item.type, supplies the price precision and, on the home screen, the coin logo. The row then
 * gets formatted volume, a converted price, the raw close, a signed percent change with a colored
 * background, and a type label. Callers set isHome and tabType before binding. tabType decides
 * whether the type label or chiNextFlag is visible. The price and chg fields are overwritten on
 * every bind, so they hold the values of the last bound row.
 */
package com.velvifen.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.ui.market.fragment.TabValueType
import com.velvifen.utils.CurrencySymbolUtil
import com.velvifen.utils.NumberUtils
import java.math.BigDecimal

class MarketSelfListAdapter : BaseQuickAdapter<OptionalListBean, BaseViewHolder>(R.layout.adapter_market_item) {

    private var data: OverviewResponse? = null

    var isHome = false
    var price = 0.0.toString()
    var chg = 0.0.toString()
    var tabType = TabValueType.All

    fun setIsHome(isHome: Boolean) {
        this.isHome = isHome
    }

    fun setTabValueType(valueType: TabValueType) {
        tabType = valueType
    }


    /**
     * pricePre stays null when the symbol is null or the lookup finds nothing; the close text then
     * falls back to two decimals.
     */
    override fun convert(helper: BaseViewHolder, item: OptionalListBean) {
        val symbol = item.symbol
        var pricePre: Int? = null
        if (symbol != null) {
            // Types 1 and 5 use the spot lookup and its base_coin logo, type 2 uses the currency
            // lookup and base_coin_name, and any other type (including null) uses findBaseBySymbol
            // and quote_coin_name.
            if ((item.type != null && item.type == 1) || (item.type != null && item.type == 5)) {
                //币币
                val spot = CoinData.findSpotBySymbol(symbol)
                spot?.apply {
                    pricePre = price_precision
                    num_precision
                    if (isHome) {
                        Glide.with(mContext).load(CoinData.getCoinLogo(base_coin)).transform(CircleCrop()).into(helper.getView<ImageView>(R.id.img_coin))
                    }
                }
            } else if (item.type != null && item.type == 2) {
                //期货币本位
                val currency = CoinData.findCurrencyBySymbol(symbol)
                currency?.apply {
                    pricePre = price_precision
                    coin_precision
                    if (isHome) {
                        Glide.with(mContext).load(CoinData.getCoinLogo(base_coin_name)).transform(CircleCrop()).into(helper.getView<ImageView>(R.id.img_coin))
                    }
                }
            } else {
                //期货u本位
                val contract = CoinData.findBaseBySymbol(symbol)
                contract?.apply {
                    pricePre = price_precision
                    coin_precision
                    if (isHome) {
                        Glide.with(mContext).load(CoinData.getCoinLogo(quote_coin_name)).transform(CircleCrop()).into(helper.getView<ImageView>(R.id.img_coin))
                    }
                }
            }
        }
        // setGone shows the view when passed true, so the coin icon appears only when isHome is
        // set.
        helper.setGone(R.id.img_coin, isHome)
        //vol
        helper.setText(R.id.text_vol, NumberUtils.formatVolume(if (item.turnover?.isNotEmpty() == true) {
            BigDecimal(item.turnover)
        } else {
            BigDecimal("0.0")
        }, 2))
        //symbol
        helper.setText(R.id.text_symbol_first, if (item.type != null && item.type == 1) item.symbol?.replace("-", "/") else item.symbol)
        //rank
        helper.setText(R.id.text_rank, item.sort.toString())
        // rate and symbolCY convert the price into the user's display currency and prefix its
        // sign.
        var rate = CoinData.assetUnitRate
        var symbolCY = CurrencySymbolUtil.getSymbol()
        //计算人民币
        var symbolPrice = 1.0
        // For a spot pair not quoted in USDT, the quote coin's USDT spot price is the extra
        // multiplier. For example, "ETH-BTC" looks up "BTC-USDT", and the shown price is price ×
        // that price × rate. If the lookup returns null, the multiplier stays 1.0.
        if (item.type != null && item.type == 1) {
            val split = item.symbol?.split("-")
            val marketS = "${split?.get(1)}-USDT"
            if (split?.get(1) != "USDT") {
                symbolPrice = CoinData.getSpotPrice(marketS)?.toDouble() ?: symbolPrice
            }
        }
        // text_price shows the converted value at two decimals, while text_close shows the raw
        // price at the pair's own precision.
        item.price?.let {
            price = it
            if (price.isEmpty()) price = 0.0.toString()
            //price
            helper.setText(R.id.text_price, symbolCY + NumberUtils.formatCS(price.toDouble() * rate * symbolPrice, 2))
            //close
            helper.setText(R.id.text_close, NumberUtils.formatCSZero(price, pricePre ?: 2))
        }
        //chg
        item.price_change?.let {
            chg = it
            if (chg.isEmpty()) chg = 0.0.toString()
            // chg is a fraction, multiplied by 100 for the percent. Zero also gets the "+" sign,
            // because the test is >= 0.
            helper.setText(R.id.text_chg, "${if (chg.toDouble() >= 0) "+" else ""}" + "${NumberUtils.formatScale((chg.toDouble() * 100), 2)}" + "%")
            // Background is grey for exactly zero, green for a rise and red for a fall.
            if (chg.toDouble() == 0.0) {
                helper.getView<View>(R.id.text_chg).setBackgroundResource(R.drawable.shape_bg_8d8d8d_2)
            } else if (chg.toDouble() > 0) {
                helper.getView<View>(R.id.text_chg).setBackgroundResource(R.drawable.shape_bg_green_2)
            } else if (chg.toDouble() < 0) {
                helper.getView<View>(R.id.text_chg).setBackgroundResource(R.drawable.shape_bg_red_2)
            }
        }
        //title
        val res = if (item.type != null && item.type == 1) {
            mContext.getString(R.string.home_coin_type_spot)
        } else if (item.type != null && item.type == 2) {
            mContext.getString(R.string.prep)
        } else {
            mContext.getString(R.string.cm_prep)
        }
        helper.setText(R.id.text_symbol_type, res)
        // On the All tab a flagged item shows chiNextFlag in place of the type label. ChiNext
        // always shows the flag, and the three market tabs always show the label. Any other tab
        // value leaves both views as the recycled holder last had them.
        if (tabType == TabValueType.All) {
            if (item.isChiNextFlag) {
                helper.setGone(R.id.text_symbol_type, false)
                helper.setGone(R.id.chiNextFlag, true)
            } else {
                helper.setGone(R.id.text_symbol_type, true)
                helper.setGone(R.id.chiNextFlag, false)
            }
        } else if (tabType == TabValueType.ChiNext) {
            helper.setGone(R.id.text_symbol_type, false)
            helper.setGone(R.id.chiNextFlag, true)
        } else if (tabType == TabValueType.Spot || tabType == TabValueType.ContractU || tabType == TabValueType.ContractB) {
            helper.setGone(R.id.text_symbol_type, true)
            helper.setGone(R.id.chiNextFlag, false)
        }
    }
}
