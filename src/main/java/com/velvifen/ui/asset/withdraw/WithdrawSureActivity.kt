/*
 * Shows a withdrawal confirmation screen filled from intent extras and sends the withdrawal only
 * after a security check. Tapping next reads the stored security info. If it passes,
 * SafeCheckDialog collects a code that goes to AssetViewModel.withdrawPost; if not, a tips dialog
 * links to UcSafeCenterActivity. Results come back through withdrawFlow, which the screen collects
 * while it is at least started. A non-empty id leads on to the withdrawal details screen and
 * closes this one.
 */
package com.velvifen.ui.asset.withdraw

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityWithdrawSureBinding
import com.velvifen.entity.asset.WithdrawChainBean
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.entity.uc.WithdrawInfo
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.strToBigDecimal
import com.velvifen.ext.toast
import com.velvifen.ui.dialog.CommonTipsDialog
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.uc.UcSafeCenterActivity
import com.velvifen.ui.uc.common.SafeCheckDialog
import com.velvifen.ui.uc.common.VerifyType
import com.velvifen.utils.VibrationUtils
import com.velvifen.utils.getSecurityInfo
import com.velvifen.viewmodel.AssetViewModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WithdrawSureActivity : BaseActivity() {

    private val binding by lazy {
        ActivityWithdrawSureBinding.inflate(layoutInflater)
    }
    private val network by lazy {
        intent.getParcelableExtra<WithdrawChainBean>("network")
    }
    private val coin by lazy {
        intent.getParcelableExtra<WithdrawCoinBean>("coin")
    }
    private val address by lazy {
        intent.getStringExtra("address") ?: ""
    }
    private val amount by lazy {
        // The numeric default keeps the fee subtraction in initViews from working on an empty
        // string when the extra is missing.
        intent.getStringExtra("amount") ?: "0.0"
    }
    private val fee by lazy {
        intent.getStringExtra("fee") ?: "0.0"
    }
    private val memo by lazy {
        intent.getStringExtra("memo") ?: ""
    }
    private val balance by lazy {
        intent.getStringExtra("balance") ?: "0.0"
    }

    private var pre_sign: String = ""

    private val viewModel by lazy {
        AssetViewModel()
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {

        binding.tvNext.onClick {
            VibrationUtils.vibrateOnClick(this, amplitude = 150, repeat = 1)
            showCheckWayDialog()
        }

        // Shows the amount after the fee, for example "10" minus "0.5" shows 9.5. toPlainString
        // prevents scientific notation.
        binding.tvAmount.text =
            amount.strToBigDecimal().subtract(fee.strToBigDecimal()).toPlainString()

        binding.tvUnit.text = coin?.coin_name
        binding.tvNetwork.text = network?.network_name
        binding.tvAddress.text = address
        binding.tvFee.text = fee

        lifecycleScope.launch {

            viewModel.withdrawFlow.flowWithLifecycle(lifecycle).collect {

                // Runs on every emission, so an empty id only hides the loader and stays on this
                // screen.
                hideLoadingPopup()

                if (it.isNotEmpty()) {
                    toast(getString(R.string.submit_ok))
                    delay(500)

                    val bundle = Bundle().apply {
                        putString("id", it)
                    }
                    // MainActivity is started first and the details screen second; finish then
                    // takes this confirmation screen off the stack.
                    jumpToActivity(MainActivity::class.java)

                    jumpToActivity(WithdrawDetailsActivity::class.java, bundle)
                    finish()
                }
            }
        }
    }

    private fun showCheckWayDialog() {

        val info = getSecurityInfo()

        // All three flags must be set. A null info fails every comparison and sends the user to
        // the binding prompt.
        if (info?.gaState == 1 && info?.emailState == 1 && info?.hasFundPass == true) {
            showSafeCheckDialog()
        } else {
            val dialog =
                CommonTipsDialog.newInstance(
                    getString(R.string.tips_title_1),
                    getString(R.string.tips_bind),
                    getString(R.string.dialog_confirm_confirm_txt)
                )
            dialog.setOnRightClickListerner {

                jumpToActivity(UcSafeCenterActivity::class.java)
            }
            dialog.show(supportFragmentManager,"CommonTipsDialog")
        }
    }

    private fun showSafeCheckDialog() {

        // The dialog receives the amount entered before the fee, not the net figure shown on
        // screen.
        val info = WithdrawInfo(amount, coin?.coin_name, address, balance)
        SentryLogcatAdapter.e("TAG", "showSafeCheckDialog: $info")
        val dialog = SafeCheckDialog.newInstance(VerifyType.WITHDRAW, info)
        dialog.setOnSumbitClick { code ->

            displayLoadingPopup()

            // A missing network or coin sends an empty name and id 0. The id string is parsed with
            // toInt, so a non-numeric id throws here.
            viewModel.withdrawPost(
                network?.network_name ?: "",
                network?.network_id?.toInt() ?: 0,
                coin?.coin_name ?: "",
                address, amount, code, memo
            )
        }
        // Re-runs the whole check, which reads the security info again before opening a new
        // dialog.
        dialog.setOnSwitchTypeClick {

            showCheckWayDialog()
        }
        dialog.show(supportFragmentManager,"SafeCheckDialog")
    }
}
