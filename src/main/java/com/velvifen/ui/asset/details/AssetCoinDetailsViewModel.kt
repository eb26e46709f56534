package com.velvifen.ui.asset.details

import android.content.Context
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.asset.ItemBill
import com.velvifen.ui.order_center.fragment.BillType
import com.velvifen.utils.CurrencySymbolUtil
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils

@BindingAdapter(
    value = ["bindRatePriceCoinType", "bindRatePriceSymbol", "bindRatePrice"],
    requireAll = true
)
/**
 * Text is set only when all three values are non-null.
 */
fun TextView.bindRatePrice(coinType: CoinType?, symbol: String?, priceStr: String?) {
    if (coinType != null && symbol != null && priceStr != null) {
        var unit = 1.0


        if (coinType == CoinType.SPORT) {
            // Expects the symbol as BASE-QUOTE, with the quote coin at index 1.
            val split = symbol.split("-" )

            // Non-USDT quote coins are converted through their USDT spot price
            if (split[1] != "USDT") {
                // With no USDT price known, unit stays 1 and the price is shown unconverted.
                val price = CoinData.getSpotPrice(split[1] + "-USDT")
                if (price != null)
                    unit = price.toDouble()
            }
        }

        val price = DoubleFormatUtils.parseDoubleSafely(priceStr)
        // For example, price 2, asset unit rate 7 and unit 1 give the currency symbol plus 14 to
        // two decimals.
        text = CurrencySymbolUtil.getSymbol()
            .plus(NumberUtils.formatCS(price * CoinData.getAssetUnitRate() * unit, 2))
    }
}

@BindingAdapter(value = ["bindCoinTypeForName"])
fun TextView.bindCoinTypeName(coinType: CoinType?) {
    val name = when (coinType) {
        null -> ""
        CoinType.SPORT -> context.getString(R.string.home_coin_type_spot)
        CoinType.UContract -> context.getString(R.string.prep)
        CoinType.BContract -> context.getString(R.string.cm_prep)
    }
    text = name
}

@BindingAdapter(value = ["bindProductName"])
fun TextView.bindProductName(productName: String) {
    // Every dash is replaced, so BTC-USDT shows as BTC/USDT.
    text =
        if (productName.contains("-")) productName.replace("-", "/") else productName
}

fun getType(type: Int, context: Context): String {
    // Type 0 shows "--" and skips the BillType lookup.
    if (type == 0) return "--"
    return context.resources.getString(BillType.fromType(type).nameRes)
}

@BindingAdapter(value = ["bindBillType", "bindContext"], requireAll = true)
fun TextView.bindBillType(billRecord: ItemBill, context: Context) {
    val value = billRecord.bill_type
    // A null bill_type leaves the text unchanged.
    value?.let { v ->
        text =
            getType(v, context) + " " + billRecord.coin_name
    }
}

@BindingAdapter(value = ["bindEventType", "bindContext"], requireAll = true)
fun TextView.bindEventType(billRecord: ItemBill, context: Context) {
    // A non-empty note takes precedence over the event type name.
    text =
        if (!billRecord.note.isNullOrEmpty()) billRecord.note else getEventType(
            billRecord.event_type,
            context
        )
}

fun getEventType(eventType: Int?, context: Context): String {
    // Looks up a string resource named event_type_<n> at runtime; no match yields an empty string.
    val identifier =
        context.resources.getIdentifier("event_type_" + eventType, "string", context.packageName)
    return if (identifier != 0) context.getString(identifier) else ""
}
