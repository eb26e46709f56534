/*
 * Drives a withdrawal screen for one coin, and optionally one network, passed in through the
 * launching intent. It collects a destination address, an amount and, for memo networks, a memo,
 * then shows a confirmation dialog. Address checks, withdrawal limits, gas fees, fee-coin balances
 * and the final submit all go through AssetViewModel, and their results come back on flows
 * collected in initViews. The fields fee, feeCoinName, balance, maxBalance and realReceiveAmount
 * are shared state that those collectors and the input listeners keep rewriting, and the Next
 * button's enabled state is recomputed from them. initViews wires every listener and flow before
 * notifyNet runs. onResume refreshes the fee-coin balances and starts a five-second poll of the
 * limits, which onPause and onDestroy stop.
 */
package com.velvifen.ui.asset.withdraw

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.app.Constant
import com.velvifen.base.BaseActivity
import com.velvifen.common.MoneyValueFilter
import com.velvifen.databinding.ActivityWithdrawBinding
import com.velvifen.entity.asset.WithdrawChainBean
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.entity.uc.WithdrawAddressDataBean
import com.velvifen.entity.uc.WithdrawInfo
import com.velvifen.ext.getContent
import com.velvifen.ext.gone
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.strToBigDecimal
import com.velvifen.ext.visibility
import com.velvifen.ui.asset.checkWithdrawAllowForNotPassKey
import com.velvifen.ui.asset.deposit.SelectDepositChainActivity
import com.velvifen.ui.asset.record.WithdrawCoinRecordActivity
import com.velvifen.ui.dialog.BottomBioVerifyDialog
import com.velvifen.ui.dialog.BottomDialog
import com.velvifen.ui.dialog.BottomTipsDialog2
import com.velvifen.ui.dialog.BottomWithdrawConfirmDialog
import com.velvifen.ui.dialog.ConfirmInfoDialog
import com.velvifen.ui.uc.UcSafeCenterActivity
import com.velvifen.ui.uc.common.SafeCheckDialog
import com.velvifen.ui.uc.common.VerifyType
import com.velvifen.ui.uc.withdraw.WithdrawAddressManagerActivity
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.UCManager
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.utils.getSecurityInfo
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.AssetViewModel
import com.velvifen.viewmodel.UCViewModel
import io.sentry.android.core.SentryLogcatAdapter
import java.math.BigDecimal
import kotlinx.coroutines.launch

class WithdrawActivity : BaseActivity() {
    val binding by lazy { ActivityWithdrawBinding.inflate(layoutInflater) }
    private val viewModel: AssetViewModel by lazy { AssetViewModel() }
    private val ucViewModel: UCViewModel by lazy { UCViewModel() }

    /**
     * Null when the intent carries no coin extra; most reads then fall back to an empty coin name.
     */
    private val coin: WithdrawCoinBean? by lazy {
        intent.getParcelableExtra(KEY_COIN)
    }

    private var network: WithdrawChainBean? = null

    /**
     * Available balance and daily allowance are kept as strings and are only replaced by
     * filterBalance when the limit data carries a non-null value.
     */
    private var balance = "0"
    var coinUnit = "USDT"
    private var maxBalance = "0"

    /**
     * Amount the user actually receives; updateReceiveAmount recomputes it and isEnableBtn reads
     * it.
     */
    private var realReceiveAmount = BigDecimal.ZERO

    /**
     * Reset to false together with totalBalance in getAssetBalanceForFee before each pair of
     * balance requests.
     */
    @Volatile
    var isAddOtherBalanceFlag = false

    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        // notifyNet at the end of initViews reassigns fee and feeCoinName from this network, so
        // the value set here is only an interim one.
        network = intent.getParcelableExtra<WithdrawChainBean>(KEY_NETWORK)?.also {
            this.feeCoinName = network?.fee_coin ?: "USDT"
        }
        ucViewModel.getSecurityInfo()

        viewModel.getWithdrawLimitData(coin?.coin_name ?: "", network?.network_id?.toString() ?: "")

        // Typing into the address field is allowed only when onlyAddressBook is 2. Otherwise the
        // address comes from the address book or scan results, which set the text directly.
        binding.etAddress.isEnabled = UCManager.userTradeGetBean?.onlyAddressBook == 2

        setCoin()

        // Shown only for accounts without passkeys. The first missing item is reported, in the
        // order email, GA and fund password, so at most one dialog appears. A null result skips
        // the check entirely.
        getSecurityInfo()?.let {
            if (it.hasPassKeys == false) {
                if (it.emailState == 0) {
                    showConfirmInfoDialog(getString(R.string.text_withdraw_email))
                } else if (it.gaState == 0) {
                    showConfirmInfoDialog(getString(R.string.text_withdraw_ga))
                } else if (it.hasFundPass == false) {
                    showConfirmInfoDialog(getString(R.string.text_withdraw_password))
                }
            }
        }

        // Checks run in this order and each one stops at the first failure: amount against
        // balance, amount against the network minimum, the address flag, the pass-key rule, then
        // the fee-coin balance. For example, with a balance of "10" and an amount of "12", the
        // first check shows the balance toast.
        binding.tvNext.onClick {
            network?.let {
                val amount = binding.etAmount.text.toString()
                if (amount.toDouble() > balance.toDouble()) {
                    WonderfulToastUtils.showToast(getString(R.string.text_balance_not_enough))
                    return@onClick
                }

                if (amount.toDouble() < (it.min_withdraw ?: 0.0)) {
                    WonderfulToastUtils.showToast(getString(R.string.text_withdraw_min_tip))
                    return@onClick
                }

                // isCanUse stays false until an address check marks the address usable.
                if (!isCanUse) {
                    WonderfulToastUtils.showToast(getString(R.string.address_error_hint))
                    return@onClick
                }

                if (checkWithdrawAllowForNotPassKey()) {
                    if (checkFee()) {
                        //信息确认
                        val tag = "Confirm Withdraw Dialog";
                        BottomWithdrawConfirmDialog.getInstance(
                            coin!!,
                            network!!,
                            binding.etAddress.getContent(),
                            binding.etAmount.getContent(),
                            realReceiveAmount.toPlainString(),
                            fee,
                            feeCoinName,
                            balance,
                            if (network?.memo_flag == 1) binding.etMemo.getContent() else ""
                        ).show(supportFragmentManager, tag)
                    }
                }
            }
        }

        binding.bar.setRightIcon(R.drawable.svg_icon_his_record) {
            jumpToActivity(WithdrawCoinRecordActivity::class.java, Bundle().apply {
                putString("coin_name", coin?.coin_name)
                putParcelable("coin", coin)
                putInt("curTabIndex", 0)
            })
        }

        binding.bar.setRightIconTint(getColor(R.color.colorTextSecondary))

        binding.ivScan.onClick {
            BaseUtils.openScan(this)
        }

        binding.ivBook.onClick {
            val intent = Intent()
            intent.putExtra("isSelect", true)
            intent.putExtra("coinName", coin?.coin_name ?: "")
            intent.putExtra("chain", network?.network_name ?: "")
            intent.setClass(this, WithdrawAddressManagerActivity::class.java)
            withdrawBookLauncher.launch(intent)
        }

        binding.cardNetWork.onClick {
            val intent = Intent()
            intent.putExtra("isNeedResult", true)
            intent.setClass(this, SelectWithdrawChainActivity::class.java)
            intent.putExtra("coin_name", coin?.coin_name)
            intent.putExtra("coin", coin)
            networkLauncher.launch(intent)
        }

        binding.etAddress.onTextInputListener {
            isEnableBtn()
        }

        binding.etAmount.onTextInputListener { isEnableBtn() }

        // Fills in the smaller of the balance and the daily allowance. For example, a balance of
        // "50" and an allowance of "30" gives "30". The input filter is removed first so it cannot
        // alter the value being set, and the focus listener below puts it back.
        binding.tvMax.onClick {
            binding.etAmount.filters = arrayOf()
            binding.etAmount.setText(
                if (balance.toDouble() < maxBalance.toDouble()) balance else maxBalance
            )
        }

        binding.etAmount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etAmount.filters = arrayOf(MoneyValueFilter())
            }
        }

        //输入金额监听
        binding.etAmount.onTextInputListener { text: String ->
            updateReceiveAmount(text)
        }

        // The address is validated each time the field loses focus.
        binding.etAddress.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validAddress()
            }
        }

        lifecycleScope.launch {
            viewModel.withdrawAddressVailCode.flowWithLifecycle(lifecycle)
                .collect(AddressCheckCollector(this@WithdrawActivity))
        }

        lifecycleScope.launch {
            viewModel.withdrawLimitInfo.flowWithLifecycle(lifecycle)
                .collect {
                    it?.let {
                        filterBalance()
                    }
                }
        }

        // The trading and fund lists each add their fee-coin balance into totalBalance. The first
        // list to arrive only sets the flag, and the second runs the fee check once.
        lifecycleScope.launch {
            viewModel.assetTradeListFlow.flowWithLifecycle(lifecycle)
                .collect(TradeAccountBalanceCollector(this@WithdrawActivity))
        }

        lifecycleScope.launch {
            viewModel.assetFunListFlow.flowWithLifecycle(lifecycle)
                .collect(FundAccountBalanceCollector(this@WithdrawActivity))
        }

        lifecycleScope.launch {
            viewModel.gasFeeFlow.flowWithLifecycle(lifecycle)
                .collect {
                    // The estimated gas fee replaces the network's minimum fee set in notifyNet,
                    // and the receive amount is recomputed against it.
                    fee = it.estimated_gas_fee
                    binding.tvNetworkFeeValue.text = fee + feeCoinName
                    updateReceiveAmount(binding.etAmount.text.toString())
                }
        }

        lifecycleScope.launch {
            showVerifyDialogFlow.flowWithLifecycle(lifecycle)
                .collect(DialogEventCollector(this@WithdrawActivity))
        }

        lifecycleScope.launch {
            viewModel.withdrawFlow.flowWithLifecycle(lifecycle)
                .collect(WithdrawSubmitCollector(this@WithdrawActivity))
        }

        notifyNet()
    }

    /**
     * The fee is subtracted only when it is charged in the coin being withdrawn. For example,
     * amount "100" with fee "1" in the same coin gives 99. With a different fee coin the receive
     * amount stays at 100. An empty field resets the amount to zero and shows "--".
     */
    private fun updateReceiveAmount(text: String) {
        if (text.isNotEmpty()) {
            val amountText = if (feeCoinName == coin?.coin_name) {
                realReceiveAmount =
                    text.strToBigDecimal().subtract(fee.strToBigDecimal())
                realReceiveAmount.toPlainString()
            } else {
                realReceiveAmount = text.strToBigDecimal()
                text
            }
            binding.tvReciverAmountValue.text = "${amountText} ${coin?.coin_name}"
        } else {
            realReceiveAmount = BigDecimal.ZERO
            binding.tvReciverAmountValue.text = "--"
        }

        isEnableBtn()
    }

    /**
     * Explains a missing security setting and offers a jump to the safety centre.
     */
    private fun showConfirmInfoDialog(info: String) {
        ConfirmInfoDialog(
            getString(R.string.text_withdraw_open_permission),
            info,
            getString(R.string.text_to_binding)
        ) {
            jumpToActivity(UcSafeCenterActivity::class.java)
        }.show(supportFragmentManager, "Confirm Info")

    }

    /**
     * Sends the current network id and address to the view model; the answer arrives on
     * withdrawAddressVailCode.
     */
    private fun validAddress() {
        viewModel.getWithdrawAddressValid(
            network?.network_id?.toString() ?: "",
            binding.etAddress.getContent()
        )
    }

    var fee: String = "0"
    var feeCoinName: String = "USDT"

    /**
     * Runs whenever the network changes. It revalidates the address, resets the fee to the network
     * minimum until a gas estimate arrives, recomputes the receive amount, updates the
     * minimum-amount hint, toggles the memo fields and requests a gas fee. It does nothing while
     * network is null.
     */
    private fun notifyNet() {
        network?.let {
            validAddress()
            binding.selectNetwork.text = it.network_name
            binding.tvNetworkFeeValue.text = "${it.min_withdraw_fee ?: 0}${it.fee_coin}"
            fee = it.min_withdraw_fee ?: "0"
            feeCoinName = it.fee_coin
            updateReceiveAmount(binding.etAmount.text.toString())
            binding.etAmount.hint = getString(
                R.string.withdraw_min_amount,
                NumberUtils.formatCS(it.min_withdraw ?: 0.0, coin?.decimals ?: 2)
            )

            if (it.memo_flag == 1) {
                binding.tvMemotxt.visibility()
                binding.cardMemo.visibility()
                // Memo networks also show a notice dialog each time they are selected.
                showMemoDialog()
            } else {
                binding.tvMemotxt.gone()
                binding.cardMemo.gone()
            }

            viewModel.getGasFee(
                it.network_id?.toString() ?: "",
                coin?.coin_name ?: ""
            )
        }
    }

    private fun showMemoDialog() {
        ConfirmInfoDialog(
            getString(R.string.common_entrust_notice),
            getString(R.string.dialog_content_memo)
        ) {

        }.show(supportFragmentManager, "Confirm Info")
    }

    /**
     * Next is enabled only with a non-empty address, a selected network, a non-empty amount and a
     * receive amount above zero. For example, an amount equal to a same-coin fee gives zero and
     * keeps the button disabled.
     */
    private fun isEnableBtn() = run {
        binding.tvNext.isEnabled = binding.etAddress.getContent()
            .isNotEmpty() && network != null && binding.etAmount.getContent()
            .isNotEmpty() && realReceiveAmount.compareTo(BigDecimal.ZERO) > 0
    }

    /**
     * A successful pick replaces the network and reruns notifyNet. The limit data for the new
     * network arrives on the next poll.
     */
    private val networkLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            network = it.data?.getParcelableExtra("data")
            notifyNet()
        }
    }

    /**
     * A picked address is validated at once, and for memo networks its memo is copied in and the
     * memo notice is shown.
     */
    private val withdrawBookLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data?.getParcelableExtra<WithdrawAddressDataBean>("data")
            binding.etAddress.setText(data?.address)
            validAddress()

            if (network?.memo_flag == 1) {
                binding.etMemo.setText(data?.memo_address)
                showMemoDialog()
            }
        }
    }

    /**
     * Scan results come back through the legacy request-code path and not through a launcher.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.REQUEST_CODE_SCAN) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val address = data.getStringExtra("codeContent")
                binding.etAddress.setText(address)
                validAddress()
            }
        }
    }

    var isCanUse = false

    private fun setCoin() {
        binding.tvUnit.text = coin?.coin_name
        coinUnit = coin?.coin_name ?: "USDT"

        filterBalance()
    }

    var isCheckedBalance = false
    /**
     * Updates the labels from the latest limit data and is also called whenever withdrawLimitInfo
     * emits. A missing field keeps its previous value.
     */
    fun filterBalance() {
        binding.tvBanlanceTxt.text =
            getString(R.string.finances_balance) + ":"

        viewModel.withdrawLimitInfo.value?.let {
            it.available_balance?.let {
                balance = it
                binding.tvBanlance.text = "$balance $coinUnit"
            }
        }

        viewModel.withdrawLimitInfo.value?.let {
            it.today_allow_amount?.let {
                maxBalance = it
                binding.tvBalance24.text = "$maxBalance $coinUnit"
            }
        }
    }

    /**
     * Returns true when the fee is paid in the withdrawn coin. Otherwise it compares totalBalance
     * with fee. For example, a total of "0.5" against a fee of "1" shows the top-up dialog and
     * returns false. If either string cannot be parsed, the exception is caught and the check
     * returns true. A null or empty coin name returns false.
     */
    fun checkFee(): Boolean {

        coin?.coin_name?.let {
            if (it.isEmpty()) {
                return false
            }
            if (coin?.coin_name == feeCoinName) {
                return true
            } else {
                if (totalBalance == null) {
                    showNoEnoughBalanceForFee()
                    return false
                }

                fee?.let {
                    try {
                        if (BigDecimal(totalBalance).compareTo(BigDecimal(fee)) >= 0) {
                            return true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return true
                    }

                    showNoEnoughBalanceForFee()
                    return false
                }

                return true
            }
        }

        return false

    }

    /**
     * Offers a path to deposit the fee coin.
     */
    private fun showNoEnoughBalanceForFee() {
        BottomTipsDialog2.getInstance(
            "",
            getString(R.string.withdraw_tips_tilte),
            getString(R.string.withdraw_tips_content, fee, feeCoinName, feeCoinName),
            R.drawable.ic_tips_success,
            resources.getString(R.string.i_see),
            resources.getString(R.string.go_deposit)
        ) {
            gotoDeposition()
        }.show(supportFragmentManager, "tips dialog")
    }

    /**
     * Does nothing until deposit permission data has loaded. An unfinished real-name check gets an
     * explanation dialog; any other case opens deposit-chain selection for the fee coin.
     */
    private fun gotoDeposition() {
        val bundle = Bundle()
        bundle.putString("coin_name", feeCoinName)
        bundle.putParcelable("coin", WithdrawCoinBean(feeCoinName))

        viewModel.depositPermissionData.value?.let { res ->
            if (!BaseUtils.isEmptyList(res.notSatisfiedCondition)) {
                if (res.notSatisfiedCondition.contains("REALNAME_NOT_FINISH")) {
                    //实名认证
                    val message = getString(R.string.text_d_and_w_tips)
                    val center = getString(R.string.text_d_and_w_verification)
                    BottomDialog.getInstance(center, message)
                        .show(supportFragmentManager, "Confirm_Info_Bottom")
                } else {
                    jumpToActivity(SelectDepositChainActivity::class.java, bundle)
                }
            } else {
                jumpToActivity(SelectDepositChainActivity::class.java, bundle)
            }
        }
    }

    /**
     * Sum of the fee-coin balances filled in by the trading and fund list collectors and compared
     * against fee in checkFee.
     */
    var totalBalance: String = "0"

    /**
     * Both fields are reset before the requests go out, so a resume never adds to the totals from
     * an earlier round.
     */
    private fun getAssetBalanceForFee() {
        totalBalance = "0"
        isAddOtherBalanceFlag = false
        viewModel.getAssetTradingList()
        viewModel.getAssetFunList()
    }

    private val handler = Handler(Looper.getMainLooper())

    private val REFRESH_TIME: Long = 5 * 1000

    /**
     * Each resume starts one poll chain, which onPause cancels, so at most one chain is queued on
     * the handler.
     */
    override fun onResume() {
        super.onResume()
        getAssetBalanceForFee()
        viewModel.getCheckDepositCondition()
        handler.postDelayed(task, REFRESH_TIME)
    }

    override fun onPause() {
        handler.removeCallbacks(task)
        super.onPause()
    }

    override fun onDestroy() {
        handler.removeCallbacks(task)
        super.onDestroy()
    }

    /**
     * Re-requests the limits for the current coin and network, then reposts itself every
     * REFRESH_TIME milliseconds, which is 5000.
     */
    var task: Runnable = object : Runnable { // 定时刷新提现额度
        override fun run() {
            viewModel.getWithdrawLimitData(
                coin?.coin_name ?: "",
                network?.network_id?.toString() ?: ""
            )

            handler.postDelayed(this, REFRESH_TIME)
        }
    }

    /**
     * The address and amount are read from the fields when verification succeeds. The dialog's
     * success value is passed to withdrawPost, and the result is handled by
     * WithdrawSubmitCollector.
     */
    fun showBioVerifyDialog() {
        lifecycleScope.launch { BioVerifyDialogAction()() }

        BottomBioVerifyDialog.getInstance(
            VerifyType.WITHDRAW
        ).apply {
            setOnSuccessEvent {
                displayLoadingPopup()
                viewModel.withdrawPost(
                    network?.network_name ?: "",
                    network?.network_id?.toInt() ?: 0,
                    coin?.coin_name ?: "",
                    binding.etAddress.getContent(),
                    binding.etAmount.getContent(),
                    it,
                    if (network?.memo_flag == 1) binding.etMemo.getContent() else ""
                )

                dismiss()
            }
            show(supportFragmentManager, "Verify by Bio")
        }
    }

    /**
     * Nothing opens if the pass-key rule fails. The address and amount are captured in info when
     * the dialog opens, and the submit uses that snapshot even if the fields change later.
     */
    fun showSafeCheckDialog() {
        lifecycleScope.launch { SafeCheckDialogAction()() }

        if(!checkWithdrawAllowForNotPassKey(false)){
            return
        }

        val info = WithdrawInfo(
            binding.etAmount.getContent(),
            coin?.coin_name,
            binding.etAddress.getContent(),
            balance
        )
        SentryLogcatAdapter.e("TAG", "showSafeCheckDialog: $info")

        SafeCheckDialog.newInstance(VerifyType.WITHDRAW, info).apply {
            setOnSumbitClick {
                displayLoadingPopup()
                viewModel.withdrawPost(
                    network?.network_name ?: "",
                    network?.network_id?.toInt() ?: 0,
                    coin?.coin_name ?: "",
                    info.address!!,
                    info.withdrawAmount!!,
                    it,
                    if (network?.memo_flag == 1) binding.etMemo.getContent() else ""
                )

                dismiss()
            }
        }.show(supportFragmentManager, "SafeCheckDialog")
    }

    companion object {
        const val KEY_COIN = "coin"
        const val KEY_NETWORK = "network"
    }
}
