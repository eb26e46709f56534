package com.velvifen.ui.trade

import android.widget.EditText
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import kotlin.math.max
import kotlin.math.min

class UContractFragment : BaseFragment(){
    
    private var typeIndex=0
    var trialIndex=0//2 为体验金账户
    private var selectProgress=0//0-100
    lateinit var binding: FragmentContractUBinding
    var symbolsDetailBean: ContractListDetailsBean? = null
    var planIndex = 0 //0是市价委托 1是限价委托
    var entrustIndex = 0
    private var takerFee:String="0"
    var leverage1=0f
    var leverage2=0f
    /**
     * 计算 SWAP 持仓的未实现盈亏
     * @param istrial 是否体验金账户
     */
    private fun calculateUnrealizedProfitLoss(istrial: Boolean=false): Double {
        // Only SWAP positions whose experience-account flag equals istrial are counted, so trial
        // and normal balances never mix.
        val positionsList = viewModel.currentPositionsListBean.value
        var totalUnrealizedProfitLoss = 0.0
        var unrealizedProfitLoss = 0.0
        positionsList?.filter { it ->
            it.ins_type == "SWAP" && (it.is_experience_account == istrial)
        }?.forEach {
            val price =  getTagPrice(it.product_name).toDouble()
            val zhang= getSwapValue(it.product_name)
            if(it.mgn_mode==2){
                if(it.side=="LG"){
                    // A long gains when the tag price is above the open average: (price - open) *
                    // swap value * contracts. Example: price 110, open 100, swap value 0.01, 5
                    // contracts gives 0.5.
                    unrealizedProfitLoss =NumberUtils.multiply(price-it.open_avg_price.toDouble(),zhang,it.hold_position_amount) .toDouble()
                }else{
                    // A short gains when the price falls, so the difference is reversed.
                    unrealizedProfitLoss =NumberUtils.multiply(it.open_avg_price.toDouble()-price,zhang,it.hold_position_amount) .toDouble()
                }
            }else{
                if(it.side=="LG"){
                    unrealizedProfitLoss =NumberUtils.multiply(price-it.open_avg_price.toDouble(),zhang,it.hold_position_amount) .toDouble()
                }else{
                    unrealizedProfitLoss =NumberUtils.multiply(it.open_avg_price.toDouble()-price,zhang,it.hold_position_amount) .toDouble()
                }
            }
            totalUnrealizedProfitLoss+=unrealizedProfitLoss
        }
        return totalUnrealizedProfitLoss
    }

    /**
     * 计算  未平仓
     */
    private fun calculateHoldNum(unitType:Int, type: Int): Double {
        var openPrice=binding.openLayout.mOnePrice.text.toString()
        val positionsList = viewModel.currentPositionsListBean.value
        var hold_position_amount=0
        positionsList?.filter {
            // Only positions in the current symbol and in the selected account count; trialIndex 2
            // selects experience-account positions.
            it.product_name == symbolsDetailBean!!.product_name &&
                    it.ins_type == "SWAP" &&
                    (it.is_experience_account == (trialIndex == 2))
        }?.forEach {
            // openPrice ends as the last matching position's open average, or the typed price when
            // nothing matches, and is used for the unitType 1 value.
            openPrice=it.open_avg_price
            if(it.mgn_mode==2){
                // type 1 sums LG (long) contracts and type 2 sums ST (short) contracts; any other
                // type leaves the total at 0.
                if(it.side=="LG"&&type==1){
                    hold_position_amount+=it.hold_position_amount
                }
                if(it.side=="ST"&&type==2){
                    hold_position_amount+=it.hold_position_amount
                }
            }else{
                if(it.side=="LG"&&type==1){
                    hold_position_amount+=it.hold_position_amount
                }
                if(it.side=="ST"&&type==2){
                    hold_position_amount+=it.hold_position_amount
                }
            }
        }
        // unitType 0 gives contracts * swap value (coins), unitType 1 multiplies that by
        // openPrice, and unitType 2 is the raw contract count. Example: 200 contracts, swap value
        // 0.01 gives 2.0; at 30000 that is 60000.
        return  when(unitType){
            0 ->{
                // Without a swap value no conversion is possible, so 0 is returned.
                if (symbolsDetailBean?.swap_value == null) {
                    0.0
                } else
                   return   AmountCalculationUtils.divide(hold_position_amount.toDouble(), AmountCalculationUtils.divide(1.0, symbolsDetailBean!!.swap_value.toDouble(), 10).toDouble(), 10).toDouble()
            }
            1 ->{
                if (symbolsDetailBean?.swap_value == null) {
                    0.0
                } else
                  return AmountCalculationUtils.divide(hold_position_amount.toDouble(), AmountCalculationUtils.divide(1.0, symbolsDetailBean!!.swap_value.toDouble(), 10).toDouble(), 10).toDouble()* openPrice.toDouble()
            }
           2 ->{
                return   hold_position_amount.toDouble()
            }
            else -> 0.0
        }
    }

    /**
     * 计算可平单位
     */
    private fun calculateAvailablePositionNum(unitType:Int, type: Int): Double {
        var openPrice=binding.openLayout.mOnePrice.text.toString()
        val positionsList = viewModel.currentPositionsListBean.value
        var hold_position_amount=0
        positionsList?.filter {
            it.product_name == symbolsDetailBean!!.product_name &&
                    it.ins_type == "SWAP" &&
                    (it.is_experience_account == (trialIndex == 2))
        }?.forEach {
            openPrice=it.open_avg_price
            if(it.mgn_mode==2){
                if(it.side=="LG"&&type==1){
                    hold_position_amount+=it.hold_position_amount
                }
                if(it.side=="ST"&&type==2){
                    hold_position_amount+=it.hold_position_amount
                }
            }else{
                if(it.side=="LG"&&type==1){
                    hold_position_amount+=it.hold_position_amount
                }
                if(it.side=="ST"&&type==2){
                    hold_position_amount+=it.hold_position_amount
                }
            }
        }
        var amount = when(unitType){
            0 ->{
                if (symbolsDetailBean?.swap_value== null) {
                    0.0
                } else
                    AmountCalculationUtils.divide(hold_position_amount.toDouble(), AmountCalculationUtils.divide(1.0, symbolsDetailBean!!.swap_value.toDouble(), 10).toDouble(), 10).toDouble()
            }
            1 ->{
                if (symbolsDetailBean?.swap_value == null) {
                    0.0
                } else
                    AmountCalculationUtils.divide(hold_position_amount.toDouble(), AmountCalculationUtils.divide(1.0, symbolsDetailBean!!.swap_value.toDouble(), 10).toDouble(), 10).toDouble()* openPrice.toDouble()
            }
            2 ->{
                hold_position_amount.toDouble()
            }
            else -> 0.0
        }

        // When symbol details are missing, both per-order caps default to 1000.
        val maxOnceMarketNum = symbolsDetailBean?.max_once_market_num ?: 1000
        val maxOnceLimitNum = symbolsDetailBean?.max_once_limit_num ?: 1000
        // Market-style entrusts 1, 3 and 5 use the market cap and 0 and 2 the limit cap; 4 follows
        // planIndex, where 0 means market.
        when (entrustIndex) {
            1, 3, 5 -> amount = min(maxOnceMarketNum.toDouble(), amount)
            0, 2 -> amount = min(maxOnceLimitNum.toDouble(), amount)
            4 -> {
                if(planIndex==0){
                    amount = min(maxOnceMarketNum.toDouble(), amount)
                }else{
                    amount = min(maxOnceLimitNum.toDouble(), amount)
                }
            }
        }
        // Never negative, even if holdings sum below zero.
        return max(0.0, amount)
    }

    private fun getCurrentInputAmountValue(): String {
        return getCurrentInputAmountEdit().text.toString()
    }

    /**
     * Each entrust type has its own amount field; 0, 1, 2 and any other value share etAccount.
     */
    private fun getCurrentInputAmountEdit(): EditText = when (entrustIndex) {
        3 -> binding.openLayout.etMoveAmount.editText
        4 -> binding.openLayout.etPlanMarketAmount.editText
        5 -> binding.openLayout.llTpslLayout.etAccountTpsl
        else -> binding.openLayout.etAccount.editText
    }

    /**
     * 设置输入框提示文本
     */
    private fun setInputAmountHintByUnit() {
        // typeIndex 2 and unknown values fall back to the quantity hint.
        val amountHint = when (typeIndex) {
            0 -> getString(R.string.text_number_simple)
            1 -> getString(R.string.nominal_amount)
            3 -> getString(R.string.cont_amount)
            else -> getString(R.string.text_number_simple)
        }
        binding.openLayout.etMoveAmount.setHint(amountHint)
        binding.openLayout.etPlanMarketAmount.setHint(amountHint)
        binding.openLayout.llTpslLayout.etAccountTpsl.setHint(amountHint)
        binding.openLayout.etAccount.setHint(amountHint)
    }

    /**
     * The margin is swap value * contracts * price * (1/leverage + 2 * takerFee), which covers the
     * opening and closing fees. Example: 0.01 * 100 * 30000 * (0.1 + 0.001) = 3030.
     */
    private fun calculateOpenMargin( unitType:Int,type: Int): Double {
        var amount=0.0
        var price = getInputPrice()
        val leverage =if(type==1)leverage1.toInt() else leverage2.toInt()
        if (price.isNullOrBlank()) {
            return 0.0
        }
        // A blank or zero price or a blank amount yields 0.
        if (DoubleFormatUtils.parseDoubleSafely(price)==0.0) return 0.0
        var input_amount = getCurrentInputAmountValue()
        if (input_amount.isNullOrBlank()) {
            return 0.0
        }
        if (unitType==3) {
            // 百分比用selectProgress还原金额：100%=全部可用保证金
            val percentAmount = if (input_amount.contains("%")) {
                val available = calculateAvailableMargin()
                available * AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0).toDouble()
            } else {
                input_amount.toDouble()
            }
            val zhang = CalculationUtils.convertUnitToZhang(
                symbolsDetailBean!!.swap_value.toDouble(), price.toDouble(), leverage, unitType, takerFee.toDouble(), percentAmount
            )
            amount = symbolsDetailBean!!.swap_value.toDouble() * zhang * price.toDouble() * (1.0 / leverage + 2 * takerFee.toDouble())
            return amount
        }
        var isConvert = false
        if (input_amount.contains("%")) {
            // Here the percent is a share of nominal equity, capped at the margin of one max-size
            // market order.
            if(entrustIndex==1||entrustIndex==4||entrustIndex==5){
                val maxPosition=if(symbolsDetailBean!=null){
                    val back= symbolsDetailBean!!.swap_value.toDouble() *symbolsDetailBean!!.max_once_market_num * price.toDouble()*(1.0/leverage+2*takerFee.toDouble())
                    back
                }else{
                    0.0
                }
                val maxOpenNominal = calculateTotalAccountEquity(0)//名义
                amount=max(0.0,min(maxPosition,maxOpenNominal* AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0).toDouble()))
                return amount
            }else{
                val zhang = CalculationUtils.convertUnitToZhang(
                    symbolsDetailBean!!.swap_value.toDouble(), price.toDouble(), leverage, 1, takerFee.toDouble(), calculateAvailableMargin() * AmountCalculationUtils.divide(selectProgress.toDouble(), 100.0).toDouble()
                )
                // The percent is turned into contracts, and isConvert skips the unit conversion
                // below.
                input_amount = zhang.toString()
                isConvert = true
            }
        }

        if (unitType == 0 && !isConvert) {
            symbolsDetailBean?.let {
                val swapValue = it.swap_value?.toDouble() ?: return@let
                val amountValue = NumberUtils.multiply(input_amount.toDouble(), AmountCalculationUtils.divide(1.0, swapValue, 10).toDouble())
                // Coins are turned into contracts and truncated toward zero. Example: 0.057 coin
                // at swap value 0.01 gives 5 contracts.
                input_amount = amountValue.toDouble().toLong().toString()
            }
        } else if (unitType == 1 && !isConvert) {
            // entrustIndex 1、4、5：金额直接换算保证金，其他：金额换算张数后再算保证金
            if(entrustIndex==1||entrustIndex==4||entrustIndex==5){
                var amountPrice=input_amount.toDouble()
                // For these entrust types a nominal amount becomes margin by leverage alone, with
                // no fee. Example: 1000 at 10x gives 100.
                var amountMargin=amountPrice/leverage
                return amountMargin
            }else{
                symbolsDetailBean?.let {
                    val swapValue = it.swap_value?.toDouble() ?: return@let
                    // Nominal / price / swap value gives contracts. Example: 3000 / 30000 / 0.01
                    // gives 10.
                    val amountValue = AmountCalculationUtils.divide(AmountCalculationUtils.divide(input_amount.toDouble(), price.toDouble(), 10).toDouble(),
                        swapValue)

                    input_amount = amountValue.toDouble().toLong().toString()
                }
            }

        }

        return max(0.0, symbolsDetailBean!!.swap_value.toDouble()*input_amount.toDouble() * price.toDouble()*(1.0/leverage+2*takerFee.toDouble()))
    }
}
