/*
 * Shows a searchable list of KYC countries and hands the tapped one back to the caller. It asks
 * the view model to load the list, then collects kycCountryListFlow. On each emission, and on each
 * change to the search text, filiter rebuilds the adapter's rows from the flow's current value. A
 * tap puts the chosen bean under "data" with RESULT_OK and finishes.
 */
package com.velvifen.ui.uc.kyc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityKycChooseCountryBinding
import com.velvifen.ext.content
import com.velvifen.ext.onTextInputListener
import com.velvifen.viewmodel.UCViewModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.launch

class ChooseCountryActivity : BaseActivity() {
    private val binding by lazy {
        ActivityKycChooseCountryBinding.inflate(layoutInflater)
    }
    private val viewModel by lazy { UCViewModel() }
    private val adapter by lazy { KycCountryAdapter() }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        viewModel.getKycCountryList()

        binding.recyclerView.adapter = adapter

        // Each emission only triggers filiter. filiter ignores the emitted item and reads
        // kycCountryListFlow.value, so the current search text is applied again.
        lifecycleScope.launch {
            viewModel.kycCountryListFlow.collect {
                SentryLogcatAdapter.e("TAG", "initViews: ")
                filiter()
            }
        }

        // Here i indexes adapter.data, which is the filtered list that filiter set last, so the
        // bean returned is the row shown.
        adapter.setOnItemClickListener { _, _, i ->
            val bean = adapter.data[i]

            val intent = Intent()
            intent.putExtra("data", bean)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.searchCountry.onTextInputListener {
            filiter()
        }
    }

    /**
     * With empty search text the full list is shown, which may be null if the flow holds none yet.
     * For example, "deu" keeps a bean whose codeThree is "DEU".
     */
    fun filiter() {
        val list = if (binding.searchCountry.content.isNotEmpty()) {
            // Keeps entries whose uppercased name or codeThree contains the uppercased search text;
            // a null name or code never matches.
            viewModel.kycCountryListFlow.value?.filter {
                (it.name?.uppercase()
                    ?.contains(binding.searchCountry.content.uppercase()) == true) || (it.codeThree?.uppercase()
                    ?.contains(binding.searchCountry.content.uppercase()) == true)
            }
        } else {
            viewModel.kycCountryListFlow.value
        }

        adapter.setNewData(list)
    }
}
