/*
 * Shows the list of invited friends and lets the user change each friend's swap and spot rebate
 * rates through a dialog. The view model loads the rebate config once in initViews and the friend
 * list on every resume or refresh event, and its LiveData feed the adapter and the two rebate
 * fields. Rates arrive as fractions, are scaled by 100 for display, and are divided by 100 again
 * before the update request. EventBus registration happens in initViews and is undone in
 * onDestroy.
 */
package com.velvifen.ui.uc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentInviteUserListBinding
import com.velvifen.entity.NormalEvent
import com.velvifen.ui.dialog.CreateInviteUrlDialog
import com.velvifen.ui.uc.adapter.InviteUserListAdapter
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.InviteFriendsViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InviteUserListFragment : BaseFragment() {

    /**
     * Global rebate limits as percentage strings, kept at "0" until the config observer fills
     * them, so a dialog opened earlier gets caps of 0.
     */
    var rebate = "0"
    var rebateSpot = "0"

    private val binding by lazy { FragmentInviteUserListBinding.inflate(layoutInflater) }
    private val mAdapter by lazy { InviteUserListAdapter() }
    private val viewModel by lazy { InviteFriendsViewModel() }

    override fun getContentView(inflater: LayoutInflater): View? = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        viewModel.getInviteRebateConfigData()

        //操作成功统一处理
        viewModel.resultSuccess.observe(viewLifecycleOwner){
            if(it== 1){
                WonderfulToastUtils.showToast(getString(R.string.success))
            }
        }

        BaseUtils.initVerticalRecyclerView(getmActivity(),binding.recyclerView)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val percentSwap = NumberUtils.multiply(*arrayOf(mAdapter.data[position].swap_rebate_rate?.toDouble()?:0.00.toDouble(), 100.0))
            val percentSpot = NumberUtils.multiply(*arrayOf(mAdapter.data[position].spot_rebate_rate?.toDouble()?:0.00.toDouble(), 100.0))
            // The global caps are cut to whole numbers, so a config rate of 0.305 stored as 30.5
            // reaches the dialog as 30.
            CreateInviteUrlDialog.getInstance(2,rebate.toDouble().toInt(),rebateSpot.toDouble().toInt(),percentSwap,percentSpot).run {
                setCallBack(object : CreateInviteUrlDialog.CallBack {
                    override fun callBack(type: Int, percent: String, percentSpot: String, remark: String, flag: Boolean) {
                        // The dialog works in percent, so an entry of 15 is sent to the server as
                        // 0.15.
                        val swap = AmountCalculationUtils.divide(percent.toDouble(),100.0)
                        val spot = AmountCalculationUtils.divide(percentSpot.toDouble(),100.0)
                        //发送好友返点修改请求
                        viewModel.inviteFriendRebateData(mAdapter.data[position].uid.toString(),swap,spot)
                    }
                })
                show(this@InviteUserListFragment.childFragmentManager, "InviteFriend")
            }
        }

        //邀请好友列表更新
        viewModel.inviteFriendsList.observe(this){
            mAdapter.setNewData(it)
            // The empty placeholder shows only when the new list is empty.
            binding.noData.tvNoData.visibility = if(BaseUtils.isEmptyList(it)) View.VISIBLE else View.GONE
        }

        //邀请返点设置
        viewModel.getRebateConfig.observe(this){
            it?.swap_rebate_rate?.let { rate ->
                rebate = NumberUtils.multiply(rate.toDouble(), 100.0)
            }

            it?.spot_rebate_rate?.let { rate ->
                rebateSpot = NumberUtils.multiply(rate.toDouble(), 100.0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the list current after returning from other screens.
        viewModel.getInviteFriendListData()
    }

    override fun onStart() {
        super.onStart()
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(normalEvent: NormalEvent) {
        // Other event tags are ignored.
        if (normalEvent.tag == NormalEvent.TAG_REFRESH_INVITE_FRIENDS_LIST)
            viewModel.getInviteFriendListData()
    }
}
