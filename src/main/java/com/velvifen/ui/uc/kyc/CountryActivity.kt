/*
 * Lets the user pick a country, then continue to KycPrimaryActivity with that country's code.
 * Tapping the card opens ChooseCountryActivity. On RESULT_OK, the returned "data" bean sets
 * countryCode from codeThree and the label from name, and the next button is enabled. Next passes
 * countryCode as "country", and if that screen returns RESULT_OK this one finishes too.
 */
package com.velvifen.ui.uc.kyc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityKycCountryBinding
import com.velvifen.entity.uc.KycCountryBean
import com.velvifen.ext.onClick

class CountryActivity : BaseActivity() {
    private val binding by lazy { ActivityKycCountryBinding.inflate(layoutInflater) }

    /**
     * Stays "" until a pick, and also becomes "" when the returned bean has no codeThree.
     */
    private var countryCode = ""

    /**
     * Launchers are registered as field initializers, before the activity starts, as the Activity
     * Result API requires.
     */
    private val countryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as a back press, keeps the previous choice.
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data?.getParcelableExtra<KycCountryBean>("data")
                countryCode = data?.codeThree ?: ""
                binding.tvCountry.text = data?.name ?: ""
                binding.tvNext.isEnabled = true
            }
        }

    private val intentKycLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Finishing here keeps this screen from reappearing after the next step succeeds.
            if (it.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.tvNext.onClick {
            val intent = Intent()
            intent.putExtra("country", countryCode)
            intent.setClass(this, KycPrimaryActivity::class.java)
            intentKycLauncher.launch(intent)
        }

        binding.cardCountry.onClick {
            val intent = Intent()
            intent.setClass(this, ChooseCountryActivity::class.java)
            countryLauncher.launch(intent)
        }


    }


}
