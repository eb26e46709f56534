/*
 * Shows the copier's current follow positions in a list, with actions to close a position after
 * confirmation, share a position card, and filter the list by trader. Positions are read from the
 * activity-scoped FollowViewModel's myCopierListFlow, and each emission re-runs filterData, which
 * narrows the list by the selected trader code before handing it to the adapter. Closing reports
 * back through closePositionFlow; a 200 result reloads positions and posts a history refresh over
 * EventBus. The fragment registers with EventBus in initViews and unregisters in onDestroyView,
 * and in between it reloads on REFRESH_FOLLOW_ORDER_ALL or REFRESH_FOLLOW_ORDER_CUR events.
 */
package com.velvifen.ui.documentation

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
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
import com.velvifen.databinding.FragmentMyCurFollowOrderBinding
import com.velvifen.entity.followorder.MyTraderBean
import com.velvifen.entity.followorder.RefreshEventNotify
import com.velvifen.entity.followorder.RefreshType
import com.velvifen.ext.onClick
import com.velvifen.ui.dialog.ConfirmInfoDialog
import com.velvifen.ui.documentation.adapter.CurFollowOrderAdapter
import com.velvifen.ui.documentation.dialog.MyTraderDialog
import com.velvifen.utils.ContractUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.getAmount
import com.velvifen.utils.getBond
import com.velvifen.utils.getProfit
import com.velvifen.utils.getProfitRate
import com.velvifen.utils.setConfig
import com.velvifen.utils.user
import com.velvifen.viewmodel.FollowViewModel
import io.sentry.android.core.SentryLogcatAdapter
import java.util.ArrayList
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCurFollowOrderFragment : BaseFragment() {
    internal val binding by lazy { FragmentMyCurFollowOrderBinding.inflate(layoutInflater) }

    private val adapter by lazy { CurFollowOrderAdapter() }

    /**
     * Scoped to the activity, so every fragment that asks the same activity for FollowViewModel
     * gets this same instance and its flows.
     */
    internal val viewModel by lazy {
        ViewModelProvider(requireActivity())[FollowViewModel::class.java]
    }

    /**
     * Filled asynchronously by Glide with a circle-cropped avatar; it stays null until loading
     * finishes, so a share tapped earlier passes null.
     */
    private var avatarBitmap: Bitmap? = null

    /**
     * Selected trader code used by filterData; empty means no filtering.
     */
    var trader = ""

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroyView so each view lifetime registers once;
        // EventBus rejects registering a subscriber that is already registered.
        EventBus.getDefault().register(this)

        Glide.with(this).asBitmap()
            .load(user?.avatar)
            .apply(
                RequestOptions().transform(CenterCrop(), CircleCrop())
            )
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    avatarBitmap = resource
                }
            })

        binding.recycler.adapter = adapter

        //手续费
        adapter.takerFee = setConfig?.fees?.swapTakerFee ?: "0"

        // Every reload here passes an empty string; choosing a trader filters locally in
        // filterData rather than refetching.
        viewModel.getCopierCurrentPosition("")

        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]

            when (view.id) {
                R.id.btnClose -> {
                    ConfirmInfoDialog(
                        requireContext().getString(R.string.dialog_confirm_title_market_price_close),
                        requireContext().getString(R.string.dialog_confirm_content_market_price_close),
                    ) {
                        // The popup stays up until closePositionFlow emits, where hideLoadingPopup
                        // is called.
                        displayLoadingPopup()
                        val positionId = item?.position_id ?: ""
                        val traderCode = item?.trader_info?.trader_code ?: ""
                        viewModel.getCopierClosePosition(positionId, traderCode)
                    }
                        .show(childFragmentManager, "Confirm Info")

                }

                R.id.ivShare -> {
                    val currency = CoinData.findCurrencyBySymbol(item?.symbol ?: "")
                    val side = item?.side
                    val hold = item?.hold_position_amount ?: 0
                    val avg = item?.position_avg_price ?: "0"
                    val swap = currency?.swap_value ?: "0"
                    val tag = item?.tag_price ?: "0"

                    // Profit comes from side, held amount, average price, contract value and tag
                    // price. The margin below is built from the same numbers plus leverage and the
                    // taker fee.
                    val profit = getProfit(side, hold, avg, swap, tag)
                    getAmount(hold.toString(), swap, avg)
                    val bond = getBond(
                        item?.leverage ?: 1,
                        adapter.takerFee,
                        swap,
                        hold.toString(),
                        avg
                    )

                    // The sign test uses the profit rounded to 2 decimals. For example, a profit
                    // of 0.004 formats to 0.00, so the rate gets no "+", while the amount text
                    // uses the raw profit >= 0 and does get "+".
                    val profitRate = if (NumberUtils.formatRevenue(
                            profit.toDouble(),
                            2
                        ).toDouble() > 0
                    ) {
                        "+" + getProfitRate(profit.toDouble(), bond.toString())
                    } else getProfitRate(profit.toDouble(), bond.toString())

                    // A side of "LG" maps to 0 and every other side maps to 1.
                    ContractUtil.doShareContractU3_0(
                        requireContext(),
                        item?.status!!,
                        if (item?.side == "LG") 0 else 1,
                        item?.symbol,
                        item?.leverage ?: 0,
                        item?.position_avg_price,
                        CoinData.getSwapCurrentPrice(item?.symbol!!),
                        true,
                        (if (profit.toDouble() >= 0) "+" else "") + "$profit USDT",
                        "$profitRate%",
                        childFragmentManager,
                        avatarBitmap,
                    )
                }

            }
        }

        binding.tvTrader.onClick {
            val traderList = ArrayList<MyTraderBean>()
            // Keeps one entry per trader code. Items with no trader_info collapse into a single
            // entry with a null code.
            viewModel.myCopierListFlow.value?.distinctBy { it?.trader_info?.trader_code }?.forEach {
                traderList.add(
                    MyTraderBean(
                        0,
                        "",
                        "",
                        it?.trader_info?.nick_name,
                        it?.trader_info?.port_link,
                        "",
                        it?.trader_info?.trader_code,
                    )
                )
            }

            // Putting "All" at index 0 with an empty code means picking it sets trader to "" and
            // filterData shows every position.
            traderList.add(
                0, MyTraderBean(0, "", "", getString(R.string.all), "", "", "")
            )

            val dialog = MyTraderDialog.newInstance(
                trader,
                traderList,
                true,
            )

            dialog.setOnSelectTraderClick {
                // A null trade_code also resets the filter to all traders.
                trader = it.trade_code ?: ""

                binding.tvTrader.text = it.nick_name

                filterData()
            }

            dialog.show(childFragmentManager, "MyTraderDialog")
        }

        // flowWithLifecycle stops collecting below STARTED and starts again on return, so the list
        // is refiltered each time the fragment becomes visible again.
        lifecycleScope.launch {
            viewModel.myCopierListFlow.flowWithLifecycle(lifecycle)
                .collect {
                    filterData()
                }
        }

        lifecycleScope.launch {
            viewModel.closePositionFlow.flowWithLifecycle(lifecycle)
                .collect {
                    hideLoadingPopup()
                    // Only status 200 counts as success. Any other value just hides the popup and
                    // leaves the list unchanged.
                    if (it == 200) {
                        viewModel.getCopierCurrentPosition("")
                        // Tells the history list to refresh, since a closed position leaves the
                        // current list.
                        EventBus.getDefault()
                            .post(RefreshEventNotify(RefreshType.REFRESH_FOLLOW_ORDER_HIS.toString()))
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.refershOrderFlow.flowWithLifecycle(lifecycle).collect {
                SentryLogcatAdapter.e("TAG", "initViews: refershOrderFlow");
                viewModel.getCopierCurrentPosition("")
            }
        }
    }

    /**
     * Exact match on trader code. When the flow holds null, null is passed straight to the
     * adapter.
     */
    internal fun filterData() {
        val result = if (trader.isNotEmpty())
            viewModel.myCopierListFlow.value?.filter {
                it?.trader_info?.trader_code == trader
            }
        else viewModel.myCopierListFlow.value

        adapter.setNewData(result)
    }

    /**
     * Delivered on the main thread. REFRESH_FOLLOW_ORDER_HIS, which this fragment posts itself, is
     * not handled here, so closing a position does not trigger a second reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshNotify(eventBus: RefreshEventNotify) {
        when (eventBus.refreshType) {
            RefreshType.REFRESH_FOLLOW_ORDER_ALL.toString(), RefreshType.REFRESH_FOLLOW_ORDER_CUR.toString() -> {
                viewModel.getCopierCurrentPosition("")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before the fragment outlives its view so events stop reaching a destroyed
        // binding.
        EventBus.getDefault().unregister(this)
    }
}
