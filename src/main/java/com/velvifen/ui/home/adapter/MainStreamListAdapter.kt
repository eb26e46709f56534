/*
 * Fills one market row per HotListBean with the pair price at the pair's own precision and a
 * converted price in the display currency. It also shows the signed percent change on a gray,
 * green or red badge, the pair name with "/" in place of "-", and a round coin icon. The converted
 * price is price times CoinData's asset unit rate times usdtFX, which is the quote coin's USDT
 * spot price when the pair is not quoted in USDT. The type label is always the spot string.
 */
package com.velvifen.ui.home.adapter

import android.view.View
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
import android.widget.ImageView

class MainStreamListAdapter :
    BaseQuickAdapter<HotListBean, BaseViewHolder>(R.layout.adapter_market_list_item) {

    private var data: OverviewResponse? = null
    override fun convert(helper: BaseViewHolder, item: HotListBean) {
        val price = DoubleFormatUtils.parseDoubleSafely(item.price)
        val chg: Double
        val average = DoubleFormatUtils.parseDoubleSafely(item.price_change)

        chg = average

        val asset_unit = CoinData.getAssetUnitRate()
        val currencySymbol = CurrencySymbolUtil.getSymbol()

        //计价币对USDT的汇率
        var usdtFX = 1.0
        // Splitting only when the name contains "-" guarantees index 1 exists; "SOL-ETH" reads the
        // "ETH-USDT" spot price, and a missing spot price leaves 1.0.
        if (item.product_name.contains("-")) {
            val split_num = item.product_name.split("-")
            if (split_num[1] != "USDT") {
                CoinData.getSpotPrice("${split_num[1]}-USDT")?.let {
                    usdtFX = it.toDouble()
                }
            }
        }
        //显示精度
        val priceAccuracy = CoinData.findSpotBySymbol(item.product_name)?.price_precision ?: 2

        // The pair price uses the looked-up precision, while the converted price below is fixed at
        // 2 decimals.
        helper.setText(R.id.text_close, NumberUtils.formatCSZero(price, priceAccuracy))

        helper.setText(
            R.id.text_price,
            "$currencySymbol${NumberUtils.formatCSZero(price * asset_unit * usdtFX, 2)}"
        )
        // A zero change shows "+0.00%" and takes the gray badge below.
        helper.setText(R.id.text_chg, (if (chg >= 0) "+" else "") + NumberUtils.formatScale(chg * 100, 2) + "%")

        //涨跌背景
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
            R.id.text_symbol_first,
            item.product_name.replace("-", "/")
        )
        helper.setText(R.id.text_vol, R.string.home_coin_type_spot)
        Glide.with(mContext).load(item.icon).transform(CircleCrop())
            .into(helper.getView<ImageView>(R.id.img_coin))

        // text_vol and chiNextFlag get opposite settings from isChiNextFlag, so only one of them
        // is in the shown state.
        helper.setGone(R.id.text_vol, !item.isChiNextFlag)
        helper.setGone(R.id.chiNextFlag, item.isChiNextFlag)
    }
}
