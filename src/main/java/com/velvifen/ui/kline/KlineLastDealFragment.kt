/*
 * Shows the latest trades for the coin held in an activity-scoped KlineViewModel, using
 * KlineLastTranAdapter for the rows. Each coinFlow emission does several things in order. It
 * clears the rows if the coin changed, then drops the subscription for the previous symbol. It
 * then starts a live fills subscription and a history subscription for the new coin. Last, it
 * resets the adapter's units and precision. Each live push puts the newest fill on top. A history
 * push replaces the whole list. onResume subscribes again, and onPause and onDestroyView
 * unsubscribe.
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
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentKlineLastdealBinding
import com.velvifen.manager.UnitContractBManager
import com.velvifen.manager.UnitContractUManager
import io.sentry.android.core.SentryLogcatAdapter
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KlineLastDealFragment:BaseFragment(){
    private val binding: FragmentKlineLastdealBinding by lazy {
        FragmentKlineLastdealBinding.inflate(layoutInflater)
    }
    /**
     * Holds the job from the live fills subscription, so getFillsData can cancel the old job
     * before it starts a new one.
     */
    private var fillJobs: Job? = null

    /**
     * Taken from the activity, so this fragment shares coinFlow, wsTypeFlow and the type flows
     * with the other fragments of that activity.
     */
    val viewModel: KlineViewModel by lazy {
        ViewModelProvider(requireActivity()).get(KlineViewModel::class.java)
    }
    val adapter:KlineLastTranAdapter by lazy {
        KlineLastTranAdapter()
    }
    /**
     * Starts empty, so the first non-empty coin counts as a change and clears the rows.
     */
    var symbol:String = ""

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }
    override fun initViews(savedInstanceState: Bundle?) {
        binding.recycler.adapter = adapter
        // Sets the amount header and precision before the first coin arrives.
        notifyCoinUnit()
      lifecycleScope.launch {
            viewModel.coinFlow.flowWithLifecycle(lifecycle).collect {
                // The same coin emitted again keeps the rows that are already shown.
                if (symbol!=it){
                    adapter.setNewData(ArrayList())
                }
                // Has to run before symbol is overwritten on the next line, because it
                // unsubscribes the previous coin with oriWsTypeFlow.
                unObverseWsFillsData(symbol!!,viewModel.oriWsTypeFlow)
                symbol = it
                getFillsData()

                obverseWsHisFillsData(viewModel.coinFlow.value!!,viewModel.wsTypeFlow){
                    SentryLogcatAdapter.e("TAG", "obverseWsHisFillsData: ", )
                    it.data.let { data ->
                        if (data.isNullOrEmpty()){
                            return@obverseWsHisFillsData
                        }
                        // A snapshot of 30 fills keeps the 20 with the largest ts, newest first; a
                        // null or empty snapshot returns early and leaves the rows as they are.
                        val          listData = data.sortedByDescending { it.ts }
                        adapter.setNewData(listData.take(20))
                    }
                }

                notifyCoinUnit()

            }
        }

    }

     fun getFillsData(){
         fillJobs?.cancel()
        SentryLogcatAdapter.e("TAG", "wsTypeFlow: ${viewModel.wsTypeFlow}", )
         fillJobs =  obverseWsFillsData(viewModel.coinFlow.value!!,viewModel.wsTypeFlow) {

                // Drops pushes for any other product, such as a late message that arrives after a
                // coin switch.
                if (it.productName != viewModel.coinFlow.value) {
                    return@obverseWsFillsData
                }

                try {
                    if (activity?.isDestroyed == true) return@obverseWsFillsData
                    // The newest fill goes on top and take(20) trims the oldest, e.g. 20 rows plus
                    // one push leaves the 20 newest; a push with no fill adds none.
                    adapter.setNewData((it.data.take(1) + adapter.data).take(20))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    /**
     * Sets tradeType, index, scale, priceScale and swap on the adapter, and the amount header,
     * according to coinTypeFlow. Values 1, 2 and 3 look up the coin with findSpotBySymbol,
     * findCurrencyBySymbol and findBaseBySymbol; any other value changes nothing there.
     */
    fun notifyCoinUnit() {
        // This spot block runs first; for coin type 1 the when below sets index to 3 again and
        // overrides scale.
        if (viewModel.isSpotCoinFlow.value == true){
            val coin = CoinData.getSpotListBean(viewModel.coinFlow.value!!)
            binding.tvAmount.text = "${getString(R.string.text_number)}(${coin?.base_coin})"
            adapter.priceScale = coin?.price_precision ?: 2
            adapter.index = 3
        }

        when(viewModel.coinTypeFlow.value!!){
            1 -> {
                val coin = CoinData.findSpotBySymbol(viewModel.coinFlow.value!!)
                adapter.tradeType = 1
                adapter.index = 3
                adapter.scale = (coin?.num_precision ?: 2)
            }
            2 -> {
                val coin = CoinData.findCurrencyBySymbol(viewModel.coinFlow.value!!)
                // -1 means no saved unit, so index 1 is used.
                val index = if (LocalData.uSaveUnitIndex == -1) 1 else LocalData.uSaveUnitIndex
                adapter.tradeType = 2
                adapter.swap = coin?.swap_value ?: "0.0"
                adapter.index = index
                adapter.priceScale = coin?.price_precision ?: 2
                //合约不同计价单位精度处理
                when (index) {
                    0 -> {
                        // The amount precision follows the contract value's decimals, e.g. "0.001"
                        // gives scale 3.
                        adapter.scale = BigDecimal(coin?.swap_value ?: "0").scale()
                    }

                    1, 3 -> {
                        adapter.scale = coin?.price_precision ?: 6
                    }

                    else -> {
                        adapter.scale = 0
                    }
                }

                setUnit(coin?.base_coin_name ?: "")
            }
            3 -> {
                val index = UnitContractBManager.currentUnit.index
                val coin = CoinData.findBaseBySymbol(viewModel.coinFlow.value!!)

                adapter.tradeType = 3
                // Unit index 0 stays 0 and any other becomes 1, which getTypeIndex maps to 2, so
                // this branch only sets adapter.index to 0 or 2.
                val typeIndex = if (index == 0) {
                    0
                } else {
                    1
                }
                adapter.priceScale = coin?.price_precision ?: 2
                adapter.swap = coin?.swap_value ?: "0.0"
                adapter.index = getTypeIndex(typeIndex)
                adapter.scale =  UnitContractBManager.getNumberPrecisionForCurrentUnit(coin?.coin_precision ?: 6)

                //数量单位变化
                binding.tvAmount.text = "${getString(R.string.text_number)}(${
                     UnitContractBManager.getCurrentUnitName(
                        coin?.quote_coin_name,
                        mContext
                    )
                })"
            }
        }
    }

    private fun setUnit(baseCoinName: String = "") {
        val currentUnitName = UnitContractUManager.getCurrentUnitName(baseCoinName, context)
        binding.tvAmount.text = "${getString(R.string.text_number)}(${currentUnitName})"
    }

    override fun onResume() {
        super.onResume()
        SentryLogcatAdapter.e("TAG", "KlineLastDealFragment onResume: ", )
        // Unsubscribing before subscribing keeps a resume from leaving two subscriptions for the
        // same coin.
        lifecycleScope.launch {
            unObverseWsFillsData(viewModel.coinFlow.value!!,viewModel.wsTypeFlow)
            getFillsData()
        }

    }

    override fun onPause() {
        super.onPause()
        // Stops pushes while the fragment is not visible; onResume starts them again.
        unObverseWsFillsData(viewModel.coinFlow.value!!,viewModel.wsTypeFlow)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unObverseWsFillsData(viewModel.coinFlow.value!!,viewModel.wsTypeFlow)
    }

    /**
     * Maps 1 to 2 and returns every other value unchanged.
     */
    fun getTypeIndex(typeIndex: Int): Int {
        return if (typeIndex == 1) {
            2
        } else {
            typeIndex
        }
    }
}
