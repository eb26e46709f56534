/*
 * Binds one copier order row in a list. It sets the side badge and margin-mode label, then looks
 * up the contract currency by symbol. From the held amount, average price, mark price and contract
 * value it derives profit, margin and return rate, and fills the row's views. The owner sets
 * takerFee, which feeds only the margin calculation; rows already bound keep their old figures
 * until they are bound again.
 */
package com.velvifen.ui.documentation.adapter

import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.followorder.MyCopierOrderBean
import com.velvifen.ext.loadUrl
import com.velvifen.ext.strToBigDecimal
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.RiseFallUtil
import com.velvifen.utils.getAmount
import com.velvifen.utils.getBond
import com.velvifen.utils.getNum
import com.velvifen.utils.getProfit
import com.velvifen.utils.getProfitRate
import io.sentry.android.core.SentryLogcatAdapter

class CurFollowOrderAdapter : BaseQuickAdapter<MyCopierOrderBean, BaseViewHolder>(R.layout.item_cur_follow_order) {
    /**
     * Fee passed to getBond for every row. It starts as "0", so margins include no fee until the
     * owner assigns a value.
     */
    var takerFee: String = "0"

    override fun convert(helper: BaseViewHolder?, item: MyCopierOrderBean?) {
        // Stays null when helper is null; every later safe call is then skipped, so a null holder
        // leaves the row untouched.
        var cardPosition:CardView? = null
        helper?.let {
            cardPosition = it.getView(R.id.cardPosition)
        }

        // Any side other than "LG" shows "S" on the fall color. This includes a null item or a
        // null side.
        if (item?.side == "LG"){
            helper?.setText(R.id.tvPosition,"B")
            cardPosition?.setBackgroundColor(RiseFallUtil.getInstance().riseColor)
        }else{
            helper?.setText(R.id.tvPosition,"S")
            cardPosition?.setBackgroundColor(RiseFallUtil.getInstance().fallColor)
        }

        // Only mgn_mode 1 selects the chase label; every other value, including null, shows the
        // all-model label.
        if (item?.mgn_mode == 1){
            helper?.setText(R.id.tvModel,mContext.getString(R.string.chase_model_short))
        }else{
            helper?.setText(R.id.tvModel,mContext.getString(R.string.all_model_short))
        }


        val symbol = item?.symbol?:""
        val currency = CoinData.findCurrencyBySymbol(symbol)
        // When the symbol is not in CoinData, prices fall back to 2 decimals and swap_value to "0"
        // in the calls below.
        val scalePrice = currency?.price_precision ?: 2
        // Missing fields become zero defaults (amount 0, prices "0"), so getProfit always receives
        // non-null arguments.
        val profitValue = getProfit(item?.side,item?.hold_position_amount?:0,item?.position_avg_price?:"0",currency?.swap_value?:"0",
            item?.tag_price?:"0")
        SentryLogcatAdapter.e("TAG","CurFollowOrderAdapter: ${
            getAmount(
                (item?.hold_position_amount ?: 0).toString(),
                 currency?.swap_value ?:"0",
                 item?.position_avg_price?:"0")
        }")
        // Leverage defaults to 1 when absent. The amount is passed as a string, unlike the Int
        // given to getProfit.
        val bond = getBond(  item?.leverage?:1,takerFee ,currency?.swap_value ?:"0",(item?.hold_position_amount ?: 0).toString(),item?.position_avg_price?:"0")
        SentryLogcatAdapter.e("TAG","CurFollowOrderAdapter: ${
            getBond(  item?.leverage?:1,
                takerFee ,currency?.swap_value
                ?:"0",(item?.hold_position_amount ?: 0).toString()
                ,item?.position_avg_price?:"0")} $takerFee")
        SentryLogcatAdapter.e(
            TAG, "CurFollowOrderAdapter: leverage:${item?.leverage?:1} takerFee:$takerFee swap_value:${currency?.swap_value} amount:${item?.hold_position_amount} price:${item?.position_avg_price}"
        )
        // Only a profit strictly above zero uses riseColor; zero and losses both use fallColor.
        val riseFallColor = if (
            profitValue.strToBigDecimal() > "0".strToBigDecimal()
        ) RiseFallUtil.getInstance().riseColor else RiseFallUtil.getInstance().fallColor
        // The rate uses the profit and margin computed just above, so both come from the same
        // inputs and the same takerFee.
        val rateReturn = getProfitRate(profitValue.toDouble(),  bond.toString())
        // The return view shows the profit at 2 decimals followed by the rate as "(rate%)". The
        // price view shows the mark price, a slash, then the average price, both at the currency's
        // precision. btnClose and ivShare are registered as child clicks for the owner's listener.
        helper?.setText(R.id.tvSymbol,item?.symbol)
            ?.setText(R.id.tvAmount,getNum(item?.hold_position_amount?:0,currency?.swap_value?:"0"))
            ?.setText(  R.id.tvRateReturnValue, "${NumberUtils.formatCS(profitValue,2)}($rateReturn%)")
            ?.setTextColor(R.id.tvRateReturnValue,riseFallColor)
            ?.setText(R.id.tvIndexPriceValue,"${
                NumberUtils.formatCS( 
                   item?.tag_price , scalePrice

                )
            }/${
                NumberUtils.formatCS( 
                   item?.position_avg_price , scalePrice

                )
            }")
            ?.setText(R.id.tvOpenTime,DateUtil.formatMdHms2(item?.begin_at?:0L))
            ?.setText(R.id.tvLeverage,"${item?.leverage}X")
            ?.setText(R.id.tvNickName,item?.trader_info?.nick_name)
            ?.setText(R.id.tvMargin, NumberUtils.formatCS( bond , 2))
            ?.addOnClickListener(R.id.btnClose)
            ?.addOnClickListener(R.id.ivShare)


        // The trader's avatar is loaded from trader_info.port_link into ivHead.
        helper?.apply {
            getView<ImageView>(R.id.ivHead)?.loadUrl(item?.trader_info?.port_link,mContext)
        }


    }

}
