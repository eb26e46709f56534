/*
 * Shows one kind of order history, either plain or algo orders, and lets the user share a single
 * order as a card that shows its return rate. initViews reads the entrust type from the arguments
 * and maps it to an order-type filter string. It then registers two LiveData observers and the
 * refresh and load-more listeners, picks which adapter the list shows, and sends the first
 * request. The page number, cursor and time range are shared by the listeners, requestData and
 * showTimePickerView. Each reset sets page 1 and clears the cursor before a new request, so the
 * observers replace the list rather than append to it.
 */
package com.velvifen.ui.order_center.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.velvifen.R
import com.velvifen.adapter.HistoryAlgoEntrustAdapter
import com.velvifen.adapter.HistoryEntrustAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentEnturstHistoryListBinding
import com.velvifen.entity.contract.HistoryAlgoOrderItem
import com.velvifen.entity.contract.HistoryOrderItem
import com.velvifen.tool.SelectTimeTool
import com.velvifen.ui.order_center.TrustUDetailsActivity
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.ContractUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.getUser
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel

class HistoryEntrustListFragment : BaseFragment() {
    private lateinit var viewModel: UContractViewModel

    /**
     * Creates and returns a new fragment rather than configuring the receiver. It stores the type
     * under the "entrustType" key that initViews reads back.
     */
    fun getInstance(entrustType: Int): HistoryEntrustListFragment {
        val fragment = HistoryEntrustListFragment()
        val bundle = Bundle()
        bundle.putInt("entrustType", entrustType)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Both bounds stay empty until the time picker sets them, and requestData passes them through
     * unchanged.
     */
    private var startTime = ""
    private var endTime = ""
    /**
     * Filled in initViews from entrustType and sent as the order-type filter with every request.
     */
    private var orderTypeStr = ""

    /**
     * Values 0..1 select plain history and 2..4 select algo history. Any other value leaves
     * orderTypeStr empty, and requestData then sends nothing.
     */
    private var entrustType = 0
    /**
     * Load-more increments this and refresh or a new time range resets it to 1. Both observers
     * treat page 1 as "replace the list" and any other page as "append".
     */
    private var page = 1
    private var size = 10
    private val historyEntrustAdapter = HistoryEntrustAdapter()
    private val historyAlgoEntrustAdapter = HistoryAlgoEntrustAdapter()
    /**
     * Cursor passed with each request, reset to "" and 0 whenever the list restarts from page 1.
     */
    private var lastId = ""
    private var lastTs: Long = 0

    /**
     * Stays null until Glide delivers the avatar, so a share made before that receives a null
     * bitmap.
     */
    private var avatarBitmap : Bitmap ?=null

    lateinit var binding: FragmentEnturstHistoryListBinding

    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentEnturstHistoryListBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Without arguments entrustType keeps 0, which gives the "1,2" filter and the plain-order
        // adapter.
        arguments?.let {
            entrustType = it.getInt("entrustType")
        }
        // For example, type 3 gives the filter "3", and the check further down attaches the algo
        // adapter.
        when (entrustType) {
            0 -> orderTypeStr = "1,2"
            1 -> orderTypeStr = "3,4,5"
            2 -> orderTypeStr = "1"
            3 -> orderTypeStr = "3"
            4 -> orderTypeStr = "2"
        }

        // Loads the user's avatar with a center crop followed by a circle crop and only caches the
        // result in avatarBitmap for later share cards.
        Glide.with(this).asBitmap().load(getUser()?.avatar).apply(RequestOptions().transform(CenterCrop(),CircleCrop())).into(object : SimpleTarget<Bitmap>(){
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                avatarBitmap = resource
            }
        })

        viewModel = ViewModelProvider(this).get(UContractViewModel::class.java)
        // A response on page 1 replaces the data and turns load-more back on. A later page either
        // appends its items or, when its list is empty, turns load-more off. finishLoadMore is
        // only called for later pages, because page 1 comes from refresh or the first load.
        viewModel.historyBean.observe(this) {
            if (binding.refreshLayout.isRefreshing == true)
                binding.refreshLayout.finishRefresh()
            if (page == 1) {
                historyEntrustAdapter.setNewData(it?.list)
                binding.refreshLayout.setEnableLoadMore(true)
            } else {
                if (!BaseUtils.isEmptyList(it?.list)) {
                    it?.list?.let { historyEntrustAdapter.addData(it) }
                } else {
                    binding.refreshLayout.setEnableLoadMore(false)
                }
                binding.refreshLayout.finishLoadMore()
            }
            // The empty-state text shows only when the adapter holds exactly zero items. A null
            // data list compares as not equal to 0, so it also hides the text.
            binding.noData.tvNoData.visibility =
                if (historyEntrustAdapter?.data?.size != 0) View.GONE else View.VISIBLE

        }
        // Mirrors the plain-order observer but feeds the algo adapter. Only one adapter is
        // attached, yet each observer updates the shared empty-state view.
        viewModel.historyAlgoBean.observe(this) {
            if (binding.refreshLayout.isRefreshing == true)
                binding.refreshLayout.finishRefresh()
            if (page == 1) {
                historyAlgoEntrustAdapter.setNewData(it?.list)
                binding.refreshLayout.setEnableLoadMore(true)
            } else {
                if (!BaseUtils.isEmptyList(it?.list)) {
                    it?.list?.let { historyAlgoEntrustAdapter.addData(it) }
                } else {
                    binding.refreshLayout.setEnableLoadMore(false)
                }
                binding.refreshLayout.finishLoadMore()
            }
            binding.noData.tvNoData.visibility =
                if (historyAlgoEntrustAdapter?.data?.size != 0) View.GONE else View.VISIBLE

        }
        // Pull-to-refresh restarts from page 1 with a cleared cursor, which makes the observer
        // replace the list.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            lastId = ""
            lastTs = 0
            requestData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is incremented before requesting, so the response lands in the append
            // branch of the observer.
            page++
            requestData()
        }
        // The request is sent before the adapter is attached. Results arrive asynchronously
        // through the observers, which fill whichever adapter they target.
        requestData()
        BaseUtils.initVerticalRecyclerView(context, binding.recyclerView)

        // Only the plain-order adapter receives the taker fee.
        historyEntrustAdapter.setTakerFee(LocalData.userTakerFee)

        // Uses the same ranges as requestData, so the attached adapter is the one whose LiveData
        // gets filled.
        if (entrustType in 0..1)
            binding.recyclerView.adapter = historyEntrustAdapter
        else
            binding.recyclerView.adapter = historyAlgoEntrustAdapter
        // Serializes the tapped order to JSON and opens the detail screen, passing 1 for plain
        // orders and 2 for algo orders below.
        historyEntrustAdapter.setOnItemClickListener { adapter, view, position ->
            historyEntrustAdapter?.data?.get(position)?.let {
                TrustUDetailsActivity.show(
                    getmActivity()!!,
                    Gson().toJson(it),
                    1
                )
            }
        }
        historyAlgoEntrustAdapter.setOnItemClickListener { adapter, view, position ->
            historyAlgoEntrustAdapter?.data?.get(position)?.let {
                TrustUDetailsActivity.show(
                    getmActivity()!!,
                    Gson().toJson(it),
                    2
                )
            }
        }
        // Resolves display precision, quote coin and contract size from CoinData by instrument
        // type. When the type is unknown or the lookup finds nothing, the defaults of 2, 2, "USDT"
        // and a null swap_value remain.
        historyEntrustAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as HistoryOrderItem
            var precision = 2
            var coin_precision = 2
            var quote_coin = "USDT"
            var swap_value: String? = null
            when {
                item.ins_type == "SPOT" -> {
                    val spotInfo = CoinData.findSpotBySymbol(item.product_name)
                    if (spotInfo != null) {
                        precision = spotInfo.price_precision
                        coin_precision = spotInfo.num_precision
                        // Overwrites the num_precision value set just above with the quote coin's
                        // decimals, falling back to 2 when that coin is unknown. The SWAP and BASE
                        // branches do the same.
                        coin_precision =
                            CoinData.getCoinBean(spotInfo.quote_coin)?.decimals ?: 2
                        quote_coin = spotInfo.quote_coin
                    }

                }

                item.ins_type == "SWAP" -> {
                    val c = CoinData.findCurrencyBySymbol(item.product_name)
                    if (c != null) {
                        swap_value = c.swap_value
                        precision = c.price_precision
                        coin_precision = c.coin_precision
                        coin_precision =
                            CoinData.getCoinBean(c.quote_coin_name)?.decimals ?: 2
                    }

                }

                item.ins_type == "BASE" -> {
                    val bean = CoinData.findBaseBySymbol(item.product_name)
                    if (bean != null) {
                        swap_value = bean.swap_value
                        precision = bean.price_precision
                        coin_precision = bean.coin_precision
                        coin_precision =
                            CoinData.getCoinBean(bean.quote_coin_name)?.decimals ?: 2
                        quote_coin = bean.quote_coin_name
                    }

                }
            }

            // Only the share icon is handled, and any other child view click does nothing.
            if (view.id == R.id.iconShare) {
                var rate = "+0.00%"
                var income = ""
                var total: Double = 0.0
                // The SWAP rate is income divided by margin plus fee, avg_price × number ×
                // swap_value × (1/leverage + takerFee), rounded to 4 places and then multiplied by
                // 100. For example, income 1, avg_price 100, number 10, swap_value 1, leverage 10
                // and fee 0 give a divisor of 100, so 0.01 × 100 yields 1.
                if (item.ins_type == "SWAP") {
                    income = NumberUtils.formatRevenue(item.income.toDouble(), 2)
                    total = income.toDouble()
                    if (swap_value != null) {
                    rate = NumberUtils.multiply(
                        AmountCalculationUtils.divide(
                            item.income.toDouble(), NumberUtils.multiply(
                                item.avg_price.toDouble(),
                                item.number.toDouble(),
                                swap_value!!.toDouble(),
                                (1 / item.leverage.toDouble() + LocalData.userTakerFee)
                            )
                                .toDouble(), 4
                        ).toDouble(), 100.00
                    )
                    // A positive income gets an explicit "+" and a negative one keeps its own
                    // minus sign. Exactly zero is forced to "+0.00%".
                    if (item.income.toDouble() > 0) {
                        rate = "+$rate%"
                    } else if (item.income.toDouble() < 0) {
                        rate = "$rate%"
                    } else {
                        rate = "+0.00%"
                    }
                    }
                } else {
                    // Outside SWAP the income is formatted with the quote coin's decimals rather
                    // than the fixed 2 used for SWAP.
                    income = NumberUtils.formatRevenue(item.income.toDouble(), coin_precision)
                    total = income.toDouble()
                    // Outside SWAP the divisor uses the reciprocal of avg_price, so price 100
                    // becomes 0.01 in the product. The rate is computed only when the SWAP or
                    // BASE lookup above set swap_value.
                    if (swap_value != null) {
                    rate = NumberUtils.multiply(
                        AmountCalculationUtils.divide(
                            item.income.toDouble(),
                            NumberUtils.multiply(
                                (1 / item.avg_price.toDouble()),
                                item.number.toDouble(),
                                swap_value!!.toDouble(),
                                (1 / item.leverage.toDouble() + LocalData.userTakerFee)
                            )
                                .toDouble(),4
                        ).toDouble(), 100.00
                    )
                    if (item.income.toDouble() > 0) {
                        rate = "+$rate%"
                    } else if (item.income.toDouble() < 0) {
                        rate = "$rate%"
                    } else {
                        rate = "+0.00%"
                    }
                    }
                }
                // The direction flag is 0 only when pos_side is "LG" and 1 otherwise. The shown
                // price is avg_price at market precision. The income text gains "+" when total is
                // zero or more and ends with the resolved quote coin.
                ContractUtil.doShareContractU3_0(
                    requireContext(),
                    item.status,
                    if (item.pos_side != "LG") 1 else 0,
                    item.product_name,
                    item.leverage.toInt(),
                    "",
                    NumberUtils.formatCS(item.avg_price, precision),
                    false,
                    "${if (total >= 0) "+" else ""}${income} ${quote_coin}",
                    rate, childFragmentManager, avatarBitmap
                )
            }
        }
        // Algo orders use the same lookups, but SPOT only sets the price precision. No quote coin
        // is resolved, because the share text below always ends in USDT.
        historyAlgoEntrustAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as HistoryAlgoOrderItem
            var precision = 2
            var coin_precision = 2
            var swap_value: String? = null
            when {
                item.ins_type == "SPOT" -> {
                    val spotInfo = CoinData.findSpotBySymbol(item.product_name)
                    if (spotInfo != null) {
                        precision = spotInfo.price_precision
                    }

                }

                item.ins_type == "SWAP" -> {
                    CoinData.findCurrencyBySymbol(item.product_name)?.let {
                        swap_value = it.swap_value
                        precision = it.price_precision
                        coin_precision = it.coin_precision
                    }

                }

                item.ins_type == "BASE" -> {
                    val bean = CoinData.findBaseBySymbol(item.product_name)
                    if (bean != null) {
                        swap_value = bean.swap_value
                        precision = bean.price_precision
                        coin_precision = bean.coin_precision
                    }

                }
            }

            if (view.id == R.id.iconShare) {
                var rate = "+0.00%"
                var total: Double = 0.0
                // For algo orders the rate uses the order's price field in place of avg_price,
                // with the same margin-plus-fee divisor and ×100 scaling as for plain orders.
                if (item.ins_type == "SWAP") {
                    total = NumberUtils.formatRevenue(item.income.toDouble(), 2).toDouble()
                    rate = NumberUtils.multiply(
                        AmountCalculationUtils.divide(
                            item.income.toDouble(), NumberUtils.multiply(
                                item.price.toDouble(),
                                item.number.toDouble(),
                                swap_value!!.toDouble(),
                                (1 / item.leverage.toDouble() + LocalData.userTakerFee)
                            )
                                .toDouble(),4
                        ).toDouble(), 100.00
                    )
                    if (item.income.toDouble() > 0) {
                        rate = "+$rate%"
                    } else if (item.income.toDouble() < 0) {
                        rate = "$rate%"
                    } else {
                        rate = "+0.00%"
                    }
                } else {
                    // The non-SWAP branch mirrors the plain-order path, taking the reciprocal of
                    // price in the divisor. The rate is computed only when a BASE lookup supplied
                    // swap_value.
                    total =
                        NumberUtils.formatRevenue(item.income.toDouble(), coin_precision).toDouble()
                    if (swap_value != null) {
                    rate = NumberUtils.multiply(
                        AmountCalculationUtils.divide(
                            item.income.toDouble(),
                            NumberUtils.multiply(
                                (1 / item.price.toDouble()),
                                item.number.toDouble(),
                                swap_value!!.toDouble(),
                                (1 / item.leverage.toDouble() + LocalData.userTakerFee)
                            )
                                .toDouble(), 4
                        ).toDouble(), 100.00
                    )
                    // Applies the same sign rule as for plain orders: "+" for a gain, the value's
                    // own minus for a loss, and "+0.00%" for zero.
                    rate = if (item.income.toDouble() > 0) {
                        "+$rate%"
                    } else if (item.income.toDouble() < 0) {
                        "$rate%"
                    } else {
                        "+0.00%"
                    }
                    }
                }
                // Shares using the algo order's state field. The income is always formatted to 2
                // places with a "+" when it is zero or positive.
                ContractUtil.doShareContractU3_0(
                    requireContext(),
                    item.state,
                    if (item.pos_side != "LG") 1 else 0,
                    item.product_name,
                    item.leverage.toInt(),
                    "",
                    when (item.algo_ord_type) {
                        // For algo_ord_type 1 the displayed price is the take-profit trigger of
                        // the first algo_info entry, for 2 it is the plan trigger, and for any
                        // other type it is the trial trigger.
                        1 -> NumberUtils.formatCS(
                            item.algo_info[0].tp_trigger_price,
                            precision
                        )

                        2 -> NumberUtils.formatCS(
                            item.plan_trigger_price,
                            precision
                        )

                        else -> NumberUtils.formatCS(
                            item.trial_trigger_price,
                            precision
                        )
                    },
                    false,
                    "${if (item.income.toDouble() >= 0) "+" + NumberUtils.formatCS(item.income, 2) else NumberUtils.formatCS(
                        item.income,
                        2
                    )} USDT",
                    rate, childFragmentManager, avatarBitmap
                )
            }
        }
    }

    /**
     * Sends one request for the current page, filter, range and cursor to the endpoint matching
     * entrustType. Results come back only through the historyBean or historyAlgoBean observers
     * registered in initViews.
     */
    fun requestData() {
        if (entrustType in 0..1)
            viewModel.getHistoryOrders(
                startTime,
                endTime,
                page,
                orderTypeStr,
                size,
                lastId,
                lastTs
            )
        else if (entrustType in 2..4)
            viewModel.getHistoryAlgoOrders(
                startTime,
                endTime,
                page,
                orderTypeStr,
                size,
                lastId,
                lastTs
            )
    }

    /**
     * The picked range replaces both bounds and reloads from page 1 with a cleared cursor.
     */
    fun showTimePickerView() {
        // The current bounds are passed to show, so the picker opens on the range already in use.
        SelectTimeTool(context) { start, end ->
            startTime = start;endTime = end
            page = 1
            lastId = ""
            lastTs = 0
            requestData()
        }.show(startTime, endTime)
    }

}
