/*
 * Shows the positions of the trader held in the activity-scoped FollowViewModel, with a
 * confirmation dialog on each item's close button. initViews requests positions for the current
 * trade code, then feeds each emitted list into the adapter while the fragment is started.
 */
package com.velvifen.ui.documentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentMyCurFollowOrderBinding
import com.velvifen.ui.dialog.ConfirmInfoDialog
import com.velvifen.ui.documentation.adapter.CurLeadOrderAdapter
import com.velvifen.viewmodel.FollowViewModel
import kotlinx.coroutines.launch

/**
 * Shows the trader's current positions and asks for confirmation before a market-price close.
 */
class CurLeadOrderFragment : BaseFragment() {

    private val binding by lazy {
        FragmentMyCurFollowOrderBinding.inflate(layoutInflater)
    }
    private val viewModel by lazy {
        // Activity scope shares this instance, and its trader details, with other fragments of the
        // same activity.
        ViewModelProvider(requireActivity())[FollowViewModel::class.java]
    }

    private val adapter by lazy { CurLeadOrderAdapter() }

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?){

        binding.recycler.adapter = adapter
        adapter.setOnItemChildClickListener { adapter,view,position ->
            when (view.id) {
                R.id.btnClose->{
                    ConfirmInfoDialog(
                        requireContext().getString(R.string.dialog_confirm_title_market_price_close),
                        requireContext().getString(R.string.dialog_confirm_content_market_price_close)
                    ){}.show(childFragmentManager, "Confirm Info")
                }
            }
        }
        // Read once at setup, so later trader changes trigger no new request.
        val trader = viewModel.traderOrderDetailsFlow.value?.trade_code ?: ""
        viewModel.getCurrentPosition(trader)


        lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on return; each emission replaces the
            // adapter's whole list.
            viewModel.traderPositionListFlow.flowWithLifecycle(lifecycle)
                .collect{
                    adapter.setNewData(it)
                }
        }
    }


}
