/*
 * Shows the user's history of copied positions, filtered by trader, and lets a row be shared as an
 * image card. Loading uses a page number together with a cursor taken from the last loaded row
 * (its last_id and last_ts). The trader dialog, the view model's refresh flow and two EventBus
 * events all reset that state to page 1 and ask the view model again. Every answer arrives on
 * myCopierHisListFlow, where page 1 replaces the list and later pages append to it. initViews
 * registers with EventBus and onDestroyView unregisters, so the two must stay paired.
 */
package com.velvifen.ui.documentation

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentMyHisFollowOrderBinding
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.entity.followorder.CopierHisPositionOrderBean
import com.velvifen.entity.followorder.HisFiliterEvent
import com.velvifen.entity.followorder.RefreshEventNotify
import com.velvifen.entity.followorder.RefreshType
import com.velvifen.ext.onClick
import com.velvifen.ui.documentation.adapter.HisFollowOrderAdapter
import com.velvifen.ui.documentation.dialog.MyTraderDialog
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.ContractUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.getAmount
import com.velvifen.utils.getBond
import com.velvifen.utils.getProfitRate
import com.velvifen.utils.getUser
import com.velvifen.viewmodel.FollowViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HisMyFollowOrderFragment : BaseFragment() {

    private val binding by lazy { FragmentMyHisFollowOrderBinding.inflate(layoutInflater) }
    private val viewModel by lazy { FollowViewModel() }

    private val adapter by lazy {
        HisFollowOrderAdapter()
    }

    /**
     * Trader code sent with every request; it stays empty until a trader is picked in the dialog
     * or arrives through a filter event.
     */
    var trader: String = ""
    var page = 1
    /**
     * Last row in the adapter after each answer; its last_id and last_ts are the cursor for the
     * next page, and null means no cursor.
     */
    var lastCopierHisPositionOrderBean: CopierHisPositionOrderBean? = null

    /**
     * Stays null until Glide delivers the image, so a share made before then passes a null avatar.
     */
    private var avatarBitmap: Bitmap? = null

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // Loads the user's avatar as a bitmap cropped to a circle, kept only for the share card.
        Glide.with(this).asBitmap().load(getUser()?.avatar)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    CircleCrop()
                )
            ).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    avatarBitmap = resource
                }
            })
        binding.recycler.adapter = adapter
        // Pull-to-refresh is off; reloads come from the refresh flow and events, and the layout
        // only loads more.
        binding.refreshLayout.setEnableRefresh(false)
        // The page is raised before the request, and the cursor comes from the last row loaded so
        // far.
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            viewModel.getCopierHisPosition(
                this.trader, page,
                lastCopierHisPositionOrderBean?.last_id, lastCopierHisPositionOrderBean?.last_ts
            )
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position] as CopierHisPositionOrderBean?
            if (view.id == R.id.ivShare && item != null) {
                var currency: ContractListDetailsBean? =
                    CoinData.findCurrencyBySymbol(item.symbol ?: "")

                // Missing income, funding fee or total fee counts as "0.0".
                var income: String = CalculationUtils.getIncome(
                    item?.income ?: "0.0",
                    item?.funding_fee ?: "0.0",
                    item?.total_fee ?: "0.0"
                )


                getAmount(
                    (item.hold_position_amount ?: 0).toString(),
                    currency?.swap_value ?: "0",
                    item.position_avg_price ?: "0"
                )
                // With no leverage on the item, 1 is used; the bond is the base for the profit
                // rate below.
                val bond = getBond(
                    item.leverage ?: 1,
                    adapter.takerFee,
                    currency?.swap_value ?: "0",
                    (item?.close_num ?: 0).toString(),
                    item?.deal_avg_price ?: "0"
                )
                val formattedIncome: String = NumberUtils.formatRevenue(income.toDouble(), 2)
                // The "+" depends on the formatted income being above zero, so an income whose
                // formatted value is not above zero gets no plus sign here.
                val rv =
                    if (formattedIncome.toDouble() > 0) "+${
                        getProfitRate(
                            income.toDouble(),
                            bond.toString()
                        )
                    }" else
                        getProfitRate(income.toDouble(), bond.toString())

                // The income text gets "+" when the raw income is zero or more, a different test
                // from the rate's. A side other than "LG" passes 1, and "LG" passes 0.
                ContractUtil.doShareContractU3_0(
                    requireContext(),
                    4, if (item.side != "LG") 1 else 0, item?.symbol,
                    item?.leverage ?: 0, item?.position_avg_price, item?.deal_avg_price, false,
                    if (income.toDouble() >= 0) "+$income USDT" else "$income USDT",
                    rv + "%",
                    childFragmentManager,
                    avatarBitmap
                )
            }
        }

        // First load, with page 1 and a null cursor.
        viewModel.getCopierHisPosition(
            this.trader, page,
            lastCopierHisPositionOrderBean?.last_id, lastCopierHisPositionOrderBean?.last_ts
        )
        // Picking a trader resets the page and the cursor before the list for that trader is
        // requested.
        binding.tvTrader.onClick {
            val dialog = MyTraderDialog.newInstance(this.trader)
            dialog.setOnSelectTraderClick {
                this.page = 1
                this.trader = it.trade_code ?: ""
                lastCopierHisPositionOrderBean = null
                binding.tvTrader.text = it.nick_name
                viewModel.getCopierHisPosition(
                    this.trader, page,
                    lastCopierHisPositionOrderBean?.last_id, lastCopierHisPositionOrderBean?.last_ts
                )
            }
            dialog.show(childFragmentManager, "MyTraderDialog")
        }

        lifecycleScope.launch {
            viewModel.myCopierHisListFlow
                .flowWithLifecycle(lifecycle).collect {
                    binding.refreshLayout.finishLoadMore()
                    // Page 1 replaces the list and turns load-more back on, since an earlier empty
                    // page may have turned it off.
                    if (page == 1) {
                        adapter.setNewData(it)
                        binding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        // On later pages an empty or null answer adds nothing and ends load-more;
                        // the raised page number is kept.
                        if (!it.isNullOrEmpty()) {
                            adapter.addData(it)
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                    // The cursor is read again from whatever row is last after replacing or
                    // appending, or null when the list is empty.
                    lastCopierHisPositionOrderBean =
                        if (adapter.data.size > 0) adapter.data.get(adapter.data.size - 1) as CopierHisPositionOrderBean? else null
                }
        }

        lifecycleScope.launch {
            // A signal from the view model reloads page 1 for the current trader.
            viewModel.refershHisOrderFlow
                .flowWithLifecycle(lifecycle).collect {
                    page = 1
                    lastCopierHisPositionOrderBean = null
                    viewModel.getCopierHisPosition(
                        this@HisMyFollowOrderFragment.trader, page,
                        lastCopierHisPositionOrderBean?.last_id,
                        lastCopierHisPositionOrderBean?.last_ts
                    )
                }
        }


    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshNotify(eventBus: RefreshEventNotify) {
        // Only the ALL and HIS refresh types reload this list; other types are ignored.
        if (eventBus.refreshType == RefreshType.REFRESH_FOLLOW_ORDER_ALL.toString() ||
            eventBus.refreshType == RefreshType.REFRESH_FOLLOW_ORDER_HIS.toString()
        ) {
            this.page = 1
            lastCopierHisPositionOrderBean = null
            viewModel.getCopierHisPosition(
                this.trader, page,
                lastCopierHisPositionOrderBean?.last_id, lastCopierHisPositionOrderBean?.last_ts
            )
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHisFiliterEvent(eventBus: HisFiliterEvent) {
        // A filter event replaces the trader and its label, reloads from page 1 and scrolls back
        // to the top.
        this.page = 1
        lastCopierHisPositionOrderBean = null
        this.trader = eventBus.tradeCode ?: ""
        binding.tvTrader.text = eventBus.tradeNickName

        viewModel.getCopierHisPosition(
            this.trader,
            page,
            lastCopierHisPositionOrderBean?.last_id,
            lastCopierHisPositionOrderBean?.last_ts
        )
        binding.recycler.scrollToPosition(0)
    }
}
