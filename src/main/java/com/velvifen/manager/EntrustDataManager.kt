/*
 * Holds order-list state and turns raw order data into EntrustOrder items and display amounts.
 * Fetching and cancelling go through one lazily built view model. Cancelling runs dialog, then
 * parameter building from a CommOrderData, then the view model put, whose outcome reaches the
 * caller only through the success or failure callback.
 */
package com.velvifen.manager

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.data.CoinData
import com.velvifen.entity.contract.CommOrderData
import com.velvifen.ui.dialog.ConfirmInfoDialog
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.GsonUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.widget.kline.EntrustOrder
import org.json.JSONObject

object EntrustDataManager {
    /**
     * Shared observable list of strings; clear() posts null to it, so observers must handle null.
     */
    val currentEntrustResponse = MutableLiveData<List<String>?>()

    private val viewModel by lazy {
        EntrustOrderViewModel()
    }


    /**
     * Only asks the view model to fetch all orders, and does nothing when no user is logged in.
     */
    fun requestEntrustListData(symbol: String = "", orderType: String = "0", from: String = "") {
        if (MyApplication.app.isLogin()) {
            viewModel.getAllOrders()
        }
    }

    /**
     * 将汇总列表数据拆为单个委托类，同时根据symbol来过滤只有该交易对的委托列表
     * param List<String> resultList 汇总列表数据
     * param String symbol 交易对
     */
    fun parseEntrustOrderList(context: Context, symbol: String, resultList: List<String>): List<EntrustOrder> {
        // Each string is read twice: as JSONObject to match product_name against symbol, then by
        // Gson into CommOrderData, which expands into EntrustOrder items.
        val orderList = mutableListOf<EntrustOrder>()
        try {
            resultList.forEach {
                if (JSONObject(it).optString("product_name") == symbol) {
                    val entrustOrderList = GsonUtils.gson.fromJson<CommOrderData>(
                        it,
                        object : TypeToken<CommOrderData>() {}.type
                    ).toEntrustOrderList(context)
                    orderList.addAll(entrustOrderList)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return orderList
    }

    //将张的委托数转换为U本位的委托数 张数*系数
    fun getUContractNumber(zhangNum: String, avgPrice: String, symbol: String,isNeedFormat:Boolean=true): String {
        // Without an average price, or without a swap_value for the symbol, the count comes back
        // unchanged in zhang.
        if (TextUtils.isEmpty(avgPrice)) return zhangNum
        val contractListDetailsBean = CoinData.findCurrencyBySymbol(symbol)
        val swap_value = contractListDetailsBean?.swap_value
        if (TextUtils.isEmpty(swap_value)) return zhangNum
        var zhangNumStr = zhangNum
        when(UnitContractUManager.getCurrentUnit()){
            // Base unit: zhang times swap_value, e.g. 10 zhang with swap_value 0.01 gives 0.1,
            // then formatted against swap_value when asked.
            UnitContractUManager.UContractUnit.Base -> {
                swap_value?.let {
                    zhangNumStr = (NumberUtils.multiply(zhangNumStr.toDouble(), swap_value.toDouble())).toString()
                }
                if (isNeedFormat){
                    zhangNumStr = NumberUtils.formatCS(zhangNumStr, swap_value)
                }
            }
            // Value units also multiply by the average price: 10 × 0.01 × 30000 = 3000, formatted
            // to price_precision or to 2 if the contract has none.
            UnitContractUManager.UContractUnit.NominalValue, UnitContractUManager.UContractUnit.CostValue -> {
                zhangNumStr = (NumberUtils.multiply(zhangNumStr.toDouble(), "${contractListDetailsBean?.swap_value}".toDouble(),avgPrice.toDouble())).toString()
                if (isNeedFormat){
                    zhangNumStr = NumberUtils.formatCS(zhangNumStr, contractListDetailsBean?.price_precision ?: 2)
                }
            }
            else -> {}
        }
        return zhangNumStr
    }

    /**
     * Delegates to ContractBCalculator, choosing the formatted or raw conversion by isNeedFormat.
     */
    fun getBContractNum(
        zhangNum: String, avgPrice: String, symbol: String, isNeedFormat: Boolean = true
    ): String {
        return if (isNeedFormat) {
            ContractBCalculator.conversionNumberToCurrentUnitForFormatWithSymbol(
                zhangNum, avgPrice, symbol
            )
        } else {
            ContractBCalculator.conversionNumberToCurrentUnitWithSymbol(
                zhangNum, avgPrice, symbol
            )
        }
    }

    /**
     * postValue may be called off the main thread; observers see the null later, not immediately.
     */
    fun clear() {
        currentEntrustResponse.postValue(null)
    }

    /**
     * Confirming runs onConfirmEvent first, then cancels with the order's is_experience_account as
     * the trial flag.
     */
    fun showCancelOrderDialog(
        context: Context,
        fragmentManager: FragmentManager,
        orderData: CommOrderData,
        onConfirmEvent: (()->Unit)? = null,
        onCancelFailEvent: (()->Unit)? = null,
        onCancelSuccessEvent: (()->Unit)
    ){
        ConfirmInfoDialog(
            title = context.getString(R.string.hint),
            info = context.getString(R.string.text_cancel_order_tip),
            onConfirm = {
                onConfirmEvent?.invoke()
                doCancelOrder(getCancelOrderParams(orderData),orderData.is_experience_account,onCancelFailEvent,onCancelSuccessEvent)
            }
        ).show(fragmentManager, "Confirm Info")
    }

    /**
     * Parses the JSON string with Gson, then builds parameters from the resulting CommOrderData.
     */
    fun getCancelOrderParams(orderDataStr: String): com.alibaba.fastjson.JSONObject {
        val orderData: CommOrderData = GsonUtils.gson.fromJson(orderDataStr, object : TypeToken<CommOrderData>() {}.type)
        return getCancelOrderParams(orderData)
    }

    fun getCancelOrderParams(orderData: CommOrderData): com.alibaba.fastjson.JSONObject {
        // If reading any field throws, an empty JSONObject is returned instead of partial
        // parameters.
        return try {
            com.alibaba.fastjson.JSONObject().apply {
                put("inst_type", orderData.ins_type)
                put("cancel_ord_type", getCancelType(orderData.consolidate_order_type))
                put("product_name", orderData.product_name)
                put("order_id", orderData.order_id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            com.alibaba.fastjson.JSONObject()
        }
    }

    /***
     * 执行取消委托单
     */
    fun doCancelOrder(jsonReq: com.alibaba.fastjson.JSONObject, isTrial: Boolean = false, cancelFailEvent: (()->Unit)? = null, cancelSuccessEvent: (()->Unit)) {
        // The first lambda handles success and the second failure; only the failure callback is
        // optional.
        viewModel.cancelOrderPut(jsonReq, isTrial, {
            cancelSuccessEvent.invoke()
        }, {
            cancelFailEvent?.invoke()
        })
    }

    /**
     * 获取合约返回值取消委托类型
     * param Int orderType 委托类型
     */
    fun getCancelType(orderType: Int): Int {
        // Types 1 and 2 both give 1, 3 gives 2, 4 gives 3, 5 gives 4; any other value, including
        // 0, stays 0.
        var cancelType = 0
        when (orderType) {
            1 -> {
                cancelType = 1
            }
            2 -> {
                cancelType = 1
            }
            3 -> {
                cancelType = 2
            }
            4 -> {
                cancelType = 3
            }
            5 -> {
                cancelType = 4
            }
        }
        return cancelType
    }

}
