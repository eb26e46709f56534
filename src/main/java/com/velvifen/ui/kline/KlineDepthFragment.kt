/*
 * Draws a market depth chart for the symbol held in a KlineViewModel shared with the host
 * activity. Each coinFlow emission unsubscribes the previous symbol's depth feed, clears the chart
 * if the symbol changed, sets the price precision and a quote-currency title, then subscribes to
 * the new symbol. Incoming depth updates go through the view model's setPercentData before the ask
 * and bid lists are pushed into depthView. The symbol field and oriWsTypeFlow remember what was
 * last subscribed, so the unsubscribe must run before either is overwritten.
 */
package com.velvifen.ui.kline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentKlineDepthBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KlineDepthFragment : BaseFragment() {

    /**
     * Scoped to the activity, so its state outlives this fragment's view.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[KlineViewModel::class.java]
    }

    private val binding by lazy {
        FragmentKlineDepthBinding.inflate(layoutInflater)
    }

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    /**
     * Symbol of the current subscription, kept so the next coinFlow emission can unsubscribe it
     * and detect a change.
     */
    private var symbol: String = ""

    /**
     * Handle of the current depth subscription; it is cancelled before a new one starts, so only
     * one callback feeds the chart at a time.
     */
    private var percentJob: Job? = null
    override fun initViews(savedInstanceState: Bundle?) {
        initDepthData()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.coinFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // Unsubscribe from the previously shown symbol before switching
               unObverseSymbolPercent(
                        viewModel.oriWsTypeFlow,
                        symbol,
                        viewModel.intervalFlow.value
                    ) { }


                binding.depthView.setShowDetail(false)
                // The lists are cleared only when the symbol really changes, so a repeated
                // emission of the same symbol keeps the old data on screen until fresh data
                // arrives.
                if (symbol != it) {
                    binding.depthView.setSellDataList(arrayListOf())
                    binding.depthView.setBuyDataList(arrayListOf())

                }
                symbol = it
                // Recorded after the unsubscribe above, so the next switch unsubscribes with the
                // same type that was used to subscribe.
                viewModel.oriWsTypeFlow = viewModel.wsTypeFlow

                binding.depthView.setPricePrecision(viewModel.priceScale)

                // Quote currency shown in the price title
                val title =
                    when (viewModel.coinTypeFlow.value) {
                        // Type 2 and type 1 look up the quote name in different tables; any other
                        // type falls back to "USD".
                        2 -> {
                            CoinData.findCurrencyBySymbol(it)?.quote_coin_name
                        }
                        1 -> {
                            CoinData.getSpotListBean(it)?.quote_coin
                        }
                        else -> {
                            "USD"
                        }
                    }
                binding.depthView.setDetailPriceTitle(getString(R.string.price) + "($title)：")

                percentJob?.cancel()
                percentJob = obverseSymbolPercent(
                    viewModel.wsTypeFlow,
                    it,
                    viewModel.intervalFlow.value
                ) {
                    // Updates are dropped if they belong to another symbol, if the fragment is not
                    // resumed, or while viewModel.isSocrll is true.
                    if (it.productName != viewModel.coinFlow.value) return@obverseSymbolPercent
                    if (!isResumed) return@obverseSymbolPercent

                    if (viewModel.isSocrll) return@obverseSymbolPercent
                    viewModel.setPercentData(
                        it.asks,
                        it.bids
                    )
                    binding.depthView.setSellDataList(viewModel.percentAskList.value)
                    binding.depthView.setBuyDataList(viewModel.percentBidList.value)


                    // The first bid's price centers the horizontal axis; for example, bids
                    // starting at 100.5 center the axis on 100.5.
                    if ((viewModel.percentBidList.value?.size ?: 0) > 0) {
                        val depthListInfo = viewModel.percentBidList.value!![0]
                        binding.depthView.setAbscissaCenterPrice(depthListInfo.price)
                    }

                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.coinTypeFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderBookFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {

            }
        }
    }


    private fun initDepthData() {
        binding.depthView.setDetailVolumeTitle(getString(R.string.text_trade_volume) + "：")
        binding.depthView.setPricePrecision(4)
        binding.depthView.setShowDetailLine(true)
        binding.depthView.setShowDetailSingleClick(true)
        binding.depthView.setShowDetailLongPress(true)


    }


    /**
     * Unsubscribes with the current flow values before the view is destroyed.
     */
    override fun onDestroyView() {
        unObverseSymbolPercent(
            viewModel.wsTypeFlow,
            viewModel.coinFlow.value,
            viewModel.intervalFlow.value
        ) { }
        super.onDestroyView()
    }
}
