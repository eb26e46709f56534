package com.velvifen.ui.trade

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.velvifen.R
import com.velvifen.adapter.SellAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.common.MoneyValueFilter
import com.velvifen.databinding.FragmentBBinding
import com.velvifen.entity.Exchange
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.utils.SvgThemeUtils

/**
 * Trading panel that shows two price lists, fills the order form when a row is tapped, and starts
 * with placeholder values until data arrives.
 */
class BContractFragment : BaseFragment() {

    lateinit var binding: FragmentBBinding
    private var mOneAdapter: SellAdapter? = null
    private var mTwoAdapter: SellAdapter? = null
    private var selectProgress = 0

    var symbolsDetailBean: BaseContractListResponse? = null
    private var mOne: MutableList<Exchange> = ArrayList()
    private var mTow: MutableList<Exchange> = ArrayList()

    private var entrustIndex = 0
    private var typeIndex = 0
    private var quoteName: String = ""
    private var bUint: String = ""
    var selectOnelist: ArrayList<String> = ArrayList()
    var selectTwolist: ArrayList<String> = ArrayList()
    var selectFourList: ArrayList<String> = ArrayList()
    var selectFiveList: ArrayList<String> = ArrayList()
    var selectSixList: ArrayList<String> = ArrayList()
    var precisionList: ArrayList<String> = ArrayList()
    var warehouseList: ArrayList<String> = ArrayList()


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Data is fetched only when the fragment becomes visible again, not when it is hidden.
        if (!hidden) {
            //切换显示 才获取数据
            refreshPrice()
            refreshBond()
            // Skipped while no contract is selected or it has no product name.
            symbolsDetailBean?.product_name?.let {
                initOtherData(it)
            }
        }
    }


    private var alreadySetContBuyValue: String? = null
    private var alreadySetContSellValue: String? = null


    private fun initDefaultData() {
        //对于深度和资产，在没有数据的时候先显示默认值
        binding.mTvPanJia.text = "--"
        binding.mTvMoney.text = "--"
        binding.openLayout.apply {
            // With an empty quoteName these read as "0 " with no unit.
            tvMaxPrice.text = "0 $quoteName"
            tvMarginPrice.text = "0 $quoteName"
            tvMaxSalePrice.text = "0 $quoteName"
            tvMarginSalePrice.text = "0 $quoteName"
        }
        binding.textTitlePrice.text =
            "${getString(R.string.price)}\n($bUint)"
        binding.openLayout.tvUpTitle.text =
            bUint
        binding.openLayout.tvDownTitle.text =
            bUint
        binding.openLayout.tvActivateUnit.text =
            bUint
        binding.openLayout.llTpslLayout.tvOneWayUnit.text =
            bUint
        binding.openLayout.llTpslLayout.tvTwoWayUnit.text =
            bUint
        binding.openLayout.llTpslLayout.mOneWayEntrustPrice.hint = bUint
        binding.openLayout.mEntrustPrice.hint = bUint
        binding.openLayout.llTpslLayout.mTwoWayEntrustPrice.hint = bUint
        binding.openLayout.tvpPlanUnit.text =
            bUint
        binding.openLayout.tvUnit.text =
            bUint

        // Appended rather than replaced, so each call adds two more entries; the select lists
        // below are replaced instead.
        warehouseList.apply {
            add(resources.getString(R.string.all_model_short))
            add(resources.getString(R.string.chase_model_short))
        }
        //委托类型
        selectOnelist = ArrayList(listOf(*resources.getStringArray(R.array.entrust_high_level_type)))
        selectFourList = ArrayList(listOf(*resources.getStringArray(R.array.plan_entrust_compare)))
        selectTwolist = ArrayList(listOf(*resources.getStringArray(R.array.move_entrust_type)))
        selectFiveList = ArrayList(listOf(*resources.getStringArray(R.array.limit_entrust_type)))
        selectSixList = ArrayList(listOf(*resources.getStringArray(R.array.direction_entrust_type)))

    }

    private fun initPan() {
        val layoutManager = LinearLayoutManager(activity)
        // Item 0 of recyclerOne is drawn at the bottom, next to recyclerTwo below it.
        layoutManager.reverseLayout = true
        binding.recyclerOne.layoutManager = layoutManager
        binding.recyclerTwo.layoutManager = LinearLayoutManager(activity)
        initOneTwoList(true, true)
        // On a repeat call the existing adapters keep their side flag (0 for mOne, 1 for mTow) and
        // only get the new lists and typeIndex.
        if (null != mOneAdapter) {
            mOneAdapter?.setList(mOne)
            mOneAdapter?.setIndex(typeIndex)
            mTwoAdapter?.setList(mTow)
            mTwoAdapter?.setIndex(typeIndex)
        } else {
            mOneAdapter = SellAdapter(
                mOne, 0
            )
            mTwoAdapter = SellAdapter(
                mTow, 1
            )
        }

        binding.recyclerOne.adapter = mOneAdapter
        binding.recyclerTwo.adapter = mTwoAdapter
        //动画设置 null
        binding.recyclerOne.itemAnimator = null
        binding.recyclerTwo.itemAnimator = null
        //买卖点击填入事件
        val listener = object : OnItemClickListener() {
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int
            ) {
                val exchange = adapter.data[position] as Exchange
                // Rows showing the "--" placeholder are ignored. Only entrustIndex 0 and 2 (limit
                // price) and 4 (plan price) take the tapped price.
                if ("--" != exchange.price) when (entrustIndex) {
                    0, 2 -> {
                        //限价
                        binding.openLayout.mOnePrice.setText(exchange.price)
                        binding.openLayout.etAccount.setText("")
                        // After a price change the amount is cleared, and when a seek bar
                        // percentage was set, the filter and the bar are reset to 0.
                        if (selectProgress > 0) {
                            binding.openLayout.etAccount.editText.filters = arrayOf(MoneyValueFilter())
                            binding.openLayout.mOneSeekBar.setProgress(0F)
                        }
                    }
                    4 -> {
                        //计划委托
                        binding.openLayout.etPlanPrice.setText(exchange.price)
                        binding.openLayout.etPlanMarketAmount.setText("")
                        if (selectProgress > 0) {
                            binding.openLayout.etPlanMarketAmount.editText.filters = arrayOf(MoneyValueFilter())
                            binding.openLayout.mOneSeekBar.setProgress(0F)
                        }
                    }
                    else -> {}
                }

            }
        }
        binding.recyclerOne.addOnItemTouchListener(listener)
        binding.recyclerTwo.addOnItemTouchListener(listener)
    }

    /**
     * panType 0 shows both lists, 1 shows only recyclerOne and 2 shows only recyclerTwo; other
     * values change nothing but still refresh.
     */
    private fun setRecyclerviewNum(panType: Int) {
        when (panType) {
            0 -> {
                //0全部1卖出2买入
                binding.recyclerOne.visibility = View.VISIBLE
                binding.recyclerTwo.visibility = View.VISIBLE
                // Throws if the fragment has no activity.
                SvgThemeUtils.setThemedSvgIcon(getmActivity()!!, binding.ivChangeView, R.drawable.svg_icon_change_pk, null)
            }
            1 -> {
                binding.recyclerOne.visibility = View.VISIBLE
                binding.recyclerTwo.visibility = View.GONE

                SvgThemeUtils.setThemedSvgIcon(getmActivity()!!, binding.ivChangeView, R.drawable.svg_icon_change_pk_red, null)
            }
            2 -> {
                binding.recyclerOne.visibility = View.GONE
                binding.recyclerTwo.visibility = View.VISIBLE
                SvgThemeUtils.setThemedSvgIcon(getmActivity()!!, binding.ivChangeView, R.drawable.svg_icon_change_pk_green, null)

            }
            else -> {}
        }
        refreshPanRecyclerview()
    }

    /**
     * Resets to "0" rather than null.
     */
    private fun resetUnitValues() {
        alreadySetContBuyValue = "0"
        alreadySetContSellValue = "0"
    }

}
