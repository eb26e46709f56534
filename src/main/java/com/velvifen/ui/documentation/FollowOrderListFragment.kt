/*
 * Shows a paged list of traders that can be searched, sorted and filtered, and sends taps either
 * to follow-order creation or to trader details. Every reload goes through searchList, which sends
 * the current page, tab type, search text, sort type and filter to the view model. Results come
 * back on traderListFlow, where page 1 replaces the adapter data and later pages are appended.
 * Search edits, sort choices, filter results and two EventBus events reset page to 1 before
 * reloading, while load-more increments it. The fragment registers with EventBus in initViews and
 * unregisters in onDestroyView.
 */
package com.velvifen.ui.documentation

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentFollowOrderListBinding
import com.velvifen.entity.followorder.CreatFollowSucEvent
import com.velvifen.entity.followorder.FollowFilterBean
import com.velvifen.entity.followorder.FollowListRrefreshEvent
import com.velvifen.entity.followorder.FollowTraderBean
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.getContent
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ui.documentation.adapter.FollowTraderAdapter
import com.velvifen.ui.documentation.dialog.SortDialog
import com.velvifen.viewmodel.FollowViewModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FollowOrderListFragment : BaseFragment() {
    /**
     * Last chosen sort, passed to SortDialog so it can preselect it and sent with every request.
     */
    private var sortType = 0
    /**
     * One-based page number. The collector compares it with 1 to choose between replacing and
     * appending, so every reset must set it before calling searchList.
     */
    var page = 1
    /**
     * Starts empty and is replaced by LocalData.fliterFollowData when that is set, and later by
     * the filter screen's result.
     */
    private var followFilterBean =
        FollowFilterBean("", "", "", "", false, "", "")
    private val binding by lazy {
        FragmentFollowOrderListBinding.inflate(layoutInflater)
    }
    private val viewModel: FollowViewModel by lazy { FollowViewModel() }

    /**
     * Null when the fragment has no arguments; newInstance always puts "type", so normally this is
     * 1 or 2.
     */
    private val followType: Int? by lazy { arguments?.getInt("type") }

    private val adapter by lazy { FollowTraderAdapter() }
    override fun getContentView(inflater: LayoutInflater) = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        // Applied before the first searchList so the initial load already uses the stored filter.
        LocalData.fliterFollowData?.let {
            followFilterBean = it
        }
        binding.recycler.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            val info: FollowTraderBean = adapter.data[position] as FollowTraderBean
            when (view.id) {
                R.id.btnFollow -> {
                    // The follow button opens creation only when is_copied is not 1; otherwise the
                    // tap does nothing.
                    if (info.is_copied != 1) {
                        val bundle = Bundle().apply {
                            putParcelable("data", info)
                            putString("tradeCode", info.trader_code)
                        }
                        requireContext().jumpToActivity(CreatFollowOrderActivity::class.java, bundle)
                    }
                }
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val info: FollowTraderBean = adapter.data[position] as FollowTraderBean
            // A null trader_code is passed on as an empty string.
            FollowOrderDetailActivity.start(requireContext(), info.trader_code ?: "")
        }

        searchList()
        // flowWithLifecycle collects only while the lifecycle is at least STARTED and stops
        // collecting below it.
        lifecycleScope.launch {
            viewModel.traderListFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    SentryLogcatAdapter.e("TAG", "traderListFlow: ${Gson().toJson(it)}")
                    // Example: after two load-mores page is 3; an empty emission then disables
                    // load-more. The next reset to page 1 replaces the data and enables load-more
                    // again.
                    if (page == 1) {
                        adapter.setNewData(it)
                        binding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        if (!it.isNullOrEmpty()) {
                            adapter.addData(it)
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                        binding.refreshLayout.finishLoadMore()
                    }
                }
        }

        // page is incremented before searchList, so the request asks for the next page.
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            searchList()
        }
        // Only load-more is used; pull-to-refresh stays off.
        binding.refreshLayout.setEnableRefresh(false)

        binding.etSearch.onTextInputListener {
            page = 1
            searchList()
        }

        binding.tvSortWay.onClick {
            SortDialog.newInstance(sortType).apply {
                // A sort choice reloads the list from page 1 in that order.
                setOnTypeClick {
                    sortType = it
                    page = 1
                    searchList()
                }
            }.show(childFragmentManager, "SortDialog")
        }
        binding.tvfilter.onClick {
            Intent().run {
                setClass(requireContext(), FollowFliterActivity::class.java)
                filterLauncher.launch(this)
            }
        }
    }

    private fun searchList() {
        // The second argument is true only on the followed-traders tab; a null followType counts
        // as the all-traders tab.
        viewModel.getTradeList(
            page,
            followType != null && followType == TYPE_FOLLOW_TRADE,
            binding.etSearch.getContent(),
            sortType,
            followFilterBean
        )
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is created,
     * before it is started, as the Activity Result API requires.
     */
    private val filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data: FollowFilterBean? = result.data?.getParcelableExtra("data")
                // A missing "data" extra leaves the filter, the page and the list unchanged.
                data?.let {
                    followFilterBean = it
                    page = 1
                    searchList()
                }
                SentryLogcatAdapter.e("filterLauncher", ": $data")

            }
        }

    companion object {
        const val TYPE_ALL_TRADE = 1
        const val TYPE_FOLLOW_TRADE = 2
        /**
         * With no argument the fragment shows all traders.
         */
        fun newInstance(type: Int = TYPE_ALL_TRADE): FollowOrderListFragment {
            return FollowOrderListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    /**
     * Both subscribed events reload the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowLike(event: FollowListRrefreshEvent) {
        page = 1
        searchList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreatFollowSucEvent(event: CreatFollowSucEvent) {
        page = 1
        searchList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initViews, so events arrive only while the view exists.
        EventBus.getDefault().unregister(this)
    }
}
