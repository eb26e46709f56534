/*
 * Shows the host activity's shared product list in a RecyclerView and opens
 * FinancialProductActivity from either of two buttons on a row. initViews registers with the
 * default EventBus, attaches the adapter and click handler, and requests the list. It then
 * collects allProductList, replacing the adapter data on each emission. A RefreshEvent with tag 1
 * requests the list again, and onDestroyView unregisters to balance the register call in
 * initViews.
 */
package com.velvifen.ui.financial.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentFinancialHomeBinding
import com.velvifen.entity.RefreshEvent
import com.velvifen.entity.finanical.AllProductBean
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.financial.FinancialProductActivity
import com.velvifen.ui.financial.adapter.FinancialProductNewAdapter
import com.velvifen.viewmodel.FinanicalViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FinancialHomeListFragment : BaseFragment() {

    private val binding by lazy {
        FragmentFinancialHomeBinding.inflate(layoutInflater)
    }

    private val viewModel by lazy {
        // Taken from the activity's ViewModelStore, so this instance and its allProductList are
        // the ones the host activity and its other fragments get.
        ViewModelProvider(requireActivity()).get(FinanicalViewModel::class.java)
    }

    private val adapter by lazy {
        FinancialProductNewAdapter()
    }

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // EventBus refuses a second register of the same subscriber, so this relies on
        // onDestroyView unregistering before initViews runs again.
        EventBus.getDefault().register(this)
        binding.recycler.adapter = adapter

        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position] as AllProductBean
            when (view?.id) {
                // The two buttons open the same screen with the same symbol and differ only in
                // isSelecCurTime: true here, false for tvGoBuy2.
                R.id.tvGoBuy -> {
                    val bundle = Bundle()
                    bundle.putString("symbol", item.coinSymbol)
                    bundle.putBoolean("isSelecCurTime", true)
                    requireContext().jumpToActivity(
                        FinancialProductActivity::class.java,
                        bundle
                    )
                }
                R.id.tvGoBuy2 -> {
                    val bundle = Bundle()
                    bundle.putString("symbol", item.coinSymbol)
                    bundle.putBoolean("isSelecCurTime", false)
                    requireContext().jumpToActivity(
                        FinancialProductActivity::class.java,
                        bundle
                    )
                }
            }


        }

        viewModel.getAllProductList_2()

        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and
            // restarts when it returns, so the adapter is updated only while visible.
            viewModel.allProductList.flowWithLifecycle(lifecycle).collect {
                adapter.setNewData(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(refreshEvent: RefreshEvent) {
        when (refreshEvent.tag) {
            // Any other tag is ignored.
            1 -> viewModel.getAllProductList_2()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
