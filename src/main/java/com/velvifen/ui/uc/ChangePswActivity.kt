/*
 * Collects an original and a new password and keeps the submit button enabled only while both
 * fields are non-empty. On submit it validates the input, then passes the new password and the
 * "verifyToken" intent extra to UCViewModel.changePsw. Results come back through the
 * changeLoginPsw flow, which ChangePswCollector handles.
 */
package com.velvifen.ui.uc

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityChangePswBinding
import com.velvifen.ext.gone
import com.velvifen.ext.getContent
import com.velvifen.ext.isPswStandard
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.showEye
import com.velvifen.ext.visibility
import com.velvifen.viewmodel.UCViewModel
import kotlinx.coroutines.launch

class ChangePswActivity : BaseActivity() {
    private val binding by lazy { ActivityChangePswBinding.inflate(layoutInflater) }
    override fun getContentView(): View = binding.root

    private val viewModel by lazy { UCViewModel() }

    private val verifyToken by lazy { intent.getStringExtra("verifyToken") }

    override fun initViews(savedInstanceState: Bundle?) {
        // Each edit re-runs notifyBtn and re-checks the original password's format, so its hint
        // appears or disappears right away.
        binding.etOriPassword.onTextInputListener {
            notifyBtn()
            if (!isPswStandard(binding.etOriPassword.getContent())) {
                binding.oriPassErrorHint.text = getString(R.string.password_error)
                binding.oriPassErrorHint.visibility()
            } else {
                binding.oriPassErrorHint.gone()
            }
        }
        // The new password's format is checked only on submit, so editing here just clears any
        // hint left by an earlier submit attempt.
        binding.etNewPassword.onTextInputListener {
            notifyBtn()
            binding.newPassErrorHint.gone()
        }

        binding.bar.setTitle(getString(R.string.changeLoginPassword))

        // Each toggle passes its own view to showEye together with the field it belongs to.
        binding.yan1.onClick {
            binding.etOriPassword.showEye(binding.yan1)
        }
        binding.yan2.onClick {
            binding.etNewPassword.showEye(binding.yan2)
        }



        // The checks run in order: first the two fields must hold identical text, then the format
        // must pass. The first failure shows its message and stops before any request is sent.
        binding.tvNext.onClick {
            if (binding.etNewPassword.getContent() != binding.etOriPassword.getContent()) {
                binding.newPassErrorHint.text = getString(R.string.two_psw_no_match)
                binding.newPassErrorHint.visibility()
                return@onClick
            }
            if (!isPswStandard(binding.etNewPassword.getContent())){
                binding.newPassErrorHint.text = getString(R.string.password_error)
                binding.newPassErrorHint.visibility()
                return@onClick
            }

            // If the verifyToken extra is missing, an empty string is sent instead of null.
            viewModel.changePsw(binding.etNewPassword.getContent(), verifyToken?:"")
        }

        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED and restarts
            // collection when the activity returns to that state.
            viewModel.changeLoginPsw.flowWithLifecycle(lifecycle).collect(ChangePswCollector(this@ChangePswActivity))
        }
    }

    fun notifyBtn() {
        binding.tvNext.isEnabled =
            binding.etOriPassword.getContent().isNotEmpty() && binding.etNewPassword.getContent().isNotEmpty()
    }
}
