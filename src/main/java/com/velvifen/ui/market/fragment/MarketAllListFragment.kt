/*
 * Lists market symbols for one tab, chosen by the index argument: 1 shows spot entries, 2 shows
 * type 2 and type 3 entries, and any other value leaves the list empty. notifyData rebuilds the
 * rows from CoinData during setup and whenever a NormalEvent with tag 15 arrives. onGetMessage
 * patches price, change and turnover from OverviewResponse pushes, but only while the tab is
 * visible and at most once every 500 ms. Row clicks open the K-line screen and child clicks toggle
 * the favourite state. EventBus registration in initViews is paired with unregistering in
 * onDestroy.
 */
package com.velvifen.ui.market.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.velvifen.base.BaseFragment
import com.velvifen.base.setOptional
import com.velvifen.common.SelectCoinUListener
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentMarketAllListBinding
import com.velvifen.entity.NormalEvent
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.tool.AdapterSelfSortHeaderTools
import com.velvifen.ui.home.adapter.MarketAllListAdapter
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel

import kotlinx.coroutines.Job

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 全部
 */
class MarketAllListFragment : BaseFragment() {

    /**
     * Tab selector read from the "index" argument in initViews; getInstance is where that argument
     * is set.
     */
    private var index: Int =0

    /**
     * Time of the last price push that was applied. Starting at 0 lets the first push pass the 500
     * ms throttle.
     */
    var lastEventTime: Long = 0
    private lateinit var viewModel: UContractViewModel
    /**
     * Set only by setUserVisibleHint; until that is called with true, price pushes are ignored.
     */
    private var isVisibleToUser = false

    override fun getContentView(inflater: LayoutInflater): View {
        // The first access to the lazy binding inflates the layout here.
        return binding.root
    }

    companion object {
        /**
         * The index travels in the arguments Bundle, which Android restores when it recreates the
         * fragment.
         */
        fun getInstance(index:Int): MarketAllListFragment {
            val fragment = MarketAllListFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }


    private var listener: SelectCoinUListener? = null
    fun setListener(listener: SelectCoinUListener?) {
        this.listener = listener
    }

    override fun initViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        index = requireArguments().getInt("index")
        // Index 0 hides the volume column of the header.
        if(index==0){
            binding.header.layoutVolHeader.visibility=View.GONE
        }

        viewModel = ViewModelProvider(this).get(UContractViewModel::class.java)
        BaseUtils.initVerticalRecyclerView(context, binding.recyclerView)
        // With no item animator, notifyItemChanged redraws a row in place with no change
        // animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener {
            adapter, view, position ->
            val mbean = mAdapter.getItem(position)
            // Type 4 entries open with a "-USDT" suffix and type 1: symbol "BTC" with type 4 opens
            // "BTC-USDT" as type 1. Other types pass their symbol and type unchanged.
            val symbol =if (mbean?.type==4){
                mAdapter.getItem(position)?.symbol + "-USDT"
            }else{
                mAdapter.getItem(position)?.symbol
            }

            val type =
                if (mAdapter.getItem(position)?.type==4){
                    1
                }else{
                    mAdapter.getItem(position)?.type
                }

            OpenActUtils.openKlineAct(context, symbol, type!!)
        }

        mAdapter.setOnItemChildClickListener{ adapter, view, position ->
            val bean=mAdapter.data[position] as OptionalListBean?
            if(bean!=null){
                val symbol=bean.symbol!!
                val type=bean.type!!
                // Flips the favourite state: if CoinData reports the pair as collected,
                // setOptional gets false; otherwise it gets true.
                setOptional(type, symbol, !CoinData.isCollect(type,symbol))
            }
        }
        notifyData()
    }

    /**
     * Created with the fragment and attached to the RecyclerView in initViews; notifyData hands it
     * symbolList.
     */
    private val mAdapter = MarketAllListAdapter()

    private val symbolList: MutableList<OptionalListBean> = mutableListOf()
    private val coinSymbolList: MutableList<OptionalListBean> = mutableListOf()
    private val spotSymbolList: MutableList<OptionalListBean> = mutableListOf()
    private val swapSymbolList: MutableList<OptionalListBean> = mutableListOf()
    private val baseSymbolList: MutableList<OptionalListBean> = mutableListOf()
    private val allSymbolList: MutableList<OptionalListBean> = mutableListOf()

    /**
     * Clears and rebuilds the lists from three CoinData sources. Spot entries get type 1,
     * symbolsList entries type 2 and baseSymbolList entries type 3, each with price "0.0" until a
     * push fills it in. Only spot entries carry the "MAIN" mark.
     */
    fun notifyData(){
        symbolList.clear()
        spotSymbolList.clear()
        swapSymbolList.clear()
        baseSymbolList.clear()
        allSymbolList.clear()
        val list = CoinData.getSpotList()
        val symbolsList = CoinData.symbolsList
        // This local shadows the field of the same name, which is why the third loop writes to the
        // field through this@MarketAllListFragment.
        val baseSymbolList = CoinData.baseSymbolList
        for (bean in list){
            // 如果是现货
            val item = OptionalListBean(
                bean.product_name,"",1,"0.0","",
                bean.isSelect,
                bean.sort, bean.sort,bean.sort,
                marks = mutableListOf("MAIN")
            )
            spotSymbolList.add(item)
            allSymbolList.add(item)
        }
        for (bean in symbolsList){
            // 如果是U本位
            val item = OptionalListBean(
                bean.product_name,"",2,"0.0","",
                bean.isFav,
                bean.sort, bean.sort,bean.sort,
                marks = mutableListOf()
            )
            swapSymbolList.add(item)
            allSymbolList.add(item)
        }
        for (bean in baseSymbolList){
            val item = OptionalListBean(
                bean.product_name,"",3,"0.0","",
                bean.isFav,
                bean.sort, bean.sort,bean.sort,
                marks = mutableListOf()
            )
            this@MarketAllListFragment.baseSymbolList.add(item)
            allSymbolList.add(item)
        }

        when{

            // Only the filtered list reaches the adapter: index 1 keeps type 1 entries and index 2
            // keeps types 2 and 3. For example, 3 spot entries and 4 contract entries give 3 rows
            // for index 1 and 4 rows for index 2.
            index==1->  symbolList.addAll(allSymbolList.filter {it.type==1})
            index==2->  symbolList.addAll(allSymbolList.filter { it.type==2||it.type==3 })

            else -> {
            }
        }

        mAdapter.setNewData(symbolList)


        // The list and the no-data view are toggled from the same emptiness check, so exactly one
        // of them shows.
        binding.recyclerView.visibility=if(BaseUtils.isEmptyList(symbolList)) View.GONE else View.VISIBLE
        binding.noData.tvNoData.visibility=if(BaseUtils.isEmptyList(symbolList)) View.VISIBLE else View.GONE
        // The header tool receives symbolList and the header view; its callback redraws all rows.
        AdapterSelfSortHeaderTools(symbolList, binding.header.root) {
            mAdapter.notifyDataSetChanged()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(normalEvent: NormalEvent) {
        when (normalEvent.tag) {
            // Tag 15 triggers a full rebuild from CoinData.
            15 -> {
                notifyData()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {
        if (!isVisibleToUser) return
        // Throttle example: if a push was applied at 1000 ms, one at 1400 ms is dropped because
        // 400 is not over 500, and one at 1501 ms is applied. Pushes are also skipped when either
        // the row list or the pushed data is empty.
        if (System.currentTimeMillis() - lastEventTime > 500L && !BaseUtils.isEmptyList(symbolList) && !BaseUtils.isEmptyList(
                response.data
            )
        ) {
            lastEventTime = System.currentTimeMillis()
            // Indexing by symbol gives each row a direct lookup; if a push holds the same symbol
            // twice, associateBy keeps the last one.
            val dataMap = response.data.associateBy { it.symbol }
            symbolList.forEachIndexed { index, bean ->
                val data = dataMap[bean.symbol]
                // Rows with no matching symbol or no market data keep their values and are not
                // redrawn.
                data?.market?.let {
                    bean.price = it.close
                    bean.price_change = it.change_percent
                    bean.turnover = it.turn_over
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }


    private val publicWsJobList: MutableList<Job> = mutableListOf()

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Lazy, so getContentView inflates the layout with the fragment's layoutInflater on first use.
     */
    private val binding: FragmentMarketAllListBinding by lazy {
        FragmentMarketAllListBinding.inflate(layoutInflater)
    }
}
