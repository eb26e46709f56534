/*
 * Screen for moving a rakeback coin balance: it shows the chosen account's usable balance, takes
 * an amount (typed, or the whole balance), and sends a transfer request through the view model.
 * initViews starts two long-lived collectors. The first reloads all rakeback assets after a
 * transfer result of 200. The second re-resolves the selected account on each asset emission and
 * redraws it through initCoin. The balance field is written only by initCoin and is read by the
 * amount check and the "all" button.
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
import com.velvifen.databinding.ActivityRakebackTransferBinding
import com.velvifen.entity.rakeback.CoinAccount
import com.velvifen.ext.content
import com.velvifen.ext.getContent
import com.velvifen.ext.loadUrl
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.strOverZero
import com.velvifen.ext.strToBigDecimal
import com.velvifen.ext.toast
import com.velvifen.ui.asset.dialog.TransferRakeBackSelectCoinDialog
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.viewmodel.AssetViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RakeBackTransferActivity : BaseActivity() {

    private val binding by lazy { ActivityRakebackTransferBinding.inflate(layoutInflater) }
    override fun getContentView(): View = binding.getRoot()
    internal val viewModel: AssetViewModel by lazy { AssetViewModel() }
    /**
     * Selected account. It starts from the "bean" intent extra and may stay null until the assets
     * arrive.
     */
    private var coinBean: CoinAccount? = null
    private var balance = "0"
    /**
     * Collector started by the coin picker, kept so that the next click can cancel it.
     */
    private var coinListJob: Job? = null
    override fun initViews(savedInstanceState: Bundle?) {
        coinBean = intent.getParcelableExtra<CoinAccount>("bean")
        binding.bar.setTitle(getString(R.string.rateback_transfer))
        // Draws once before any data arrives; with no extra, the label shows "USDT" and a balance
        // derived from "0".
        initCoin();
        viewModel.getRakeBackAllAssets()

        binding.editNumber.filters = arrayOf<InputFilter>(MoneyValueFilter(12))

        binding.tvOverturn.onClick {
            // Compared as Double. For example, with a balance of "5", an entry of "5.1" shows the
            // not-enough toast and sends nothing.
            if (binding.editNumber.content.toDouble() > balance.toDouble()) {
                WonderfulToastUtils.showToast(getString(R.string.text_balance_not_enough))
                return@onClick
            }
            // Only the transfer result collector below hides this popup.
            displayLoadingPopup()
            viewModel.getCommissionTransfer(coinBean?.coin_id?.toString(), binding.editNumber.content)
        }
        binding.editNumber.onTextInputListener { s ->
            binding.tvOverturn.isEnabled = s.isNotEmpty() && s.strToBigDecimal() > BigDecimal("0")
        }
        binding.rlCoin.onClick {
            // The dialog receives this list right away. The collector below fills it as the flow
            // emits, and each click replaces the previous collector.
            val listData = ArrayList<CoinAccount?>()
            // Fills the dialog's list from the asset flow as it emits
            coinListJob?.cancel()
            coinListJob = lifecycleScope.launch {
                viewModel.allRakeBackAssetDataFlow.flowWithLifecycle(lifecycle)
                    .collect { allAssetData ->
                        allAssetData?.let {
                            it.coin_accounts?.let { list ->
                                listData.clear()
                                listData.addAll(list)
                            }
                        }
                    }
            }
            val dialog = TransferRakeBackSelectCoinDialog.newInstance(listData)
            // Looks up the picked name in the flow's current value; with no match coinBean becomes
            // null and initCoin falls back to its defaults.
            dialog.setOnSelectCoinClick { coin ->
                val bean =
                    viewModel.allRakeBackAssetDataFlow.value?.coin_accounts?.find { it?.coin_name == coin }
                coinBean = bean
                initCoin()
            }
            dialog.show(supportFragmentManager, "TransferSelectCoinDialog")
        }
        binding.tvAll.onClick {
            // Truncates to 8 decimals without rounding up. For example, "1.234567899" becomes
            // "1.23456789" and "2.50000000" becomes "2.5".
            binding.editNumber.setText(
                balance.strToBigDecimal().setScale(8, RoundingMode.DOWN)
                    .stripTrailingZeros().toPlainString()
            )
        }
        lifecycleScope.launch {
            viewModel.commissionTransferFlow.flowWithLifecycle(lifecycle).collect { data ->
                hideLoadingPopup()
                // Only 200 counts as success; any other value just hides the loader.
                if (data == 200) {
                    toast(getString(R.string.transferred_successfully))
                    // Reloading makes the asset collector below redraw the balance after a
                    // transfer.
                    viewModel.getRakeBackAllAssets()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.allRakeBackAssetDataFlow.flowWithLifecycle(lifecycle)
                .collect { allAssetData ->
                    if (coinBean == null) {
                        allAssetData?.let {
                            if (it.coin_accounts != null) {
                                // An empty list leaves coinBean null.
                                coinBean = it.coin_accounts.firstOrNull()
                            }
                        }
                    } else {
                        // Swaps in the fresh copy matched by coin_id; if the coin is no longer
                        // listed, the old object and its balance are kept.
                        coinBean = allAssetData?.coin_accounts?.find { it?.coin_id == coinBean?.coin_id } ?: coinBean
                    }
                    initCoin()
                }
        }
    }
    /**
     * Redraws the coin section from coinBean and refreshes the balance field that the amount check
     * and the "all" button read.
     */
    internal fun initCoin() {
        val name = coinBean?.coin_name ?: "USDT"
        val coin = CoinData.getCoinBean(name)
        this.balance = (coinBean?.balance ?: "0").strOverZero()
        // The local balance shadows the field; it is formatted with the coin's decimals, or 8 when
        // CoinData has no entry for the name.
        val balance = NumberUtils.formatCSZero(this.balance, coin?.decimals ?: 8)
        binding.textUsable.text = "$balance $name"
        binding.tvCoinName.text = coinBean?.coin_name
        binding.riLogo.loadUrl(coinBean?.coin_icon,this)
    }
}
