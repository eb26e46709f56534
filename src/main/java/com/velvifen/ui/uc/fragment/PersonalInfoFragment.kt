/*
 * Shows the signed-in user's profile (nickname, real-name status, UID, VIP level) and lets them
 * change the nickname, copy the UID, open identity verification or the VIP fee page, and log out.
 * Screen data comes from viewModel.getSecurityInfo(), whose result arrives on securityInfoFlow and
 * is drawn by the first collector. A nickname change goes through putNicknameProfile, whose answer
 * on profileFlow is saved to the stored user and followed by a fresh getSecurityInfo() call, so
 * the screen redraws from the same path.
 */
package com.velvifen.ui.uc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentPersonalInfoBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ui.dialog.ConfirmInfoDialog
import com.velvifen.ui.login.LoginActivity
import com.velvifen.ui.login.LoginViewModel
import com.velvifen.ui.uc.ChangeNickNameDialog
import com.velvifen.ui.uc.kyc.KycHomeActivity
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.getUser
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.utils.saveUser
import com.velvifen.viewmodel.UCViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PersonalInfoFragment : BaseFragment() {
    lateinit var binding: FragmentPersonalInfoBinding
    val viewModel = UCViewModel()
    /**
     * Lazy, so this view model is only built when logout is confirmed.
     */
    val loginViewModel: LoginViewModel by lazy { LoginViewModel() }
    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentPersonalInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Checked once when the view is set up, so the row does not react to later login changes.
        binding.llLogout.visibility = if (MyApplication.getApp().isLogin()) View.VISIBLE else View.GONE
        binding.tvNickName.onClick {
            ChangeNickNameDialog().run {
                setOnChangeSucListerner {
                    viewModel.getSecurityInfo()
                }
                // The loading popup shown here is hidden by the profileFlow collector below,
                // whatever result comes back.
                setOnChangeListerner {
                    displayLoadingPopup()
                    viewModel.putNicknameProfile(it)
                }
                show(this@PersonalInfoFragment.childFragmentManager, "ChangeNickNameDialog")
            }
        }
        viewModel.getSecurityInfo()
        lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the fragment is below STARTED and resumes
            // it afterwards.
            viewModel.securityInfoFlow.flowWithLifecycle(lifecycle).collect {
                binding.tvNickName.text = it?.nickname ?: getString(
                    R.string.please_set_nick_name
                )
                // Status 1 or 2 shows the verified text; 0, any other value, or no data shows the
                // unverified text.
                val id =
                    if (it?.realAuthStatus == 1 || it?.realAuthStatus == 2) { //已认证或者审核中
                        getString(R.string.verification)
                    } else { //未认证
                        getString(R.string.rz_identity_no)
                    }

                binding.tvRealNameAuth.text = id
                //未认证状态下显示红色  其余状态显示绿色
                val typecolor = if (it?.realAuthStatus == 0) {
                    R.color.typeRed
                } else {
                    R.color.typeGreen
                }
                binding.tvRealNameAuth.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        typecolor
                    )
                )
                binding.tvUid.text = it?.uid ?: ""
                // A missing level renders as "VIP0".
                binding.tvVipLevel.text = "VIP${it?.vipLevel ?: 0}"
            }
        }
        lifecycleScope.launch {
            viewModel.profileFlow.flowWithLifecycle(lifecycle).collect {
                //可能返回空串 只要不为空 证明成功
                hideLoadingPopup()
                // Null or empty still clears the popup but saves nothing and skips the refresh.
                if (!it.isNullOrEmpty()) {
                    //用户数据保存
                    val userinfo = getUser()
                    userinfo?.username = it
                    saveUser(userinfo)
                    //再次请求一次个人资料
                    viewModel.getSecurityInfo()
                }
            }
        }
        binding.ivCopyUid.onClick {
            //复制uid
            BaseUtils.copyText(binding.root.context, binding.tvUid.text.toString())
        }
        binding.tvRealNameAuth.onClick {
            //去实名认证
            binding.root.context.jumpToActivity(KycHomeActivity::class.java)
        }
        binding.tvVipLevel.onClick {
            OpenActUtils.openWebActNew(requireContext(), R.string.fee_level, "vip?")
        }
        binding.llLogout.onClick {

            //退出登录
            ConfirmInfoDialog(
                getString(R.string.uc_logout),
                getString(
                    R.string.sure_exit_login
                ),
            ) {
                loginViewModel.loginOut()
                // Opening the login screen waits 500 ms after loginOut() is called, and the host
                // activity is finished so it is not left in the back stack.
                lifecycleScope.launch {
                    delay(500)
                    binding.root.context.jumpToActivity(LoginActivity::class.java)
                    activity?.finish()
                }

            }.show(childFragmentManager, "ConfirmInfoDialog")
        }
    }
}
