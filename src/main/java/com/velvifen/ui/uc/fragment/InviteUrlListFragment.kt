/*
 * Shows the user's invite links in a list and lets each row's code or link be copied, edited
 * through a dialog, or shared together with the user's avatar. In initViews the rebate config is
 * requested once and stored as percent strings in rebate and rebateSpot. The edit dialog receives
 * these as whole numbers. The link list is reloaded on every onResume and whenever a refresh event
 * arrives over EventBus, which is registered in initViews and unregistered in onDestroy. When the
 * dialog returns, its percents are turned back into fractions for updateInviteCode, and a
 * resultSuccess value of 2 shows a success toast.
 */
package com.velvifen.ui.uc.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentInviteUserListBinding
import com.velvifen.entity.NormalEvent
import com.velvifen.ui.dialog.CreateInviteUrlDialog
import com.velvifen.ui.uc.adapter.InviteUrlListAdapter
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.ContractUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.utils.getUser
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.InviteFriendsViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InviteUrlListFragment : BaseFragment() {
    private val binding by lazy { FragmentInviteUserListBinding.inflate(layoutInflater) }

    private val mAdapter by lazy { InviteUrlListAdapter() }

    private val viewModel by lazy { InviteFriendsViewModel() }

    /**
     * Swap and spot rebate ceilings in percent, for example "30" for a configured rate of 0.3;
     * until the config arrives both stay "0", so the edit dialog would then receive 0 for each.
     */
    var rebate = "0"
    var rebateSpot = "0"

    /**
     * Keeps the last avatar that loaded, so a later failed load shares that earlier bitmap, or
     * null if none has loaded yet.
     */
    private var avatarBitmap: Bitmap? = null
    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        viewModel.getInviteRebateConfigData()
        // Only the value 2 produces the toast; any other emitted value is ignored here.
        viewModel.resultSuccess.observe(viewLifecycleOwner) {
            if (it == 2) {
                WonderfulToastUtils.showToast(getString(R.string.success))
            }
        }
        BaseUtils.initVerticalRecyclerView(getmActivity(), binding.recyclerView)
        binding.recyclerView.adapter = mAdapter
        // Each branch reads the row through mAdapter.data[position], so position is taken against
        // the list as it stands at click time.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvCode -> BaseUtils.copyText(mContext, mAdapter.data[position].invite_code)
                R.id.llLink -> BaseUtils.copyText(mContext, mAdapter.data[position].url)
                R.id.btnEdit -> {
                    val inviteFriendsUrlsList = mAdapter.data[position]
                    // Rates are stored as fractions; the dialog works in percent
                    val percent =
                        NumberUtils.multiply(*arrayOf(inviteFriendsUrlsList.swap_rebate_rate?.toDouble() ?: 0.0, 100.0))
                    val percentSpot =
                        NumberUtils.multiply(*arrayOf(inviteFriendsUrlsList.spot_rebate_rate?.toDouble() ?: 0.0, 100.0))
                    // Truncates rather than rounds, so "30.5" becomes 30 and "0" stays 0; a
                    // non-numeric string would throw here.
                    val type = rebate.toDouble().toInt()
                    val typeSpot = rebateSpot.toDouble().toInt()
                    // The first argument 1 and the edit tag passed to show open the dialog for an
                    // existing link, prefilled with its current percents, remark source, url and
                    // default flag.
                    val createInviteUrlDialog = CreateInviteUrlDialog.getInstance(
                        1,
                        type,
                        typeSpot,
                        percent,
                        percentSpot,
                        inviteFriendsUrlsList.source.toString(),
                        inviteFriendsUrlsList.url.toString(),
                        (inviteFriendsUrlsList.default == true)
                    )
                    createInviteUrlDialog.setCallBack(object : CreateInviteUrlDialog.CallBack {
                        override fun callBack(
                            type: Int,
                            percent: String,
                            percentSpot: String,
                            remark: String,
                            default: Boolean
                        ) {
                            val divide = AmountCalculationUtils.divide(percent.toDouble(), 100.0)
                            val divideSpot = AmountCalculationUtils.divide(percentSpot.toDouble(), 100.0)
                            // The code is read again by position when the callback fires, not
                            // taken from the item captured when the dialog opened.
                            viewModel.updateInviteCode(
                                mAdapter.data[position].invite_code.toString(),
                                divide,
                                divideSpot,
                                remark,
                                default
                            )
                        }
                    })
                    createInviteUrlDialog.show(childFragmentManager, "edit")
                }

                (R.id.share) -> {
                    val swapRebate = NumberUtils.multiply(
                        *arrayOf(
                            mAdapter.data[position]?.my_swap_rebate?.toDouble() ?: 0.0,
                            100.0
                        )
                    )
                    val spoRebate = NumberUtils.multiply(
                        *arrayOf(
                            mAdapter.data[position]?.my_spot_rebate?.toDouble() ?: 0.0,
                            100.0
                        )
                    )
                    // Shares only the larger of the two personal rebates; for example swap 0.2 and
                    // spot 0.15 give "20" and "15", so "20%" is shown, and on a tie the spot value
                    // is used.
                    val rebate = if (swapRebate.toDouble() > spoRebate.toDouble()) {
                        "$swapRebate%"
                    } else {
                        "$spoRebate%"
                    }
                    // The share starts once the avatar load has finished, with or without a bitmap.
                    Glide.with(requireActivity()).asBitmap()
                        .load(getUser()?.avatar)
                        .apply(RequestOptions().transform(CenterCrop(), CircleCrop()))
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                avatarBitmap = resource
                                ContractUtil.doShareInviteFriends(
                                    requireActivity(),
                                    childFragmentManager,
                                    avatarBitmap, rebate
                                )
                            }

                            // Failure still triggers the share, using whatever avatarBitmap
                            // already holds.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                ContractUtil.doShareInviteFriends(
                                    requireActivity(),
                                    childFragmentManager,
                                    avatarBitmap, rebate
                                )
                            }
                        })
                }
            }
        }
        // Replaces the whole adapter list on each emission and shows the no-data text only when
        // the new list is empty.
        viewModel.inviteFriendsUrlsList.observe(this) {
            mAdapter.setNewData(it)
            binding.noData.tvNoData.isVisible = BaseUtils.isEmptyList(it)
        }
        viewModel.getRebateConfig.observe(this) {
            // A null config or null rate leaves the previous value in place rather than resetting
            // it to "0".
            val rebate = it?.swap_rebate_rate?.let { rate -> NumberUtils.multiply(rate.toDouble(), 100.0) }
            if (rebate != null) {
                this.rebate = rebate
            }
            val rebateSpot = it?.spot_rebate_rate?.let { rate -> NumberUtils.multiply(rate.toDouble(), 100.0) }
            if (rebateSpot != null) {
                this.rebateSpot = rebateSpot
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume keeps the list current after returning from other screens,
        // independent of the EventBus refresh.
        viewModel.getInviteCodeListData()
    }

    override fun onViewShow() {
        super.onViewShow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: NormalEvent) {
        // Only TAG_REFRESH_INVITE_URL triggers a reload; every other NormalEvent tag is ignored by
        // this fragment.
        when (event.tag) {
            NormalEvent.TAG_REFRESH_INVITE_URL -> {
                viewModel.getInviteCodeListData()
            }
        }
    }
}
