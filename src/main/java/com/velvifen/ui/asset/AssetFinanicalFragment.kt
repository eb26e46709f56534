/*
 * Shows the financial account's total position, yesterday's profit and a paged list of
 * subscription orders, with pull-to-refresh and load-more. Requests go through FinanicalViewModel,
 * and results come back on two flows collected while the lifecycle is active. orderListFlow fills
 * the adapter, and myPosition feeds showBalance. The shared page field decides whether an emission
 * replaces or appends the list, so it must be set to 1 before a fresh request. LocalData.isSeek
 * controls whether amounts are shown or masked.
 */
package com.velvifen.ui.asset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentAssetFinanceAccountBinding
import com.velvifen.entity.finanical.MyPositionBean
import com.velvifen.entity.kline.SelectMainIndexEvent
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.strToBigDecimal
import com.velvifen.ui.financial.FinanicalProfitActivity
import com.velvifen.ui.financial.MyOrderDetailsActivity
import com.velvifen.ui.financial.adapter.MySubscribeAdapter
import com.velvifen.ui.home.coinName
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.RiseFallUtil
import com.velvifen.utils.cachedAssetTotalBean
import com.velvifen.utils.getDecimals
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.AssetViewModel
import com.velvifen.viewmodel.FinanicalViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 资产账户的财务
 */
class AssetFinanicalFragment: BaseFragment() {

    val binding: FragmentAssetFinanceAccountBinding by lazy { FragmentAssetFinanceAccountBinding.inflate(layoutInflater) }
    private val viewModel by lazy { AssetViewModel() }
    private val finanicalViewModel by lazy { FinanicalViewModel() }
    val adapter by lazy { MySubscribeAdapter() }
    /**
     * Current order page; the orderListFlow collector compares it with 1 to choose replace or
     * append.
     */
    var page = 1
    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the next emission replace the list; load-more is re-enabled
            // because an earlier empty page may have turned it off.
            page = 1
            requestData()
            binding.refreshLayout.setEnableLoadMore(true)
            binding.refreshLayout.finishRefresh(1500)
        }
        notifyCoin()
        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request, so the matching emission is appended rather than
            // replacing the list.
            page++
            finanicalViewModel.getFinanceOrder(page, 0)
            binding.refreshLayout.finishLoadMore(1500)
        }
        binding.ivEye.onClick {
            // Flips the global masking flag and redraws from the last position value, without a
            // new request.
            LocalData.isSeek = !LocalData.isSeek
            showBalance(finanicalViewModel.myPosition.value)
        }
        binding.btnTrans.onClick {
            val bundle = Bundle().also { it.putInt("direction",TransferActivity.FROMTYPE_FUN) }
            requireContext().jumpToActivity(TransferActivity::class.java,bundle)
        }
        binding.btnDeposit.onClick {
            // Posts a SelectMainIndexEvent on the default EventBus for a subscriber elsewhere to
            // handle.
            EventBus.getDefault().post( SelectMainIndexEvent("",3,1))
        }
        binding.ivBill.setOnClickListener {
            requireContext().jumpToActivity(FinanicalProfitActivity::class.java)
        }
        binding.recycler.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.btnOrderManager->{
                    val model = adapter.data[position]
                    val bundle: Bundle = Bundle().also {
                        it.putParcelable("data",model)
                    }
                    requireContext().jumpToActivity(MyOrderDetailsActivity::class.java,bundle)
                }
                R.id.ivArrow->{
                    val model = adapter.data[position]
                    // A null isSelect counts as false, so the first tap sets it to true;
                    // notifyDataSetChanged then redraws every row.
                    model.isSelect = !(adapter.data[position].isSelect?:false)
                    adapter.notifyDataSetChanged()
                }
                else->{}
            }

        }
        lifecycleScope.launch {
            finanicalViewModel.orderListFlow.flowWithLifecycle(lifecycle).collect{
                // On page 1 the list is replaced, and an empty result shows the noData view.
                if(page==1){
                    adapter.setNewData(it)
                    binding.noData.root.visibility = if(!BaseUtils.isEmptyList(it)){
                        View.GONE
                    }else{
                        View.VISIBLE
                    }
                }else{
                    // On a later page, a null or empty result turns off load-more, although page
                    // stays incremented.
                    if(!it.isNullOrEmpty()){
                        adapter.addData(it)
                    }else{
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        }
        lifecycleScope.launch {
            finanicalViewModel.myPosition.flowWithLifecycle(lifecycle).collect{
                showBalance(it)
            }
        }
    }

    private fun requestData(){
        // Both results arrive asynchronously through the flows collected in initViews.
        finanicalViewModel.getMyPosition_2()
        finanicalViewModel.getFinanceOrder(page, 0)
    }


    fun showBalance(asset: MyPositionBean?, ) {
        binding.ivEye.isSelected = LocalData.isSeek
        val digit = getDecimals(coinName)
        // The total uses the decimals from getDecimals(coinName); when masked, five asterisks are
        // shown instead.
        val total = if(binding.ivEye.isSelected){
             NumberUtils.formatCS(asset?.totalAmount?:"0",digit).toString()
        }else{
            "*****"
        }
        binding.tvBanlance.setText(total)
        // Zero profit counts as a rise and gets "+" with the rise colour; negative profit gets no
        // prefix. A null profit is treated as "0".
        val flag = if((asset?.yesterdayProfit?:"0").strToBigDecimal() >= "0".strToBigDecimal()) {
            //涨
            binding.tvProfit.setTextColor(RiseFallUtil.getInstance().getRiseColor())
            "+"
        } else {
            //跌
            binding.tvProfit.setTextColor(RiseFallUtil.getInstance().getFallColor())
            ""
        }

        // Profit is always formatted to 2 decimals, followed by the percentage in parentheses.
        val amount = if(binding.ivEye.isSelected){
            "$flag${NumberUtils.formatCS(asset?.yesterdayProfit?:"0",2)} (${NumberUtils.formatPersent(asset?.profitPercent)})"
        }else{
            "*****"
        }

        binding.tvProfit.text = amount
        // Relabels the currency on every redraw, so a changed coinName is picked up.
        notifyCoin()
    }

    override fun onResume() {
        super.onResume()
        // Re-emits the cached total into this fragment's AssetViewModel flow before getAssetTotal
        // requests a fresh one.
        viewModel.assetTotalFlow.tryEmit(cachedAssetTotalBean)
        // Returning to the fragment always reloads from page 1 and re-enables load-more.
        page = 1
        requestData()
        binding.refreshLayout.setEnableLoadMore(true)
        viewModel.getAssetTotal(coinName)
        // Redraws at once from the last known position, before the new request returns.
        showBalance(finanicalViewModel.myPosition.value)
    }

    private fun notifyCoin() {
        binding.tvTxt1.text = getString(R.string.asset_pre_value, coinName)
        binding.tvBanlanceUnit.text = coinName
        // Also stores coinName in LocalData.localCoinName.
        LocalData.localCoinName = coinName
    }




}
