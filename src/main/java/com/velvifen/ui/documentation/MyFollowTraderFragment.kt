/*
 * Shows a list of MyTraderBean items from FollowViewModel and keeps it up to date. initViews
 * registers with EventBus, sets up the adapter, requests the list and collects three view-model
 * flows tied to the view lifecycle. List data replaces the adapter contents, and a refersh signal
 * requests the list again. An uncopy result hides the loading popup and, on code 200, posts a
 * refresh event and reloads. The EventBus subscribers also reload, and onDestroyView unregisters
 * to balance the registration made in initViews.
 */
package com.velvifen.ui.documentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentMyFollowTraderBinding
import com.velvifen.entity.followorder.CreatFollowSucEvent
import com.velvifen.entity.followorder.HisFiliterEvent
import com.velvifen.entity.followorder.MyTraderBean
import com.velvifen.entity.followorder.RefreshEventNotify
import com.velvifen.entity.followorder.RefreshType
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.documentation.adapter.MyFollowTraderAdapter
import com.velvifen.ui.documentation.dialog.FollowOrderActionDialog
import com.velvifen.viewmodel.FollowViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFollowTraderFragment : BaseFragment() {
    /**
     * Inflated lazily on first use, so getContentView and initViews share one binding for each
     * fragment instance.
     */
    private val binding by lazy { FragmentMyFollowTraderBinding.inflate(layoutInflater) }
    private val viewModel by lazy { FollowViewModel() }
    private val adapter by lazy { MyFollowTraderAdapter() }

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        binding.recycler.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            val myTraderBean: MyTraderBean? = adapter.data[position]
            when (view.id) {
                R.id.btnHisOrder -> {
                    EventBus.getDefault().post(
                        HisFiliterEvent(myTraderBean?.trade_code, myTraderBean?.nick_name)
                    )
                }
                R.id.btnFollowStatus -> {
                    // An active copy asks for confirmation before it is cancelled
                    myTraderBean?.let {
                        // Only copy_status 1 opens the dialog; any other value falls through to
                        // the create screen below.
                        if (it.copy_status == 1) {
                            val followOrderActionDialog = FollowOrderActionDialog()
                            followOrderActionDialog.setOnRightClickListerner {
                              displayLoadingPopup()
                              // A null trade_code is sent as an empty string.
                              viewModel.getUncopy(myTraderBean.trade_code ?: "")
                            }
                            followOrderActionDialog.show(
                                childFragmentManager,
                                "FollowOrderActionDialog"
                            )
                            // Returning here keeps the code below from also opening
                            // CreatFollowOrderActivity.
                            return@setOnItemChildClickListener
                        }
                    }
                    // Reached when copy_status is not 1 or the bean is null; in the null case
                    // tradeCode is stored as null.
                    val bundle = Bundle()
                    bundle.putString("tradeCode", myTraderBean?.trade_code)
                    requireContext().jumpToActivity(CreatFollowOrderActivity::class.java, bundle)
                }
            }
        }
        viewModel.getMyTraderList()
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
            // restarts collection when it comes back.
            viewModel.myTraderListFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                adapter.setNewData(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refershTradeFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                viewModel.getMyTraderList()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.unCopyFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                hideLoadingPopup()
                // Any other code only hides the popup, so the list stays as it was.
                if (it == 200) {
                    EventBus.getDefault().post(
                        RefreshEventNotify(RefreshType.REFRESH_FOLLOW_ORDER_CUR.toString())
                    )
                    viewModel.getMyTraderList()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshNotify(eventBus: RefreshEventNotify) {
        // Only the ALL type reloads, so the CUR event posted after an uncopy does not trigger a
        // second reload here.
        if (eventBus.refreshType == RefreshType.REFRESH_FOLLOW_ORDER_ALL.toString()) {
            viewModel.getMyTraderList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreatFollowSucEvent(event: CreatFollowSucEvent) {
        viewModel.getMyTraderList()
    }

    /**
     * EventBus throws if a subscriber registers twice, so this unregister must run before
     * initViews registers again for a new view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
