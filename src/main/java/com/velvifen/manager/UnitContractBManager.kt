/*
 * Keeps the user's chosen display unit for this contract type in LocalData as an index. It maps
 * between that index, BContractUnit constants, a unit label and a number precision. Each read goes
 * back to LocalData, so a save is seen by the next getCurrentUnit call. A save may arrive as an
 * index or as a configured real value, which is turned into a constant before being stored.
 */
package com.velvifen.manager

import android.content.Context
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.data.LocalData

object UnitContractBManager {
    val DEFAULT_UNIT = BContractUnit.NominalValue

    val currentUnit: BContractUnit
        /**
         * JvmName avoids a JVM clash between this getter and getCurrentUnit().
         */
        @JvmName("currentUnitValue") get() = getCurrentUnit()

    fun getCurrentUnit(): BContractUnit {
        var currentUnit = LocalData.bSaveUnitIndex
        // A stored index that matches no constant falls back to NominalValue.
        return when (currentUnit) {
            BContractUnit.Zhang.index -> BContractUnit.Zhang
            BContractUnit.NominalValue.index -> BContractUnit.NominalValue
            BContractUnit.Number.index -> BContractUnit.Number
            BContractUnit.CostValue.index -> BContractUnit.CostValue
            else -> BContractUnit.NominalValue
        }
    }


    fun getCurrentUnitName(coin: String?, context: Context? = MyApplication.app):String{
        return getUnitNameByIndex(getCurrentUnit().index,coin?:"",context)
    }

    /**
     * 根据单位索引获取单位名称
     */
    fun getUnitNameByIndex(index: Int, coinName:String,context: Context? = MyApplication.app): String {
        // Zhang uses a localized string and needs a non-null context. Number uses its own unit
        // text. Every other index, known or not, shows the coin name.
        return when (index) {
            BContractUnit.Zhang.index -> {
                context!!.getString(R.string.zhang)
            }
            BContractUnit.NominalValue.index -> coinName

            BContractUnit.Number.index -> BContractUnit.Number.unit
            BContractUnit.CostValue.index -> coinName
            else -> coinName
        }
    }

    fun getNumberPrecisionForUnit(coinPrecision: Int? = 2, unit: BContractUnit): Int {
        // Zhang amounts are whole numbers and Number uses two decimals. The value-based units take
        // the coin's precision, which must not be passed as null.
        return when (unit) {
            BContractUnit.Zhang -> {
                0
            }
            BContractUnit.NominalValue -> {
                coinPrecision!!
            }
            BContractUnit.Number -> {
                2
            }
            BContractUnit.CostValue -> {
                coinPrecision!!
            }
        }
    }


    fun getNumberPrecisionForCurrentUnit(coinPrecision: Int? = 2): Int {
        val unit = getCurrentUnit()
        return getNumberPrecisionForUnit(coinPrecision, unit)
    }

    /**
     * 根据单位配置的真实存值 保存当前的单位值
     */
    fun saveUnitByRealValue(realValue: Int? = DEFAULT_UNIT.realValue) {
        // A real value that matches no constant leaves the stored unit unchanged.
        when (realValue) {
            BContractUnit.Zhang.realValue -> {
                val unit = BContractUnit.Zhang
                saveUnit(unit)
            }
            BContractUnit.NominalValue.realValue -> {
                val unit = BContractUnit.NominalValue
                saveUnit(unit)
            }
            BContractUnit.Number.realValue -> {
                val unit = BContractUnit.Number
                saveUnit(unit)
            }
            BContractUnit.CostValue.realValue -> {
                val unit = BContractUnit.CostValue
                saveUnit(unit)
            }
            else -> {

            }
        }
    }

    fun saveUnit(index: Int? = DEFAULT_UNIT.index) {
        // Indexes that match no constant, including null, are ignored.
        when (index) {
            BContractUnit.Zhang.index -> {
                val unit = BContractUnit.Zhang
                saveUnit(unit)
            }
            BContractUnit.NominalValue.index -> {
                saveUnit(BContractUnit.NominalValue)
            }
            BContractUnit.Number.index -> {
                saveUnit(BContractUnit.Number)
            }
            BContractUnit.CostValue.index -> {
                saveUnit(BContractUnit.CostValue)
            }
        }

    }

    fun saveUnit(unit: BContractUnit) {
        LocalData.bSaveUnitIndex = unit.index
    }


}
