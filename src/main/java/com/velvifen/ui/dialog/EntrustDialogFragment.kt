/*
 * Shows a bottom-sheet confirmation of an order before it is sent, built only from the arguments
 * Bundle that one of the two getInstance factories writes. When ins_type is "SPOT" every field
 * comes from a JSON request string. Otherwise each value arrives under its own key, and an integer
 * type decides which rows are shown or relabelled. onCreateView runs initView and then fillWidget.
 * fillWidget also reads entrustEvent, tpPrice and slPrice, so setEntrust has to be called before
 * the view is created for those values to appear.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.R
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment
import com.velvifen.common.EntrustSuccessListener
import com.velvifen.data.LocalData
import com.velvifen.databinding.DialogFragmentEntrustConfirmNewBinding
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.viewmodel.UContractViewModel
import org.json.JSONArray
import org.json.JSONObject

class EntrustDialogFragment : BaseImmersiveBottomSheetDialogFragment() {

    private lateinit var binding: DialogFragmentEntrustConfirmNewBinding
    private var listener: EntrustSuccessListener? = null
    /**
     * Read from the "cachedTagPrice" argument in initView and replaced by setTagPrice; only the
     * type 2 branch uses it, as both the subtrahend and the divisor of the percentage.
     */
    private var cachedTagPrice: Double = 0.0 // 标记价格
    private var strongPrice: String? = null // 强平价
    private var entrustEvent: UContractViewModel.Event.EntrustMoveProfitConfirm? = null
    /**
     * The non-SPOT branch replaces this with the "marketPrice" argument; a value above zero makes
     * the amount row show margin and take the margin label.
     */
    private var marketPrice: String? = "-0.1" // 开仓市价 -0.1表示是限价开仓
    /**
     * An empty string here hides the take-profit row in the fallback path that runs when
     * entrustEvent is null.
     */
    private var tpPrice: String = "" // 限价止盈触发价
    private var slPrice: String = "" // 限价止损触发价
    /**
     * Appended after every formatted contract price; it switches to "USD" when insType is "BASE"
     * and is never switched back.
     */
    private var bUnit: String = "USDT"
    /**
     * Overwritten from "ins_type" on each fillWidget call; a missing key becomes the text "null",
     * which takes the non-SPOT branch.
     */
    private var insType: String = "SPOT"

    /**
     * A non-null event takes precedence over tpPrice and slPrice; all three are ignored for
     * contract types 3 and 5 and for SPOT orders.
     */
    fun setEntrust(entrustEvent: UContractViewModel.Event.EntrustMoveProfitConfirm?, tpPrice: String, slPrice: String) {
        this.entrustEvent = entrustEvent
        this.tpPrice = tpPrice
        this.slPrice = slPrice
    }

    fun setListener(listener: EntrustSuccessListener?) {
        this.listener = listener
    }

    /**
     * Writes the views again at once, so the binding must already be inflated; a value set before
     * onCreateView is replaced by the argument in initView.
     */
    fun setTagPrice(tagPrice: Double) {
        cachedTagPrice = tagPrice
        fillWidget()
    }

    private fun initView() {
        binding.top.tvTitle.setText(R.string.dialog_three_title)
        // The SPOT factory stores neither key, so there cachedTagPrice becomes 0.0 and strongPrice
        // null; only contract type 2 reads them.
        cachedTagPrice = requireArguments().getDouble("cachedTagPrice")
        strongPrice = requireArguments().getString("strongPrice")
        binding.top.iconClose.setOnClickListener { dismiss() }

        // The callback receives the checkbox state, and LocalData.mTradeSetting is set to true
        // only when it is checked, never cleared; the sheet closes even when no listener is set.
        binding.tvConfirm.setOnClickListener {
            if (listener != null) {
                if (binding.checkbox.isChecked) {
                    LocalData.mTradeSetting = true
                }
                listener!!.onSuccess(binding.checkbox.isChecked)
            }
            dismiss()
        }
    }

    /**
     * Fills every row from the arguments; it can run more than once, and each branch only sets the
     * rows it handles.
     */
    private fun fillWidget() {
        insType = arguments?.getString("ins_type").toString()
        if (insType == "SPOT") {
            arguments?.let { args ->
                val reqStr = args.getString("reqStr").toString()
                val orderTypeStr = args.getString("order_type_str")
                val jsonObject = JSONObject(reqStr)

                //买卖方向 1买 2卖
                val orderBuyOrSell = jsonObject.optInt("order_buy_or_sell")
                // Only 1 counts as buy; any other value, including a missing key read as 0, shows
                // the sell label in red.
                val buyOrSell = orderBuyOrSell == 1

                var tradeCcy: String
                // trade_ccy 2 shows the amount in USDT; otherwise the part of product_name before
                // the dash is used, so "BTC-USDT" gives "BTC".
                if (jsonObject.optInt("trade_ccy") == 2) {
                    tradeCcy = "USDT"
                } else {
                    tradeCcy = jsonObject.optString("product_name")
                    tradeCcy = tradeCcy.substringBefore("-") //ALEO-USDT表示用USDT计价
                }

                // 获取币种名称
                val productName = jsonObject.optString("product_name")
                // For "BTC-USDT" this gives "USDT" and the symbol "BTC/USDT"; with no dash,
                // substringAfter returns the whole name.
                val priceCurrency = productName.substringAfter("-")
                val trade = jsonObject.optString("product_name").replace("-", "/") //交易对
                binding.symbol.text = trade
                context?.let {
                    binding.tvType.setTextColor(
                        it.getColor(
                            if (jsonObject.optInt("order_buy_or_sell") == 1) R.color.typeGreen
                            else R.color.typeRed
                        )
                    )
                }
                binding.tvType.text = if (buyOrSell) getString(R.string.text_buy_n) else getString(R.string.text_sale_n)
                binding.tvAmount.text = jsonObject.optString("amount") + " " + tradeCcy //委托数量(交易货币单位)
                binding.tvValue.text = orderTypeStr

                //0代表市价单 非0 代表普通单
                val isPrice = jsonObject.optString("price") == "0"
                // A price of exactly the string "0" shows the market-price label; "0.0" would
                // still be shown as a number with the currency.
                binding.tvPrice.text = if (isPrice) getString(R.string.marketPrice) else jsonObject.optString("price") + " " + priceCurrency//委托價格(计价货币单位)

                // The amount label is replaced only for a market buy; a market sell keeps the
                // default label.
                if (isPrice && buyOrSell) {
                    binding.textAmount.text = getString(R.string.amount_value_)
                }

                val jsonArray: JSONArray? = jsonObject.optJSONArray("attach_algo")
                // Only one of the two sections is shown: the price section when attach_algo is
                // missing or empty, the TP/SL section otherwise. Only element 0 is read.
                binding.llPrice.visibility = if (jsonArray == null || jsonArray.length() == 0) View.VISIBLE else View.GONE
                if (jsonArray != null && jsonArray.length() > 0) {
                    binding.llTpSl.visibility = View.VISIBLE
                    val newJsonObject = jsonArray.getJSONObject(0)
                    // An empty trigger gives 0.0, and any value not above zero hides both rows for
                    // that side and leaves their text unset.
                    val tpTriggerPrice = if (newJsonObject.optString("tp_trigger_price").isNullOrEmpty()) 0.0 else DoubleFormatUtils.parseDoubleSafely(newJsonObject.optString("tp_trigger_price"))//止盈触发价
                    val slTriggerPrice = if (newJsonObject.optString("sl_trigger_price").isNullOrEmpty()) 0.0 else DoubleFormatUtils.parseDoubleSafely(newJsonObject.optString("sl_trigger_price"))//止損触发价
                    binding.tpSlKey1.visibility = if (tpTriggerPrice > 0.0) View.VISIBLE else View.GONE
                    binding.tpSlKey2.visibility = if (tpTriggerPrice > 0.0) View.VISIBLE else View.GONE

                    binding.tpSlKey3.visibility = if (slTriggerPrice > 0.0) View.VISIBLE else View.GONE
                    binding.tpSlKey4.visibility = if (slTriggerPrice > 0.0) View.VISIBLE else View.GONE

                    if (tpTriggerPrice > 0.0) {
                        binding.tvTpSlValue1.text = tpTriggerPrice.toString()
                        // An order price of "-1" is shown as the market-price label instead of a
                        // number.
                        binding.tvTpSlValue2.text = if (newJsonObject.optString("tp_ord_price") == "-1") getString(R.string.marketPrice) else newJsonObject.optString("tp_ord_price")
                    }

                    if (slTriggerPrice > 0.0) {
                        binding.tvTpSlValue3.text = slTriggerPrice.toString()
                        binding.tvTpSlValue4.text = if (newJsonObject.optString("sl_ord_price") == "-1") getString(R.string.marketPrice) else newJsonObject.optString("sl_ord_price")
                    }

                }
            }
        } else {
            // Contract path: each value comes from its own argument key, and type chooses the
            // layout.
            arguments?.let { args ->
                val scale = args.getInt("scale")
                val type = args.getInt("type", 0)
                val orderType = args.getInt("orderType", 0)

                marketPrice = args.getString("marketPrice")


                if ("BASE" == insType) {
                    bUnit = "USD"
                }
                if (orderType == 1) {
                    binding.tvMarketPriceOrderTip.visibility = View.VISIBLE
                }

                // Types 0 and 1 change nothing here, and any unlisted type behaves the same; they
                // rely only on the shared code after this block.
                when (type) {
                    //当前委托限价
                    0 -> {
                    }
                    //当前委托市价
                    1 -> {

                    }
                    //当前委托计划
                    2 -> {
                        binding.llBond.visibility = View.VISIBLE
                        // These rows are revealed only when the position text equals the
                        // chase_model_short string and orderType is 3 or 4, but their text is
                        // written in either case.
                        if (TextUtils.equals(
                                args.getString("position"),
                                getString(R.string.chase_model_short)
                            ) && (orderType == 3 || orderType == 4)
                        ) {
                            binding.llKey1.visibility = View.VISIBLE
                            binding.llKey2.visibility = View.VISIBLE
                            binding.tvValue3.visibility = View.VISIBLE
                        }
                        // value is strongPrice minus cachedTagPrice, and rate divides it by
                        // cachedTagPrice to 4 places before multiplying by 100; for 95 and 100
                        // that gives -5, then -0.05, shown as a -5 percent figure.
                        val value = NumberUtils.subtract(strongPrice!!.toDouble(), cachedTagPrice)
                        binding.tvValue3.text = NumberUtils.formatCS(value, scale) + " " + bUnit
                        val rate = AmountCalculationUtils.divide(value.toDouble(), cachedTagPrice, 4)
                        val percent = NumberUtils.multiply(rate.toDouble(), 100.0)
                        binding.tvValue2.text = "$percent%"
                        binding.tvValue1.text = NumberUtils.formatCS(strongPrice, scale) + " " + bUnit
                        binding.tvBondValue.text = args.getString("margin")
                    }
                    //计划委托
                    3 -> {
                        // Type 3 reuses the trigger row for trialAmount and the price row for
                        // trialPrice; the shared price assignment below skips this type.
                        binding.tvTrigger.text = getString(R.string.entrust_confirm_callback_text)
                        binding.tvTriggerPrice.text = args.getString("trialAmount")
                        binding.llTriggerPrice.visibility = View.VISIBLE
                        binding.tvEntrustName.text = getString(R.string.entrust_activate_price)
                        val trialPrice = args.getString("trialPrice")
                        binding.tvPrice.text = trialPrice
                    }
                    //计划委托_计划委托
                    4 -> {
                        binding.llTriggerPrice.visibility = View.VISIBLE
                        val triggerPrice = args.getString("triggerPrice")
                        val limitPrice = args.getString("limitPrice")
                        binding.tvTriggerPrice.text = triggerPrice
                        binding.tvPrice.text = limitPrice
                    }
                    //计划委托_止盈止损
                    5 -> {
                        // Type 5 turns the four rows into take-profit trigger and limit plus
                        // stop-loss trigger and limit, and turns the two key rows into amount and
                        // price type.
                        binding.llTriggerPrice.visibility = View.VISIBLE
                        binding.llKey1.visibility = View.VISIBLE
                        binding.llKey2.visibility = View.VISIBLE

                        binding.tvTrigger.text = getString(R.string.text_tpsl_trigger_price)
                        binding.tvEntrustName.text = getString(R.string.entrust_history_profit_limit_price)
                        binding.textAmount.text = getString(R.string.entrust_history_loss_trigger_price)
                        binding.tvKey.text = getString(R.string.entrust_history_loss_limit_price)
                        binding.tvKey1.text = getString(R.string.number)
                        binding.tvKey2.text = getString(R.string.string_type)
                        binding.tvTriggerPrice.text = requireArguments().getString("oneWayPrice")
                        binding.tvPrice.text = requireArguments().getString("oneWayEntrustPrice")
                        // directionIndex 0 shows only the one-way pair, hides the loss rows and
                        // relabels the first two as trigger and entry price; any other index also
                        // fills the loss rows with the two-way values.
                        if (requireArguments().getInt("directionIndex", 0) == 0) {
                            binding.llAmount.visibility = View.GONE
                            binding.llKey.visibility = View.GONE
                            binding.tvTrigger.text = getString(R.string.text_trigger_price_constract)
                            binding.tvEntrustName.text = getString(R.string.text_enter_price_constract)
                        } else {
                            binding.tvAmount.text = requireArguments().getString("twoWayPrice")
                            binding.tvValue.text = requireArguments().getString("twoWayEntrustPrice")
                        }
                        binding.tvValue1.text = requireArguments().getString("amount")
                        binding.tvValue2.text = requireArguments().getString("priceType")
                    }

                    else -> {}
                }

                binding.symbol.text = args.getString("symbol") + getString(R.string.perpetual)
                // Types 3 to 5 already wrote tvPrice above, so only the other types take the plain
                // price argument.
                if (type != 3 && type != 4 && type != 5) binding.tvPrice.text = args.getString("price")
                if (type != 5) {
                    // With the default "-0.1" the amount is shown; a positive market price shows
                    // margin instead, matching the label change further down.
                    if (marketPrice!!.toDouble() > 0) {
                        binding.tvAmount.text = args.getString("margin")
                    } else {
                        binding.tvAmount.text = args.getString("amount")
                    }
                }
                // Types 3 and 5 show their own trigger values, so the attached TP/SL section is
                // filled for the other types only.
                if (type != 3 && type != 5) {
                    if (entrustEvent != null) {
                        binding.llTpSl.visibility = View.VISIBLE
                        // A negative lossLimitPrice leaves the stop-loss rows as they were;
                        // lossPriceType 1 shows the market-price label instead of lossPrice.
                        if (entrustEvent!!.lossLimitPrice >= 0) {
                            binding.tvTpSlValue3.text = NumberUtils.formatCS(entrustEvent!!.lossLimitPrice, scale) + " " + bUnit
                            if (entrustEvent!!.lossPriceType == 1) binding.tvTpSlValue4.text = getString(R.string.marketPrice)
                            else binding.tvTpSlValue4.text = NumberUtils.formatCS(entrustEvent!!.lossPrice, scale) + " " + bUnit
                        }
                        // Profit mode 4 hides the trigger row and shows profitLimitPrice in the
                        // order-price row, under a label joined from the profit and limit strings.
                        if (entrustEvent!!.profitPriceMode == 4) {
                            binding.tpSlKey1.visibility = View.GONE
                            binding.tvTpSlKey2.text = getString(R.string.text_profit) + getString(R.string.limitPrice)//计划委托_止盈限价价格
                            binding.tvTpSlValue2.text = NumberUtils.formatCS(entrustEvent!!.profitLimitPrice, scale) + " " + bUnit
                        } else {
                            if (entrustEvent!!.profitLimitPrice >= 0) {
                                binding.tvTpSlValue1.let { it.text = NumberUtils.formatCS(entrustEvent!!.profitLimitPrice, scale) + " " + bUnit }
                                if (entrustEvent!!.profitPriceType == 1) binding.tvTpSlValue2.text = getString(R.string.marketPrice)
                                else binding.tvTpSlValue2.text = NumberUtils.formatCS(entrustEvent!!.profitPrice, scale) + " " + bUnit
                            }

                        }
                    } else {
                        // Without an event only trigger prices are known, so both order-price rows
                        // are hidden, and the section appears if either trigger is non-empty.
                        binding.tpSlKey2.visibility = View.GONE
                        binding.tpSlKey4.visibility = View.GONE
                        if (!TextUtils.isEmpty(tpPrice)) {
                            binding.llTpSl.visibility = View.VISIBLE
                            binding.tpSlKey1.visibility = View.VISIBLE
                            binding.tvTpSlValue1.text = NumberUtils.formatCS(tpPrice, scale) + " " + bUnit
                        } else binding.tpSlKey1.visibility = View.GONE

                        if (!TextUtils.isEmpty(slPrice)) {
                            binding.llTpSl.visibility = View.VISIBLE
                            binding.tpSlKey3.visibility = View.VISIBLE
                            binding.tvTpSlValue3.text = NumberUtils.formatCS(slPrice, scale) + " " + bUnit
                        } else binding.tpSlKey3.visibility = View.GONE
                    }
                }
                val direction = args.getString("direction")
                // Only the exact text "BUY" shows green buy; null or any other text shows red
                // sell.
                val buy = direction == "BUY"
                context?.let { binding.tvType.setTextColor(it.getColor(if (buy) R.color.typeGreen else R.color.typeRed)) }
                binding.tvType.text = if (buy) getString(R.string.text_buy_n) else getString(R.string.text_sale_n)

                //杠杆类型 + 杠杆
                binding.tvLeverage.text = args.getString("position") + " " + args.getString("mul")

                // Type 5 has reused textAmount and tvValue for loss prices, so these two label
                // updates skip it.
                if (type != 5 && marketPrice!!.toDouble() > 0) binding.textAmount.text = getString(R.string.dialog_title_margin)

                if (type != 5) binding.tvValue.text = args.getString("priceType")
            }
        }
    }

    /**
     * Maps an order type code to a label: codes 1, 2 and 3 to 5 take entries 1, 0 and 2 of
     * entrust_type, and 102 and 103 take entries 3 and 4, so the array needs at least five
     * entries. Codes 9 and 101 use their own strings, and any other code returns an empty string.
     */
    private fun getOrderTypeStr(type: Int): String {
        val pricetype_array = resources.getStringArray(R.array.entrust_type)
        val entrust_types = pricetype_array.toList()
        var orderTypeStr = ""
        when (type) {
            1 -> orderTypeStr = entrust_types[1]
            2 -> orderTypeStr = entrust_types[0]
            3, 4, 5 -> orderTypeStr = entrust_types[2]
            //批量
            9 -> orderTypeStr = resources.getString(R.string.entrust_history_batch_close_order_type)
            101 -> orderTypeStr = resources.getString(R.string.entrust_history_close_set_profit_loss)
            102 -> orderTypeStr = entrust_types[3]
            103 -> orderTypeStr = entrust_types[4]
        }
        return orderTypeStr
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // initView must run before fillWidget because it loads cachedTagPrice and strongPrice,
        // which the type 2 branch reads.
        binding = DialogFragmentEntrustConfirmNewBinding.inflate(inflater)
        initView()
        fillWidget()
        return binding.root
    }

    companion object {
        /**
         * Factory for SPOT orders: only these three keys are stored, so every other key takes its
         * Bundle default.
         */
        fun getInstance(
            reqStr: String,
            insType: String,
            orderTypeStr: String
        ): EntrustDialogFragment {
            val params = EntrustDialogFragment()

            // 将参数保存到 Bundle 中
            val bundle = Bundle()

            bundle.putString("order_type_str", orderTypeStr)
            bundle.putString("reqStr", reqStr)
            bundle.putString("ins_type", insType)
            params.arguments = bundle // 将 Bundle 传递给 Fragment

            return params
        }

        /**
         * Factory for contract orders: each value is stored under its own key, and cachedTagPrice
         * must be non-null because of the non-null assertion below.
         */
        fun getInstance(
            type: Int, symbol: String?, direction: String?, price: String?,
            amount: String?, position: String?, priceType: String?, mul: String?,
            margin: String?, trialPrice: String?, trialAmount: String?,
            triggerPrice: String?, limitPrice: String?, oneWayPrice: String?,
            twoWayPrice: String?, oneWayEntrustPrice: String?,
            twoWayEntrustPrice: String?,   directionIndex: Int,
            strongPrice: String?, cachedTagPrice: Double?, orderType: Int,
            marketPrice: String?, scale: Int, insType: String?
        )
        : EntrustDialogFragment {
            val params = EntrustDialogFragment()

            // 将参数保存到 Bundle 中
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("symbol", symbol)
            bundle.putString("direction", direction)
            bundle.putString("price", price)
            bundle.putString("amount", amount)
            bundle.putString("position", position)
            bundle.putString("priceType", priceType)
            bundle.putString("mul", mul)
            bundle.putString("margin", margin)
            bundle.putString("trialPrice", trialPrice)
            bundle.putString("trialAmount", trialAmount)
            bundle.putString("triggerPrice", triggerPrice)
            bundle.putString("limitPrice", limitPrice)
            bundle.putString("oneWayPrice", oneWayPrice)
            bundle.putString("twoWayPrice", twoWayPrice)
            bundle.putString("oneWayEntrustPrice", oneWayEntrustPrice)
            bundle.putString("twoWayEntrustPrice", twoWayEntrustPrice)
            bundle.putInt("directionIndex", directionIndex)
            bundle.putString("strongPrice", strongPrice)
            bundle.putDouble("cachedTagPrice", cachedTagPrice!!)
            bundle.putInt("orderType", orderType)
            bundle.putString("marketPrice", marketPrice)
            bundle.putString("ins_type", insType)
            bundle.putInt("scale", scale)
            params.arguments = bundle // 将 Bundle 传递给 Fragment

            return params
        }
    }
}
