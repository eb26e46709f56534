/*
 * Binds market list rows from MarketData in two layouts, chosen by the productType set through
 * setProductType. Each bind loads the circular coin logo and writes the signed percentage change
 * on a background picked by its sign. It also resets priceScale from the CoinData table that
 * matches ins_type. When productType is "1" the row shows only the coin, full name and price.
 * Otherwise it shows the symbol, the formatted turnover, the price, a fiat price and either the
 * type label or the chiNext flag. convert reads productType on every bind, so setProductType must
 * be called before rows are bound.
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
import com.velvifen.entity.market.MarketData
import com.velvifen.ext.visibility
import com.velvifen.utils.CurrencySymbolUtil
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import java.math.BigDecimal

/*
 * @Description: 行情 列表
 */
class MarketDataListAdapter :
    BaseQuickAdapter<MarketData, BaseViewHolder>(R.layout.adapter_market_data_list_item) {


    /**
     * Null until setProductType is called; any value other than "1" selects the full layout.
     */
    private var productType: String? = null

    /**
     * Holds the type label computed for the most recently bound row; convert overwrites it on each
     * bind.
     */
    private var typeS: String = ""

    /**
     * Reset to 2 for each bound row and overwritten when a lookup finds the symbol. A row whose
     * symbol is not found uses 2.
     */
    var priceScale: Int = 2

    fun setProductType(type: String) {
        productType = type
    }

    override fun convert(helper: BaseViewHolder, item: MarketData) {
        val price = DoubleFormatUtils.parseDoubleSafely(item.last_price)
        val priceChg = DoubleFormatUtils.parseDoubleSafely(item.change)
        helper.getView<ImageView>(R.id.img_coin).run {
            Glide.with(mContext).load(CoinData.getCoinLogo(item.coin)).transform(CircleCrop())
                .into(this)
            visibility()
        }
        // Non-negative changes get a leading plus, so 0.025 is scaled to 2.5 and shown with a +
        // before the %.
        helper.setText(
            R.id.text_chg,
            "${if (priceChg >= 0) "+" else ""}${NumberUtils.formatScale(priceChg * 100, 2)}%"
        )
        // Only an exactly zero change gets the grey background; the two branches below split
        // positive from negative.
        if (priceChg == 0.0) {
            helper.getView<View>(R.id.text_chg)
                .setBackgroundResource(R.drawable.shape_bg_8d8d8d_2)
        } else if (priceChg > 0) {
            helper.getView<View>(R.id.text_chg)
                .setBackgroundResource(R.drawable.shape_bg_green_2)
        } else if (priceChg < 0) {
            helper.getView<View>(R.id.text_chg)
                .setBackgroundResource(R.drawable.shape_bg_red_2)
        }

        // The reset keeps a previous row's precision from carrying into a row whose ins_type
        // matches no table.
        priceScale = 2
        if (item.ins_type == "SPOT") {
            val rs = CoinData.findSpotBySymbol(item.symbol)
            if (rs != null) priceScale = rs.price_precision
        } else if (item.ins_type == "SWAP") {
            val rs = CoinData.findCurrencyBySymbol(item.symbol)
            if (rs != null) priceScale = rs.price_precision
        } else if (item.ins_type == "BASE") {
            val rs = CoinData.findBaseBySymbol(item.symbol)
            if (rs != null) priceScale = rs.price_precision
        }

        // Here setGone(id, false) hides the view, so this layout drops the fiat price, the type
        // label and the chiNext flag.
        if (productType == "1") {
            helper.setText(R.id.text_symbol_first, item.coin)
            helper.setText(R.id.text_vol, item.fullName)
            helper.setText(R.id.text_close, NumberUtils.formatCSZero(price, priceScale))
            helper.setGone(R.id.text_price, false)
            helper.setGone(R.id.text_symbol_type, false)
            helper.setGone(R.id.chiNextFlag, false)
        } else {
            helper.setText(
                R.id.text_symbol_first,
                if (item.ins_type == "SPOT") item.symbol.replace("-", "/") else item.symbol
            )
            // A null or empty turnover is treated as zero, so the BigDecimal constructor gets a
            // numeric string.
            var volStr = "0.0"
            if (!item.turnover.isNullOrEmpty()) {
                volStr = item.turnover
            }
            helper.setText(R.id.text_vol, NumberUtils.formatVolume(BigDecimal(volStr), 2))
            val exchangeRate = CoinData.getAssetUnitRate()
            val symbol = CurrencySymbolUtil.getSymbol()
            val s = item.symbol.split("-")
            //如果是币本位的现货 则取资金计价币种的 USDT价格换算
            val baseCoinUSDTPrice =
                if (item.ins_type == "SPOT" && s[1] != "USDT") CoinData.getSpotPrice("${s[1]}-USDT") else null
            //换算的美元价格 用于换算法币
            val pUSD = baseCoinUSDTPrice?.toDouble() ?: 1.0
            // last_price is read again here, with "0.0" standing in when it is empty; the fiat
            // line below uses the price parsed at the top.
            val priceStr = if (item.last_price.isNullOrEmpty()) "0.0" else item.last_price
            helper.setText(R.id.text_close, NumberUtils.formatCS(priceStr.toDouble(), priceScale))
            // 设置法币价格
            helper.setText(
                R.id.text_price, symbol + NumberUtils.formatCS(
                    price * exchangeRate * pUSD, 2
                )
            )
            helper.setGone(R.id.text_price, true)

            // Any ins_type other than SPOT or SWAP, including BASE, gets the cm_prep label.
            typeS = if (item.ins_type == "SPOT") {
                mContext.getString(R.string.home_coin_type_spot)
            } else if (item.ins_type == "SWAP") {
                mContext.getString(R.string.prep)
            } else {
                mContext.getString(R.string.cm_prep)
            }
            helper.setText(R.id.text_symbol_type, typeS)

            // Exactly one of the type label and the chiNext flag is visible; a chiNext row shows
            // the flag in place of the label.
            if (item.isChiNext) {
                helper.setGone(R.id.text_symbol_type, false)
                helper.setGone(R.id.chiNextFlag, true)
            } else {
                helper.setGone(R.id.text_symbol_type, true)
                helper.setGone(R.id.chiNextFlag, false)
            }
        }
    }
}
