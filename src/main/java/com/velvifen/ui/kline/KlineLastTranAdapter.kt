/*
 * Binds each FillsData to a trade row with its time, a price formatted to priceScale, an amount
 * converted according to tradeType and formatted to scale, and a colour by direction. The fragment
 * sets the public fields before it calls setNewData.
 */
package com.velvifen.ui.kline

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.socket.ws.sokcet.model.request.fills.FillsData
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.RiseFallUtil

class KlineLastTranAdapter:BaseQuickAdapter<FillsData, BaseViewHolder>(R.layout.item_last_trans) {

    var swap = "0.0"
    /**
     * Unit index passed to CalculationUtils.getNum; used only when tradeType is 2.
     */
    var index = 1
    var scale = 2
    var priceScale = 2
    var tradeType = 2

    override fun convert(helper: BaseViewHolder?, item: FillsData?) {
        // Type 1 shows vol unchanged, type 2 converts it with getNum, and any other type uses
        // ContractBCalculator; a null price or vol becomes "0".
        val volNum =when(tradeType){
            1 -> {
                item?.vol ?: "0"
            }
            2 ->{
                CalculationUtils.getNum(swap, item?.price ?: "0", item?.vol ?: "0", index)
            }
            else -> {
                ContractBCalculator.conversionNumberToCurrentUnit(item?.vol ?: "0",  item?.price ?: "0", swap)
            }
        }
        helper?.setText(
            R.id.tvTime, DateUtil.formatHms(item?.ts ?: 0L)
        )
            ?.setText(R.id.tvPrice, NumberUtils.formatCSZero(item?.price,priceScale))
            ?.setText(R.id.tvAmount,  NumberUtils.formatVolume(volNum.toDouble()
                ,scale))
            ?.setTextColor(R.id.tvPrice, if (item?.direction == "buy"){
                RiseFallUtil.getInstance().riseColor
            }else
                RiseFallUtil.getInstance().fallColor)
    }


}
