/*
 * Shows the asset units loaded by UCViewModel, lets the user pick one and filters the list by
 * search text. A click stores the chosen unit, calls CoinData.notifyCurRate and redraws the list
 * so the mark moves to the new row. Until the first search, one collector of assetUnitList fills
 * the adapter. After that, each keystroke starts a fresh filtering collector. Emissions from
 * putAssetUnit only hide the loading popup.
 */
package com.velvifen.ui.uc

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.R.ResourceIds
import com.velvifen.base.BaseActivity
import com.velvifen.data.CoinData
import com.velvifen.databinding.ActivityRateChooseBinding
import com.velvifen.entity.uc.AssetUnitBean
import com.velvifen.ext.onTextInputListener
import com.velvifen.utils.VibrationUtils
import com.velvifen.utils.getUserAssetUnit
import com.velvifen.utils.setUserAssetUnit
import com.velvifen.viewmodel.UCViewModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RateChooseActivity : BaseActivity(){
	private val binding: ActivityRateChooseBinding by lazy { ActivityRateChooseBinding.inflate(layoutInflater) }
	override fun getContentView(): View {
		return binding.getRoot()
	}

	private val viewModel: UCViewModel by lazy { UCViewModel() }

	private var searchJob: Job? = null

	override fun initViews(savedInstanceState: Bundle?) {
		binding.bar
			.setTitle(getString(R.string.rate_setting))
		val context = this
		viewModel.loadAssetUnitList()
		binding.recycler.adapter = adapter
		// Seeds the highlighted row from the stored unit.
		adapter.curUnit = getUserAssetUnit()
		SentryLogcatAdapter.e("TAG", "RateChooseActivity: ${CoinData.assetUnitRate}")
		adapter.setOnItemClickListener { adapter, view, position ->
			VibrationUtils.vibrateOnClick(context, amplitude = 150, delay = 0)
			val data = this@RateChooseActivity.adapter.data[position]
			// A null unit falls back to "USD", the same value set as curUnit below, so the stored
			// unit and the highlight match.
			setUserAssetUnit(data?.unit?:"USD")
			CoinData.notifyCurRate()
			this@RateChooseActivity.adapter.curUnit = data?.unit?: "USD"
			// Refreshes the whole list because both the previously marked row and the new one
			// change.
			this@RateChooseActivity.adapter.notifyDataSetChanged()
		}
		binding.searchCountry
			.onTextInputListener { text ->
				searchJob?.cancel()
				searchJob = lifecycleScope.launch {
					viewModel.assetUnitList
						.flowWithLifecycle(lifecycle)
						.collect { list ->
							// An empty search shows every unit, otherwise only the units containing the text
							if (text.isEmpty()) {
								this@RateChooseActivity.adapter
									.setNewData(list)
							} else {
								// The match is case-sensitive: "us" does not match "USD".
								val filter = list?.filter {
									return@filter it.unit?.contains(text)?:false
								}
								this@RateChooseActivity.adapter
									.setNewData(filter)
							}
						}
				}
			}
		this.lifecycleScope.launch {
			viewModel.assetUnitList.flowWithLifecycle(lifecycle)
				.collect {
					// Once a search job exists, this collector stops replacing the list, which
					// keeps the filtered view.
					if (searchJob == null) {
						adapter.setNewData(it)
					}
				}
		}
		this.lifecycleScope.launch {
			viewModel.putAssetUnit.flowWithLifecycle(lifecycle)
				.collect {
					hideLoadingPopup()
				}
		}
	}

	internal val adapter: RateAdapter by lazy { RateAdapter() }
	inner class RateAdapter : BaseQuickAdapter<AssetUnitBean, BaseViewHolder>(R.layout.item_choose_rate){

		override fun convert(helper: BaseViewHolder?, item: AssetUnitBean?) {
			val logo = helper?.getView<ImageView>(ResourceIds.ivLogo)
			helper?.setText(ResourceIds.tvCuy, item?.unit)
				?.setGone(ResourceIds.ivYes, curUnit==item?.unit)
		}

		/**
		 * Compared in convert with each row's unit to toggle the check view.
		 */
		var curUnit = ""
	}

	private val curUnit by lazy { intent.getStringExtra(KEY_ASSET)?:"" }
	companion object{
		const val KEY_ASSET = "curUnit"
	}
}
