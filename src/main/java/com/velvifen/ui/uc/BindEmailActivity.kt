/*
 * Collects an email address and its verification code for binding. Tapping get-code first runs a
 * captcha, and only its result triggers the email-code request of type 1. Next passes the email
 * and code to SafeCheckActivity with secon 1 and closes this screen. A collector on the view
 * model's bind result hides the loading popup and, on status 200, shows a success toast and closes
 * after half a second.
 */
package com.velvifen.ui.uc

import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityBindEmailBinding
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.ext.content
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.toast
import com.velvifen.R
import com.velvifen.utils.GTCaptchaUtil
import com.velvifen.viewmodel.UCViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.View

/*
*邮箱绑定
* **/
class BindEmailActivity : BaseActivity() {

    private val binding by lazy { ActivityBindEmailBinding.inflate(layoutInflater) }
    private val viewModel by lazy { UCViewModel() }
    override fun getContentView(): View = binding.root

    /**
     * Created on first use, so the captcha client is built only when a code is first requested.
     */
    private val gtCaptcha4Client by lazy {
        GTCaptchaUtil.initCaptcha(this)
    }
    override fun initViews(savedInstanceState: Bundle?) {

        //获取验证码
        binding.codePhone.setOnGetCodeListerner(lifecycleScope){
            // The email code is requested only after the captcha returns a result, and the captcha
            // values are passed on to the request.
            GTCaptchaUtil.verifyCaptcha(gtCaptcha4Client, object : GTCaptchaUtil.OnResultListener {
                override fun onResult(
                    lotNumber: String?,
                    captchaOutput: String?,
                    passToken: String?,
                    genTime: String?
                ) {
                    viewModel.getEmailCode(1,binding.etUsername.content, geeTestParam = CaptchaResult(captchaOutput, genTime, lotNumber, passToken))
                }
            })
        }
        binding.tvNext.onClick {
            //邮箱绑定: the phone and GA codes are asked for on SafeCheckActivity (secon 1), which binds
            jumpToActivity(SafeCheckActivity::class.java, Bundle().apply {
                putString(SafeCheckActivity.KEY_EMAIL, binding.etUsername.content)
                putString(SafeCheckActivity.KEY_CODE, binding.codePhone.code)
                putInt(SafeCheckActivity.KEY_SECON, 1)
            })
            finish()
        }

        // flowWithLifecycle stops collecting when the screen drops below STARTED and starts again
        // when it returns.
        lifecycleScope.launch {
            viewModel.bindEmailFlow.flowWithLifecycle(lifecycle).collect {
                hideLoadingPopup()
                if (it == 200) {
                    toast(getString(R.string.success))
                    // Waiting 500 ms lets the toast be seen before the screen closes.
                    delay(500)
                    finish()
                }
            }
        }
    }


}
