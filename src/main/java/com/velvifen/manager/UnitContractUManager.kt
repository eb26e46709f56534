/*
 * Stores and reads the display unit for this contract type as an index in LocalData. It maps
 * indexes and real values to UContractUnit constants and labels. Indexes run from 0 to 3, while
 * real values use a different numbering: real value 1 maps to ZhangValue and is stored as index 2.
 * Fallbacks differ. Unknown stored indexes and real values read back as NominalValue, but saving
 * an unknown real value stores ZhangValue.
 */
package com.velvifen.manager

import android.content.Context
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.data.LocalData

object UnitContractUManager {

    /**
     * Equals ZhangValue's index and is stored when saveUnitIndexByRealValue gets an unrecognized
     * value.
     */
    const val defaultIndex = 2

    val currentUnit: UContractUnit
        @JvmName("currentUnitValue") get() = getCurrentUnit()

    fun getCurrentUnit(): UContractUnit {
        var currentUnit = LocalData.uSaveUnitIndex
        return when (currentUnit) {
            UContractUnit.Base.index -> UContractUnit.Base
            UContractUnit.NominalValue.index -> UContractUnit.NominalValue
            UContractUnit.ZhangValue.index -> UContractUnit.ZhangValue
            UContractUnit.CostValue.index -> UContractUnit.CostValue
            else -> UContractUnit.NominalValue
        }
    }

    fun getCurrentUnitName(coin: String, context: Context? = MyApplication.app): String {
        return when (getCurrentUnit()) {
            UContractUnit.Base -> {
                coin
            }
            UContractUnit.NominalValue, UContractUnit.CostValue -> {
                "USDT"
            }
            UContractUnit.ZhangValue -> {
                // Without a context, the label falls back to the literal Cont.
                context?.getString(R.string.zhang) ?: "Cont"
            }
        }
    }

    fun getUnitNameByIndex(
        index: Int,
        coin: String,
        context: Context? = MyApplication.app
    ): String {

        return when (index) {
            UContractUnit.Base.index -> {
                coin
            }
            UContractUnit.NominalValue.index, UContractUnit.CostValue.index -> {
                "USDT"
            }
            UContractUnit.ZhangValue.index -> {
                context?.getString(R.string.zhang) ?: "Cont"
            }
            else -> {
                "USDT"
            }
        }
    }

    /**
     * 当前单位:
     * 0:币 1:U 2:张  3:成本U
     * 接口状态
     */
    enum class UContractUnit(val unit: String, val index: Int, val realValue: Int) {
        /**
         * Base's unit text is empty, so its label comes from the coin name instead.
         */
        Base("", 0, 2),//币
        NominalValue("USDT", 1, 3),//正向合约
        ZhangValue("Cont", 2, 1),//逆向合约
        CostValue("USDT", 3, 4),//成本U

    }

    /**
     * 根据单位配置的真实存值 保存当前的单位值
     */
    fun saveUnitIndexByRealValue(realValue: Int? = 3){
        // A null or unrecognized value stores defaultIndex rather than leaving the old unit in
        // place.
        LocalData.uSaveUnitIndex =  when(realValue){
            UContractUnit.Base.realValue-> UContractUnit.Base.index
            UContractUnit.NominalValue.realValue-> UContractUnit.NominalValue.index
            UContractUnit.ZhangValue.realValue-> UContractUnit.ZhangValue.index
            UContractUnit.CostValue.realValue-> UContractUnit.CostValue.index
            else-> defaultIndex
        }
    }

    fun saveUnit(index:Int) {
        // The range check relies on the indexes being contiguous from Base to CostValue.
        // Out-of-range values are dropped silently.
        if(index>=UContractUnit.Base.index
            && index<=UContractUnit.CostValue.index
        ){
            LocalData.uSaveUnitIndex = index
        }
    }

    fun findUnitByRealValue(realValue: Int):UContractUnit{
        return when(realValue){
            UContractUnit.Base.realValue->{
                UContractUnit.Base
            }
            UContractUnit.NominalValue.realValue->{
                UContractUnit.NominalValue
            }
            UContractUnit.ZhangValue.realValue->{
                UContractUnit.ZhangValue
            }
            UContractUnit.CostValue.realValue->{
                UContractUnit.CostValue
            }
            else->{
                UContractUnit.NominalValue
            }
        }
    }

}
