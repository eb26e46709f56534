package com.velvifen.ui.trade

import android.text.InputFilter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.velvifen.R
import com.velvifen.adapter.SellAdapter
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.common.MoneyValueFilter
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.entity.Exchange
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.ext.gone
import com.velvifen.ext.visibility
import com.velvifen.manager.UnitContractUManager
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.NumberUtils
import java.math.BigDecimal
import java.math.RoundingMode

class UContractFragment : BaseFragment() {

    private var selectOnelist: ArrayList<String> = arrayListOf() //普通委托订单类型
    private var selectTwolist: ArrayList<String> = arrayListOf()// 移动委托 委托价格类型
    private var selectFourList: ArrayList<String> = arrayListOf() //计划委托
    private var selectFiveList: ArrayList<String> = arrayListOf() //限价委托订单类型
    private var selectSixList: ArrayList<String> = arrayListOf()  //方向委托 委托价格类型
    private var warehouseList: ArrayList<String> = arrayListOf() //仓位方式


    internal lateinit var binding: FragmentContractUBinding

    internal var mOneAdapter: SellAdapter? = null
    private lateinit var mOne: List<Exchange>
    internal var mTwoAdapter: SellAdapter? = null
    private lateinit var mTow: List<Exchange>

    internal var symbolsDetailBean: ContractListDetailsBean? = null

    private var selectProgress: Int = 0 //滑块选中的位置
    internal var entrustIndex = 0    //0为普通委托，1限价委托，2移动委托,3方向委托,4计划委托,5对标委托
    private var typeIndex: Int = 0
    private lateinit var takerFee: String  //吃单手续费

    private var precisionList: ArrayList<String> = arrayListOf()

    /**
     * 重置u合约开单价值
     */
    private fun resetUnitValues() {
        alreadySetContBuyValue = "0 USDT"
        alreadySetContSellValue = "0 USDT"
    }

    private lateinit var alreadySetContBuyValue: String
    private lateinit var alreadySetContSellValue: String

    /**
     * 重置u合约开单价值
     */
    internal fun resetUnit(
        contBuyValue: String? = "0 USDT",
        contSellValue: String? = "0 USDT"
    ) {
        // A caller passing null explicitly throws here; only omitted arguments get the defaults.
        alreadySetContBuyValue = contBuyValue!!
        alreadySetContSellValue = contSellValue!!
        // The tips show only on the first tab with the CostValue unit; otherwise they are hidden.
        if (binding.mTabOne.isSelected) {
            if (UnitContractUManager.getCurrentUnit() == UnitContractUManager.UContractUnit.CostValue) {
                binding.openLayout.contBuyTipsText.visibility()
                binding.openLayout.contSellTipsText.visibility()
            } else {
                binding.openLayout.contBuyTipsText.gone()
                binding.openLayout.contSellTipsText.gone()
            }
        } else {
            binding.openLayout.contBuyTipsText.gone()
            binding.openLayout.contSellTipsText.gone()
        }

        // Text is updated even while hidden, so it is current when shown again.
        binding.openLayout.contBuyTipsText.text = "≈$contBuyValue"
        binding.openLayout.contSellTipsText.text = "≈$contSellValue"
    }

    /**
     * 计算已设置的买卖
     */
    internal fun calculateContValue(value: String, leverage: Float): String {
        // Any failure in this method yields "0 USDT" instead of propagating.
        try {
            if (!MyApplication.app.isLogin()) {
                return "0 USDT"
            }
            if (value.isBlank()) {
                return "0 USDT"
            }
            return when (entrustIndex) {
                1, 4, 5 -> {//限价委托，计划委托，对标委托
                    var decimal = "0.00"
                    // Only plain decimals such as "12.5" or "-3" pass; "1e5", "+5" or ".5" leave
                    // decimal at "0.00".
                    if (value.matches("-?\\d+(\\.\\d+)?".toRegex())) {
                        try {
                            // leverage goes through toString so 10.5f becomes exactly 10.5, not
                            // the float's binary expansion. Example: "12.34567" × 10 → 123.4567
                            // after cutting to 4 places, then formatScale trims to 2.
                            decimal = BigDecimal(value)
                                .multiply(BigDecimal(leverage.toString()))
                                .setScale(4, RoundingMode.DOWN)
                                .stripTrailingZeros().toPlainString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    NumberUtils.formatScale(decimal, 2) + " USDT"
                }
                else -> {
                    // Here the input is converted to a whole count before valuing;
                    // leverage.toInt() drops the fraction (10.9 → 10). A null symbolsDetailBean,
                    // unset takerFee, or a count string that is not a whole number all throw and
                    // end in "0 USDT".
                    val price = getInputPrice()
                    getInputNumber(
                        CalculationUtils.convertUnitToZhang(
                            symbolsDetailBean!!.swap_value.toDouble(),
                            price.toDouble(),
                            leverage.toInt(),
                            3,
                            takerFee.toDouble(),
                            value.toDouble()
                        ).toString().toInt(),
                        price,
                    ) + " USDT"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "0 USDT"
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Data may have changed while hidden, so price, margin and product data are reloaded each
        // time it is shown again.
        if (!hidden) {
            refreshPrice()
            refreshBond()
            symbolsDetailBean?.product_name?.let { initOtherData(it) }
        }
    }

    /**
     * Getters hand out the live list, so caller edits change this fragment's state.
     */
    fun getSelectOnelist(): ArrayList<String> {
        return selectOnelist
    }

    fun setSelectOnelist(value: ArrayList<String>) {
        this.selectOnelist = value
    }


    fun getSelectTwolist(): ArrayList<String> {
        return this.selectTwolist
    }

    fun setSelectTwolist(value: ArrayList<String>) {
        this.selectTwolist = value
    }


    fun getSelectFourList(): ArrayList<String> {
        return this.selectFourList
    }

    fun setSelectFourList(value: ArrayList<String>) {
        this.selectFourList = value
    }


    fun getSelectFiveList(): ArrayList<String> {
        return this.selectFiveList
    }

    fun setSelectFiveList(value: ArrayList<String>) {
        this.selectFiveList = value
    }


    fun getSelectSixList(): ArrayList<String> {
        return this.selectSixList
    }

    fun setSelectSixList(value: ArrayList<String>) {
        this.selectSixList = value
    }


    fun getPrecisionList(): ArrayList<String> {
        return this.precisionList
    }

    fun setPrecisionList(value: ArrayList<String>) {
        this.precisionList = value
    }


    fun getWarehouseList(): ArrayList<String> {
        return this.warehouseList
    }

    fun setWarehouseList(value: ArrayList<String>) {
        this.warehouseList = value
    }


    private fun initDefaultData() {
        binding.mTvPanJia.text = "--"
        binding.mTvMoney.text = "--"
        binding.openLayout.apply {
            tvMaxPrice.text = "0 USDT"
            tvMarginPrice.text = "0 USDT"
            tvMaxSalePrice.text = "0 USDT"
            tvMarginSalePrice.text = "0 USDT"
        }
        // These add to the existing list, so a second call duplicates both entries; the other
        // lists are replaced instead.
        warehouseList.add(resources.getString(R.string.all_model_short))
        warehouseList.add(resources.getString(R.string.chase_model_short))

        var mOne = resources.getStringArray(R.array.entrust_high_level_type)
        selectOnelist = ArrayList(mOne.toList())
        var mTwo = resources.getStringArray(R.array.plan_entrust_compare)
        selectFourList = ArrayList(mTwo.toList())
        mOne = resources.getStringArray(R.array.move_entrust_type)
        selectTwolist = ArrayList(mOne.toList())
        mOne = resources.getStringArray(R.array.limit_entrust_type)
        selectFiveList = ArrayList(mOne.toList())
        mOne = resources.getStringArray(R.array.direction_entrust_type)
        selectSixList = ArrayList(mOne.toList())
    }

    private fun initPan() {
        val mLayoutManager = LinearLayoutManager(activity)
        // Reversed so the first item sits at the bottom of the upper list.
        mLayoutManager.reverseLayout = true
        binding.recyclerOne.layoutManager = mLayoutManager
        binding.recyclerTwo.layoutManager = LinearLayoutManager(activity)

        initOneTwoList(true, true)

        // Existing adapters are reused and given the new data and typeIndex; SellAdapter's second
        // argument is 0 for recyclerOne and 1 for recyclerTwo.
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

        //关掉item动画,不然一直闪烁
        binding.recyclerOne.itemAnimator = null
        binding.recyclerTwo.itemAnimator = null


        // One listener serves both lists; entrust types 1, 3 and 5 ignore clicks.
        val listener = object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.data[position] as Exchange
                // "--" marks a row with no price and is never copied into a field.
                if ("--" != item.price) {
                    when (entrustIndex) {  //普通委托,移动委托
                        0, 2 -> {
                            binding.openLayout.mOnePrice.text = item.price
                            // Changing the price invalidates the previous amount, so it is
                            // cleared.
                            binding.openLayout.etAccount.setText("")
                            // If the slider had been moved, it is reset to 0 and the amount
                            // field's input filter is replaced with a fresh MoneyValueFilter.
                            if (selectProgress > 0) {
                                binding.openLayout.etAccount.editText.filters =
                                    arrayOf<InputFilter>(MoneyValueFilter())
                                binding.openLayout.mOneSeekBar.setProgress(0f)
                            }
                        }
                        4 -> { //计划委托
                            binding.openLayout.etPlanPrice.setText(item.price)
                            binding.openLayout.etPlanMarketAmount.setText("")
                            if (selectProgress > 0) {
                                binding.openLayout.etPlanMarketAmount.editText.filters =
                                    arrayOf<InputFilter>(MoneyValueFilter())
                                binding.openLayout.mOneSeekBar.setProgress(0f)
                            }
                        }

                    }
                }
            }

        }
        binding.recyclerOne.addOnItemTouchListener(listener)
        binding.recyclerTwo.addOnItemTouchListener(listener)
    }


}
