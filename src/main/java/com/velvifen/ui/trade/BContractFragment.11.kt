package com.velvifen.ui.trade

import android.text.TextUtils
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentBBinding
import com.velvifen.entity.Exchange
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.ext.gone
import com.velvifen.ext.visibility
import com.velvifen.manager.BContractUnit
import com.velvifen.manager.UnitContractBManager
import com.velvifen.ui.dialog.EntrustUConfirmDialogFragment
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.NumberUtils
import java.math.BigDecimal
import kotlinx.coroutines.Job

class BContractFragment : BaseFragment(){
    private lateinit var binding: FragmentBBinding

    private var defHeight = 0
    private var symbolsDetailBean: BaseContractListResponse? = null
    private lateinit var fragment: EntrustUConfirmDialogFragment
    private var orderBookSelectIntervalJob: Job? = null

    private var maxCount = 0
    private var intervalScale = 0
    private var entrustIndex = 0
    private var takerFee: String? = null
    private var currentPrice = "0"
    private var marketBuyPrice = "0"
    private var marketSalePrice = "0"
    private var setCurrentPrice = false

    // 盘口买卖两侧的列表数据
    private val mOne: MutableList<Exchange> = ArrayList()
    private val mTow: MutableList<Exchange> = ArrayList()
    
    // 统一单位管理相关
    private var cachedTagPrice = 0.0
    private var cachedIndexPrice = 0.0
    private lateinit var alreadySetContBuyValue: String
    private lateinit var alreadySetContSellValue: String

    /**
     * 更新开多/开空的仓位价值提示，仅在成本价值单位下显示
     */
    internal fun resetUnit(contBuyValue: String?, contSellValue: String?) {
        // A null argument throws here, before any view changes. Both values are stored even when
        // the tips end up hidden.
        alreadySetContBuyValue = contBuyValue!!
        alreadySetContSellValue = contSellValue!!
        if (binding.mTabOne.isSelected && UnitContractBManager.currentUnit == BContractUnit.CostValue) {
            binding.openLayout.contBuyTipsText.visibility()
            binding.openLayout.contSellTipsText.visibility()
        } else {
            binding.openLayout.contBuyTipsText.gone()
            binding.openLayout.contSellTipsText.gone()
        }
        val unitName = UnitContractBManager.getCurrentUnitName(symbolsDetailBean?.quote_coin_name ?: "")
        // The tip text is refreshed even while hidden, so it is already current when the tab or
        // unit later makes it visible.
        binding.openLayout.contBuyTipsText.text = "\u2248$contBuyValue $unitName"
        binding.openLayout.contSellTipsText.text = "\u2248$contSellValue $unitName"
    }

    /**
     * 按当前单位和杠杆计算仓位价值，未登录或输入为空时返回 "0"
     */
    internal fun calculateContValue(value: String, leverage: Float): String {
        return try {
            val numberPrecisionForCurrentUnit =
                UnitContractBManager.getNumberPrecisionForCurrentUnit(symbolsDetailBean?.coin_precision)
            if (MyApplication.app.isLogin() && value.isNotBlank()) {
                // Indexes 1, 4 and 5 skip the conversion to zhang and take the plain leverage
                // multiplication below.
                if (entrustIndex != 1 && entrustIndex != 4 && entrustIndex != 5) {
                    val inputPrice = getInputPrice()
                    // If the converted result is not a whole number within Int range, toInt()
                    // throws and the outer catch returns "0".
                    getInputNumber(
                        ContractBCalculator.convertAmountToZhangWithCurrentUnit(
                            value,
                            inputPrice,
                            symbolsDetailBean!!.swap_value,
                            leverage.toString(),
                            takerFee
                        ).toString().toInt(),
                        inputPrice
                    ).toString()
                } else {
                    // 数值输入时乘以杠杆，非法输入按 0.00 处理
                    var leveragedValue = "0.00"
                    // This accepts an optional minus sign, digits and an optional fraction, and
                    // rejects "1.", ".5" or "1e3". For example, "2.50" with leverage 10f gives
                    // 2.50 × 10.0 = 25.000, which is stripped to "25" before formatting.
                    if (Regex("-?\\d+(\\.\\d+)?").matches(value)) {
                        try {
                            leveragedValue = BigDecimal(value)
                                .multiply(BigDecimal(leverage.toString()))
                                .stripTrailingZeros()
                                .toPlainString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    NumberUtils.formatScale(leveragedValue, numberPrecisionForCurrentUnit).toString()
                }
            } else {
                "0"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    }
    
    /**
     * 根据当前单位模式更新输入框提示
     */
    private fun setInputAmountHintByUnit() {
        val hint = when (UnitContractBManager.currentUnit) {
            BContractUnit.Zhang -> getString(R.string.zhang)
            BContractUnit.NominalValue -> getString(R.string.nominal_amount)
            BContractUnit.Number -> getString(R.string.text_number_simple)
            BContractUnit.CostValue -> getString(R.string.cont_amount)
        }
        binding.openLayout.etMoveAmount.setHint(hint)
        binding.openLayout.etPlanMarketAmount.setHint(hint)
        binding.openLayout.llTpslLayout.etAccountTpsl.setHint(hint)
        binding.openLayout.etAccount.setHint(hint)
    }

    private fun calculateRecyclerViewHeight(recyclerView: RecyclerView) {
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed first so it runs once. Otherwise the refresh below would
                // start a new layout pass and fire it again.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // 布局完成后刷新列表，使条目按新的高度重新排布
                recyclerView.adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * 根据左侧下单区域的高度调整盘口高度，并重新计算盘口列表高度
     */
    internal fun refreshPanRecyclerview() {
        // Every call resets this to 6.
        maxCount = 6
        // Only the first measured pan height is kept, so later calls compare against that height,
        // not the resized one.
        if (defHeight == 0) {
            defHeight = binding.llPan.height
        }
        binding.rlLeftLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                var leftHeight = binding.rlLeftLayout.height
                val panHeight = binding.llPan.height
                // With defHeight 600, left 400 and pan 700, the pan becomes 600. With left 800, it
                // becomes 800. With left 400 and pan 500, left is raised to 600. The pan is never
                // set shorter than defHeight.
                if (defHeight > leftHeight && defHeight < panHeight) {
                    binding.llPan.layoutParams.height = defHeight
                } else {
                    if (leftHeight <= defHeight) {
                        leftHeight = defHeight
                    }
                    binding.llPan.layoutParams.height = leftHeight
                }
                binding.llPan.requestLayout()
                // Type 0 refreshes both lists, 1 only recyclerOne, 2 only recyclerTwo. Any other
                // value refreshes neither.
                if (getPanType() == 0) {
                    calculateRecyclerViewHeight(binding.recyclerOne)
                    calculateRecyclerViewHeight(binding.recyclerTwo)
                } else if (getPanType() == 1) {
                    calculateRecyclerViewHeight(binding.recyclerOne)
                } else if (getPanType() == 2) {
                    calculateRecyclerViewHeight(binding.recyclerTwo)
                }
                // This is removed after the first pass, so every call registers its own one-shot
                // listener.
                binding.rlLeftLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * 用占位数据填充盘口列表
     */
    private fun initOneTwoList(one: Boolean, two: Boolean) {
        if (one) {
            mOne.clear()
        }
        if (two) {
            mTow.clear()
        }
        // Each requested side gets 31 "--" rows, after any existing rows are cleared.
        for (i in 0 until 31) {
            if (one) {
                mOne.add(Exchange("--", "--"))
            }
            if (two) {
                mTow.add(Exchange("--", "--"))
            }
        }
    }

    /**
     * 切换交易对：重置输入、重新订阅行情并刷新价格与盘口
     */
    fun resetSymbol(symbol: String) {
        var symbol = symbol
        // Only one kind of separator is removed. "BTC/USDT" becomes "BTCUSDT", but a symbol that
        // contains both "/" and "-" keeps its "-".
        if (symbol.contains("/")) {
            symbol = symbol.replace("/", "")
        } else if (symbol.contains("-")) {
            symbol = symbol.replace("-", "")
        }
        resetAccountEdit()
        LocalData.bSaveNewSymbol = symbol
        // This unsubscribes with the bean held before getSymbolData runs. The subscription at the
        // end uses whatever bean is held by then.
        symbolsDetailBean?.let { unRegisterPublicAllWsSubscription(it) }
        orderBookSelectIntervalJob?.cancel()
        getSymbolData()
        val swapCurrentPrice = CoinData.getSwapCurrentPrice(symbol)
        val swapCurrentTagPrice = CoinData.getSwapCurrentTagPrice(symbol)
        val swapCurrentIndexPrice = CoinData.getSwapCurrentIndexPrice(symbol)
        // When there is no cached last price, tag and index prices are zeroed as well, even if
        // those are cached.
        if (!TextUtils.isEmpty(swapCurrentPrice)) {
            currentPrice = swapCurrentPrice ?: "0"
            cachedTagPrice = swapCurrentTagPrice?.toDoubleOrNull() ?: 0.0
            cachedIndexPrice = swapCurrentIndexPrice?.toDoubleOrNull() ?: 0.0
            binding.mTvPanJia.text = NumberUtils.formatCS(currentPrice, intervalScale)
            // The price field is only prefilled for entrust indexes 0 and 2.
            if (entrustIndex == 0 || entrustIndex == 2) {
                binding.openLayout.mOnePrice.setText(currentPrice)
            }
            setCurrentPrice = true
        } else {
            currentPrice = "0"
            cachedTagPrice = 0.0
            cachedIndexPrice = 0.0
            setCurrentPrice = false
            binding.mTvPanJia.text = "--"
        }
        marketBuyPrice = "0"
        marketSalePrice = "0"
        initPan()
        refreshPanRecyclerview()
        symbolsDetailBean?.let { registerPublicAllWsSubscription(it) }
    }
}
