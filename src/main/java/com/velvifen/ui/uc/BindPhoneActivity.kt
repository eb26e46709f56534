/*
 * Collects a phone number and SMS code for binding, with the country calling code chosen on a
 * separate screen. The chosen code is stored in countryCode and shown with a plus sign. Requesting
 * a code sends SMS type 2 with the displayed label. Next hands the country code, phone and code to
 * SafeCheckActivity with secon 2, then closes.
 */
package com.velvifen.ui.uc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityBindPhoneBinding
import com.velvifen.entity.CountryBean
import com.velvifen.ext.content
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ui.common.SelectCountryActivity
import com.velvifen.viewmodel.UCViewModel

//绑定手机
class BindPhoneActivity : BaseActivity() {
    private val binding by lazy { ActivityBindPhoneBinding.inflate(layoutInflater) }
    private val viewModel by lazy { UCViewModel() }
    override fun getContentView(): View = binding.root
    /**
     * Used when no country is picked, so "86" is passed on unchanged if the picker is never
     * opened.
     */
    private var countryCode: String = "86"

    /**
     * Registered while the activity is being constructed, because the activity result API requires
     * registration before the activity is started.
     */
    private val countryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val country = it.data?.getParcelableExtra<CountryBean>("country")
                // Falls back to an empty string when the result carries no country.
                countryCode = country?.countryAreaCodeUnion ?: ""
                binding.tvCountryCode.text = "+${country?.countryAreaCodeUnion}"
            }
        }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.tvCountryCode.onClick {
            Intent().apply {
                setClass(this@BindPhoneActivity, SelectCountryActivity::class.java)
                countryLauncher.launch(this)
            }

        }

        binding.codePhone.setOnGetCodeListerner(lifecycleScope){
            // The third argument is the label text, which carries the leading plus sign, unlike
            // countryCode.
            viewModel.getSmsCode(2,binding.etUsername.content,binding.tvCountryCode.text.toString())
        }

        binding.tvNext.onClick {
            //再验证 手机验证码
            val bundle = Bundle()
            bundle.putString("country_code", countryCode)
            bundle.putString("phone", binding.etUsername.content)
            bundle.putString("code", binding.codePhone.code)
            bundle.putInt("secon", 2) // 2->绑定手机验证
            jumpToActivity(SafeCheckActivity::class.java, bundle)
            finish()
        }

    }

}
