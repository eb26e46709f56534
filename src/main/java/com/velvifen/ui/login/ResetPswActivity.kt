/*
 * Lets the user set a new password once the account has been verified, taking the account, country
 * code and code from the launching intent. Submitting checks the password with isPswStandard and
 * either shows the error hint or passes everything to the view model's resetPsw. Each edit re-runs
 * the same check. Every result emitted by resetResultFlow shows a success toast and then closes
 * the screen.
 */
package com.velvifen.ui.login

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityResetPswBinding
import com.velvifen.ext.getContent
import com.velvifen.ext.gone
import com.velvifen.ext.isPswStandard
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.showEye
import com.velvifen.ext.toast
import com.velvifen.ext.visibility
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 重置密码
 */
class ResetPswActivity : BaseActivity() {

    /**
     * Intent extra keys read below; the launching screen must store its values under these names.
     */
    companion object {
        const val KEY_MODE = "mode"
        const val KEY_ACCOUNT = "account"
        const val KEY_COUNTRYCODE = "country_code"
        const val KEY_CODE = "code"
    }

    private val binding by lazy { ActivityResetPswBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ForgetViewModel() }

    /**
     * Each extra is read from the intent on first access; a missing extra yields null.
     */
    private val mode by lazy { intent.getStringExtra(KEY_MODE) }
    private val account by lazy { intent.getStringExtra(KEY_ACCOUNT) }
    private val countryCode by lazy { intent.getStringExtra(KEY_COUNTRYCODE) }
    private val code by lazy { intent.getStringExtra(KEY_CODE) }

    override fun getContentView() = binding.root

    override fun initViews(savedInstanceState: Bundle?) {

        binding.bar.setLeftListener { finish() }

        binding.tvSumbit.onClick {
            // The check runs again here, so an invalid password returns early and never reaches
            // resetPsw.
            if (!isPswStandard(binding.etPassword.getContent())) {
                binding.passErrorHint.text = getString(R.string.password_error)
                binding.passErrorHint.visibility()
                return@onClick
            }
            // A missing account or code becomes an empty string, while a null country code is
            // passed on unchanged.
            viewModel.resetPsw(account ?: "", code ?: "", countryCode, binding.etPassword.getContent())
        }

        binding.etPassword.onTextInputListener {
            if (!isPswStandard(binding.etPassword.getContent())) {
                binding.passErrorHint.text = getString(R.string.password_error)
                binding.passErrorHint.visibility()
            } else {
                binding.passErrorHint.gone()
                // Reached only when the password passes the check; the button is then enabled
                // whenever the field has text.
                binding.tvSumbit.isEnabled = binding.etPassword.getContent().isNotEmpty()
            }
        }

        binding.etPassword.showEye(binding.yan)

        //重置密码结果监听
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it stops with the activity; the one-second
            // delay keeps the toast visible before finish.
            viewModel.resetResultFlow.collect {
                toast(this@ResetPswActivity, getString(R.string.reset_psw_success))
                delay(1000)
                finish()
            }
        }

    }
}
