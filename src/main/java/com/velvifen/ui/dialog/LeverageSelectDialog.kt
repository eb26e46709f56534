/*
 * Lets the user pick new leverage values for an open contract position in a bottom sheet, and
 * previews what the first value would mean: the maximum openable quantity, the margin without fee,
 * the estimated liquidation price and any margin to add when leverage is lowered. getInstance puts
 * the current leverages, the upper bound, the two-seekbar flag and the margin mode into arguments.
 * setCan must then supply the position data before the view is created, because initView reads
 * symbol, insType, typeIndex and swap. initView sets precision and seekbars and wires every
 * control. Changes to seekbar one end in refreshValue, which recomputes all previews through the
 * bond and price helpers, and confirm hands both chosen leverages to the CallBack.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.velvifen.R
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.DialogLeverageSelectionBinding
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.manager.UnitContractBManager
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.NumberUtils
import com.velvifen.viewmodel.UContractViewModel
import com.velvifen.widget.seekbar.BubbleSeekBar
import com.velvifen.widget.seekbar.EqualSplitLayout
import java.math.BigDecimal

class LeverageSelectDialog : BaseImmersiveBottomSheetDialogFragment() {

    ///////引入mvvm//////
    private var viewModel: UContractViewModel? = null
    private lateinit var binding: DialogLeverageSelectionBinding
    /**
     * Leverages in force when the dialog opened. The user's choices are held in progressOne and
     * progressTwo, and progressOne is compared against leverage1 to decide whether leverage is
     * being lowered.
     */
    private var leverage1 = 1f
    private var leverage2 = 1f
    /**
     * Upper bound for both seekbars and for the plus buttons; it is 100 when the argument is
     * absent.
     */
    private var max = 100
    /**
     * A value of 1 shows the estimated liquidation price row; any other value hides it.
     */
    private var mgnMode = 0
    private var progressOne = 0
    private var progressTwo = 0
    private var cachedTagPrice = 0.0

    private var callBack: CallBack? = null

    /**
     * Contract multiplier as text. Its decimal places also set the quantity precision when
     * typeIndex is 0.
     */
    private var swap = "0.0"
    private var total: String? = null
    private var price: String? = null
    private var unit: String? = null
    /**
     * Held position size. The bond and price formulas multiply it by swap, and the tier limit has
     * it subtracted.
     */
    private var amount = 0
    private var taker_fee = "0.0"
    private var symbol_taker_fee = "0.0"
    private var typeIndex = 0
    private var insType = "SWAP"
    private var swapClosePrice = "0.0"
    private var position_avg_price: String = ""
    private var currentPrice: String = ""
    private var isShow = false
    /**
     * Decimal places for prices and added margin. It stays 2 until initView reads the symbol's
     * precision.
     */
    private var scaleU = 2
    /**
     * Decimal places for quantities, replaced in initView according to typeIndex or the base
     * coin's unit.
     */
    private var scale = 0
    private var side: String = ""
    private var margin = ""
    private var symbolRate = ""
    private var availableMargin = 0.0
    var symbol: String = ""
        private set
    var priceUnit: String = "USDT"
    var marginUnit: String = ""
    /**
     * Filled lazily from CoinData by availableMarginForSwap when the caller sets none.
     */
    var contractDetailsBean: ContractListDetailsBean? = null


    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    /**
     * Updates the price used by the base-coin maximum quantity and recomputes the previews. It
     * touches binding, so it must only be called after onCreateView has run.
     */
    fun setCurrentPrice(currentPrice: String) {
        this.currentPrice = currentPrice
        refreshValue()
    }

    /**
     * Stores the position data that every calculation reads, so call it before the dialog view is
     * created. price must be non-null because of the !! on it. A null closePrice becomes "0.0",
     * which is shown as the liquidation price while progressOne is not below leverage1.
     */
    fun setCan(
        total: String?,
        price: String?,
        unit: String?,
        typeIndex: Int,
        position_avg_price: String,
        swap: String,
        availableMargin: Double,
        taker_fee: String,
        amount: Int,
        side: String,
        symbolRate: String,
        margin: String,
        scale: Int,
        symbol: String,
        currentPrice: String,
        symbol_taker_fee: String,
        insType: String,
        closePrice: String? = "0.0"
    ) {

        this.total = total
        this.price = AmountCalculationUtils.divide(price!!.toDouble(), 1.0)
        this.unit = unit
        this.position_avg_price = position_avg_price
        this.swap = swap
        this.availableMargin = availableMargin
        this.taker_fee = taker_fee
        this.amount = amount
        this.typeIndex = typeIndex
        this.side = side
        this.symbolRate = symbolRate
        this.margin = margin
        this.scale = scale
        this.symbol = symbol
        this.currentPrice = currentPrice
        this.symbol_taker_fee = symbol_taker_fee
        this.insType = insType
        this.swapClosePrice = closePrice ?: "0.0"
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLeverageSelectionBinding.inflate(inflater)
        initView()
        return binding.root
    }

    private fun initView() {

        viewModel = ViewModelProvider(this).get(UContractViewModel::class.java)

        // Missing leverage arguments read as 0f, max defaults to 100 and mgn_mode defaults to 0.
        arguments?.let {
            leverage1 = it.getFloat("leverage1")
            leverage2 = it.getFloat("leverage2")
            max = it.getInt("max", 100)
            mgnMode = it.getInt("mgn_mode", 0)
            isShow = it.getBoolean("isShow", false)
        }
        // isShow switches between the two-seekbar layout and the single one.
        if (isShow) {
            binding.llLeverage2.visibility = View.VISIBLE
            binding.rlLeverage.visibility = View.GONE
        } else {
            binding.llLeverage2.visibility = View.GONE
            binding.rlLeverage.visibility = View.VISIBLE
        }

        if (insType == "SWAP") {
            val bean = CoinData.findCurrencyBySymbol(symbol)
            bean?.let {
                scaleU = it.price_precision
            }
            // Quantity precision depends on typeIndex. A typeIndex of 0 uses the decimal places of
            // the contract multiplier, so swap "0.001" gives 3. Values 1 and 3 use scaleU, and
            // anything else gives 0.
            scale = if (typeIndex == 0) {
                val decimal = BigDecimal(swap)
                decimal.scale()
            } else if (typeIndex == 1) {
                scaleU
            } else {
                if (typeIndex == 3) {
                    scaleU
                } else {
                    0
                }
            }
        } else {
            // For non-SWAP contracts the symbol must resolve through findBaseBySymbol, or the !!
            // on quote_coin_name throws. unit and scale then follow UnitContractBManager's current
            // unit.
            val baseCoin = CoinData.findBaseBySymbol(symbol)
            scaleU = baseCoin?.coin_precision ?: 2
            priceUnit = baseCoin?.quote_coin_name!!
            unit = UnitContractBManager.getCurrentUnitName(baseCoin.quote_coin_name)
            scale = UnitContractBManager.getNumberPrecisionForCurrentUnit(baseCoin.coin_precision)
        }

        binding.rlStrongPrice.visibility =
            if (mgnMode == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Progress is applied before max is set, so refreshSeekbarValue below applies progressOne
        // and progressTwo again once max is in place.
        binding.seekbar1.setProgress(leverage1)
        binding.seekbar2.setProgress(leverage2)

        progressOne = leverage1.toInt()
        progressTwo = leverage2.toInt()
        binding.seekbar1.max = max.toFloat()
        binding.seekbar2.max = max.toFloat()

        refreshSeekbarValue()
        refreshValue()

        binding.iconClose.setOnClickListener {
            dismiss()
        }

        // Plus and minus steps keep each choice between 1 and max. They do not call refreshValue
        // themselves; the previews follow only if setProgress in refreshSeekbarValue notifies the
        // seekbar listener.
        binding.mOneAdd.setOnClickListener {
            if (progressOne >= max) {
                return@setOnClickListener
            }
            progressOne++
            refreshSeekbarValue()
        }

        binding.mOneSum.setOnClickListener {
            if (progressOne == 1) {
                return@setOnClickListener
            }
            progressOne--
            refreshSeekbarValue()
        }

        binding.mTwoAdd.setOnClickListener {
            if (progressTwo >= max) {
                return@setOnClickListener
            }
            progressTwo++
            refreshSeekbarValue()
        }

        binding.mTwoSum.setOnClickListener {
            if (progressTwo == 1) {
                return@setOnClickListener
            }
            progressTwo--
            refreshSeekbarValue()
        }

        binding.seekbarLay1.setOnPointClickListener(object : EqualSplitLayout.OnPointClickListener {
            override fun onPointClick(index: Int) {
                // Maps a tick index to a leverage. For example, max 100 with 4 sections turns
                // index 2 into 50.
                val progress = index * (binding.seekbar1.max.toFloat() / binding.seekbar1.sectionCount)
                binding.seekbar1.setProgress(progress)
                setSeekBar1Progress(progress.toInt())
            }
        })

        // Only seekbar one feeds refreshValue. The listener of seekbar two only updates its value and label.
        binding.seekbar1.onProgressChangedListener = object : BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) {
                setSeekBar1Progress(progress)
            }

            override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float) {

            }

            override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) {

            }
        }

        binding.seekbarLay2.setOnPointClickListener(object : EqualSplitLayout.OnPointClickListener {
            override fun onPointClick(index: Int) {
                val progress = index * (binding.seekbar2.max.toFloat() / binding.seekbar2.sectionCount)
                binding.seekbar2.setProgress(progress)
                setSeekBar2Progress(progress.toInt())
            }
        })

        binding.seekbar2.onProgressChangedListener = object : BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) {
                setSeekBar2Progress(progress)
            }
            override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float) {

            }
            override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) {

            }
        }

        // Both choices are returned even when only one seekbar is visible.
        binding.confirm.setOnClickListener {
            callBack?.callBack(progressOne, progressTwo)
            dismiss()
        }
    }

    /**
     * A progress of 0 is stored and shown as 1, so leverage never drops below 1X. This is the path
     * that also recomputes the previews.
     */
    private fun setSeekBar1Progress(progress: Int) {
        var mProgress = progress
        progressOne = progress
        if (progressOne == 0) {
            progressOne = 1
            mProgress = 1
        }
        binding.mOne.text = "${mProgress}X"
        refreshValue()
    }

    /**
     * Applies the same clamping as seekbar one but does not refresh the previews.
     */
    private fun setSeekBar2Progress(progress: Int) {
        var mProgress = progress
        progressTwo = progress
        if (progressTwo == 0) {
            progressTwo = 1
            mProgress = 1
        }
        binding.mTwo.text = "${mProgress}X"
    }

    /**
     * Pushes the stored choices back into the labels and seekbars after initial setup or a button
     * step.
     */
    private fun refreshSeekbarValue() {
        binding.mOne.text = "${progressOne}X"
        binding.mTwo.text = "${progressTwo}X"
        binding.seekbar1.setProgress(progressOne.toFloat())
        binding.seekbar2.setProgress(progressTwo.toFloat())
    }

    /**
     * Recomputes every preview from progressOne. SWAP liquidation prices get a USDT suffix, and
     * the other contracts get USD.
     */
    private fun refreshValue() {
        val estimatePrice: String
        if (insType == "SWAP") {
            // 可用的最多开仓数量（合约张数）=availableMarginForSwap 当前页，和正常的最大可开数量不一样
            val maxOpen = availableMarginForSwap(typeIndex)
            binding.tvMaxMoney.text = "${maxOpen} $unit"
            // 保证金（不含手续费） = 张*合约乘数 * 持仓均价 / 杠杆倍数
            val bond = NumberUtils.formatScale(getBondWithoutTaker(), 2)
            binding.tvBond.text = "$bond $priceUnit"
            // 强平价格
            estimatePrice = if (progressOne >= leverage1) {
                NumberUtils.formatCS(swapClosePrice.toDouble(), scaleU)+ " USDT"
            } else {
                NumberUtils.formatCS(getPrice(getBond().toString()).toDouble(), scaleU)+ " USDT"
            }
        } else {
            // 可用的最多开仓数量（合约张数）=availableMarginForBase 当前页，和正常的最大可开数量不一样
            val maxOpen = availableMarginForBase(symbol)
            binding.tvMaxMoney.text = "$maxOpen $unit"
            // 保证金（不含手续费） = 张 * 合约乘数 / 持仓均价 / 杠杆倍数
            val bond = NumberUtils.formatScale(getBaseBondWithoutTaker(), scaleU)
            binding.tvBond.text = "$bond $priceUnit"
            // 强平价格
            estimatePrice = NumberUtils.formatCS(getBasePrice(getBaseBond().toString()).toDouble(), scale)+ " USD"
        }

        binding.tvEstimateMoney.text = estimatePrice

        // Extra margin is the fee-free bond at the new leverage minus the current margin, floored
        // at 0. For example, swap 0.01, amount 100, average price 30000 and 10X give 3000; with a
        // margin of 2500 the tip shows 500.
        var addMargin = 0.0
        if (progressOne < leverage1) {
            // 降低杠杆时需要追加的保证金
            val m = if (insType == "SWAP") getBondWithoutTaker() else getBaseBondWithoutTaker()
            val detTaMargin = NumberUtils.subtract(m, margin.toDouble())
            addMargin = Math.max(0.0, detTaMargin.toDouble())
        }
        if (progressOne < leverage1 && addMargin > 0) {
            binding.tvAddMargin.visibility = View.VISIBLE
            // The unit is resolved once and then kept for later refreshes.
            if (marginUnit.isEmpty()) {
                marginUnit = if (insType == "SWAP") {
                    "USDT"
                } else {
                    val baseCoin = CoinData.findBaseBySymbol(symbol)
                    baseCoin?.quote_coin_name ?: ""
                }
            }
            binding.tvAddMargin.text = getString(R.string.text_add_margin_tip, "${NumberUtils.formatCS(addMargin,scaleU)} $marginUnit")
        } else {
            binding.tvAddMargin.visibility = View.GONE
        }
    }

    /**
     * Returns 0 when no contract details can be found for symbol, and passes a missing index price
     * as 0. The result depends on progressOne and the given unit type.
     */
    private fun availableMarginForSwap(unitType: Int): Double {
        if (contractDetailsBean == null) {
            contractDetailsBean = CoinData.findCurrencyBySymbol(symbol)
            if (contractDetailsBean == null) {
                return 0.0
            }
        }
        return CalculationUtils.getMaxOpenNumberForHasPosition(
            availableMargin, amount.toLong(), swap.toDouble(), CoinData.getSwapCurrentIndexPrice(symbol)?.toDouble() ?: 0.0, progressOne, unitType, taker_fee.toDouble(), contractDetailsBean!!.coin_precision, contractDetailsBean!!.step_maintenance_margin_rate
        )
    }

    /**
     * Gives "0.0" when the base coin is unknown. Otherwise it formats the calculator's result with
     * the current unit's precision.
     */
    private fun availableMarginForBase(symbol: String): String {
        val maxOpen = CoinData.findBaseBySymbol(symbol)?.let {
            NumberUtils.formatCS(ContractBCalculator.getMaxOpenNumberWithBaseCoinBean(
                availableMargin.toString(), currentPrice, progressOne,symbol_taker_fee, it
            ),UnitContractBManager.getNumberPrecisionForCurrentUnit(it.coin_precision))
        }
        return maxOpen ?: "0.0"
    }

    /**
     * Estimates the largest quantity openable from availableMargin at leverage progressOne,
     * reserving taker fee for both opening and closing, then caps it with the tier limit. For
     * example, margin 1000, price 20000, swap 0.001, 10X and fee 0.0005 give 1000/20000 = 0.05,
     * then /0.001 = 50, then /(0.1 + 0.001) = 495.04, which is truncated to 495.
     */
    private fun availableMargin(unitType: Int): Double {
        val lever = progressOne

        // 可用保证金
        val availableMarginForTradeNumber: String = if (insType == "SWAP") {
            // U本位时 可用保证金 / 最新标记价格
            AmountCalculationUtils.divide(availableMargin, currentPrice.toDouble(), 10)
        } else {
            // 币本位时 可用保证金 / (1/最新标记价格)
            AmountCalculationUtils.divide(availableMargin, 1 / currentPrice.toDouble(), 10)
        }

        val in1Number = AmountCalculationUtils.divide(availableMarginForTradeNumber.toDouble(), swap.toDouble(), 10)

        var maxNumInMargin = AmountCalculationUtils.divide(in1Number.toDouble(), (1 / lever.toDouble()) + 2 * symbol_taker_fee.toDouble(), 10)
        // Truncation to a whole number happens here, before any unit conversion.
        maxNumInMargin = maxNumInMargin.toLong().toString()

        val result = maxNumInMargin.toDouble()

        // A unitType of 0 multiplies the contract count by swap, so 495 x 0.001 = 0.495, and
        // non-SWAP contracts are further divided by the average price. A unitType of 1 multiplies
        // that product by the average price, and other values keep the contract count.
        val value = when (unitType) {
            0 -> {
                val contractValue = AmountCalculationUtils.divide(1.0, swap.toDouble(), 10)
                val number = AmountCalculationUtils.divide(maxNumInMargin.toDouble(), contractValue.toDouble(), 10).toDouble()
                if (insType == "SWAP") {
                    number
                } else {
                    number * (1 / position_avg_price.toDouble())
                }
            }

            1 -> {
                val contractValue = AmountCalculationUtils.divide(1.0, swap.toDouble(), 10)
                val number = AmountCalculationUtils.divide(maxNumInMargin.toDouble(), contractValue.toDouble(), 10).toDouble()
                number * position_avg_price.toDouble()
            }

            else -> result
        }

        return Math.min(value, getMaxNumFromStepRate(lever))
    }

    // 获取限制的合约最大数量
    private fun getMaxNumFromStepRate(leverage: Int): Double {
        // Non-SWAP contracts, unknown symbols and empty tier maps impose no limit and return
        // Double.MAX_VALUE.
        if (insType != "SWAP") return Double.MAX_VALUE
        val bean = CoinData.findCurrencyBySymbol(symbol) ?: return Double.MAX_VALUE
        val stepMap = bean.step_maintenance_margin_rate
        if (stepMap.isNullOrEmpty()) return Double.MAX_VALUE

        var result = 0L
        var hasMatch = false

        // Takes the largest to_number among the tiers whose max_leverage allows the requested
        // leverage. Because the larger value always wins, key order does not change the result.
        val sortedKeys = stepMap.keys.sortedBy { it.toIntOrNull() ?: Int.MAX_VALUE }
        for (key in sortedKeys) {
            val section = stepMap[key] ?: continue
            if (section.max_leverage >= leverage && section.to_number > result) {
                hasMatch = true
                result = section.to_number
            }
        }
        if (!hasMatch || result <= 0L) return Double.MAX_VALUE

        // The remaining room is the tier limit minus the held amount, floored at 0. For example,
        // tiers allowing 1000 and 5000 at 20X, with 1200 held, give 3800.
        return Math.max(0.0, (result - amount).toDouble())
    }

    /**
     * Computes the fee-inclusive margin as swap x amount x average price x (1/leverage +
     * taker_fee). For example, 0.01 x 100 x 30000 x (0.1 + 0.0005) = 3015.
     */
    fun getBond(): Double {
        val marginRate = AmountCalculationUtils.divide(1.0, progressOne.toDouble(), 10)
        val unrealisedBean = NumberUtils.multiply(1.0, taker_fee.toDouble())
        val marginCost = NumberUtils.add(marginRate.toDouble(), unrealisedBean.toDouble())

        val margin = NumberUtils.multiply(swap.toDouble(), amount.toDouble(), position_avg_price.toDouble(), marginCost.toDouble())
        return margin.toDouble()
    }

    /**
     * Same as getBond, except that it divides by the average price instead of multiplying by it.
     */
    fun getBaseBond(): Double {
        val marginRate = AmountCalculationUtils.divide(1.0, progressOne.toDouble(), 10)
        val unrealisedBean = NumberUtils.multiply(1.0, taker_fee.toDouble())
        val marginCost = NumberUtils.add(marginRate.toDouble(), unrealisedBean.toDouble())

        val margin = NumberUtils.multiply(swap.toDouble(), amount.toDouble(), 1.0 / position_avg_price.toDouble(), marginCost.toDouble())
        return margin.toDouble()
    }

    /**
     * Computes a liquidation price for the held position from the given margin. For side "LG" it
     * solves (margin - notional) / (swap x amount x (symbolRate + fee - 1)); otherwise it solves
     * (margin + notional) / (swap x amount x (symbolRate + fee + 1)). Negative results become 0.
     * With notional 30000, margin 3015, symbolRate 0.005 and fee 0.0005, a long gives about
     * 27134.24 and a short about 32834.41.
     */
    fun getPrice(currentMargin: String): String {
        val notional = NumberUtils.multiply(swap.toDouble(), amount.toDouble(), position_avg_price.toDouble())

        val result: String
        if (side == "LG") {
            val swapMMRPlusFeeRate = NumberUtils.add(symbolRate.toDouble(), taker_fee.toDouble())

            val swapMMR = NumberUtils.multiply(swap.toDouble(), amount.toDouble(), NumberUtils.subtract(swapMMRPlusFeeRate.toDouble(), 1.0)!!.toDouble())
            val price = NumberUtils.subtract(currentMargin.toDouble(), notional!!.toDouble())
            result = AmountCalculationUtils.divide(price!!.toDouble(), swapMMR!!.toDouble())
        } else {
            val swapMMRPlusFeeRate = NumberUtils.add(symbolRate.toDouble(), taker_fee.toDouble(), 1.0)

            val swapMMR = NumberUtils.multiply(swap.toDouble(), amount.toDouble(), swapMMRPlusFeeRate.toDouble())
            val price = NumberUtils.add(currentMargin.toDouble(), notional!!.toDouble())
            result = AmountCalculationUtils.divide(price!!.toDouble(), swapMMR!!.toDouble())
        }

        return Math.max(0.0, result.toDouble()).toString()
    }


    /**
     * Delegates base-coin liquidation pricing to CalculationUtils, passing the position fields and
     * the given margin.
     */
    fun getBasePrice(currentMargin: String): String {
        return CalculationUtils.getBCrossMargin(amount.toString(), position_avg_price, currentMargin, swap, taker_fee, symbolRate, 1, side, 0.0)
    }

    /**
     * Computes the fee-inclusive margin using the price field rather than the average price, then
     * subtracts currentMargin and floors the result at 0.
     */
    fun getMargins(currentMargin: String): String {
        val price = NumberUtils.multiply(swap.toDouble(), amount.toDouble(), this.price!!.toDouble())
            .toDouble()
        val marginRate = AmountCalculationUtils.divide(1.0, progressOne.toDouble(), 10)
        val unrealiedPnl = NumberUtils.add(marginRate.toDouble(), taker_fee.toDouble())
        val add = NumberUtils.multiply(price, unrealiedPnl.toDouble())
        val sub = NumberUtils.subtract(add.toDouble(), currentMargin.toDouble())
        return Math.max(0.0, sub!!.toDouble()).toString()
    }

    /**
     * Margin without fee, computed as notional divided by leverage, for example 30000 / 10 = 3000.
     */
    fun getBondWithoutTaker(): Double {
        val marginRate = AmountCalculationUtils.divide(1.0, progressOne.toDouble(), 10)
        val margin = NumberUtils.multiply(
            swap.toDouble(), amount.toDouble(), position_avg_price.toDouble(), marginRate.toDouble())
        return margin.toDouble()
    }

    /**
     * Counterpart of getBondWithoutTaker that divides by the average price instead of multiplying
     * by it.
     */
    fun getBaseBondWithoutTaker(): Double {
        val marginRate = AmountCalculationUtils.divide(1.0, progressOne.toDouble(), 10)
        val margin = NumberUtils.multiply(swap.toDouble(), amount.toDouble(), 1.0 / position_avg_price.toDouble(), marginRate.toDouble())
        return margin.toDouble()
    }

    /**
     * Receives progressOne and progressTwo when confirm is tapped.
     */
    interface CallBack {
        fun callBack(leverage1: Int, leverage2: Int)
    }

    companion object {
        /**
         * Only these five values go into the arguments. The callback and all data from setCan live
         * in fields of this instance.
         */
        fun getInstance(
            leverage1: Float, leverage2: Float, max: Int,
            isShow: Boolean, mgn_mode: Int, callBack: CallBack
        ): LeverageSelectDialog {
            val fragment = LeverageSelectDialog()
            val bundle = Bundle()
            bundle.putFloat("leverage1", leverage1)
            bundle.putFloat("leverage2", leverage2)
            bundle.putInt("max", max)
            bundle.putBoolean("isShow", isShow)
            bundle.putInt("mgn_mode", mgn_mode)
            fragment.arguments = bundle
            fragment.setCallBack(callBack)
            return fragment
        }
    }
}
