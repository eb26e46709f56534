/*
 * Shows the user's account security settings and sends each row to the screen that changes it.
 * initViews sets up the click handlers and starts three collectors. The first draws every security
 * label from the view model's security-info flow. The second reloads trade configuration after the
 * address-book switch is saved. The third finishes passkey registration when regisBio delivers a
 * non-empty JSON string. onResume asks the view model for fresh security info each time the screen
 * comes back to the foreground, and that request feeds the first collector. Click handlers read
 * the separate securityInfo value, while the labels come from the flow.
 */
package com.velvifen.ui.uc

import android.os.Bundle
import android.view.View
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivitySafeCenterBinding
import com.velvifen.ext.getKtxColor
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.manager.FidoManager
import com.velvifen.manager.canAuthenticateWithBiometrics
import com.velvifen.ui.dialog.TipsDialog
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

/**
 * 个人中心-安全中心
 */
class UcSafeCenterActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which is getContentView, so every later use shares the same
     * view tree.
     */
    private val binding by lazy { ActivitySafeCenterBinding.inflate(layoutInflater) }

    /**
     * Built directly on first use and kept for the activity's lifetime, so all three collectors
     * and onResume talk to one instance.
     */
    private val viewModel by lazy { UCViewModel() }
    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        // The switch's starting state comes from cached trade settings, where 1 means on. If
        // nothing is cached, the switch keeps its layout default.
        UCManager.userTradeGetBean?.let {
            binding.switchAddress.isChecked = it.onlyAddressBook == 1
        }


        //开启绑定手机
        binding.cardPhone.onClick {
            jumpToActivity(BindPhoneActivity::class.java)
        }

        //开启邮箱
        binding.cardEmail.onClick {
            // Only an unbound email (state 0) opens the binding screen. A null securityInfo or any
            // other state does nothing. The card is also disabled once the flow reports state 1.
            if (securityInfo?.emailState == 0) {
                jumpToActivity(BindEmailActivity::class.java)
            }

        }

        //设备管理
        binding.llDevice.onClick {
            jumpToActivity(DeviceManagerActivity::class.java)
        }

        //提币地址管理
        binding.llWithdrawAddress.onClick {
            jumpToActivity(WithdrawAddressManagerActivity::class.java)
        }

        //修改登录密码
        binding.llChangePsw.onClick {
            // The same check screen serves several flows and is told which one by the "secon"
            // extra. Here it is 4, for the login password it is 5, and for passkey setup it is 14.
            jumpToActivity(
                SafeCheckActivity::class.java, Bundle().apply
                { putInt("secon", 4) }
            )

        }

        //修改资金密码
        binding.llFunPsw.onClick {
            jumpToActivity(
                SafeCheckActivity::class.java, Bundle().apply
                { putInt("secon", 5) }
            )

        }
        //冻结账户
        binding.llAccountManager.onClick {
            jumpToActivity(FreezeAccountActivity::class.java)
        }

        //开启地址簿提币
        binding.switchAddress.onClick {
            // The saved value is 1 when the switch is checked and 2 otherwise. It is read inside
            // the click handler, so it reflects the state after the toggle.
            val open = if (binding.switchAddress.isChecked) 1 else 2
            viewModel.onlyAddressBook(open)
        }

        //开启GA
        binding.cardGa.onClick {
            // Only state 0 opens GA setup. Any other value, including a null securityInfo, opens
            // the unbind screen.
            if (securityInfo?.gaState == 0) {
                jumpToActivity(GADownLoadActivity::class.java)
            } else {
                jumpToActivity(UnBindGaActivity::class.java)
            }

        }

        //开启生物通行密钥
        binding.cardBio.onClick {

            if (securityInfo?.hasPassKeys == true) {
                //已登记生物通行密钥 跳转到列表页面
                BioListActivity.startActivity(this)
            } else {
                // Registration only starts on devices that can authenticate with biometrics.
                // Otherwise a toast is shown and the handler returns before the check screen
                // opens.
                val isSupport = canAuthenticateWithBiometrics(this)
                if(!isSupport){
                    ToastUtils.showToast(getString(R.string.device_not_support))
                    return@onClick
                }
                jumpToActivity(
                    SafeCheckActivity::class.java, Bundle().apply
                    { putInt("secon", 14) }
                )
            }
        }

        // Collected in lifecycleScope without a lifecycle gate, so labels keep updating until the
        // activity is destroyed.
        lifecycleScope.launch {
            viewModel.securityInfoFlow.collect { securityInfoBean ->
                securityInfoBean?.let {
                    // The fund-password label is written only when hasFundPass is true. Other
                    // values leave whatever text is already there.
                    if (it.hasFundPass == true) {
                        binding.tvFunPsw.text = "已开启"
                    }

                }
                //GA状态
                if (securityInfoBean?.gaState == 1) {
                    binding.tvGaValue.text = getString(R.string.text_change)
                    binding.tvGaValue.setTextColor(
                        ContextCompat.getColor(
                            this@UcSafeCenterActivity, R.color.color_text_2
                        )
                    )

                } else {
                    binding.tvGaValue.text = getString(R.string.no_open)
                    binding.tvGaValue.setTextColor(
                        ContextCompat.getColor(
                            this@UcSafeCenterActivity, R.color.main_color
                        )
                    )
                }

                //是否绑定生物
                if (securityInfoBean?.hasPassKeys == true) {
                    binding.tvBioValue.text = getString(R.string.manage)
                } else {
                    binding.tvBioValue.text = getString(R.string.no_open)
                }


                //手机状态
                if (securityInfoBean?.mobileState == 1) {
                    // When the phone is bound, the raw mobile value is shown. Any other state, or
                    // a null bean, shows "not open" in the main color.
                    binding.tvPhoneValue.text = securityInfoBean.mobile
                    binding.tvPhoneValue.setTextColor(
                        ContextCompat.getColor(
                            this@UcSafeCenterActivity, R.color.color_text_2
                        )
                    )
                } else {
                    binding.tvPhoneValue.text = getString(R.string.no_open)
                    binding.tvPhoneValue.setTextColor(
                        ContextCompat.getColor(
                            this@UcSafeCenterActivity, R.color.main_color
                        )
                    )
                }



                //邮箱状态
                if (securityInfoBean?.emailState == 1) {//邮箱绑定
                    // A bound email disables the card and removes the trailing arrow, so the row
                    // cannot be tapped. The unbound branch re-enables it and restores the arrow.
                    binding.cardEmail.isEnabled = false
                    binding.IvEmail.setImageResource(R.drawable.svg_icon_safe_email)
                    // The address is masked before display; see desensitizeEmailWithRegex.
                    binding.tvEmailValue.text = desensitizeEmailWithRegex(securityInfoBean.email)
                    binding.tvEmailValue.setTextColor(
                        ContextCompat.getColor(
                            this@UcSafeCenterActivity, R.color.color_text_2
                        )
                    )
                    binding.tvEmailValue.setCompoundDrawables(null, null, null, null)
                } else {
                    binding.cardEmail.isEnabled = true
                    binding.IvEmail.setImageResource(R.drawable.svg_icon_safe_email_no)
                    binding.tvEmailValue.text = getString(R.string.no_open)
                    binding.tvEmailValue.setTextColor(
                        ContextCompat.getColor(
                            this@UcSafeCenterActivity, R.color.main_color
                        )
                    )
                    binding.tvEmailValue.setCompoundDrawables(
                        null, null, ContextCompat.getDrawable(
                            this@UcSafeCenterActivity, R.drawable.svg_icon_arrow_right
                        ), null
                    )

                }


                //设置安全系数
                var safeFactor = securityInfoBean?.safetyFactor ?: 0

                // Thresholds are checked from the top down. For example, 100 or more gives
                // color_01BD8D, 75 gives main_color, and 40 gives color_F04940. A null bean counts
                // as 0, so it lands in the lowest band.
                val safeFactorColor: Int
                if (safeFactor >= 100) {
                    safeFactorColor = getKtxColor(R.color.color_01BD8D)
                } else if (safeFactor >= 60) {
                    safeFactorColor = getKtxColor(R.color.main_color)
                } else {
                    safeFactorColor = getKtxColor(R.color.color_F04940)
                }
                binding.tvSafeValue.text = getString(R.string.safe_value, "").trimEnd()
                binding.tvSafeValue.setTextColor(safeFactorColor)
                // The progress arc gets the same number and color as the text, so both always
                // match.
                binding.semiCircleProgress.setProgress(safeFactor, safeFactorColor)
            }
        }

        //开启地址簿提币
        lifecycleScope.launch {
            // Each emission means the address-book setting was changed. Trade config is then
            // fetched again, and this collector runs only while the activity is at least STARTED.
            viewModel.onlyAddressWithdrawFlow.flowWithLifecycle(this@UcSafeCenterActivity.lifecycle)
                .collect {
                    viewModel.getTradeConfig()
                }
        }


        lifecycleScope.launch {
            //注册生物通行密钥
            regisBio.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { json ->
                    Log.i("SafeCenter", "收到了注册生物通行密钥成功的消息---->>>$json")
                    // Empty strings are skipped. Both callbacks below emit "" after finishing, so
                    // the same payload is not registered twice.
                    if (json.isNotEmpty()) {
                        FidoManager(this@UcSafeCenterActivity).registerPasskey(
                            json, this,
                            {
                                //注册生物通行密钥成功 刷新安全信息
                                viewModel.getSecurityInfo()
                                val mTipsDialog = TipsDialog(
                                    title = getString(R.string.added_verify_type),
                                    rightBtnText = getString(R.string.ok),
                                    onRightBtnClickEvent = {
                                    }, onLeftBtnClickEvent = {

                                    }
                                )
                                mTipsDialog?.show(supportFragmentManager, "")
                                lifecycleScope.launch {
                                    regisBio.emit("")
                                }
                            },
                            {code, msg ->
                                if (code < 0){
                                    ToastUtils.showToast(msg)
                                }
                                lifecycleScope.launch {
                                    regisBio.emit("")
                                }
                            }
                        )
                    }
                }
        }
    }

    fun desensitizeEmailWithRegex(email: String?): String? {
        if (email.isNullOrEmpty()) return email
        // 保留@前的前1~2位，其余（@之前）替换为***
        return email.replace("(^[^@]{1,2})[^@]*".toRegex(), "$1***")
        // 示例: "user@example.com" -> "us***@example.com"
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, for example after binding a phone or email
        // elsewhere. This is how the security-info collector gets fresh data.
        viewModel.getSecurityInfo()
    }
}
