/*
 * Shows one market list for a product type and tag id. initViews reads those arguments and
 * observes the view model's market data; each result is copied into list, every row is flagged as
 * ChiNext or not and numbered into sort, and the list is handed to MarketDataListAdapter. The
 * first onViewShow requests the data once. While the page is resumed, a coroutine holds the socket
 * overview open, and OverviewResponse events arriving over EventBus update price, change and
 * turnover of matching rows in place. Tapping a row opens the K-line screen with a coin type
 * derived from ins_type, and a long press opens a popup that toggles the favourite.
 */
package com.velvifen.ui.market.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velvifen.adapter.MarketDataListAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.base.setOptional
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentMarketSelfListBinding
import com.velvifen.entity.market.MarketData
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.tool.AdapterMarketSortHeaderTools
import com.velvifen.ui.kline.KLineCoinType
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel
import com.velvifen.widget.pop.MarketListPopupWindow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MarketCateThirdListFragment : BaseFragment() {
    lateinit var binding: FragmentMarketSelfListBinding

    private lateinit var viewModel: UContractViewModel
    /**
     * Set after the first request in onViewShow, so later shows don't fetch again.
     */
    private var isLoad = false
    /**
     * The parent passes 0 for its "All" tab and a tag's tag_id otherwise.
     */
    private var tagId = 0
    private var productType = MarketCateTabType.Coins
    private val mAdapter = MarketDataListAdapter()

    /**
     * The observer refills this list in place. The sort header tool and onGetMessage work on the
     * same instance, and onGetMessage notifies the adapter by index, so positions here must match
     * adapter rows.
     */
    private val list = arrayListOf<MarketData>()
    private var isVisibleToUser = false

    companion object {
        fun getInstance(
            productType: MarketCateTabType,
            tagId: Int
        ): MarketCateThirdListFragment {
            val f = MarketCateThirdListFragment()
            val bundle = Bundle()
            bundle.putInt("tag_id", tagId)
            bundle.putSerializable("product_type", productType)
            f.arguments = bundle
            return f
        }
    }

    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentMarketSelfListBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Stays registered until onDestroy, which lets onGetMessage receive overview events on the
        // main thread.
        EventBus.getDefault().register(this)

        tagId = requireArguments().getInt("tag_id")
        productType = requireArguments().getSerializable("product_type") as MarketCateTabType
        viewModel = ViewModelProvider(this).get(UContractViewModel::class.java)
        viewModel.marketData.observe(viewLifecycleOwner) { list ->
            list?.let {
                // Cleared and refilled rather than reassigned, so the instance already given to
                // AdapterMarketSortHeaderTools stays current.
                this.list.clear()
                it.forEachIndexed { index, item ->
                    item.isChiNext=productType== MarketCateTabType.ChiNext
                    this.list.add(item)
                }
                // Records arrival order: the third row received gets sort 2.
                this.list.forEachIndexed { index, item -> item.sort = index }
            }
            // Also runs when the emission is null; the adapter is then given the previous rows
            // unchanged.
            mAdapter.setNewData(this.list)
        }
        BaseUtils.initVerticalRecyclerView(context, binding.recyclerView)
        // With no item animator, the frequent notifyItemChanged calls from socket updates redraw
        // rows without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = mAdapter
        // Only the Coins type sets product type "1" and hides the volume header.
        if (productType== MarketCateTabType.Coins){
            mAdapter.setProductType("1")
            binding.header.layoutVolHeader.visibility=View.GONE
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var type = KLineCoinType.ContractB
            if (mAdapter.getItem(position)?.ins_type=="SPOT"){
                type= if (mAdapter.getItem(position)?.isChiNext!!) {
                    KLineCoinType.ChiNext
                }else{
                    KLineCoinType.Spot
                }
            }else if (mAdapter.getItem(position)?.ins_type=="SWAP"){
                type=KLineCoinType.ContractU
            }
            OpenActUtils.openKlineAct(context,mAdapter.getItem(position)?.symbol,type)
        }
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            if (position in 0 until adapter.data.size) {
                showPop(view, position)
                true
            } else {
                false
            }
        }

        notifyData()
    }

    fun showPop(view: View, position: Int) {
        // Gives the favourite type code: SPOT is 1, SWAP is 2 and anything else is 3. The same
        // code goes to both CoinData.isCollect and setOptional.
        val type = if (mAdapter.data[position]?.ins_type == "SPOT") {
            1
        } else {
            if (mAdapter.getItem(position)?.ins_type == "SWAP") 2 else 3
        }
        val isCollect = CoinData.isCollect(type, mAdapter.data[position].symbol)
        val pop = MarketListPopupWindow(
            context, 1, isCollect,
            object : MarketListPopupWindow.OnMenuClickListener {
                override fun onUnstar() {
                    mAdapter.getItem(position)?.let {
                        // Passes the opposite of the state read when the popup opened, so the menu
                        // action toggles the favourite.
                        setOptional(
                            this@MarketCateThirdListFragment,
                            type,
                            it.symbol,
                            !isCollect
                        )
                    }
                }

                override fun onPin() {

                }

                override fun onEdit() {
                }
            }
        )
        // The y offset of minus the row height lifts the popup so it starts at the row's top edge.
        pop.showAsDropDown(view, 0, -view.height, Gravity.TOP)
    }


    override fun onViewShow() {
        super.onViewShow()
        if (!isLoad) {
            // All has no branch of its own and falls to else, so an All list requests Contract_B
            // data.
            val type = when (productType) {
                MarketCateTabType.Coins->MarketTabType.Coins
                MarketCateTabType.ChiNext->MarketTabType.ChiNext
                MarketCateTabType.Spot-> MarketTabType.Spot
                MarketCateTabType.Contract -> MarketTabType.Contract_U
                else -> MarketTabType.Contract_B
            }
            viewModel.getMarketList(type,tagId)
            isLoad = true
        }
    }

    override fun obtainData() {
        super.obtainData()
    }

    fun notifyData() {
        AdapterMarketSortHeaderTools(list, binding.header.root) {
            mAdapter.notifyDataSetChanged()
        }
    }

    var lastEventTime=0L

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {
        if (!isVisibleToUser){
            return
        }
        // Updates are throttled by the strict > 500 ms check: with one applied at 1000 ms, an
        // event at 1300 ms is dropped and one at 1600 ms is applied. Updates are also skipped when
        // either list is empty.
        if (System.currentTimeMillis()-lastEventTime>500&&!BaseUtils.isEmptyList(list)&&!BaseUtils.isEmptyList(response.data)) {
            lastEventTime=System.currentTimeMillis()
            // Keys the response entries by symbol; if a symbol repeats, the last entry wins.
            val map = response.data.associateBy({ it.symbol }, { it })
            list.forEachIndexed{Index, item->
                val m=map[item.symbol]
                // Rows with no matching symbol or a null market keep their values and aren't
                // redrawn.
                m?.market?.let {
                    item.last_price = it.close
                    item.change = it.change_percent
                    item.turnover = it.turn_over
                    mAdapter.notifyItemChanged(Index)
                }
            }
        }
    }

    /**
     * Remembers visibility so onGetMessage can ignore events while the page is hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser=isVisibleToUser
    }

    private var overviewJob: Job? = null

    override fun onResume() {
        super.onResume()
        // The rows' prices come from the overview (spot pairs' from spot.overview, contracts' from swap.overview),
        // collected while this page is resumed; a second later, once the tab left has let its overview go.
        overviewJob = lifecycleScope.launch {
            // If the page pauses within this second, onPause cancels the job before any overview
            // is requested.
            delay(1000)
            // Requests overview 1 for Contract or All and 0 for other types. The empty collector
            // keeps the flow running until the job is cancelled.
            SocketFlowManager.requestOverview(if (productType == MarketCateTabType.Contract || productType == MarketCateTabType.All) 1 else 0).collect {}
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends the collection that onResume started; each resume launches a new job.
        overviewJob?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews.
        EventBus.getDefault().unregister(this)
    }

}
