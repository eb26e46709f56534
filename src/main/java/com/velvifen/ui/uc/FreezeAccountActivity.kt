/*
 * Lets the user freeze their own account. It requests the total asset value and shows it in USDT
 * inside the second agreement text, and the tip shows the account's email, or its mobile number
 * when no email is set. The next button leads to a confirmation dialog and then a verification
 * dialog, whose reason, email code and login password go to selfFreezeAccount. An emission on
 * frezzAccountFlow logs the user out and opens the login screen.
 */
package com.velvifen.ui.uc

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.data.CoinData
import com.velvifen.databinding.ActivityFreezeAccountBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ui.dialog.ConfirmInfoDialog
import com.velvifen.ui.login.LoginActivity
import com.velvifen.ui.uc.common.FreezeAccountVerifyDialog
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.getSecurityInfo
import com.velvifen.utils.loginout
import com.velvifen.viewmodel.AssetViewModel
import com.velvifen.viewmodel.UCViewModel

/**
 * 账户冻结
 */
class FreezeAccountActivity : BaseActivity() {

    private val binding by lazy { ActivityFreezeAccountBinding.inflate(layoutInflater) }

    private val viewModel by lazy { UCViewModel() }

    private val assetViewModel by lazy { AssetViewModel() }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The result arrives only through assetTotalFlow, which is collected below.
        assetViewModel.getAssetTotal()
        getSecurityInfo()?.run {
            // Email wins; mobile is used only when email is null.
            var emailOrPhone: String? = email ?: mobile
            binding.tvTips.text = getString(R.string.freeze_account_tip2, emailOrPhone)
        }

        lifecycleScope.launch {
            assetViewModel.assetTotalFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    val usdt = CoinData.getCoinBean("USDT")
                    // Decimal places come from the USDT coin entry, or 8 when that entry is
                    // missing.
                    val digit = usdt?.decimals ?: 8
                    binding.checkAgree2.text = getString(
                        R.string.freeze_account_tip4,
                        NumberUtils.formatCS(it?.total_assets, digit) + "USDT"
                    )
                }
        }
        // Each click flips this box's checked flag and then recomputes whether the next button may
        // be used.
        binding.checkAgree1.onClick {
            binding.checkAgree1.isChecked = !binding.checkAgree1.isChecked
            isEnable()
        }
        binding.checkAgree2.onClick {
            binding.checkAgree2.isChecked = !binding.checkAgree2.isChecked
            isEnable()
        }
        binding.tvNext.onClick {
            ConfirmInfoDialog(resources.getString(R.string.hint), getString(R.string.freeze_account_tip)) {
                val dialog = FreezeAccountVerifyDialog()
                dialog.setOnSubmitClick { reason, emailCode, loginPwd ->
                    displayLoadingPopup()
                    // The callback only hides the loading popup; the follow-up after freezing is
                    // driven by the frezzAccountFlow collector.
                    viewModel.selfFreezeAccount(reason, emailCode, loginPwd){
                        hideLoadingPopup()
                    }
                }
                dialog.show(supportFragmentManager, "FreezeAccountVerifyDialog")
            }.show(
                supportFragmentManager,
                "Confirm Info"
            )
        }
        lifecycleScope.launch {
            viewModel.frezzAccountFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    hideLoadingPopup()
                    // The session is cleared before the login screen opens, and finish drops this
                    // screen from the back stack.
                    loginout()
                    jumpToActivity(LoginActivity::class.java)
                    finish()
                }
        }
    }

    /**
     * Both boxes must be checked, so unchecking either one disables the button again.
     */
    private fun isEnable() {
        binding.tvNext.isEnabled =
            binding.checkAgree1.isChecked && binding.checkAgree2.isChecked

    }
}
