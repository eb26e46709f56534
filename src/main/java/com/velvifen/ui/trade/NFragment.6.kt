package com.velvifen.ui.trade

import android.text.InputFilter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.velvifen.R
import com.velvifen.adapter.SellAdapter
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.common.MoneyValueFilter
import com.velvifen.databinding.FragmentNBinding
import com.velvifen.entity.Exchange
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.utils.SvgThemeUtils
import java.util.ArrayList

class NFragment : BaseFragment() {

    private val adapter: PageAdapter?=null
    lateinit  var binding: FragmentNBinding

    var mOneAdapter: SellAdapter? = null
    var mTwoAdapter: SellAdapter? = null
    private var selectProgress = 0
    private var typeIndex = 0
    private var mainFragment: MainFragment?=null
    private  var k:KlineDetailsFragment?=null
    private var mOne: MutableList<Exchange> = mutableListOf()
    private var mTow: MutableList<Exchange> = mutableListOf()
    var entrustIndex = 0
    private var isLazy = false
    private var isInit = false
    private var isFirst = false
    var selectOnelist: ArrayList<String> = ArrayList()
    var selectTwolist: ArrayList<String> = ArrayList()
    var selectThreeList: ArrayList<String> = ArrayList()
    var selectFourList: ArrayList<String> = ArrayList()
    var selectFiveList: ArrayList<String> = ArrayList()
    var selectSixList: ArrayList<String> = ArrayList()
    var precisionList: ArrayList<String> = ArrayList()
    var warehouseList: ArrayList<String> = ArrayList()

    // 下拉刷新
    fun refreshData() {
        if (MyApplication.getApp().isLogin) {
            getUContractViewModel().getAllOrders()
            getUContractViewModel().getCurrentPositions()
            getUContractViewModel().getAssetsTradingList()
            SocketFlowManager.recoveryLoginSubscribeInfo()
        }
         // The refresh indicator closes after a 2000 ms delay even when no request was sent, so
         // pulls while logged out also end.
         binding.refreshLayout.finishRefresh(2000)
    }

    /**
     * 是否隐藏
     *
     * @param hidden hidden
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

    }

    private fun initDefaultData(){
        binding.mTvPanJia.text = "--"
        binding.mTvMoney.text = "--"
        warehouseList.add(resources.getString(R.string.all_model_short))
        warehouseList.add(resources.getString(R.string.chase_model_short))
        selectOnelist = ArrayList(resources.getStringArray(R.array.entrust_high_level_type).toList())
        selectFourList = ArrayList(resources.getStringArray(R.array.plan_entrust_compare).toList())
        selectTwolist = ArrayList(resources.getStringArray(R.array.move_entrust_type).toList())
        selectFiveList = ArrayList(resources.getStringArray(R.array.limit_entrust_type).toList())
        selectSixList = ArrayList(resources.getStringArray(R.array.direction_entrust_type).toList())
        selectThreeList.add("")
        selectThreeList.add("")
    }

    private fun initPan() {
        val one = LinearLayoutManager(activity)
        // reverseLayout fills recyclerOne from the bottom up, so the first entry of mOne sits at
        // its lower edge.
        one.reverseLayout = true
        binding.recyclerOne.layoutManager = one
        binding.recyclerTwo.layoutManager = LinearLayoutManager(activity)
        initOneTwoList(true, true)
        // When the adapters already exist they are kept and only get the new lists and typeIndex;
        // otherwise they are built with side flag 0 for mOne and 1 for mTow.
        if (mOneAdapter != null) {
            mOneAdapter!!.setList(mOne)
            mOneAdapter!!.setIndex(typeIndex)
            mTwoAdapter?.setList(mTow)
            mTwoAdapter?.setIndex(typeIndex)
        } else {
            mOneAdapter = SellAdapter(mOne, 0)
            mTwoAdapter = SellAdapter(mTow, 1)
        }
        binding.recyclerOne.adapter = mOneAdapter
        binding.recyclerTwo.adapter = mTwoAdapter
        //消除闪烁
        binding.recyclerOne.itemAnimator = null
        binding.recyclerTwo.itemAnimator = null
        // One listener serves both lists and reads the tapped adapter's own data, so the position
        // always indexes the list that was touched.
        val onItemClick: OnItemClickListener = object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val exchange = adapter.data[position] as Exchange
                // Rows holding the "--" placeholder price are ignored, so the placeholder never
                // lands in the price field.
                if ("--" != exchange.price) {
                    // Only entrust modes 0 and 3 take a tapped price; in any other mode the tap
                    // does nothing.
                    if (entrustIndex == 0 || entrustIndex == 3) { //限价输入

                        binding.openLayout.mOnePrice.setText(exchange.price)
                        // If a seek bar percentage was chosen, it is reset to 0 and etAccount gets
                        // a new MoneyValueFilter.
                        if (selectProgress > 0) {
                            binding.openLayout.etAccount.filters =
                                arrayOf<InputFilter>(MoneyValueFilter())
                            binding.openLayout.mOneSeekBar.progress = 0f
                        }
                    }
                }
            }

        }
        binding.recyclerOne.addOnItemTouchListener(onItemClick)
        binding.recyclerTwo.addOnItemTouchListener(onItemClick)
    }



    /**
     * The height is read from a global layout listener because the RecyclerView has no size before
     * its first layout pass.
     */
    private fun calculateRecyclerViewHeight(recyclerView: RecyclerView) {
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            RecyclerViewHeightListener(
                recyclerView,
                this
            )
        )
    }

    /**
     * panType 0 shows both lists, 1 only recyclerOne, 2 only recyclerTwo; any other value leaves
     * visibility as it is but still refreshes.
     */
    private fun setRecyclerviewNum(panType: Int) {
        when (panType) {
            0 -> {
                binding.recyclerOne.visibility = View.VISIBLE
                binding.recyclerTwo.visibility = View.VISIBLE
                SvgThemeUtils.setThemedSvgIcon(requireContext(),binding.ivChangeView,
                    R.drawable.svg_icon_change_pk, null)
            }

            1 -> {
                binding.recyclerOne.visibility = View.VISIBLE
                binding.recyclerTwo.visibility = View.GONE
                SvgThemeUtils.setThemedSvgIcon(requireContext(),binding.ivChangeView,
                    R.drawable.svg_icon_change_pk_red, null)
            }

            2 -> {
                binding.recyclerOne.visibility = View.GONE
                binding.recyclerTwo.visibility = View.VISIBLE
                SvgThemeUtils.setThemedSvgIcon(requireContext(),binding.ivChangeView,
                    R.drawable.svg_icon_change_pk_green, null)
            }
        }
        refreshPanRecyclerview()
    }


}
