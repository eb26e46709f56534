package com.velvifen.ui.trade

import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.ui.dialog.EntrustUConfirmDialogFragment
import com.velvifen.utils.setConfig
import com.velvifen.viewmodel.UContractViewModel

/**
 * 主窗口U永续实现类
 */
class UContractFragment : BaseFragment() {
  /**
   * 判断是否逐仓 0  不是，1 是
   */
  var modelIndex = 0
  /**
   * 当前选中的止盈止损数据
   */
  private var savedEntrustMoveProfitConfirmEvent: UContractViewModel.Event.EntrustMoveProfitConfirm? =
    null

  //开仓部分部分布局
  internal lateinit var binding: FragmentContractUBinding
  /**
   * binding is only assigned here, so touching it earlier throws an uninitialized lateinit error.
   */
  override fun getViewBinding(): ViewBinding? {
    binding = FragmentContractUBinding.inflate(layoutInflater)
    return binding
  }

  /**
   * 合约名字
   */
  internal var symbolsDetailBean: ContractListDetailsBean? = null

  /**
   * 当前页面选中涨跌幅的cell
   */
  internal var selectIndexTwo = 0

  /**
   * 当前页面选中涨跌幅的cell
   */
  internal var selectIndexFour = 0

  /**
   * 当前页面选中涨跌幅的cell
   */
  internal var directionSelectIndexFour = 0

  /**
   * 计划当前类型
   */
  internal var planIndex = 0

  /**
   * ViewModel
   */
  val viewModel: UContractViewModel by viewModels()


  /**
   * 弹出止盈止损设置框提示
   */
  private var fragment: EntrustUConfirmDialogFragment? = null

  /**
   * 当前选中单选框的位置
   */
  internal var entrustIndex = 0

  /**
   * 跟踪委托价格
   */
  private var trialPrice: String = ""

  /**
   * 跟踪委托数量
   */
  private var trialAmount: String = ""

  /**
   * 限价
   */
  private var planLimitPrice: String = ""

  /**
   * 触发价
   */
  private var planTriggerPrice: String = ""

  /**
   * 仓位模式
   */
  internal var posMode = 0

  /**
   * 通用下单
   */
  fun addOrder(
    price: String, //价格
    number: String, //数量
    orderType: Int, //挂单类型
    leverage: Int, //杠杆
    posSide: String,//持仓类型
    type: Int, //买卖方向
    amount: String,
    moveType: Int //判断下单类型
  ) {
    //保存止盈止损数据
    if (entrustIndex != 3 && entrustIndex != 5) {
      // The dialog gets the typed take-profit and stop-loss prices before the branch below decides
      // whether to show it. Entrust types 3 and 5 skip this step.
      val upPrice = binding.openLayout.mUpPrice.text.toString()
      val downPrice = binding.openLayout.mDownPrice.text.toString()
      fragment?.setEntrust(savedEntrustMoveProfitConfirmEvent, upPrice, downPrice)
    }
    // Each entrustIndex maps to one switch code of type "2": 0→"1", 1→"2", 2→"4", 4→"5", 3→"6",
    // 5→"3". The order posts without confirmation only if a matching entry exists and its status
    // is not "1". A null config or a missing entry shows the dialog instead.
    val temp = setConfig?.switchList?.filter { it.type == "2" }
    when (entrustIndex) {
      0 -> {
        //判断当前是否提示
        val orderList = temp?.filter { it.code == "1" }
        if (orderList != null && orderList.isNotEmpty() && (orderList[0].status != "1")) {
          addOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
        } else {
          // If fragment is null, nothing is shown and nothing is posted.
          fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
        }
      }
      1 -> {
        //判断当前是否提示
        val orderList = temp?.filter { it.code == "2" }
        if (orderList != null && orderList.isNotEmpty() && (orderList[0].status != "1")) {
          addOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
        } else {
          fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
        }
      }
      2 -> {
        //判断当前是否提示
        val orderList = temp?.filter { it.code == "4" }
        if (orderList != null && orderList.isNotEmpty() && (orderList[0].status != "1")) {
          addOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
        } else {
          fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
        }
      }
      4 -> {
        val orderList = temp?.filter { it.code == "5" }
        if (orderList != null && orderList.isNotEmpty() && (orderList[0].status != "1")) {
          addPlanOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
        } else {
          fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
        }
      }
      3 -> {
        val orderList = temp?.filter { it.code == "6" }
        if (orderList != null && orderList.isNotEmpty() && (orderList[0].status != "1")) {
          addStopMoveOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
        } else {
          fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
        }
      }
      5 -> {
        val orderList = temp?.filter { it.code == "3" }
        if (orderList != null && orderList.isNotEmpty() && (orderList[0].status != "1")) {
          addStopOrderPost(price, number, orderType, leverage, posSide, type, amount, moveType)
        } else {
          fragment?.show(childFragmentManager, "EntrustConfirmDialogFragment")
        }
      }
    }
  }


  //用户确认下单实现
  private fun addOrderPost(
    price: String,
    number: String,
    orderType: Int,
    leverage: Int,
    positionSide: String,
    type: Int,
    amount: String,
    moveType: Int
  ) {
    //合约普通下单
    val params = JSONObject()
    val stopArray = JSONArray()
    val tpSl = JSONObject()
    params["product_name"] = symbolsDetailBean?.product_name
    params["order_type"] = orderType
    params["leverage"] = leverage
    params["pos_side"] = positionSide
    params["order_buy_or_sell"] = type
    //保证金模式
    params["mgn_mode"] = if (modelIndex == 0) 2 else 1
    params["pos_mode"] = posMode
    params["source"] = 4
    //按金额或按数量下单
    if (entrustIndex == 1 && amount.toDouble() > 0) {
      params["trade_ccy"] = 2
      params["amount"] = amount
      params["number"] = 0
    } else {
      params["price"] = price
      params["number"] = number.toInt()
    }

    // Typed prices are filled in first as market orders ("-1") with compare 3. The saved dialog
    // event below may overwrite them.
    if (!TextUtils.isEmpty(binding.openLayout.mDownPrice.text.toString())) {
      tpSl["sl_trigger_price"] = binding.openLayout.mDownPrice.text.toString()
      tpSl["sl_ord_price"] = "-1"
      tpSl["sl_compare"] = 3
    }
    if (!TextUtils.isEmpty(binding.openLayout.mUpPrice.text.toString())) {
      tpSl["tp_trigger_price"] = binding.openLayout.mUpPrice.text.toString()
      tpSl["tp_ord_price"] = "-1"
      tpSl["tp_ord_kind"] = 1
      tpSl["tp_compare"] = 3
    }
    //止盈止损
    savedEntrustMoveProfitConfirmEvent?.let {
      //持仓类型
      tpSl["pos_side"] = it.posSide
      //止损触发价格
      if (it.lossLimitPrice >= 0) {
        tpSl["sl_trigger_price"] = it.lossLimitPrice.toString()
        tpSl["sl_ord_price"] = if (it.lossPriceType == 1) "-1" else it.lossPrice.toString()
        tpSl["sl_compare"] = it.lossPriceMode
      }
      if (it.profitLimitPrice >= 0.0) {
        // In this branch tp_ord_kind is always 2, and only the order price changes.
        // tp_trigger_price and tp_compare keep whatever the typed price set.
        if (it.profitPriceMode == 4) {
          tpSl["tp_ord_price"] = it.profitPrice.toString()
          tpSl["tp_ord_kind"] = if (it.profitPriceMode == 4) 2 else 1
        } else {
          // Here tp_ord_kind is always 1, and tp_compare is profitPriceMode itself.
          tpSl["tp_trigger_price"] = it.profitLimitPrice.toString()
          tpSl["tp_ord_price"] = if (it.profitPriceType == 1) "-1" else it.profitPrice.toString()
          tpSl["tp_ord_kind"] = if (it.profitPriceMode == 4) 2 else 1
          tpSl["tp_compare"] = if (it.profitPriceMode == 4) 3 else it.profitPriceMode
        }
      }
    }
    // attach_algo is sent only when at least one take-profit or stop-loss key was set, so an empty
    // object never goes out.
    if (!tpSl.isEmpty()) {
      stopArray.add(tpSl)
      params["attach_algo"] = stopArray
    }
    val json = Gson().toJson(params)
    viewModel.addOrderPost(moveType, json)
  }

  /**
   * 跟踪委托
   */
  private fun addStopMoveOrderPost(
    price: String,
    number: String,
    orderType: Int,
    leverage: Int,
    posSide: String,
    type: Int,
    amount: String,
    moveType: Int
  ) {
    val params = JSONObject()
    params["product_name"] = symbolsDetailBean?.product_name
    params["number"] = number.toInt()
    // selectIndexTwo 0 sends trial_type 2, and any other value sends 1.
    params["trial_type"] = if (selectIndexTwo == 0) 2 else 1
    params["trial_amount"] = trialAmount
    // trial_price is left out when blank rather than sent empty.
    if (!trialPrice.isBlank()) {
      params["trial_price"] = trialPrice
    }
    params["pos_side"] = posSide
    params["leverage"] = leverage
    params["mgn_mode"] = if (modelIndex != 0) 1 else 2
    params["order_buy_or_sell"] = type
    params["pos_mode"] = posMode
    params["source"] = 4
    val json = Gson().toJson(params)
    // Trailing orders go through the same ViewModel call as plan orders.
    viewModel.addStopOrderPost(moveType, json)

  }

  /**
   * 计划委托
   */
  private fun addPlanOrderPost(
    price: String,
    number: String,
    orderType: Int,
    leverage: Int,
    positionSide: String,
    type: Int,
    amount: String,
    moveType: Int
  ) {
    val params = JSONObject()
    val stopArray = JSONArray()
    val tpSl = JSONObject()
    params["product_name"] = symbolsDetailBean?.product_name
    params["plan_trigger_price"] = planTriggerPrice
    // planIndex 0 sends a market price of "-1", and otherwise sends the typed limit price.
    params["plan_ord_price"] = if (planIndex == 0) "-1" else planLimitPrice
    // Index 0→3, 1→2, anything else→1. directionSelectIndexFour below uses the same mapping.
    params["plan_compare"] = if (selectIndexFour == 0) 3 else if (selectIndexFour == 1) 2 else 1
    params["pos_side"] = positionSide
    params["leverage"] = leverage
    params["mgn_mode"] = if (modelIndex == 0) 2 else 1
    params["order_buy_or_sell"] = type
    params["pos_mode"] = posMode
    params["source"] = 4
    // This value becomes the compare mode for typed take-profit and stop-loss prices, in place of
    // the fixed 3 used for normal orders.
    val mdPosModeType = if (directionSelectIndexFour == 0) 3 else if (directionSelectIndexFour == 1) 2 else 1
    //按金额或按数量下单
    if (amount.toDouble() > 0) {
      params["trade_ccy"] = 2
      params["number"] = number
      params["amount"] = amount
    } else {
      params["trade_ccy"] = 1
      params["number"] = number.toInt()
      params["amount"] = 0
    }

    if (!TextUtils.isEmpty(binding.openLayout.mDownPrice.text.toString())) {
      tpSl["sl_trigger_price"] = binding.openLayout.mDownPrice.text.toString()
      tpSl["sl_ord_price"] = "-1"
      tpSl["sl_compare"] = mdPosModeType
    }
    if (!TextUtils.isEmpty(binding.openLayout.mUpPrice.text.toString())) {
      tpSl["tp_trigger_price"] = binding.openLayout.mUpPrice.text.toString()
      tpSl["tp_ord_price"] = "-1"
      tpSl["tp_ord_kind"] = 1
      tpSl["tp_compare"] = mdPosModeType
    }
    //止盈止损
    savedEntrustMoveProfitConfirmEvent?.let {
      //持仓类型
      tpSl["pos_side"] = it.posSide
      //止损触发价格
      if (it.lossLimitPrice >= 0) {
        tpSl["sl_trigger_price"] = it.lossLimitPrice.toString()
        tpSl["sl_ord_price"] = if (it.lossPriceType == 1) "-1" else it.lossPrice.toString()
        tpSl["sl_compare"] = it.lossPriceMode
      }
      if (it.profitLimitPrice >= 0.0) {
        if (it.profitPriceMode == 4) {
          tpSl["tp_ord_price"] = it.profitPrice.toString()
          tpSl["tp_ord_kind"] = if (it.profitPriceMode == 4) 2 else 1
        } else {
          tpSl["tp_trigger_price"] = it.profitLimitPrice.toString()
          tpSl["tp_ord_price"] = if (it.profitPriceType == 1) "-1" else it.profitPrice.toString()
          tpSl["tp_ord_kind"] = if (it.profitPriceMode == 4) 2 else 1
          tpSl["tp_compare"] = if (it.profitPriceMode == 4) 3 else it.profitPriceMode
        }
      }
    }
    if (!tpSl.isEmpty()) {
      stopArray.add(tpSl)
      params["attach_algo"] = stopArray
    }
    val json = Gson().toJson(params)
    viewModel.addStopOrderPost(moveType, json)
  }
}
