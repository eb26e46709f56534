/*
 * Shows the user's basic profile. UID and country come first from the locally stored user, then
 * the view model's security-info flow refreshes the avatar, UID and nickname. Submitting a new
 * nickname shows a loading popup and sends it. The profile flow's reply hides the popup and, when
 * non-empty, is saved into the stored user as username before security info is fetched again.
 */
package com.velvifen.ui.uc

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityBaseInfoBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.toast
import com.velvifen.R
import com.velvifen.utils.getUser
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.utils.saveUser
import com.velvifen.viewmodel.UCViewModel
import kotlinx.coroutines.launch

class BaseInfoActivity : BaseActivity() {
    private val binding by lazy { ActivityBaseInfoBinding.inflate(layoutInflater) }
    private val viewModel by lazy { UCViewModel() }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val userInfo = com.velvifen.utils.getUser()
        userInfo?.apply {
            binding.tvUid.text = "UID:${uid}"
            binding.tvLocation.text = country
        }

        // Copies the UID stored when the screen was set up, not a UID shown later by a
        // security-info update.
        binding.ivCopy.onClick {
            BaseUtils.copyText(this@BaseInfoActivity, userInfo?.uid)
        }

        binding.llHead.onClick {
            jumpToActivity(ChangeHeadActivity::class.java)
        }

        binding.tvNickName.onClick {
            ChangeNickNameDialog().apply {
                setOnChangeSucListerner {
                    viewModel.getSecurityInfo()
                }
                setOnChangeListerner {
                    displayLoadingPopup()
                    viewModel.putNicknameProfile(it)
                }
            }.show(supportFragmentManager, "ChangeNickNameDialog")
        }

        lifecycleScope.launch {
            // This collector does not use flowWithLifecycle, so updates reach the views even while
            // the screen is stopped.
            viewModel.securityInfoFlow.collect {
                run {
                    Glide.with(this@BaseInfoActivity).asBitmap().load(it?.avatar)
                        .into(binding.ivUser)
                    // A null item prints "UID:null".
                    binding.tvUid.text = "UID:${it?.uid}"
                    binding.tvNickName.text = it?.nickname
                }
            }
        }

        lifecycleScope.launch {
            viewModel.profileFlow.flowWithLifecycle(lifecycle).collect {
                hideLoadingPopup()
                // A null or empty reply only hides the popup and saves nothing.
                if (!it.isNullOrEmpty()) {
                    val user = com.velvifen.utils.getUser()
                    user?.username = it
                    saveUser(user)
                    toast(getString(R.string.success))
                    viewModel.getSecurityInfo()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here refreshes the views each time the screen comes back, for example after the
        // avatar screen closes.
        viewModel.getSecurityInfo()
    }
}
