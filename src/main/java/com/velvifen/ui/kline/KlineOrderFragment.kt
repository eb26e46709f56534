/*
 * Shows a 20-level order book (depth list) for the K-line screen through KlineOrderAdapter, using
 * a KlineViewModel shared at activity scope. initViews connects the adapter and collects two
 * view-model flows: order-book updates copy the view model's buy and sell lists into the adapter,
 * and symbol changes clear the adapter and re-run notifyCoinUnit. notifyCoinUnit branches on
 * coinTypeFlow to choose the adapter's precisions, unit index and the amount-column heading.
 * setOrderBookData turns raw ask and bid string pairs into rows, and initData pads each side to
 * exactly 20 entries.
 */
package com.velvifen.ui.kline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentKlineOrderBinding
import com.velvifen.entity.kline.DepthResult
import com.velvifen.manager.UnitContractBManager
import com.velvifen.manager.UnitContractUManager
import com.velvifen.utils.permission.BaseUtils
import io.sentry.android.core.SentryLogcatAdapter
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class KlineOrderFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this fragment gets the same instance as any other fragment of
     * that activity using the same provider.
     */
    val viewModel: KlineViewModel by lazy { ViewModelProvider(requireActivity())[KlineViewModel::class.java] }
    val adapter by lazy { KlineOrderAdapter(requireContext()) }
    private val binding by lazy { FragmentKlineOrderBinding.inflate(layoutInflater) }

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    var symbol = ""

    /**
     * These instances are given to the adapter in initViews and refilled in place by initData.
     */
    private val objBuyList = ArrayList<DepthResult.DepthListInfo>()
    private val objSellList = ArrayList<DepthResult.DepthListInfo>()

    override fun initViews(savedInstanceState: Bundle?) {
        SentryLogcatAdapter.e("TAG", "KlineOrderFragment: " + viewModel.coinFlow.value)
        binding.recycler.adapter = adapter
        val dm = resources.displayMetrics
        // Half the screen width in pixels, for example 540 on a 1080-pixel-wide display.
        adapter.setWidth(dm.widthPixels / 2)
        adapter.setObjBuyList(objBuyList)
        adapter.setObjSellList(objSellList)
        adapter.notifyDataSetChanged()
        lifecycleScope.launch {
            // flowWithLifecycle runs the collection only while the lifecycle is at least STARTED.
            // The empty catch ends the flow quietly on an upstream error instead of crashing.
            viewModel.notifyOrderBookFlow.flowWithLifecycle(lifecycle).catch { }
                .collect {
                    withContext(Dispatchers.Main) {
                        // An update that arrives while the fragment is not resumed, or while
                        // isSocrll is true, is dropped. The adapter keeps its older rows until the
                        // next emission.
                        if (this@KlineOrderFragment.isResumed && !viewModel.isSocrll) {
                            adapter.setObjBuyList(viewModel.objBuyList)
                            adapter.setObjSellList(viewModel.objSellList)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
        }
        lifecycleScope.launch {
            viewModel.coinFlow.flowWithLifecycle(lifecycle).collect {
                // Rows are cleared only when the symbol really changes, and symbol starts empty,
                // so the first non-empty value always clears. Re-emitting the same symbol keeps
                // the current book.
                if (symbol != it) {
                    adapter.setObjBuyList(ArrayList())
                    adapter.setObjSellList(ArrayList())
                }
                symbol = it
                adapter.notifyDataSetChanged()
                notifyCoinUnit()
            }
        }
    }

    private fun notifyCoinUnit() {
        // These headings can be overwritten below: by setUnit for type 2 and by the type 3 branch.
        if (viewModel.isSpotCoinFlow.value) {
            val spotBean = CoinData.getSpotListBean(viewModel.coinFlow.value)
            binding.tvAmount.text =
                getString(com.velvifen.R.string.text_number) + "(${spotBean?.base_coin})"
            binding.tv1.text =
                getString(com.velvifen.R.string.text_number) + "(${spotBean?.base_coin})"
            adapter.baseCoinScale = spotBean?.price_precision ?: 2
        }
        when (viewModel.coinTypeFlow.value) {
            1 -> {
                val bean = CoinData.findSpotBySymbol(viewModel.coinFlow.value)
                adapter.tradeType = 1
                adapter.index = 3
                adapter.scale = bean?.num_precision ?: 2
                adapter.baseCoinScale = bean?.price_precision ?: 2
            }

            2 -> {
                val bean = CoinData.findCurrencyBySymbol(viewModel.coinFlow.value)
                // A saved index of -1 means nothing is stored, so the unit falls back to index 2.
                val index: Int = if (LocalData.getUSaveUnitIndex() == -1) {
                    2
                } else {
                    LocalData.getUSaveUnitIndex()
                }
                adapter.tradeType = 2
                adapter.baseCoinScale = bean?.price_precision ?: 2
                adapter.swap = bean?.swap_value ?: "0.0"
                adapter.index = index
                when (index) {
                    0 -> {

                        // The scale is the number of decimal places of swap_value. For example,
                        // "0.001" gives 3, and the "0.0" default gives 1.
                        adapter.scale = BigDecimal(bean?.swap_value ?: "0.0").scale()
                    }

                    1 -> {
                        adapter.scale = bean?.price_precision ?: 6
                    }

                    else -> {//张
                        // Index 2, and any other saved value, shows whole numbers.
                        adapter.scale = 0
                    }
                }
                val unitName = bean?.base_coin_name ?: ""
                setUnit(unitName) // 使用基于U本位单位的计算方法
            }

            3 -> {
                val index = UnitContractBManager.getCurrentUnit().index
                val bean = CoinData.findBaseBySymbol(viewModel.coinFlow.value)
                adapter.baseCoinScale = bean?.price_precision ?: 2
                adapter.tradeType = 3
                adapter.swap = bean?.swap_value ?: "0.0"
                // Unit index 0 stays 0, and any other unit becomes getTypeIndex(1), which is 2.
                adapter.index = getTypeIndex(if (index == 0) 0 else 1)
                adapter.scale = UnitContractBManager.getNumberPrecisionForCurrentUnit(
                        bean?.coin_precision ?: 6
                    )
                binding.tvAmount.text =
                    getString(com.velvifen.R.string.text_number) + "(${UnitContractBManager.getCurrentUnitName(bean?.quote_coin_name, mContext)})"
                binding.tv1.text =
                    getString(com.velvifen.R.string.text_number) + "(${UnitContractBManager.getCurrentUnitName(bean?.quote_coin_name, mContext)})"
            }
        }
    }

    /**
     * Maps 1 to 2 and returns every other value unchanged: 0 gives 0, and 3 gives 3.
     */
    fun getTypeIndex(index: Int) = if (index == 1) 2 else index

    /**
     * Clears list, then fills it with exactly 20 rows. It copies the first 20 entries of size and
     * pads the rest with placeholder rows whose price and amount are -1.0. For example, 5 source
     * rows give 5 real rows and 15 placeholders, and rows past the 20th are dropped. A null size
     * gives 20 placeholders, and a null list is left untouched.
     */
    private fun initData(
        list: ArrayList<DepthResult.DepthListInfo>?,
        size: ArrayList<DepthResult.DepthListInfo>?
    ) {
        list?.clear()

        if (size != null) {
            for (i in 0 until 20) {
                if (i < size.size) {
                    list?.add(size[i])
                } else {
                    val depthListInfo = DepthResult.DepthListInfo()
                    depthListInfo.amount = (-1.0)
                    depthListInfo.price = (-1.0)
                    list?.add(depthListInfo)
                }
            }
        } else {
            for (i in 0 until 20) {
                val depthListInfo = DepthResult.DepthListInfo()
                depthListInfo.amount = (-1.0)
                depthListInfo.price = (-1.0)
                list?.add(depthListInfo)
            }
        }
    }

    private fun setUnit(baseCoinName: String = "") {
        // Builds the heading from the U-contract manager's current unit name for the base coin.
        val unitName = UnitContractUManager.getCurrentUnitName(baseCoinName, context)
        binding.tvAmount.text = getString(com.velvifen.R.string.text_number) + "(${unitName})"
        binding.tv1.text = getString(com.velvifen.R.string.text_number) + "(${unitName})"
    }

    /**
     * Each entry is read as price at index 0 and amount at index 1. A non-numeric string throws
     * NumberFormatException, and an entry shorter than two elements throws
     * IndexOutOfBoundsException.
     */
    private fun setOrderBookData(ask: List<MutableList<String>>, bid: List<MutableList<String>>) {

        val objBuyListEX: ArrayList<DepthResult.DepthListInfo> = arrayListOf()
        val objSellListEX: ArrayList<DepthResult.DepthListInfo> = arrayListOf()
        if (!BaseUtils.isEmptyList(ask)) {
            SentryLogcatAdapter.e("TAG", "setOrderBookData: isEmptyList(ask)")
            ask.forEach { item ->
                val depthListInfo = DepthResult.DepthListInfo()
                depthListInfo.price = (item[0].toDouble());
                depthListInfo.amount = (item[1].toDouble());
                objBuyListEX.add(depthListInfo);
            }
        }
        if (!BaseUtils.isEmptyList(bid)) {
            bid.forEach { item ->
                val depthListInfo = DepthResult.DepthListInfo()
                depthListInfo.price = (item[0].toDouble());
                depthListInfo.amount = (item[1].toDouble());
                objSellListEX.add(depthListInfo);
            }
        }


        // The ask rows gathered in objBuyListEX fill objSellList, and the bid rows fill
        // objBuyList. So the adapter's sell side gets the asks.
        initData(objSellList, objBuyListEX);
        initData(objBuyList, objSellListEX);

        adapter.setObjBuyList(objBuyList)
        adapter.setObjSellList(objSellList)
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores symbol and coinType in the arguments Bundle, which Android keeps when it
         * recreates the fragment.
         */
        fun newInstance(symbol: String, coinType: Int): KlineOrderFragment {
            val bundle = Bundle()
            bundle.putString("symbol", symbol)
            bundle.putInt("coinType", coinType)
            val fragment = KlineOrderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
