/*
 * Runs a screen where the user types a numeric asset password twice and submits it as the new
 * password. Either field changing re-evaluates whether the submit button is enabled. A tap checks
 * that the two entries match, then shows a loading popup and asks the view model to change the
 * password with the intent's verification token. A lifecycle-bound collector of the view model's
 * result hides the popup and closes the screen after a 200 result.
 */
package com.velvifen.ui.uc

import android.os.Bundle
import android.text.InputType
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityChangePswBinding
import com.velvifen.ext.getContent
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.showEye
import com.velvifen.ext.toast
import com.velvifen.ext.visibility
import com.velvifen.viewmodel.UCViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChangeAssetPswActivity : BaseActivity() {

    private val binding by lazy { ActivityChangePswBinding.inflate(layoutInflater) }
    private val viewModel by lazy { UCViewModel() }
    /**
     * Null when the intent lacks this extra, and the submit call then sends an empty string.
     */
    private val verifyToken by lazy { intent.getStringExtra("verifyToken") }
    private val emailCode by lazy { intent.getStringExtra("emailCode") ?: "" }
    private val phoneCode by lazy { intent.getStringExtra("phoneCode") ?: "" }
    private val gaCode by lazy { intent.getStringExtra("gaCode") ?: "" }

    override fun getContentView() = binding.root

    override fun initViews(savedInstanceState: Bundle?) {

        binding.etOriPassword.onTextInputListener { notifyBtn() }
        binding.yan1.onClick { binding.etOriPassword.showEye(binding.yan1) }
        binding.yan2.onClick { binding.etNewPassword.showEye(binding.yan2) }
        binding.etNewPassword.onTextInputListener { notifyBtn() }
        // Both fields accept digits only and mask them as a password.
        binding.etOriPassword.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        binding.etNewPassword.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD

        binding.tvNext.onClick {
            // A mismatch shows the hint and returns before any popup or request.
            if (binding.etNewPassword.getContent() != binding.etOriPassword.getContent()) {
                binding.newPassErrorHint.text = getString(R.string.two_psw_no_match)
                binding.newPassErrorHint.visibility()
                return@onClick
            }

            displayLoadingPopup()
            val newPsw = binding.etNewPassword.getContent()
            viewModel.changeAssetPsw(newPsw, verifyToken ?: "")
        }

        // The flow is collected only while the lifecycle is at least STARTED. Any result hides the
        // popup, but only 200 closes the screen.
        lifecycleScope.launch {
            viewModel.changeAssetPsw
                .flowWithLifecycle(lifecycle)
                .collect {
                    hideLoadingPopup()
                    if (it == 200){
                        toast(getString(R.string.success))
                        // This suspends rather than blocks, so the toast stays visible briefly
                        // before the screen finishes.
                        delay(500)
                        finish()
                    }
                }
        }

    }

    /**
     * The button stays disabled until both fields are non-empty.
     */
    fun notifyBtn() {
        binding.tvNext.isEnabled = binding.etOriPassword.getContent().isNotEmpty() && binding.etNewPassword.getContent().isNotEmpty()
    }
}
