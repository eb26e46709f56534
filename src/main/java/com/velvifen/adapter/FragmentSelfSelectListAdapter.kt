/*
 * Binds each OptionalListBean to a grid row with a check mark. The item's type picks the market
 * label and the CoinData lookup that supplies the price precision. That precision formats the
 * price, and the row also shows the symbol, a signed change percentage and a look that depends on
 * item.isSelect.
 */
package com.velvifen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils

class FragmentSelfSelectListAdapter : BaseQuickAdapter<OptionalListBean, BaseViewHolder>(R.layout.adapter_home_coin_grid_list_item) {

    override fun convert(helper: BaseViewHolder, item: OptionalListBean) {

        // price_change is read as a fraction, so 0.0123 is shown below as 1.23% after being
        // multiplied by 100.
        val changeRate = DoubleFormatUtils.parseDoubleSafely(item.price_change)

        // 币种说明
        var coinType = 2
        // Types 1, 2 and 3 show the text label and hide chiNextFlag, type 5 does the reverse, and
        // any other type gets the spot label with precision 2. coinType keeps its starting value
        // of 2 unless the lookup for the type returns a bean.
        when (item.type) {
            1 -> {  // 现货
                helper.setGone(R.id.text_symbol_type, true)
                helper.setGone(R.id.chiNextFlag, false)
                helper.setText(R.id.text_symbol_type, mContext.resources.getString(R.string.home_coin_type_spot))

                // A null symbol goes through toString() and is looked up as the text "null".
                val spotListBean = CoinData.findSpotBySymbol(item.symbol.toString())
                if (spotListBean != null) {
                    coinType = spotListBean.price_precision
                }
            }

            2 -> {  // 合约
                helper.setGone(R.id.text_symbol_type, true)
                helper.setGone(R.id.chiNextFlag, false)
                helper.setText(R.id.text_symbol_type, mContext.getString(R.string.prep))

                val contractListBean = CoinData.findCurrencyBySymbol(item.symbol.toString())
                if (contractListBean != null) {
                    coinType = contractListBean.price_precision
                }
            }

            3 -> {
                helper.setGone(R.id.text_symbol_type, true)
                helper.setGone(R.id.chiNextFlag, false)
                helper.setText(R.id.text_symbol_type, mContext.getString(R.string.cm_prep))

                val baseListBean = CoinData.findBaseBySymbol(item.symbol.toString())
                if (baseListBean != null) {
                    coinType = baseListBean.price_precision
                }
            }
            5 -> {  // ChiNext
                helper.setGone(R.id.text_symbol_type, false)
                // Both views are set on every bind because rows are reused, so a label hidden for
                // a type 5 row would otherwise stay hidden in a later row.
                helper.setGone(R.id.chiNextFlag, true)
                helper.setText(R.id.text_symbol_type, "")

                val chiNextBean = CoinData.findChiNextBySymbol(item.symbol.toString())
                if (chiNextBean != null) {
                    coinType = chiNextBean.price_precision
                }
            }
            else -> {
                helper.setGone(R.id.text_symbol_type, true)
                helper.setGone(R.id.chiNextFlag, false)
                helper.setText(R.id.text_symbol_type, mContext.resources.getString(R.string.home_coin_type_spot))
                coinType = 2
            }
        }

        val lastPrice = NumberUtils.formatCSZero(item.price, coinType)
        // A symbol such as "BTC-USDT" is displayed as "BTC/USDT".
        helper.setText(R.id.text_symbol, item.symbol?.replace("-", "/"))
        helper.setText(R.id.text_price, lastPrice)

        // A change of exactly zero counts as a rise, so it gets the plus sign and colorUp.
        val suffix = if (changeRate >= 0) "+" else ""
        helper.setText(R.id.text_rate, suffix + NumberUtils.formatScale(changeRate * 100, 2) + "%")
        helper.setTextColor(R.id.text_rate, mContext.getColor(if (changeRate >= 0) R.color.colorUp else R.color.colorDown))

        // isSelect alone drives both the check icon and the row background.
        helper.setImageResource(R.id.image, if (item.isSelect) R.drawable.svg_icon_check_true else R.drawable.svg_icon_check_false)
        helper.setBackgroundRes(R.id.cl_bg, if (item.isSelect) R.drawable.shape_bg_main_color_8 else R.drawable.shape_bg_gray_stroke_8)

    }
}
