/*
 * Shows up to six instruments, taken from the cached ChiNext, spot or contract list chosen by
 * `type`, each preselected. Tapping an item toggles whether it is selected, and the add button
 * posts the selected ones as JSON through optionalUpdatePost. `notifyData` rebuilds `showList`
 * from `CoinData` and calls the list loaders when a cached list is empty. It runs at start, after
 * a dialog choice, and on NormalEvent tags 31 to 33. Overview socket responses patch price and
 * change into `showList` in place, at most once per 500 ms and only while the fragment is marked
 * visible.
 */
package com.velvifen.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.velvifen.R
import com.velvifen.adapter.FragmentSelfSelectListAdapter
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.base.getBaseSymbolsList
import com.velvifen.base.getSpotSymbolsList
import com.velvifen.base.getUContractList
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentSelfSelectListBinding
import com.velvifen.entity.NormalEvent
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewData
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.ui.dialog.SelectListBottomDialog
import com.velvifen.ui.market.fragment.TabType
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.HomeDataViewModel
import io.sentry.android.core.SentryLogcatAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

class HomeSelfSelectListFragment : BaseFragment() {

    /**
     * Assigned in getContentView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSelfSelectListBinding
    private var isHome: Boolean = false
    private var isVisibleToUser = false
    /**
     * Time of the last overview update that was applied, used to throttle `onGetMessage`.
     */
    var lastEventTime: Long = 0L

    companion object {
        /**
         * `initViews` reads both arguments back with requireArguments. A fragment built without
         * this factory therefore fails there.
         */
        fun getInstance(type: TabType, isHome: Boolean = false): HomeSelfSelectListFragment {
            val fragment = HomeSelfSelectListFragment()
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            bundle.putBoolean("isHome", isHome)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mAdapter = FragmentSelfSelectListAdapter()

    private val list = ArrayList<OptionalListBean>()
    private val showList = ArrayList<OptionalListBean>()
    var type: TabType = TabType.Contract

    private val viewModel by lazy { HomeDataViewModel() }

    override fun initViews(savedInstanceState: Bundle?) {
        // This registration is balanced by the unregister in `onDestroyView`, so a recreated view
        // can register again.
        EventBus.getDefault().register(this)

        type = requireArguments().getSerializable("type") as TabType
        isHome = requireArguments().getBoolean("isHome")

        binding.btnSelect.visibility = if (isHome) View.VISIBLE else View.GONE

        BaseUtils.initGridRecyclerView(context, binding.recyclerView, 2)
        // Without an item animator, the frequent `notifyItemChanged` calls from price updates
        // redraw rows without a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = mAdapter
        // Flips the selection of the tapped row and redraws only that row.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            mAdapter.data[i].isSelect = !mAdapter.data[i].isSelect
            mAdapter.notifyItemChanged(i)
        }
        binding.btnAddFav.setOnClickListener {
            // When the user is not logged in, the login screen opens and nothing is posted. An
            // empty selection also posts nothing.
            if (MyApplication.getApp().isLogin()) {
                val list = mAdapter.data.filter { it.isSelect }
                if (!BaseUtils.isEmptyList(list)) {
                    val arrayJson = JSONArray()
                    // Both `sort` and `globalSort` are the position within the selection, not
                    // within the grid. For example, selecting grid items 1 and 4 sends them with
                    // sort 0 and 1.
                    list.forEachIndexed { index, symbol ->
                        val objectJson = JSONObject()
                        objectJson.put("type", symbol.type)
                        objectJson.put("symbol", symbol.symbol)
                        objectJson.put("sort", index)
                        objectJson.put("globalSort", index)
                        arrayJson.put(objectJson)
                    }

                    viewModel.optionalUpdatePost(arrayJson.toString())
                }
            } else {
                OpenActUtils.openLoginAct()
            }
        }

        // The order of these labels matches the index mapping in the callback: 0 is ChiNext, 1 is
        // Spot, and anything else is Contract.
        val list = arrayListOf(
            getString(R.string.text_chi_next),
            getString(R.string.home_coin_type_spot),
            getString(R.string.contract)
        )
        // Captured by the click lambda, so the last choice is preselected the next time the dialog
        // opens.
        var currentSelectIndex = 2
        binding.btnSelect.setOnClickListener {
            SelectListBottomDialog.getInstance(list, currentSelectIndex, object : SelectListBottomDialog.CallBack {
                override fun callBack(index: Int) {
                    binding.btnSelect.text = list[index]
                    currentSelectIndex = index
                    type = when (index) {
                        0 -> TabType.ChiNext
                        1 -> TabType.Spot
                        else -> TabType.Contract
                    }
                    notifyData()
                }
            }).show(childFragmentManager, "SelectListBottomDialog")
        }
        notifyData()
    }

    override fun getContentView(inflater: LayoutInflater): View? {
        binding = FragmentSelfSelectListBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Rebuilds `showList` for the current `type` and hands it to the adapter. Any previous
     * selection and any live prices are reset.
     */
    fun notifyData() {
        list.clear()
        showList.clear()
        val tempSpotList = CoinData.getSpotList()
        val contractList = CoinData.getSymbolsList()
        val tempChiNextList = CoinData.getBaseSymbolList()
        // An empty cache only triggers its loader here. The items shown in this pass come from
        // whatever the cache holds at the moment.
        if (BaseUtils.isEmptyList(tempSpotList)) {
            getSpotSymbolsList(this)
        }
        if (BaseUtils.isEmptyList(contractList)) {
            getUContractList(this)
        }
        if (BaseUtils.isEmptyList(tempChiNextList)) {
            getBaseSymbolsList(this)
        }
        when (type) {
            TabType.ChiNext -> {
                // `take(6)` caps the grid at six items and yields fewer if the cache is smaller.
                // Each item starts selected, with prices of "0.0" until a socket update arrives.
                // The `type` code given here is the one sent in the JSON.
                CoinData.getChiNextList().take(6).forEach {
                    showList.add(OptionalListBean(
                        symbol = it.product_name,
                        price = "0.0",
                        type = 5,
                        price_change = "0.0",
                        turnover = "0.0",
                        isSelect = true,
                        id = it.sort,
                        sort = it.sort,
                        globalSort = it.sort,
                        marks = mutableListOf("GEM"),
                    ))
                }
            }

            TabType.Spot -> {
                CoinData.getSpotList().take(6).forEach {
                    showList.add(OptionalListBean(
                        symbol = it.product_name,
                        price = "0.0",
                        type = 1,
                        price_change = "0.0",
                        turnover = "0.0",
                        isSelect = true,
                        id = it.sort,
                        sort = it.sort,
                        globalSort = it.sort,
                        marks = mutableListOf("MAIN"),
                    ))
                }
            }

            TabType.Contract -> {
                CoinData.getSymbolsList().take(6).forEach {
                    showList.add(OptionalListBean(
                        symbol = it.product_name,
                        price = "0.0",
                        type = 2,
                        price_change = "0.0",
                        turnover = "0.0",
                        isSelect = true,
                        id = it.sort,
                        sort = it.sort,
                        globalSort = it.sort,
                        marks = mutableListOf(),
                    ))
                }
            }

            else -> {}
        }

        mAdapter.setNewData(showList)
    }

    /**
     * Drops, rather than defers, responses that arrive within 500 ms of the last applied one. For
     * example, with `lastEventTime` at 0, events at 1000, 1300 and 1600 ms give: 1000 applied
     * (diff 1000), 1300 skipped (diff 300), 1600 applied (diff 600).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {
        if (!isVisibleToUser) return
        val time = System.currentTimeMillis()
        val diff: Long = time - lastEventTime
        if (diff > 500) {
            lastEventTime = time
            if (!BaseUtils.isEmptyList(showList) && !BaseUtils.isEmptyList(response.data)) {
                val data: List<OverviewData> = response.data
                // If the response repeats a symbol, `associateBy` keeps the last entry for it.
                val dataMap = data.associateBy { it.symbol }
                // Positions in `showList` are used as adapter positions, so the adapter must hold
                // the items in the same order. Rows with no match or no market data stay
                // unchanged.
                showList.forEachIndexed { i, bean ->
                    dataMap[bean.symbol]?.market?.let {
                        bean.price = it.close
                        bean.price_change = it.change_percent
                        mAdapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * `isVisibleToUser` starts false, so socket updates are ignored until this hint reports true.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
    }

    /**
     * Tags 31, 32 and 33 all rebuild the list. Every tag, including these, is logged first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(normalEvent: NormalEvent) {
        SentryLogcatAdapter.e("tagStr", normalEvent.tag.toString())
        if (normalEvent.tag == 31) {
            notifyData()
        } else if (normalEvent.tag == 32) {
            notifyData()
        } else if (normalEvent.tag == 33) {
            notifyData()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
