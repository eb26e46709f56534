/*
 * Collects email, phone and Google-authenticator codes to confirm a security action, with the
 * action picked by the integer extra `secon`. initViews shows only the code inputs that
 * securityInfo or user report as enabled. It routes each "get code" tap through a GeeTest captcha
 * before asking UCViewModel to send a code, and on tvNext passes the entered codes to the
 * view-model call for that mode. Results come back through flows collected under the lifecycle;
 * they close the screen or open a password-change screen. The next button's enabled state is
 * recomputed whenever any of the three inputs changes.
 */
package com.velvifen.ui.uc

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.geetest.captcha.GTCaptcha4Client
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivitySafeCheckBinding
import com.velvifen.entity.uc.AuthCodesBean
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.ext.getContent
import com.velvifen.ext.gone
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.toast
import com.velvifen.utils.GTCaptchaUtil
import com.velvifen.utils.securityInfo
import com.velvifen.utils.user
import com.velvifen.viewmodel.UCViewModel
import com.velvifen.viewmodel.regisBio
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SafeCheckActivity : BaseActivity() {

    internal val binding by lazy { ActivitySafeCheckBinding.inflate(layoutInflater) }
    /**
     * Created lazily, so the captcha client is built on the first get-code tap and bound to this
     * activity.
     */
    private val gtCaptcha4Client by lazy { GTCaptchaUtil.initCaptcha(this) }
    internal val viewModel by lazy { UCViewModel() }

    /**
     * Missing string extras fall back to an empty default instead of null, and each lazy delegate
     * reads the intent only on first access.
     */
    private val countryCode by lazy { intent.getStringExtra(KEY_COUNTRY_CODE) ?: "" }
    private val phone by lazy { intent.getStringExtra(KEY_PHONE_NUM) ?: "" }
    private val code by lazy { intent.getStringExtra(KEY_CODE) ?: "" }
    /**
     * Defaults to 0 when absent, and 0 matches no branch in initViews or tvNext, so the inputs
     * keep their layout visibility and next does nothing.
     */
    internal val secon by lazy { intent.getIntExtra(KEY_SECON, 0) }
    private val email by lazy { intent.getStringExtra(KEY_EMAIL) ?: "" }
    private val newPsw by lazy { intent.getStringExtra(KEY_NEWPSW) ?: "" }

    override fun getContentView() = binding.root

    override fun initViews(savedInstanceState: Bundle?) {

        // For 1, 4, 5 and 14 email, phone and GA follow securityInfo, and a null securityInfo
        // counts as state 0, so they are hidden.
        if (secon == 1 || secon == 4 || secon == 5 || secon == 14) {
            binding.codeEMail.visibility =
                if ((securityInfo?.emailState ?: 0) == 1) View.VISIBLE else View.GONE
            binding.codePhone.visibility =
                if ((securityInfo?.mobileState ?: 0) == 1) View.VISIBLE else View.GONE
            binding.gaCode.visibility =
                if ((securityInfo?.gaState ?: 0) == 1) View.VISIBLE else View.GONE
            binding.hintGa.visibility =
                if ((securityInfo?.gaState ?: 0) == 1) View.VISIBLE else View.GONE
        } else if (secon == 2) {
            binding.codeEMail.visibility =
                if ((securityInfo?.emailState ?: 0) == 1) View.VISIBLE else View.GONE
            binding.codePhone.gone()
            binding.gaCode.visibility =
                if ((com.velvifen.utils.user?.googleState ?: 0) == 1) View.VISIBLE else View.GONE
            binding.hintGa.visibility =
                if ((com.velvifen.utils.user?.googleState ?: 0) == 1) View.VISIBLE else View.GONE
        }

        // The code request and the countdown run only inside onResult, after the captcha hands
        // back its four tokens, so a tap alone sends nothing.
        binding.codeEMail.setOnGetCodeListerner(lifecycleScope, false) {
            GTCaptchaUtil.verifyCaptcha(gtCaptcha4Client, object :
                GTCaptchaUtil.OnResultListener {
                override fun onResult(
                    lotNumber: String,
                    captchaOutput: String,
                    passToken: String,
                    genTime: String
                ) {
                    viewModel.getEmailCode(secon, geeTestParam = CaptchaResult(captchaOutput, genTime, lotNumber, passToken))
                    binding.codeEMail.startCounDown()
                }
            })
        }

        binding.codePhone.setOnGetCodeListerner(lifecycleScope, false) {
            GTCaptchaUtil.verifyCaptcha(gtCaptcha4Client, object :
                GTCaptchaUtil.OnResultListener {
                override fun onResult(
                    lotNumber: String,
                    captchaOutput: String,
                    passToken: String,
                    genTime: String
                ) {
                    viewModel.getSmsCode(secon, geeTestParam = CaptchaResult(captchaOutput, genTime, lotNumber, passToken))
                    binding.codePhone.startCounDown()
                }
            })
        }

        // Modes 4, 5 and 14 send only the codes of visible inputs, so their payload follows the
        // visibility set in the branches above.
        binding.tvNext.onClick {
            when (secon) {
                1 -> {

                    displayLoadingPopup()
                    viewModel.bindEmail(
                        email, binding.codePhone.code,
                        code, binding.gaCode.getContent()
                    )
                }
                2 -> {
                    viewModel.bindPhone(
                        phone, countryCode, code,
                        binding.codeEMail.code, binding.gaCode.getContent()
                    )
                }
                4 -> {  // 修改登录密码
                    // Type ids are 2 for email, 1 for phone and 3 for GA; with only email and GA
                    // shown the list is [(2, email), (3, ga)], and with all three hidden it is
                    // empty.
                    val list = ArrayList<AuthCodesBean>()

                    if (binding.codeEMail.visibility == View.VISIBLE)
                        list.add(AuthCodesBean(2, binding.codeEMail.code))
                    if (binding.codePhone.visibility == View.VISIBLE)
                        list.add(AuthCodesBean(1, binding.codePhone.code))

                    if (binding.gaCode.visibility == View.VISIBLE)
                        list.add(AuthCodesBean(3, binding.gaCode.getContent()))

                    viewModel.verifyCode(secon, list)
                }
                5 -> {  // 修改资金密码
                    val list = ArrayList<AuthCodesBean>()

                    if (binding.codeEMail.visibility == View.VISIBLE)
                        list.add(AuthCodesBean(2, binding.codeEMail.code))
                    if (binding.codePhone.visibility == View.VISIBLE)
                        list.add(AuthCodesBean(1, binding.codePhone.code))

                    if (binding.gaCode.visibility == View.VISIBLE)
                        list.add(AuthCodesBean(3, binding.gaCode.getContent()))
                    displayLoadingPopup()
                    viewModel.verifyCode(secon, list)
                }
                14 -> { //注册生物识别
                    val list = ArrayList<AuthCodesBean>()

                    if (binding.codeEMail.visibility == View.VISIBLE)
                        list.add(AuthCodesBean(2, binding.codeEMail.code))
                    if (binding.codePhone.visibility == View.VISIBLE)
                        list.add(AuthCodesBean(1, binding.codePhone.code))

                    if (binding.gaCode.visibility == View.VISIBLE)
                        list.add(AuthCodesBean(3, binding.gaCode.getContent()))
                    viewModel.regisBio(secon, list)
                }
            }
        }

        // flowWithLifecycle collects only while the activity is at least STARTED; here any
        // emission closes the screen, whatever its value.
        lifecycleScope.launch {
            viewModel.bindPhoneFlow.flowWithLifecycle(lifecycle).collect {
                finish()
            }
        }
        // Only 200 shows the success toast and finishes after a 500 ms delay; any other value just
        // hides the loading popup and leaves the screen open.
        lifecycleScope.launch {
            viewModel.bindEmailFlow.flowWithLifecycle(lifecycle).collect {
                hideLoadingPopup()
                if (it == 200) {
                    toast(getString(R.string.success))
                    delay(500)
                    finish()
                }
            }
        }

        // A null or empty token is ignored; otherwise mode 4 opens ChangePswActivity and every
        // other mode opens ChangeAssetPswActivity, then this screen finishes so back does not
        // return to it.
        lifecycleScope.launch {
            viewModel.verifyToken.flowWithLifecycle(lifecycle).collect {
                hideLoadingPopup()
                if (!it.isNullOrEmpty()) {

                    val bundle = Bundle()
                    bundle.putString("verifyToken", it)
                    bundle.putString("emailCode", it)
                    bundle.putString("phoneCode", it)
                    bundle.putString("gaCode", it)

                    if (secon == 4) {   // 更改登录密码
                        jumpToActivity(ChangePswActivity::class.java,bundle)
                    } else {    //更改资金密码
                        jumpToActivity(ChangeAssetPswActivity::class.java,bundle)
                    }

                    finish()
                }

            }
        }

        //注册生物识别
        lifecycleScope.launch {
            hideLoadingPopup()
            regisBio.flowWithLifecycle(lifecycle).collect {
                if (!it.isNullOrEmpty()) {
                    Log.i("SafeCheck", "验证中心----->>>")
                    finish()
                }

            }
        }

        // Any emission finishes the screen, whatever its value.
        lifecycleScope.launch {
            viewModel.changeLoginPsw.flowWithLifecycle(lifecycle).collect {
                finish()
            }
        }

        // Each of the three inputs re-runs the check on change, so the button follows the latest
        // state of all fields together.
        binding.gaCode.onTextInputListener {
            isEnableBtn()
        }
        binding.codePhone.onCodeInputListerner {
            isEnableBtn()
        }
        binding.codeEMail.onCodeInputListerner {
            isEnableBtn()
        }

    }

    /**
     * A hidden input counts as passing, so only the visible ones gate the button; with email
     * visible holding 5 characters the result is false whatever phone and GA hold.
     */
    fun isEnableBtn() {
        binding.tvNext.isEnabled =
            (isEnableEmail()
                    && isEnablePhone()
                    && isEnableGa())
    }

    /**
     * A visible email code must be exactly 6 characters.
     */
    fun isEnableEmail(): Boolean {
        return binding.codeEMail.visibility != View.VISIBLE
                || binding.codeEMail.code.length == 6
    }

    /**
     * Unlike email and GA, a visible phone code passes with any non-empty length.
     */
    fun isEnablePhone(): Boolean {
        return binding.codePhone.visibility != View.VISIBLE
                || binding.codePhone.code.isNotEmpty()
    }

    fun isEnableGa(): Boolean {
        // A visible GA code must be exactly 6 characters, read through getContent.
        return binding.gaCode.visibility != View.VISIBLE
                || binding.gaCode.getContent().length == 6
    }

    /**
     * Intent extra keys that callers use to supply the values read lazily above.
     */
    companion object {
        const val KEY_COUNTRY_CODE = "country_code"
        const val KEY_PHONE_NUM = "phone"
        const val KEY_CODE = "code"
        const val KEY_SECON = "secon"
        const val KEY_EMAIL = "email"
        const val KEY_NEWPSW = "new_psw"
        const val KEY_ORIPSW = "ori_psw"
    }

}
