/*
 * Moves an amount of one coin between the fund account and the trading account, in the direction
 * held in `direction`. initViews reads the starting coin and direction from the intent, asks the
 * view model for both account lists and wires the controls. The list flows pick a default coin and
 * then call notifyCoin and notifyBalance. notifyBalance sets `balance`, which the "all" button
 * copies into the amount field. For the trading side it also deducts the unrealized loss from
 * cross-margin positions. Dialogs change the coin or the account, and every change ends in the
 * same refresh calls.
 */
package com.velvifen.ui.asset

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.common.MoneyValueFilter
import com.velvifen.data.CoinData
import com.velvifen.databinding.ActivityOverturnBinding
import com.velvifen.entity.asset.AssetFunBean
import com.velvifen.entity.asset.AssetTotalBean
import com.velvifen.entity.asset.TradeListItemBean
import com.velvifen.entity.contract.PositionItem
import com.velvifen.ext.getContent
import com.velvifen.ext.loadUrl
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.strOverZero
import com.velvifen.ext.strToBigDecimal
import com.velvifen.ext.toast
import com.velvifen.socket.ws.sokcet.model.request.pri.assetstate.AssetsStateData
import com.velvifen.socket.ws.sokcet.model.request.pri.assetstate.AssetsStateResponse
import com.velvifen.ui.asset.dialog.TransferSelectCoinDialog
import com.velvifen.ui.asset.dialog.TransferSwitchAccountDialog
import com.velvifen.utils.NumberUtils
import com.velvifen.viewmodel.AssetViewModel
import com.velvifen.viewmodel.UContractViewModel
import io.sentry.android.core.SentryLogcatAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class TransferActivity : BaseActivity() {

    private val binding by lazy { ActivityOverturnBinding.inflate(layoutInflater) }

    override fun getContentView(): View = binding.root

    private var coin = ""
    /**
     * FROMTYPE_FUN means the transfer runs from the fund account to the trading account, and
     * FROMTYPE_TRADE means the reverse. The intent's "direction" extra overrides the default.
     */
    private var direction = FROMTYPE_FUN
    /**
     * Holds the transferable amount as a plain decimal string. notifyBalance rewrites it, and the
     * "all" button reads it.
     */
    private var balance = "0"

    override fun initViews(savedInstanceState: Bundle?) {
        if (intent.hasExtra("coin")) coin = intent.getStringExtra("coin") ?: ""
        if (intent.hasExtra("direction")) direction = intent.getIntExtra("direction", FROMTYPE_FUN)

        binding.bar.setTitle(getString(R.string.tv_overturn))

        // Both lists are requested right away, so that the flow collectors below can pick a
        // default coin and a balance for either direction.
        viewModel.getAssetFunList()
        viewModel.getAssetTradingList()

        //转账 数据
        binding.editNumber.filters = arrayOf<InputFilter>(MoneyValueFilter(12))
        notifyAccount()
        binding.tvCoinName.text = coin

        binding.tvOverturn.onClick() {
            displayLoadingPopup()
            viewModel.postTrans(coin, binding.editNumber.getContent(), direction)
        }
        binding.fromLayout.onClick {
            showSelectDialog(true)
        }
        binding.toLayout.onClick {
            showSelectDialog(false)
        }
        binding.iconSwitch.onClick {
            //切换账户
            switchAccount()
        }
        //输入金额
        binding.editNumber.onTextInputListener {
            // The transfer button stays disabled for empty input and for values of zero or less.
            // It is the only place that enables it.
            binding.tvOverturn.isEnabled = (it.isNotEmpty() && it.strToBigDecimal() > BigDecimal("0"))
        }
        //切换币种
        binding.rlCoin.onClick {
            val assetFunlist = arrayListOf<AssetFunBean>()
            val assetTradingList = arrayListOf<TradeListItemBean>()
            val listCombinedFu = arrayListOf<PositionItem>()

            // The coin dialog gets only the source account's data. In the fund direction the trade
            // and position lists stay empty, and in the trade direction the fund list stays empty.
            if (direction == FROMTYPE_FUN) {
                viewModel.assetFunListFlow.value?.let { assetFunlist.addAll(it) }
            } else {
                viewModel.assetTradeListFlow.value?.let { assetTradingList.addAll(it) }
                uContractViewModel.currentPositionsListBean.value?.let { listCombinedFu.addAll(it) }
            }
            val dialog =
                TransferSelectCoinDialog.newInstance(assetFunlist, assetTradingList, listCombinedFu)
            dialog.setOnSelectCoinClick {
                // If the dialog returns a null coin, USDT is used. notifyCoin then clears the
                // amount field, so an amount typed for the old coin is not kept.
                coin = it ?: "USDT"
                //刷新可用余额
                notifyBalance()
                notifyCoin()
            }
            dialog.show(supportFragmentManager, "TransferSelectCoinDialog")
        }

        //全部
        binding.tvAll.onClick {
            // Truncates the balance to 8 decimals rather than rounding, so the field never exceeds
            // what is available. For example, "1.234567899" becomes "1.23456789" and "2.50000000"
            // becomes "2.5".
            binding.editNumber.setText(
                balance.strToBigDecimal().setScale(8, RoundingMode.DOWN).stripTrailingZeros()
                    .toPlainString()
            )
        }

        notifyCoin()
        notifyBalance()

        //转账结果
        lifecycleScope.launch {
            viewModel.transResultFlow.flowWithLifecycle(lifecycle).collect {
                hideLoadingPopup()
                // Only code 200 counts as success. Any other value just closes the loading popup
                // that the transfer button opened.
                when (it) {
                    200 -> {
                        toast(getString(R.string.transferred_successfully))
                        viewModel.getAssetFunList()
                        viewModel.getAssetTradingList()
                        // After success, both lists are reloaded, and an all-zero assets-state
                        // message is posted on the default EventBus for any registered subscriber.
                        EventBus.getDefault().post(
                            AssetsStateResponse(
                                "tradingV2.assets", "", AssetsStateData(
                                    0L, "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"
                                )
                            )
                        )
                    }
                }
            }
        }
        //隐藏弹窗
        lifecycleScope.launch {
            viewModel.hideLoadingFlow.flowWithLifecycle(lifecycle).collect {
                hideLoadingPopup()
            }
        }

        //资金账户币种列表
        lifecycleScope.launch {
            viewModel.assetFunListFlow.flowWithLifecycle(lifecycle).collect {
                if (direction == FROMTYPE_FUN) {
                    // The first coin in the fund list is used only when none was passed in.
                    // Updates that arrive while the direction is trade are ignored here.
                    if (coin.isEmpty()) coin = it?.firstOrNull()?.coin_name ?: ""
                    notifyCoin()
                    notifyBalance()
                }
            }
        }
        //合约账户币种列表
        lifecycleScope.launch {
            viewModel.assetTradeListFlow.flowWithLifecycle(lifecycle).collect {
                if (direction == FROMTYPE_TRADE) {
                    // This mirrors the fund collector but reads `coin` from trading items. It
                    // reacts only while the direction is trade.
                    if (coin.isEmpty()) coin = it?.firstOrNull()?.coin ?: ""
                    notifyCoin()
                    notifyBalance()
                }
            }
        }

    }

    //资产列表
    private var totalAsset: AssetTotalBean? = null
    private val viewModel by lazy { AssetViewModel() }
    private val uContractViewModel by lazy { UContractViewModel() }

    /**
     * Clearing the amount field also fires the input listener, which disables the transfer button
     * again.
     */
    private fun notifyCoin() {
        //切换币种 刷新
        binding.editNumber.setText("")
        binding.tvCoinName.text = coin
        val coinLogo = CoinData.getCoinLogo(coin)
        binding.riLogo.loadUrl(coinLogo, this)
    }

    /**
     * Sets `balance` and the usable-amount label for the source account only. Exactly one of the
     * two branches runs, depending on `direction`.
     */
    private fun notifyBalance() {
        //刷新可用余额
        if (direction == FROMTYPE_FUN) {
            val assetFunBean =
                viewModel.assetFunListFlow.value?.find { it?.coin_name == coin }
            try {
                // In the fund direction the available amount is the item's `balance`, or "0" when
                // the coin is not in the list. Any exception during conversion gives "0.0".
                balance = (assetFunBean?.balance ?: "0").strOverZero()
                SentryLogcatAdapter.e(
                    "TAG",
                    "notifyBalance: FROMTYPE_FUN $balance ${coin} ${assetFunBean?.decimals.toString()}",
                )
            } catch (e: Exception) {
                balance = "0.0"
            }
            binding.textUsable.text =
                "${NumberUtils.formatCSZero(balance, assetFunBean?.decimals ?: 8)} $coin"
        }
        if (direction == FROMTYPE_TRADE) {
            val assetTradingBean =
                viewModel.assetTradeListFlow.value?.find { it?.coin == coin }

            //获取未实现盈亏
            val insType =
                if (coin == "USDT") {
                    "SWAP"
                } else {
                    "BASE"
                }

            // USDT is matched against SWAP positions and any other coin against BASE positions.
            // The result is zero or negative.
            val totalProfitAccount = calculateTotalAccountEquity(coin, insType)
            val experience = assetTradingBean?.experience?.toDoubleOrNull() ?: 0.0
            // The larger of the experience amount and the size of the unrealized loss is held
            // back. For example, with experience 5 and a loss of -8, 8 is withheld.
            val freezeVal = maxOf(experience, abs(totalProfitAccount))

            // The transferable amount is transfer_balance minus the withheld amount, floored at
            // zero and truncated to the coin's decimals (8 when missing). For example, 100 - 8 =
            // 92, while 3 - 8 gives 0.
            balance = try {
                var decimal =
                    (assetTradingBean?.transfer_balance ?: "0").strToBigDecimal().subtract(
                        BigDecimal(freezeVal)
                    )
                if (decimal < BigDecimal.ZERO) {
                    decimal = BigDecimal.ZERO
                }
                decimal.setScale(assetTradingBean?.decimals ?: 8, RoundingMode.DOWN).toPlainString()
                    .strOverZero()
            } catch (e: Exception) {
                "0.0"
            }
            SentryLogcatAdapter.e(
                "TAG",
                "notifyBalance: FROMTYPE_TRADE $balance $coin ${assetTradingBean?.decimals.toString()}",
            )
            binding.textUsable.text =
                "${NumberUtils.formatCSZero(balance, assetTradingBean?.decimals ?: 8)} $coin"
        }
        SentryLogcatAdapter.e("TAG", "notifyBalance: $coin $balance $direction")
    }

    //切换账户
    private fun switchAccount() {
        // Flips between the two directions. The coin is kept, and the labels and balance are
        // recomputed for the new source account.
        direction = if (direction == FROMTYPE_FUN) FROMTYPE_TRADE else FROMTYPE_FUN
        notifyAccount()
        notifyBalance()
    }

    /**
     * The from and to labels are always opposite accounts, both derived from `direction`.
     */
    private fun notifyAccount() {
        binding.fromAccount.text =
            getString(if (direction == FROMTYPE_FUN) R.string.asset_fun_account else R.string.asset_trade_account)
        binding.toAccount.text =
            getString(if (direction == FROMTYPE_TRADE) R.string.asset_fun_account else R.string.asset_trade_account)
    }

    //当前是那个账户
    private fun getCurAccount(isFrom: Boolean): Int {
        // Maps the current direction to the account shown on the given side. The fund account is
        // the source in FROMTYPE_FUN and the destination in FROMTYPE_TRADE.
        return if (if (isFrom) {
                direction == FROMTYPE_FUN
            } else {
                direction != FROMTYPE_FUN
            }
        ) ASSET_ACCOUNT_TYPE else TRADE_ACCOUNT_TYPE
    }

    private fun showSelectDialog(isFrom: Boolean) {
        var fundBalance: String = "0"
        var tradeBalance: String = "0"
        // The trading-side balance given to the dialog is `available_balance`, not the adjusted
        // amount that notifyBalance computes.
        viewModel.assetFunListFlow.value?.find { it?.coin_name == coin }?.let { fundBalance = it.balance ?: "0" }
        viewModel.assetTradeListFlow.value?.find { it?.coin == coin }?.let { tradeBalance = it.available_balance ?: "0" }

        // Requests fresh positions for later balance calculations. The dialog opens without
        // waiting for them.
        uContractViewModel.getCurrentPositions()

        val dialog = TransferSwitchAccountDialog.newInstance(
            coin,
            isFrom,
            getCurAccount(isFrom), fundBalance, tradeBalance
        )
        // Only a choice made on the from side changes `direction`. A choice on the to side only
        // refreshes the labels and the balance.
        dialog.setOnSelectAccountClick {
            if (isFrom) {
                direction = if (it == ASSET_ACCOUNT_TYPE) FROMTYPE_FUN else FROMTYPE_TRADE
            }
            notifyAccount()
            notifyBalance()
        }
        dialog.show(supportFragmentManager, "TransferSwitchAccountDialog")
    }

    // Tính tổng lãi/lỗ chưa thực hiện của các vị thế hiện tại; chỉ trả về phần lỗ (không dương)
    private fun calculateTotalAccountEquity(coin: String, insType: String): Double {
        // Lấy danh sách vị thế hiện tại
        val listCombinedFu = uContractViewModel.currentPositionsListBean.value

        // Cộng dồn lãi/lỗ của từng vị thế
        val totalAccountEquity = listCombinedFu?.filter { coinAssetSwapBean ->
            if (insType == "SWAP") {
                // For SWAP, every SWAP position is counted whatever its product. For BASE, only
                // the product named coin + "USD" is counted.
                coinAssetSwapBean.ins_type == insType
            } else {
                coinAssetSwapBean.ins_type == insType && coinAssetSwapBean.product_name == "$coin" + "USD"
            }
        }?.sumOf { coinAssetSwapBean ->

            var buildProfit = 0.0
            // sumOf is inline, so this return exits the whole method. If any matching position has
            // a zero mark price, the total is 0.0.
            val now = getTagPrice(coinAssetSwapBean.product_name).toDouble()
            if (now == 0.0) {
                return 0.0
            }
            if (insType == "SWAP") {
                val faceValue =
                    getSwapValue(coinAssetSwapBean.product_name)
                // Only positions with mgn_mode 2 add to the sum. All others contribute 0.0.
                if (coinAssetSwapBean.mgn_mode == 2) {
                    if (coinAssetSwapBean.side == "LG") {
                        // Linear PnL for a long. For example, open 100, mark 90, face value 0.01
                        // and 10 held gives (90 - 100) * 0.01 * 10 = -1.0.
                        buildProfit =
                            (now - coinAssetSwapBean.open_avg_price.toDouble()) * faceValue * coinAssetSwapBean.hold_position_amount
                    } else {
                        buildProfit =
                            (coinAssetSwapBean.open_avg_price.toDouble() - now) * faceValue * coinAssetSwapBean.hold_position_amount
                    }
                }
            } else {
                val faceValue =
                    getSwapValue(coinAssetSwapBean.product_name)
                if (coinAssetSwapBean.mgn_mode == 2) {
                    // Inverse PnL uses reciprocal prices. For example, a short opened at 50 and
                    // marked at 40 gives (1/40 - 1/50) * face * amount, which is positive.
                    if (coinAssetSwapBean.side == "ST") {
                        buildProfit =
                            (1 / now - 1 / coinAssetSwapBean.open_avg_price.toDouble()) * faceValue * coinAssetSwapBean.hold_position_amount
                    } else {
                        buildProfit =
                            (1 / coinAssetSwapBean.open_avg_price.toDouble() - 1 / now) * faceValue * coinAssetSwapBean.hold_position_amount
                    }
                }
            }
            buildProfit
        } ?: 0.0 // Giá trị mặc định nếu danh sách là null

        // Gains are dropped and only losses are kept. A total of +3 returns 0.0, and a total of -4
        // returns -4.0.
        return 0.0 + minOf(0.0, totalAccountEquity)

    }

    //根据 symbol 获取面值
    fun getSwapValue(symbol: String): Double {
        return CoinData.findSwapValueBySymbol(symbol).toDouble()
    }

    fun getTagPrice(symbol: String): String {
        return try {
            // A null result or an exception becomes "0.0", which calculateTotalAccountEquity
            // treats as the zero-price case.
            CoinData.getSwapCurrentTagPrice(symbol) ?: "0.0"
        } catch (e: Exception) {
            e.printStackTrace()
            "0.0"
        }
    }

    companion object {

        const val FROMTYPE_FUN = 1
        const val FROMTYPE_TRADE = 2

        /**
         * These account codes go into and come back from TransferSwitchAccountDialog. They are
         * separate from the direction codes, even though the numbers are the same.
         */
        const val ASSET_ACCOUNT_TYPE = 1
        const val TRADE_ACCOUNT_TYPE = 2
    }
}
