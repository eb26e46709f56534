/*
 * Fills one ranked market row per HotListBean with a rank number, the pair price, a converted
 * price in the display currency, and the signed percent change on a colored badge. Each row also
 * gets the pair name, a product type label and a round coin icon. The converted price is the raw
 * price times CoinData's asset unit rate, times the quote coin's USDT spot price when the pair is
 * not quoted in USDT. isShowRankNumber, fixed at construction, drives the visibility setting of
 * the rank column.
 */
package com.velvifen.ui.home.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.home.HotListBean
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.utils.CurrencySymbolUtil
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils

class HotListAdapter(val isShowRankNumber: Boolean = true) :
    BaseQuickAdapter<HotListBean, BaseViewHolder>(R.layout.adapter_market_rank_list_item) {

    private var data: OverviewResponse? = null
    override fun convert(helper: BaseViewHolder, item: HotListBean) {
        val price = DoubleFormatUtils.parseDoubleSafely(item.price)
        val chg: Double
        val average = DoubleFormatUtils.parseDoubleSafely(item.price_change)

        chg = (average)

        // Decimal places for the raw price come from the matching spot pair's precision, falling
        // back to 2 when the pair is unknown or has no precision.
        val priceAccuracy = CoinData.findSpotBySymbol(item.product_name)?.price_precision ?: 2


        var usdtFX = 1.0
        // For "ETH-BTC" the quote part is "BTC", so usdtFX becomes the "BTC-USDT" spot price;
        // names without "-", USDT-quoted pairs and a missing spot price all keep 1.0.
        val split_num = item.product_name.split("-")
        if (split_num.size > 1 && split_num[1] != "USDT") {
            CoinData.getSpotPrice("${split_num[1]}-USDT")?.let {
                usdtFX = it.toDouble()
            }
        }
        helper.setGone(R.id.text_rank, isShowRankNumber)

        // Rank is the 1-based position among data rows: subtracting headerLayoutCount keeps a
        // header from shifting it, so with one header the first data row, at adapter position 1,
        // shows 1.
        helper.setText(
            R.id.text_rank,
            (helper.bindingAdapterPosition + 1 - headerLayoutCount).toString()
        )
        helper.setText(R.id.text_close, NumberUtils.formatCSZero(price, priceAccuracy))

        val asset_unit = CoinData.getAssetUnitRate()
        val currencySymbol = CurrencySymbolUtil.getSymbol()
        // Example: price 0.05, asset unit rate 7.0 and usdtFX 60000 give 21000 before formatting
        // to 2 decimals.
        helper.setText(
            R.id.text_price,
            "${currencySymbol}${
                NumberUtils.formatCS(
                    (price * asset_unit * usdtFX),
                    2
                )
            }"
        )

        // price_change is treated as a fraction, so 0.0123 shows as "+1.23%"; a zero change also
        // gets the "+".
        helper.setText(R.id.text_chg, (if (chg >= 0) "+" else "") + NumberUtils.formatScale(chg * 100, 2) + "%")

        helper.setText(R.id.text_symbol_first, item.product_name.replace("-", "/"))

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

        helper.setText(
            R.id.text_vol, mContext.getString(
                when (item.product_type) {
                    1 -> R.string.home_coin_type_spot
                    2 -> R.string.prep
                    else -> R.string.cm_prep
                }
            )
        )


        Glide.with(mContext).load(item.icon).transform(CircleCrop())
            .into(helper.getView<ImageView>(R.id.img_coin))

        // text_vol and chiNextFlag get opposite settings from isChiNextFlag, so only one of the
        // two is in the shown state.
        helper.setGone(R.id.text_vol, !item.isChiNextFlag)
        helper.setGone(R.id.chiNextFlag, item.isChiNextFlag)
    }
}
