/*
 * Shows a contract symbol's one-tap long and short order buttons, its open-position count and a
 * close-all action. Inflation happens at construction because the init block touches the lazy
 * binding. setLifecycleOwner stores the fragment manager, subscribes to the view model's position,
 * balance and leverage-config results, then requests them. Clicks read the symbol, leverages and
 * modes kept in the fields and post orders through the same view model.
 */
package com.velvifen.ui.asset.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.databinding.ViewKlineTradeBinding
import com.velvifen.ui.dialog.ConfirmInfoDialog
import com.velvifen.ui.home.MainActivity
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UCViewModel
import com.velvifen.viewmodel.UContractViewModel

class KLineTradeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * The binding attaches the inflated layout to this view, so the view never calls addView
     * itself.
     */
    private val binding: ViewKlineTradeBinding by lazy {
        ViewKlineTradeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var symbol: String = ""
    var type: Int = 0
    var owner: LifecycleOwner? = null
    var fragmentManager: FragmentManager? = null

    /**
     * The defaults of 5 for leverage and 2 for both modes stay in use until a leverage config
     * arrives in setLifecycleOwner.
     */
    var leverage1: Int = 5
    var leverage2: Int = 5
    var posMode: Int = 2
    var mgnMode: Int = 2

    val viewModel: UContractViewModel by lazy {
        UContractViewModel()
    }


    private val ucViewModel: UCViewModel by lazy {
        UCViewModel()
    }


    init {
        binding.textOrderNum.setOnClickListener {
            MainActivity.changePageAndCoin(context, symbol, type)
        }
        binding.tvOrderNum.setOnClickListener {
            MainActivity.changePageAndCoin(context, symbol, type)
        }

        // Sends one unit with an empty price, side "LG" and buy/sell value 1, using the leverage1
        // field.
        binding.card1.setOnClickListener {
            addOrderPost(
                symbol, "", "1", 1, leverage1, "LG", 1
            )
        }

        binding.card3.setOnClickListener {
            addOrderPost(
                symbol, "", "1", 1, leverage2, "ST", 2
            )
        }

        // A logged-out user goes to login, and an empty or missing positions list does nothing.
        // With no fragment manager set, no dialog shows and nothing is closed.
        binding.oneKeyFlat.setOnClickListener {
            if (!MyApplication.getApp().isLogin) {
                OpenActUtils.openLoginAct()
            } else {
                if (BaseUtils.isEmptyList(viewModel.currentPositionsListBean.value)) {
                    return@setOnClickListener
                }

                val confirmInfoDialog = ConfirmInfoDialog(
                    context.getString(R.string.common_entrust_notice),
                    context.getString(R.string.dialog_entrust_move_profit_batch_cancel_orders),
                ) {
                    viewModel.positionCloseAllPut()
                }
                fragmentManager?.let {
                    confirmInfoDialog.show(it, "Confirm Info")
                }

            }
        }
    }


    /**
     * The Gson output carries the JSONObject's map entries as one flat JSON object, which is then
     * posted with 0 as the first argument.
     */
    private fun addOrderPost(
        symbol: String,
        price: String,
        number: String,
        orderType: Int,
        leverage: Int,
        posSide: String,
        type: Int,
    ) {
        val jsonObject = JSONObject()
        jsonObject["product_name"] = symbol
        jsonObject["order_type"] = orderType
        jsonObject["leverage"] = leverage
        jsonObject["pos_side"] = posSide
        jsonObject["order_buy_or_sell"] = type
        jsonObject["mgn_mode"] = mgnMode
        jsonObject["pos_mode"] = posMode
        jsonObject["source"] = 4
        jsonObject["price"] = price
        // toInt throws NumberFormatException on a non-integer string; both callers pass "1".
        jsonObject["number"] = number.toInt()
        val json = Gson().toJson(jsonObject)
        viewModel.addOrderPost(0, json)
    }

    private var availableBalance = 0.0

    var tagPrice = "0.0"
    fun refreshOpen(tagPrice: String) {
    }

    /**
     * This only changes what later clicks send and does not request fresh data.
     */
    fun setSymbol(symbol: String, type: Int) {
        this.symbol = symbol
        this.type = type
    }

    /**
     * Each call adds another set of observers, so repeated calls with the same owner run every
     * handler more than once.
     */
    fun setLifecycleOwner(symbol: String, owner: LifecycleOwner, fragmentManager: FragmentManager) {
        this.symbol = symbol
        this.fragmentManager = fragmentManager
        this.owner = owner
        viewModel.currentPositionsListBean.observe(owner) {
            // A null list shows "(0)".
            binding.tvOrderNum.text = "(${it?.size ?: 0})"
        }

        viewModel.balanceResponse.observe(
            owner,
        ) {
            // The first entry whose coin is "USDT" supplies the balance; a null list or no match
            // gives 0.0, and a non-numeric balance throws.
            availableBalance = it?.find { balance -> balance.coin == "USDT" }?.assets_balance?.toDouble() ?: 0.0
            refreshOpen(tagPrice)
        }

        viewModel.leverageConfigSetBean.observe(
            owner,
        ) {
            it?.apply {
                // Unqualified posMode and mgnMode here are the received bean's values: posMode 2
                // (one-way) uses the one-way leverage, otherwise mgnMode 2 (cross) picks the
                // crossLong/crossShort fields.
                leverage1 = if (posMode == 2) oneWayLeverage else if (mgnMode == 2) crossLong else isolatedLong
                leverage2 = if (posMode == 2) oneWayLeverage else if (mgnMode == 2) crossShort else isolatedShort
                // Copying the bean's modes back makes later orders send the modes the leverages
                // were picked for. For example, posMode 1 and mgnMode 1 give isolatedLong and
                // isolatedShort.
                this@KLineTradeView.posMode = posMode
                this@KLineTradeView.mgnMode = mgnMode
            }
        }

        // These requests are answered through the observers registered above.
        viewModel.getLeverageData(symbol)
        viewModel.getCurrentPositions()

        viewModel.getAssetsTradingList()
    }
}
