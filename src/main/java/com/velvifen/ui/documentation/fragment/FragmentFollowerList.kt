/*
 * Shows the followers of one trader in a vertical list. newInstance puts the trader code into the
 * fragment's arguments. initViews reads that code back to start the copier request on the view
 * model, then collects the view model's follower flow and hands each emitted page's list to the
 * adapter. The collector is bound to the view's lifecycle, so results are only applied while the
 * fragment is at least started.
 */
package com.velvifen.ui.documentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentFollowerListBinding
import com.velvifen.ui.documentation.adapter.FollowerListAdapter
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.FollowViewModel
import kotlinx.coroutines.launch

class FragmentFollowerList : BaseFragment() {
    companion object {
        /**
         * The "trader_code" key written here must match the key initViews reads, or no request is
         * ever made.
         */
        fun newInstance(traderCode: String): FragmentFollowerList {
            val list = FragmentFollowerList()
            val bundle = Bundle()
            bundle.putString("trader_code", traderCode)
            list.arguments = bundle
            return list
        }
    }

    var isload = false

    private val binding by lazy { FragmentFollowerListBinding.inflate(layoutInflater) }

    private val viewModel: FollowViewModel by lazy { FollowViewModel() }
    internal val mAdapter: FollowerListAdapter by lazy { FollowerListAdapter() }

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun onViewShow() {
        super.onViewShow()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // If the fragment was created without arguments or without a code, no request is sent and
        // the list stays empty.
        arguments?.getString("trader_code")?.let { viewModel.getTraderCopier(it) }
        lifecycleScope.launch {
            viewModel.traderFollowerListFlow.flowWithLifecycle(lifecycle).collect {
                mAdapter.setNewData(it?.list)
            }
        }
        BaseUtils.initVerticalRecyclerView(context, binding.recyclerView)
        binding.recyclerView.adapter = mAdapter
    }
}
