/*
 * Runs the first step of password recovery: the user picks email or phone, types the account and,
 * for phone, a country code. The view model's forgetType string records the chosen type. Tab
 * clicks change it through notifyLoginAccountType, and both tab clicks and text edits re-run
 * notifyLoginEnable to gate the Next button. A country picker started through an activity-result
 * launcher writes the code into tvCountryCode. Next passes account, country code and type to
 * ForgetGetCodeActivity.
 */
package com.velvifen.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.common.UCType
import com.velvifen.databinding.ActivityForgetPasswordBinding
import com.velvifen.entity.CountryBean
import com.velvifen.ext.getContent
import com.velvifen.ext.isEmail
import com.velvifen.ext.isPhone
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ui.common.SelectCountryActivity

class ForgetActivity : BaseActivity() {
    companion object{
        const val FORGET_TYPE_EMAIL = 0
        const val FORGET_TYPE_PHONE = 1
    }
    private val binding: ActivityForgetPasswordBinding by lazy {
        ActivityForgetPasswordBinding.inflate(layoutInflater)
    }

    private val viewModel by lazy { ForgetViewModel() }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Email is the starting type, but notifyLoginEnable is not called here, so the Next button
        // keeps its initial enabled state until the first text change or tab click.
        viewModel.forgetType.value = UCType.EMAIL.toString()
        binding.bar.setLeftListener {
            finish()
        }
        binding.bar.setRightContentColor(R.color.main_color)
        binding.bar.setRightTextOnClick {
            finish()
        }
        binding.itemNormalTvEmail.setOnClickListener {
            notifyLoginAccountType(FORGET_TYPE_EMAIL)
        }
        binding.itemNormalTvPhone.setOnClickListener {
            notifyLoginAccountType(FORGET_TYPE_PHONE)
        }
        binding.etForgetEmailAndPhone.onTextInputListener {
            notifyLoginEnable()
        }

        binding.clCountryCode.onClick {
            val intent = Intent()
            intent.setClass(this@ForgetActivity, SelectCountryActivity::class.java)
            countryLauncher.launch(intent)
        }
        binding.btnNext.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("account", binding.etForgetEmailAndPhone.getContent())
            // The country code is sent in email mode too; it is whatever tvCountryCode currently
            // shows.
            bundle.putString("country_code", binding.tvCountryCode.text.toString())
            bundle.putString("type", viewModel.forgetType.value)
            jumpToActivity(ForgetGetCodeActivity::class.java,bundle)
            // Finishing removes this screen from the back stack, so going back from the code
            // screen does not return here.
            finish()
        }
    }

    /**
     * 选择忘记密码的账户类型 即登录类型 邮箱还是手机
     */
    private fun notifyLoginAccountType(loginType: Int? = FORGET_TYPE_EMAIL) {
        // A null or unknown loginType matches no branch, so the views and forgetType stay
        // unchanged and only the button state is recomputed.
        when (loginType) {
            FORGET_TYPE_EMAIL -> {
                binding.itemNormalLine.isVisible=true
                binding.itemNormalLinePhone.isGone=true
                binding.clCountryCode.isGone = true
                binding.etForgetEmailAndPhone.hint =
                    getString(R.string.please_input_email)
                binding.tvInputTip.text = getString(R.string.please_input_code_email)
                viewModel.forgetType.value = UCType.EMAIL.toString()
            }

            FORGET_TYPE_PHONE -> {
                binding.itemNormalLine.isGone=true
                binding.itemNormalLinePhone.isVisible=true
                binding.clCountryCode.isVisible=true
                binding.etForgetEmailAndPhone.hint =
                    getString(R.string.please_input_phone)
                binding.tvInputTip.text = getString(R.string.please_input_code_phone)
                viewModel.forgetType.value = UCType.PHONE.toString()
            }
        }
        notifyLoginEnable()
    }

    /**
     * 修改下一步按钮可用状态
     */
    private fun notifyLoginEnable() {
        // The enabled state is recomputed when the text or the account type changes, and uses
        // whichever type forgetType holds at that moment.
        binding.btnNext.isEnabled = if (viewModel.forgetType.value == UCType.EMAIL.toString()) {
            // The isNotEmpty check runs first, so empty input disables the button without calling
            // isEmail or isPhone.
            binding.etForgetEmailAndPhone.getContent().isNotEmpty()
                    && isEmail(binding.etForgetEmailAndPhone.getContent())
        } else {
            binding.etForgetEmailAndPhone.getContent().isNotEmpty()
                    && isPhone(binding.etForgetEmailAndPhone.getContent())
        }
    }
    /**
     * The launcher is created as a field initializer so that it is registered before the activity
     * is started, as the Activity Result API requires.
     */
    private val countryLauncher =  registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Results other than RESULT_OK, such as leaving the picker with back, leave the shown code
        // unchanged.
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            val countryBean  = data?.getParcelableExtra<CountryBean>("country")
            // For example, a countryAreaCodeUnion of 86 is shown as "+86".
            binding.tvCountryCode.text = "+" + countryBean?.countryAreaCodeUnion
        }
    }
}
