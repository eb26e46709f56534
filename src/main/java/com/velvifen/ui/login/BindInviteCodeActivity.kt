/*
 * Lets the user optionally bind an invite code after signing in, and shows the account passed in
 * the starting intent. Registering is enabled only while the agreement box is checked. A blank
 * code opens MainActivity at once. Otherwise the code goes to LoginViewModel.bindInviteCode, and
 * MainActivity opens only when bindInviteCodeFlow emits true.
 */
package com.velvifen.ui.login

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityBindInviteCodeBinding
import com.velvifen.ext.getContent
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ui.home.MainActivity
import kotlinx.coroutines.launch

class BindInviteCodeActivity : BaseActivity() {
    private val binding: ActivityBindInviteCodeBinding by lazy {
        ActivityBindInviteCodeBinding.inflate(layoutInflater)
    }

    companion object {
        const val KEY_ACCOUNT = "account"
    }

    /**
     * Read from the intent on first use; without the extra it is null and the account text stays
     * empty.
     */
    private val account: String? by lazy { intent.getStringExtra(KEY_ACCOUNT) }
    private val viewModel: LoginViewModel by lazy { LoginViewModel() }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.tvThirdAccount.text = account
        binding.checkAgree.onClick {
            binding.checkAgree.isChecked = !binding.checkAgree.isChecked
            // The register button mirrors the box, so unchecking it disables registering again.
            binding.tvRegister.isEnabled = binding.checkAgree.isChecked
        }
        binding.tvRegister.onClick {
            // A blank invite code skips binding and goes straight to MainActivity. A filled one is
            // submitted, and a successful bind goes on to MainActivity too.
            if (binding.etInvite.getContent().isNotEmpty()) {
                viewModel.bindInviteCode(
                    binding.etInvite.getContent()
                )
            } else {
                jumpToActivity(MainActivity::class.java)
            }
        }
        lifecycleScope.launch {
            viewModel.bindInviteCodeFlow.collect {
                // A false result leaves the user on this screen with the entered code still in
                // place.
                if (it) jumpToActivity(MainActivity::class.java)
            }
        }
    }

}
