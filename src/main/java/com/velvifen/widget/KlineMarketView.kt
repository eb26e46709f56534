/*
 * Shows a market summary header: last price, index price, converted price, 24h high, low, volume,
 * amount and change percent. Callers push strings through the show methods. Price fields are
 * parsed to doubles and formatted with the current scale, while volume and amount are shown as
 * given. showSymbol relabels the volume and amount captions for the pair, then resets every field
 * to its placeholder. setScale changes only the scale used by later calls.
 */
package com.velvifen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.databinding.ViewKlineMarketBinding
import com.velvifen.entity.spot.SpotListBean
import com.velvifen.ext.gone
import com.velvifen.ext.onClick
import com.velvifen.ext.strToBigDecimal
import com.velvifen.ext.visibility
import com.velvifen.utils.CurrencySymbolUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.RiseFallUtil

class KlineMarketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated with attach set to true, so the layout's views become children of this view.
     */
    private val binding =
        ViewKlineMarketBinding.inflate(LayoutInflater.from(context), this, true)

    private var openPrice = "0.0"

    /**
     * Decimal places for the price fields. Changing it does not reformat text already shown.
     */
    private var priceScale: Int = 2//小数点位数

    init {
        binding.tvPriceType.onClick{

        }
    }

    /**
     * Input that does not parse, such as "--", falls back to 0.0, so a formatted zero is shown
     * rather than the dash.
     */
    fun showPrice(price: String) {
        binding.tvMarketPrice.text = NumberUtils.formatCSZero(price.toDoubleOrNull()?:0.0,priceScale)
    }

    fun showIndexPrice(price: String) {
        binding.tvPriceTypeValue.text = NumberUtils.formatCSZero(price.toDoubleOrNull()?:0.0,priceScale)
    }

    fun showPriceByRate(price: String) {
        var symbol = CurrencySymbolUtil.getSymbol()
        // For example, "12.3" becomes "≈", then the current currency symbol, then "12.3".
        binding.tvTransforPrice.text = "≈$symbol$price"
    }

    fun showInfo(hight: String, low: String, volume: String, amount: String) {
        this.showHightPrice(hight)
        this.showLowPrice(low)
        this.showVulome(volume)
        this.showAmountPrice(amount)
    }

    fun showHightPrice(hight: String) {
        binding.tvHightPrice.text = NumberUtils.formatCSZero(hight.toDoubleOrNull()?:0.0,priceScale)

    }

    fun showLowPrice(low: String) {
        binding.tvLowPrice.text = NumberUtils.formatCSZero(low.toDoubleOrNull()?:0.0,priceScale)
    }



    fun showVulome(volume: String) {
        binding.tvVulome.text = volume
    }

    fun showAmountPrice(amount: String) {
        binding.tvAmount.text = amount
    }

    fun showPer(persent: String) {
        if (persent == "--"){
            binding.tvPersent.text = persent
        }else{
            binding.tvPersent.text = NumberUtils.formatCSZero(persent.toDouble(),2)+"%"
            // Zero counts as a rise, so "0" and "1.2" take the rise colour and "-1.5" takes the
            // fall colour. The market price is coloured to match.
            if (persent.strToBigDecimal().compareTo("0".strToBigDecimal()) >=0) {
                binding.tvPersent.setTextColor(RiseFallUtil.getInstance().riseColor)
                binding.tvMarketPrice.setTextColor(RiseFallUtil.getInstance().riseColor)
            } else {
                binding.tvPersent.setTextColor(RiseFallUtil.getInstance().fallColor)
                binding.tvMarketPrice.setTextColor(RiseFallUtil.getInstance().fallColor)
            }
        }
    }

    fun setOpenPrice(openPrice:String){
        this.openPrice = openPrice
    }

    fun showSymbol(symbol: String,type: Int?) {

        val symbolResult = symbol.replace("-", "").replace("USDT", "").replace("USD", "")
        // With type 1 the captions come from the spot list, with 2 from the currency lookup, and
        // with anything else the quote coin plus a fixed "USD". Lookups that return null pass null
        // into the caption strings.
        if (type == 1) {
            val spotListBean: SpotListBean? = CoinData.getSpotListBean(symbol)
            binding.tvVolTxt.text = context.getString(R.string.volume_24,spotListBean?.base_coin)
            binding.tvAmountTxt.text = context.getString(R.string.amount_24, spotListBean?.quote_coin)
        } else if (type == 2 ) {
            var coinSymbol = CoinData.findCurrencyBySymbol(symbol)
            binding.tvVolTxt.text = context.getString(R.string.volume_24,coinSymbol?.base_coin_name)
            binding.tvAmountTxt.text = context.getString(R.string.amount_24, coinSymbol?.quote_coin_name)
        }else{
            var coinSymbol = CoinData.findBaseBySymbol(symbol)
            binding.tvVolTxt.text = context.getString(R.string.volume_24,coinSymbol?.quote_coin_name)
            binding.tvAmountTxt.text = context.getString(R.string.amount_24, "USD")

        }
        // Clears the values left from the previous pair. Prices become a formatted zero and the
        // other fields become "--".
        showPrice("--")
        showIndexPrice("--")
        showPriceByRate("--")
        showHightPrice("--")
        showLowPrice("--")
        showVulome("--")
        showAmountPrice("--")
        showPer("--")
        setOpenPrice("0.0")
    }

    fun setScale(priceScale: Int) {
        this.priceScale = priceScale
    }

    /**
     * The index price label, value and sign icon are always shown or hidden together.
     */
    fun isShowIndexPrice(isShow:Boolean){
        if (isShow) {
            binding.tvPriceType.visibility()
            binding.tvPriceTypeValue.visibility()
            binding.ivSign.visibility()
        }else{
            binding.tvPriceType.gone()
            binding.tvPriceTypeValue.gone()
            binding.ivSign.gone()

        }
    }

}
