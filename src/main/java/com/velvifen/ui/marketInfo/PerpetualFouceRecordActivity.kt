/*
 * Shows a paged list of history records for one symbol and instrument type within a time window,
 * fetched through MarketTradeInfoViewModel and displayed by FoiuceRecordAdapter. initViews picks
 * the starting type and symbol from Constant.MARKET_INFO_FROM and the saved symbols, binds the
 * adapter, sends the first request and wires up refresh, load-more and three selection dialogs.
 * Every filter change resets page to 1, re-enables load-more and calls reqestData with the current
 * symbol, insType, begin, end and page. Results arrive on hisFouceListFlow. Whether they replace
 * or extend the list depends on page, and short pages or the reported total turn load-more off.
 */
package com.velvifen.ui.marketInfo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.app.Constant
import com.velvifen.base.BaseActivity
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.ActivityPerpFouceRecordBinding
import com.velvifen.ext.onClick
import com.velvifen.ui.dialog.SelectListBottomDialog
import com.velvifen.ui.marketInfo.adapter.FoiuceRecordAdapter
import com.velvifen.viewmodel.MarketTradeInfoViewModel
import kotlinx.coroutines.launch

class PerpetualFouceRecordActivity : BaseActivity() {

	internal val binding: ActivityPerpFouceRecordBinding by lazy {
		ActivityPerpFouceRecordBinding.inflate(layoutInflater)
	}

	internal val adapter: FoiuceRecordAdapter by lazy {
		FoiuceRecordAdapter()
	}
	private val viewModel: MarketTradeInfoViewModel by lazy {
		MarketTradeInfoViewModel()
	}


	/**
	 * The collector compares page with 1 to decide between replacing and appending, so every new
	 * filter must reset it to 1 before requesting.
	 */
	private var page = 1
	private var insType = "SWAP"
	private var symbol = "BTCUSDT"
	/**
	 * symbolIndex is a position in symbolsList or baseSymbolList, depending on insType, and is
	 * passed to the symbol dialog as its preselected row; typeIndex 0 means SWAP and 1 means BASE.
	 */
	private var symbolIndex = 0
	private var typeIndex = 0
	private var timeIndex = 0

	/**
	 * The window end is set when the activity is created and moved to the current time on refresh
	 * and when a new time range is chosen.
	 */
	private var end = System.currentTimeMillis()
	/**
	 * The default window is 24 * 60 * 60 * 1000 = 86,400,000 ms before end, matching time option
	 * 0.
	 */
	private var begin: Long = end - 24 * 60 * 60 * 1000
	override fun getContentView(): View = binding.root


	override fun initViews(savedInstanceState: Bundle?) {
		// Values 0 and 1 both select SWAP and 2 selects BASE; any other value keeps the SWAP and
		// BTCUSDT defaults with both indexes at 0.
		when (Constant.MARKET_INFO_FROM) {
			0, 1 -> {
				insType = "SWAP"
				binding.tvType.text = getString(R.string.contract_u)
				symbol = LocalData.uSaveNewSymbol ?: CoinData.symbolsList[0].product_name
				// If no entry matches, symbolIndex keeps its previous value; if several match, the
				// last one wins.
				CoinData.symbolsList.forEachIndexed { index, symbolBean ->
					if (symbol == symbolBean.product_name) {
						symbolIndex = index
					}
				}
				typeIndex = 0
			}
			2 -> {
				insType = "BASE"
				binding.tvType.text = getString(R.string.contract_b)
				symbol = LocalData.bSaveNewSymbol ?: CoinData.baseSymbolList[0].product_name
				CoinData.baseSymbolList.forEachIndexed { index, bChainInfoResponse ->
					if (symbol == bChainInfoResponse.product_name) {
						symbolIndex = index
					}
				}

				typeIndex = 1
			}

		}
		binding.tvSymbol.text = symbol

		binding.recycler.adapter = adapter
		reqestData()

		binding.refreshLayout.setOnRefreshListener {
			page = 1
			// Refresh keeps the window length but slides it to end now, so a 72-hour window stays
			// 72 hours.
			val span = end - begin
			end = System.currentTimeMillis()
			begin = end - span
			binding.refreshLayout.setEnableLoadMore(true)
			reqestData()
			// The refresh indicator is closed after 1500 ms whether or not a response has arrived.
			binding.refreshLayout.finishRefresh(1500)
		}

		binding.refreshLayout.setOnLoadMoreListener {
			// Because page is incremented before the request, the collector sees page > 1 and
			// appends the result.
			page++
			reqestData()
			binding.refreshLayout.finishLoadMore(1500)
		}

		binding.btnType.onClick {
			val titles = ArrayList<String>()
			titles.add(getString(R.string.contract_u))
			titles.add(getString(R.string.contract_b))

			SelectListBottomDialog.getInstance(titles, typeIndex, object : SelectListBottomDialog.CallBack {
				override fun callBack(index: Int) {

					page = 1
					binding.refreshLayout.setEnableLoadMore(true)
					binding.run {
						if (index == 0){
							insType = "SWAP"
							tvType.text = getString(R.string.contract_u)
						}else{
							insType = "BASE"
							tvType.text = getString(R.string.contract_b)
						}
						// The symbol is reset only when the type really changes; picking the same
						// type keeps the symbol but still reloads page 1.
						if (typeIndex != index) {
							// Reading the first entry throws when that list is empty and no symbol
							// is saved; the catch then restores the previous type and keeps the
							// previous symbol and symbolIndex.
							try {
								symbol = if (insType == "SWAP") {
									LocalData.uSaveNewSymbol ?: CoinData.symbolsList[0].product_name
								} else {
									LocalData.bSaveNewSymbol ?: CoinData.baseSymbolList[0].product_name
								}
								tvSymbol.text = symbol
								if (insType == "SWAP") {
									CoinData.symbolsList.forEachIndexed { index, symbolBean ->
										if (symbol == symbolBean.product_name) {
											symbolIndex = index
										}
									}
								} else if (insType == "BASE") {
									CoinData.baseSymbolList.forEachIndexed { index, bChainInfoResponse ->
										if (symbol == bChainInfoResponse.product_name) {
											symbolIndex = index
										}
									}
								}
							} catch (e: Exception) {
								insType = if (typeIndex == 0) "SWAP" else "BASE"
								tvType.text = getString(if (typeIndex == 0) R.string.contract_u else R.string.contract_b)
								reqestData()
								return
							}

						}
						// typeIndex is updated only after a new symbol was resolved, so the
						// dialog's preselection stays in step with insType.
						typeIndex = index

					}
					reqestData()
				}
			}).show(this@PerpetualFouceRecordActivity.supportFragmentManager, "btnType")
		}

		binding.btnTime.onClick {
			val titles = ArrayList<String>()
			titles.add(getString(R.string.text_fouce_time_select1))
			titles.add(getString(R.string.text_fouce_time_select2))
			titles.add(getString(R.string.text_fouce_time_select3))

			SelectListBottomDialog.getInstance(titles, timeIndex, object : SelectListBottomDialog.CallBack {
				override fun callBack(index: Int) {
					page = 1
					timeIndex = index
					// The three spans are 86,400,000 ms, 259,200,000 ms (72 h) and 604,800,000 ms
					// (7 days); index 2 and above take the last.
					end = System.currentTimeMillis()
					binding.refreshLayout.setEnableLoadMore(true)
					binding.run {
						when (index) {
							0 -> {
								tvTime.text = getString(R.string.text_fouce_time_select1)
								begin = end - 24 * 60 * 60 * 1000
							}
							1 -> {
								tvTime.text = getString(R.string.text_fouce_time_select2)
								begin = end - 72 * 60 * 60 * 1000
							}
							else -> {
								tvTime.text = getString(R.string.text_fouce_time_select3)
								begin = end - 7 * 24 * 60 * 60 * 1000
							}
						}
					}
					reqestData()
				}
			}).show(this@PerpetualFouceRecordActivity.supportFragmentManager, "btnTime")
		}

		binding.btnSymbol.onClick {
			val titles = ArrayList<String>()
			// Titles come from the list for the current type, so the index the dialog returns maps
			// directly to symbolIndex in that same list.
			if (insType == "SWAP") {
				CoinData.symbolsList.forEach {
					titles.add(it.product_name)
				}

			} else {
				CoinData.baseSymbolList.forEach {
					titles.add(it.product_name)
				}
			}
			SelectListBottomDialog.getInstance(titles, symbolIndex, object : SelectListBottomDialog.CallBack {
				override fun callBack(index: Int) {
					symbolIndex = index
					page = 1
					binding.refreshLayout.setEnableLoadMore(true)
					binding.run {
						tvSymbol.text = titles[index]
						symbol = titles[index]
					}
					reqestData()
				}
			}).show(this@PerpetualFouceRecordActivity.supportFragmentManager, "btnSymbol")
		}




		// flowWithLifecycle collects only while the activity is at least STARTED and restarts
		// collection when it returns to that state.
		lifecycleScope.launch {
			viewModel.hisFouceListFlow
				.flowWithLifecycle(lifecycle)
				.collect {
					if (page == 1) {
						adapter.setNewData(it?.list)
						// fewer than a full page of 20 items means there is nothing more to load
						if (it == null || it.list.isNullOrEmpty() || it.list.size < 20) {
							binding.refreshLayout.setEnableLoadMore(false)
						}
					} else {
						if (it != null && !it.list.isNullOrEmpty()) {
							adapter.addData(it.list)
							if (it.list.size < 20) {
								binding.refreshLayout.setEnableLoadMore(false)

							}
						} else {
							binding.refreshLayout.setEnableLoadMore(false)
						}
					}
					// For example, with total 45, page 2 gives 45 <= 40, which is false, so
					// load-more stays on; page 3 gives 45 <= 60 and turns it off. A null total
					// counts as 0 and always disables it.
					if ((it?.total ?: 0) <= page * 20) {
						binding.refreshLayout.setEnableLoadMore(false)
					}
				}
		}
	}


	/**
	 * Sends the current filters and page; the result comes back through hisFouceListFlow, not as a
	 * return value.
	 */
	private fun reqestData() {
		viewModel.getHistoryForcesList(symbol, insType, begin, end, page)
	}
}
