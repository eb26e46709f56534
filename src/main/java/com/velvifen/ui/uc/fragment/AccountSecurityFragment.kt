/*
 * Shows the account security screen, where each row opens a screen for phone, email, devices, the
 * withdrawal address whitelist, passwords, account freezing, the authenticator or passkeys.
 * Labels, colors and the score bar are redrawn from what the view model emits on securityInfoFlow,
 * and onResume requests that data again. The address-book switch sends a request, and each
 * emission of its result flow reloads the trade config. A shared regisBio flow carries a passkey
 * registration payload: a non-empty value is passed to FidoManager, and afterwards the flow is
 * reset to an empty string, which the collector ignores.
 */
package com.velvifen.ui.uc.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentAccountSecurityBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.manager.FidoManager
import com.velvifen.manager.canAuthenticateWithBiometrics
import com.velvifen.ui.dialog.TipsDialog
import com.velvifen.ui.uc.BindEmailActivity
import com.velvifen.ui.uc.BindPhoneActivity
import com.velvifen.ui.uc.FreezeAccountActivity
import com.velvifen.ui.uc.SafeCheckActivity
import com.velvifen.ui.uc.bio.BioListActivity
import com.velvifen.ui.uc.device.DeviceManagerActivity
import com.velvifen.ui.uc.ga.GADownLoadActivity
import com.velvifen.ui.uc.ga.UnBindGaActivity
import com.velvifen.ui.uc.withdraw.WithdrawAddressManagerActivity
import com.velvifen.utils.UCManager
import com.velvifen.utils.securityInfo
import com.velvifen.utils.toast.ToastUtils
import com.velvifen.viewmodel.UCViewModel
import com.velvifen.viewmodel.regisBio
import kotlinx.coroutines.launch

class AccountSecurityFragment : BaseFragment() {

    /**
     * Built with a plain constructor on first access, so this fragment instance owns it and all
     * three collectors below share it.
     */
    private val viewModel by lazy { UCViewModel() }

    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentAccountSecurityBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Assigned in getContentView, so initViews and the collectors depend on that call coming
     * first; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAccountSecurityBinding
    override fun initViews(savedInstanceState: Bundle?) {
        // The switch's starting state comes from the cached trade bean, where only 1 counts as on;
        // a null bean leaves the layout's default state.
        UCManager.userTradeGetBean?.let {
            binding.switchAddress.isChecked = it.onlyAddressBook == 1
        }
        binding.apply {
            cardPhone.onClick {
                jumpToActivity(BindPhoneActivity::class.java)
            }
            cardEmail.onClick {
                // The email card only navigates when emailState is exactly 0; a null securityInfo
                // compares as null and does nothing. Once the email is bound, the collector also
                // disables the card.
                if (securityInfo?.emailState == 0) {
                    jumpToActivity(BindEmailActivity::class.java)
                }
            }


            //登录设备管理
            llDevice.onClick {
                jumpToActivity(DeviceManagerActivity::class.java)
            }
            //地址白名单
            llWithdrawAddress.onClick {
                jumpToActivity(WithdrawAddressManagerActivity::class.java)
            }
            //修改登录密码
            llChangePsw.onClick {
                val bundle = Bundle()
                // Each row passes a different "secon" value to the same SafeCheckActivity: 4 here,
                // 5 for the fund password row and 14 for the passkey card.
                bundle.putInt("secon", 4)
                jumpToActivity(SafeCheckActivity::class.java, bundle)
            }
            //修改资金密码
            llFunPsw.onClick {
                val bundle = Bundle()
                bundle.putInt("secon", 5)
                jumpToActivity(SafeCheckActivity::class.java, bundle)
            }
            llAccountManager.onClick {
                jumpToActivity(FreezeAccountActivity::class.java)
            }
            switchAddress.onClick {
                // The value sent is read from isChecked when the handler runs: checked sends 1 and
                // unchecked sends 2, while the initial state above treats only 1 as on.
                val param = if (binding.switchAddress.isChecked) {
                    1
                } else {
                    2
                }

                viewModel.onlyAddressBook(param)
            }
            cardGa.onClick {
                // Only gaState 0 opens the download and bind screen; any other value, including a
                // null securityInfo, opens the unbind screen.
                if (securityInfo?.gaState == 0) {
                    jumpToActivity(GADownLoadActivity::class.java)
                } else {
                    jumpToActivity(UnBindGaActivity::class.java)
                }
            }
            cardBio.onClick {

                // With no passkeys, the device's biometric support is checked before the
                // verification screen opens. A registration payload produced later arrives through
                // regisBio, which is collected below.
                if (securityInfo?.hasPassKeys == true) {
                    BioListActivity.startActivity(requireContext())
                } else {
                    //不管有没有展示的如果后台说没有弹出验证相关页面
                    if (canAuthenticateWithBiometrics(requireContext())) {
                        val bundle = Bundle()
                        bundle.putInt("secon", 14)
                        jumpToActivity(SafeCheckActivity::class.java, bundle)
                    } else {
                        ToastUtils.showToast(getString(R.string.device_not_support))
                    }
                }
            }

        }
        // This collector is tied to lifecycleScope alone, not to STARTED like the other two, so it
        // also repaints while the fragment is stopped. A null bean draws every row as not enabled
        // and gives a score of 0.
        lifecycleScope.launch {
            viewModel.securityInfoFlow.collect { bean ->
                if (bean?.hasFundPass == true) {
                    binding.tvFunPsw.text = resources.getString(R.string.enable)

                }
                // isSelected mirrors the enabled state, so selector drawables in the layout can
                // style the row.
                if (bean?.gaState == 1) {//已开启
                    binding.tvGaValue.text = "${getString(R.string.text_change)}"
                    binding.tvGaValue.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_text_2
                        )
                    )
                    binding.tvGaValue.isSelected = true
                } else {
                    binding.tvGaValue.text = "${getString(R.string.no_open)}"
                    binding.tvGaValue.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.main_color
                        )
                    )
                    binding.tvGaValue.isSelected = false
                }
                if (bean?.hasPassKeys == true) {
                    binding.tvBioValue.text = "${getString(R.string.manage)}"
                    binding.tvBioValue.isSelected = true
                } else {
                    binding.tvBioValue.text = getString(R.string.no_open)
                    binding.tvBioValue.isSelected = false
                }

                if (bean?.mobileState == 1) {
                    // The phone number is shown exactly as the bean gives it, with no masking,
                    // unlike the email below.
                    binding.tvPhoneValue.text = bean?.mobile
                    binding.tvPhoneValue.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_text_2
                        )
                    )
                } else {
                    binding.tvPhoneValue.text = "${getString(R.string.no_open)}"
                    binding.tvPhoneValue.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.main_color
                        )
                    )
                }
                if (bean?.emailState == 1) {
                    // Disabling the card backs up the emailState check in its click handler, so a
                    // bound email cannot be rebound from here.
                    binding.cardEmail.isEnabled = false
                    binding.tvEmailValue.text = desensitizeEmailWithRegex(bean?.email)
                    binding.tvEmailValue.isSelected = true
                    binding.tvEmailValue.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_text_2
                        )
                    )
                } else {
                    binding.cardEmail.isEnabled = true
                    binding.tvEmailValue.text = getString(R.string.no_open)
                    binding.tvEmailValue.isSelected = false
                    binding.tvEmailValue.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.main_color
                        )
                    )
                }
                // The score chooses the bar: 100 or more fills all five segments in green, 60 to
                // 99 fills three in main color and two in the grey background, and below 60 fills
                // two in red and three grey. For example, 75 gives three main-color segments; a
                // missing score becomes 0 and is shown in red.
                val safeSet = bean?.safetyFactor ?: 0
                if (safeSet >= 100) {//优秀
                    binding.tvSafeValue.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_01BD8D
                        )
                    )
                    binding.Step1.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_01BD8D
                        )
                    )
                    binding.Step2.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_01BD8D
                        )
                    )
                    binding.Step3.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_01BD8D
                        )
                    )
                    binding.Step4.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_01BD8D
                        )
                    )
                    binding.Step5.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_01BD8D
                        )
                    )
                } else if (safeSet >= 60) {//良好
                    binding.tvSafeValue.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.main_color
                        )
                    )
                    binding.Step1.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.main_color
                        )
                    )
                    binding.Step2.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.main_color
                        )
                    )
                    binding.Step3.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.main_color
                        )
                    )
                    binding.Step4.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_bg_3
                        )
                    )
                    binding.Step5.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_bg_3
                        )
                    )
                } else {//一般
                    binding.tvSafeValue.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_F04940
                        )
                    )
                    binding.Step1.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_F04940
                        )
                    )
                    binding.Step2.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_F04940
                        )
                    )
                    binding.Step3.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_bg_3
                        )
                    )
                    binding.Step4.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_bg_3
                        )
                    )
                    binding.Step5.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_bg_3
                        )
                    )
                }

                // The text uses the same safeSet value as the colors, so a missing score reads as
                // 0.
                binding.tvSafeValue.text =
                    getString(R.string.safe_value, safeSet.toString())
            }
        }
        lifecycleScope.launch {
            // The emitted value is ignored; each emission, such as the result of a switch toggle,
            // only triggers a trade config reload.
            viewModel.onlyAddressWithdrawFlow.flowWithLifecycle(lifecycle).collect {
                viewModel.getTradeConfig()
            }
        }

        //注册Passkey
        lifecycleScope.launch {
            // An empty string is the reset value emitted after each attempt, so it is skipped.
            // Collection only runs while the fragment is at least STARTED.
            regisBio.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                Log.i("llj", "收到了注册生物通行密钥成功的消息---->>>${it}")
                if (it.isNotEmpty()) {
                    // A new FidoManager is made for each payload, given the fragment context and
                    // this coroutine as its scope.
                    val fido = FidoManager(requireContext())

                    fido.registerPasskey(it, this, {
                        // On success, security info is fetched again so the passkey card switches
                        // to Manage, a confirmation dialog is shown, and the payload is cleared.
                        viewModel.getSecurityInfo()
                        TipsDialog(
                            title = getString(R.string.added_verify_type),
                            rightBtnText = getString(R.string.ok),
                            onLeftBtnClickEvent = {},
                            onRightBtnClickEvent = {}
                        ).show(childFragmentManager, "")
                        lifecycleScope.launch {
                            regisBio.emit("")
                        }
                    }, { message, messageMsg ->
                        if (message < 0) {
                            // Only negative codes show messageMsg; other failure codes give no
                            // message, but the payload is cleared either way.
                            ToastUtils.showToast(messageMsg)
                        }
                        lifecycleScope.launch {
                            regisBio.emit("")
                        }
                    })
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from any screen opened here repaints the rows through
        // securityInfoFlow.
        viewModel.getSecurityInfo()
    }

    fun desensitizeEmailWithRegex(email: String?): String? {
        if (email.isNullOrEmpty()) return email
        // 第一部分匹配用户名前2个字符，第二部分匹配剩余字符
        val regex = """(^[^@]{1,2})[^@]*""".toRegex()
        // 将匹配的部分替换为前2个字符加***
        return email.replace(regex, "$1***")
    }

}
