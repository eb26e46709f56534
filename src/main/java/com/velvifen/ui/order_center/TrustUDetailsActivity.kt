/*
 * Shows the detail page for one past order, either a regular order or an algo order, handed over
 * as JSON in the launching Intent. initViews parses that JSON according to the "type" extra and
 * records the product name and a 0/1/2 market type taken from ins_type. It then fills the fixed
 * rows through covertHistory or covertAlgoHistory and asks UContractViewModel for the order's
 * fills, which an observer passes to the list adapter. The two conversion methods look up the
 * product in CoinData and store the price scale, profit unit and profit scale in activity fields
 * that the fills observer reads later. Contract amounts are converted by getNum or
 * ContractBCalculator into the user's chosen unit, and fiat values by getCNY.
 */
package com.velvifen.ui.order_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.ActivityTrustDetailUBinding
import com.velvifen.entity.contract.HistoryAlgoOrderItem
import com.velvifen.entity.contract.HistoryOrderItem
import com.velvifen.manager.UnitContractBManager
import com.velvifen.manager.UnitContractUManager
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.order_center.adapter.TrustDetailsListAdapter
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.CurrencySymbolUtil
import com.velvifen.utils.DateUtil
import com.velvifen.utils.LanguageUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.getUserAssetUnit
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel

/**
 * Entered through show(), which stores the order JSON under "orderData" and an int under "type". A
 * type of 1 takes the regular-order path in initViews, and any other value takes the algo-order
 * path.
 */
class TrustUDetailsActivity : BaseActivity() {

    /**
     * Assigned in getContentView. Every row that the covert methods write lives in this binding,
     * so it has to be inflated before initViews or any conversion method touches it.
     */
    private lateinit var binding: ActivityTrustDetailUBinding

    // 0: 币币, 1: SWAP, 2: BASE
    private var coinType: Int = 0

    //币对
    private var symbol: String? = null
    /**
     * Taker fee rate, loaded from LocalData in initViews before either covert method runs. It is
     * added to 1/leverage in every closing-profit-rate denominator, so if it were loaded after the
     * conversion the rates would be computed with 0.0.
     */
    private var takerFee = 0.0

    /**
     * Created in initViews. After getHistoryFills is called with the order id or algo id, it
     * delivers the fill list through userDetailsBean.
     */
    private lateinit var viewModel: UContractViewModel

    /**
     * Converts a SWAP contract count into the unit held in the global
     * UnitContractUManager.currentUnit, using the product's swap_value from
     * CoinData.findCurrencyBySymbol. Base multiplies num by swap_value. NominalValue and CostValue
     * also multiply by price and format to price_precision. ZhangValue returns num as it is.
     * Because the unit is global, the same order can read differently after the user switches
     * units.
     */
    private fun getNum(index: Int, num: Int, price: String, symbol: String): String {
        val findNowPriceBySymbol = com.velvifen.data.CoinData.findCurrencyBySymbol(symbol)
        val finalValue = findNowPriceBySymbol?.swap_value
        var str = num.toString()
        if (TextUtils.isEmpty(price) || 0.0 == price.toDouble() || TextUtils.isEmpty(finalValue)) {
            return str
        }

        when (UnitContractUManager.currentUnit) {
            UnitContractUManager.UContractUnit.Base -> {
                str = NumberUtils.formatCS(
                    NumberUtils.multiply(num.toDouble(), finalValue!!.toDouble()).toString(),
                    findNowPriceBySymbol!!.swap_value
                )
            }
            UnitContractUManager.UContractUnit.NominalValue, UnitContractUManager.UContractUnit.CostValue -> {
                // Example: num 10, swap_value 0.01 and price 30000 give 10 × 0.01 × 30000 = 3000
                // before formatting. Under Base the same input gives 0.1.
                val number =
                    NumberUtils.multiply(num.toDouble(), finalValue!!.toDouble(), price.toDouble())
                str = NumberUtils.formatCS(
                    number.toString(),
                    findNowPriceBySymbol!!.price_precision
                )
            }
            UnitContractUManager.UContractUnit.ZhangValue -> {
                str = num.toString()
            }
        }
        return str
    }

    /**
     * BASE counterpart of getNum. It reads swap_value and coin_precision from
     * CoinData.findBaseBySymbol. With index 0 the result is num × swap_value × (1/price),
     * formatted to coin_precision; any other index returns the count unchanged.
     */
    private fun getBaseNum(index: Int, num: Int, price: String, symbol: String): String {
        val findNowPriceBySymbol = CoinData.findBaseBySymbol(symbol)
        val finalValue = findNowPriceBySymbol?.swap_value
        var str = num.toString()
        // Same guard as getNum: an empty or zero price, or a product with no swap_value, keeps the
        // raw count and never divides by the price.
        if (TextUtils.isEmpty(price) || 0.0 == price.toDouble() || TextUtils.isEmpty(finalValue)) {
            return str
        }
        if (index == 0) {
            // Example: num 10, swap_value 100 and price 50000 give 10 × 100 × 0.00002 = 0.02.
            str = NumberUtils.formatCS(
                NumberUtils.multiply(num.toDouble(), finalValue!!.toDouble(), (1 / price.toDouble()))
                    .toString(),
                findNowPriceBySymbol!!.coin_precision
            )
        } else {
            str = num.toString()
        }
        return str
    }

    /**
     * Inflates the view binding and returns its root as the content view. Since binding is
     * assigned here, every later access depends on this running first.
     */
    override fun getContentView(): View {
        binding = ActivityTrustDetailUBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Shows the individual fill records. It gets the profit unit, profit scale and product name
     * through setUnit before each new list, so those fields must already hold their final values
     * when fills arrive.
     */
    private val userStreamListAdapter = TrustDetailsListAdapter()

    /**
     * Defaults that are kept when a CoinData lookup in the covert methods finds no product.
     * profitUnit and profitScale label fees and income, and scale is the precision used for prices
     * and, for BASE, for fiat values.
     */
    private var profitUnit = "USDT"
    private var profitScale = 2
    private var scale = 2


    /**
     * Wires the list, the trade and copy buttons and the title bar, then decodes the order. It
     * runs the matching covert method before requesting fills, so profitUnit and profitScale are
     * already set when the observer forwards the fills to the adapter.
     */
    override fun initViews(savedInstanceState: Bundle?) {

        LanguageUtil.getInstance().languageIsChinese()
        // 垂直布局
        BaseUtils.initVerticalRecyclerView(
            this,
            binding.recyclerView
        )
        takerFee = LocalData.getUserTakerFee()
        binding.recyclerView.adapter = userStreamListAdapter
        viewModel = ViewModelProvider(this)[UContractViewModel::class.java]

        // Opens MainActivity on this product and market type. If symbol is still null, the tap
        // does nothing.
        binding.btnGoTrade.setOnClickListener {
            symbol?.let {
                MainActivity.changePageAndCoin(this, it, coinType)
            }
        }

        // Copies whatever the order-number row currently shows. That is order_id for regular
        // orders and algo_ord_id for algo orders.
        binding.llOrderNo.setOnClickListener {
            BaseUtils.copyText(
                this, binding.orderNo.text.toString()
            )
        }

        binding.bar.setLeftListener { finish() }
        binding.bar.setTitle(resources.getString(R.string.entrust_detail_title))

        // JSON written by show(). Gson parses it into the item class that the type extra picks
        // below.
        val orderData = intent.getStringExtra("orderData")

        // Type 1 is parsed as HistoryOrderItem. Every other value, including the default 0 when
        // the extra is absent, is parsed as HistoryAlgoOrderItem.
        when (intent.getIntExtra("type", 0)) {
            1 -> {
                val historyOrderItem =
                    Gson().fromJson(orderData, HistoryOrderItem::class.java)
                // SPOT maps to 0, SWAP to 1, and any other ins_type, BASE included, maps to 2. The
                // algo branch repeats the same mapping.
                coinType = if (historyOrderItem.ins_type.equals("SPOT")) {
                    0
                } else if (historyOrderItem.ins_type.equals("SWAP")) {
                    1
                } else {
                    2
                }
                symbol = historyOrderItem.product_name
                // Runs before the fill request, so the profit unit and scale it sets are ready for
                // the observer.
                covertHistory(historyOrderItem)
                // Fills are requested by order id together with the string "1" and the raw
                // ins_type string.
                viewModel.getHistoryFills(historyOrderItem.order_id, "1", historyOrderItem.ins_type)
            }

            else -> {
                // Algo orders are parsed as HistoryAlgoOrderItem and their fills are requested by
                // algo_ord_id.
                val historyAlgoOrderItem =
                    Gson().fromJson(orderData, HistoryAlgoOrderItem::class.java)
                symbol = historyAlgoOrderItem.product_name
                coinType = if (historyAlgoOrderItem.ins_type.equals("SPOT")) {
                    0
                } else if (historyAlgoOrderItem.ins_type.equals("SWAP")) {
                    1
                } else {
                    2
                }
                covertAlgoHistory(historyAlgoOrderItem)
                viewModel.getHistoryFills(
                    historyAlgoOrderItem.algo_ord_id,
                    "1",
                    historyAlgoOrderItem.ins_type
                )
            }
        }

        // Only a non-empty fill list reaches the adapter; an empty or null list leaves the adapter
        // as it was. setUnit is called before setNewData so that the rows are built with the unit
        // and scale from the conversion step.
        viewModel.userDetailsBean.observe(this) {
            if (!BaseUtils.isEmptyList(it?.list)) {
                userStreamListAdapter.setUnit(profitUnit, profitScale, symbol!!)
                userStreamListAdapter.setNewData(it?.list)
            }
        }
    }

    /**
     * Fills every fixed row for a regular order. First it derives per-market settings from
     * CoinData: price scale, profit unit and scale, the contract face value swapValue and the unit
     * labels. It then picks rows by order_type, with 1, 2 and 9 in one group and 3 to 5 in
     * another, each split again by ins_type. Any other order_type leaves the main rows as laid
     * out, but the closing-profit and cancel-time visibility at the end is applied in every case.
     */
    fun covertHistory(historyOrderItem: HistoryOrderItem) {
        LanguageUtil.getInstance().languageIsChinese()
        //法币
        val finalUnit = getUserAssetUnit()
        //法币单位
        val symbol = CurrencySymbolUtil.getSymbol()

        //默认 成交均价、手续费、平仓盈亏
        profitUnit = "USDT"

        // spotUnit is the base coin used to label SPOT quantities; it stays empty for an unknown
        // product. spotData, the quote coin, labels SPOT prices.
        var spotUnit = ""
        val spotData = if (historyOrderItem.ins_type.equals("SPOT")) {
            val currencyBySymbol = CoinData.findSpotBySymbol(historyOrderItem.product_name)
            spotUnit = currencyBySymbol?.let {
                scale = it.price_precision
                it.base_coin
            } ?: ""
            val price_unit = currencyBySymbol?.let {
                // For SPOT the fee and profit are labelled in the base coin when order_buy_or_sell
                // is 1 and in the quote coin otherwise. profitScale still comes from the quote
                // coin's decimals, or 2 when that coin is unknown.
                profitUnit = if (historyOrderItem.order_buy_or_sell == 1) {
                    it.base_coin
                } else {
                    it.quote_coin
                }
                val coinBean = CoinData.getCoinBean(it.quote_coin)
                profitScale = coinBean?.decimals ?: 2
                it.quote_coin
            }

            // SPOT orders hide both fiat value rows, so no fiat conversion is shown for them.
            binding.llValue.visibility = View.GONE
            binding.llDoneValue.visibility = View.GONE

            price_unit ?: ""
        } else {
            ""
        }

        // Contract face value per unit. It stays 1.0 for SPOT or when the lookup has no
        // swap_value, and the value products below then reduce to price × number.
        var swapValue = "1.0"
        // For SWAP, scale comes from price_precision and profitScale is fixed at 2. The quantity
        // label comes from base_coin_name, and profitUnit keeps its USDT default.
        val swapUnit = if (historyOrderItem.ins_type.equals("SWAP")) {
            val findNowPriceBySymbol = CoinData.findCurrencyBySymbol(historyOrderItem.product_name)
            findNowPriceBySymbol?.swap_value?.let {
                swapValue = it
            }
            val unit = findNowPriceBySymbol?.let {
                scale = it.price_precision
                profitScale = 2
                it.base_coin_name
            }

            unit ?: ""
        } else {
            ""
        }

        // For BASE, scale comes from coin_precision. The unit label and profitUnit both come from
        // quote_coin_name, and profitScale comes from that coin's decimals, or 2.
        val baseSwapUnit = if (historyOrderItem.ins_type.equals("BASE")) {
            val findNowPriceBySymbol = CoinData.findBaseBySymbol(historyOrderItem.product_name)
            findNowPriceBySymbol?.swap_value?.let {
                swapValue = it
            }
            val unit = findNowPriceBySymbol?.let {
                scale = it.coin_precision
                it.quote_coin_name
            }

            findNowPriceBySymbol?.let {
                profitUnit = it.quote_coin_name

                val coinBean = CoinData.getCoinBean(it.quote_coin_name)
                profitScale = coinBean?.decimals ?: 2
            }
            unit ?: ""
        } else {
            ""
        }

        //逐仓或者全仓
        val type = resources.getString(if (historyOrderItem.mgn_mode == 1) R.string.chase_model_short else R.string.all_model_short)

        //买或者卖
        val direction =
            resources.getString(if (historyOrderItem.order_buy_or_sell == 1) R.string.text_buy else R.string.text_sale)

        // SPOT product names are shown with "-" replaced by "/", so BTC-USDT reads BTC/USDT.
        // Contract names are shown unchanged.
        binding.tvTitle.text = if (historyOrderItem.ins_type.equals("SPOT")) historyOrderItem.product_name.replace(
            "-",
            "/"
        ) else historyOrderItem.product_name

        binding.direction.text = direction
        // The text colour follows the same order_buy_or_sell test as the direction label: 1 gets
        // one colour resource, and every other value gets the other.
        binding.direction.setTextColor(
            resources.getColor(
                if (historyOrderItem.order_buy_or_sell == 1) R.color.color_01BD8D else R.color.color_F04940
            )
        )

        // Order types 1, 2 and 9, labelled market, limit and batch close by getOrderTypeStr, share
        // this layout. Types 3 to 5 go to the next branch, which also hides the closing-profit
        // rows.
        if (historyOrderItem.order_type in 1..2 || historyOrderItem.order_type == 9) {
            //e.g.: 部分成交
            binding.status.text = getStatus(historyOrderItem.status, historyOrderItem.order_type)
            binding.tvNumber.text = resources.getString(R.string.text_entrust_number)
            binding.tvDoneAmount.text = resources.getString(R.string.deal_done_amount)

            binding.time.text = DateUtil.formatyMdHms(historyOrderItem.created_at)
            binding.orderNo.text = historyOrderItem.order_id

            // Status 4 adds the selected icon to the left of the status text; other statuses show
            // the text alone.
            if (historyOrderItem.status == 4) {  // 已成交 图标
                val drawable = ContextCompat.getDrawable(this, R.drawable.ic_select_blue_selected)
                binding.status.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }

            binding.type.text = getOrderTypeStr(historyOrderItem.order_type)

            if (historyOrderItem.ins_type.equals("SPOT")) {
                // Market orders (type 1) show the market-price label instead of an amount. Other
                // SPOT orders show lock_base_amount with the base coin.
                binding.enterAmount.text = if (historyOrderItem.order_type == 1) {
                    getString(R.string.marketPrice)
                } else {
                    "${historyOrderItem.lock_base_amount} ${spotUnit}"
                }
                binding.doneAmount.text = "${historyOrderItem.deal_number} ${spotUnit}"

                // The SPOT fee is formatted at profitScale and labelled in profitUnit, so it
                // follows the buy/sell choice made above.
                binding.fee.text =
                    "${NumberUtils.formatCS(historyOrderItem.deal_fee, profitScale)} ${profitUnit}"
                binding.enterPrice.text =
                    "${NumberUtils.formatCS(historyOrderItem.price, scale)} ${spotData}"
                // For a market order this overwrites the formatted price set just above with the
                // market-price text.
                if (historyOrderItem.order_type == 1) binding.enterPrice.text =
                    resources.getString(R.string.entrust_detail_market_price)
                // The average fill price uses the same scale and quote-coin label as the entered
                // price.
                binding.donePrice.text =
                    "${NumberUtils.formatCS(historyOrderItem.avg_price, scale)} ${spotData}"
            } else if (historyOrderItem.ins_type.equals("SWAP")) {
                // The SWAP quantity label is built by UnitContractUManager from the base coin
                // name, so it matches the unit that getNum converts into.
                val currentUnitName =
                    UnitContractUManager.getCurrentUnitName(swapUnit, this@TrustUDetailsActivity)

                binding.fee.text =
                    "${NumberUtils.formatCS(historyOrderItem.deal_fee, profitScale)} ${profitUnit}"

                // Shows the margin-mode label, chosen by mgn_mode 1 versus any other value,
                // followed by the leverage and "x".
                binding.direction2.text = "${type} ${historyOrderItem.leverage} x"

                binding.enterAmount.text = if (historyOrderItem.order_type == 1) {
                    getString(R.string.marketPrice)
                } else {
                    // The number string is truncated to Int before conversion, and the user's
                    // saved unit index goes along as the index argument.
                    getNum(
                        LocalData.getUSaveUnitIndex(),
                        historyOrderItem.number.toInt(),
                        historyOrderItem.price,
                        historyOrderItem.product_name
                    ) + " ${currentUnitName}"
                }

                // SWAP prices are labelled with a fixed USDT.
                binding.enterPrice.text =
                    NumberUtils.formatCS(historyOrderItem.price, scale) + " USDT"
                if (historyOrderItem.order_type == 1) binding.enterPrice.text =
                    resources.getString(R.string.entrust_detail_market_price)

                // The filled quantity uses deal_number with avg_price, so its conversion under
                // NominalValue or CostValue is based on the fill price.
                binding.doneAmount.text = getNum(
                    LocalData.getUSaveUnitIndex(),
                    historyOrderItem.deal_number.toInt(),
                    historyOrderItem.avg_price,
                    historyOrderItem.product_name
                ) + " ${currentUnitName}"

                binding.donePrice.text =
                    NumberUtils.formatCS(historyOrderItem.avg_price, scale) + " USDT"
                //法币计价
                val tempValue =
                    NumberUtils.multiply(
                        historyOrderItem.price.toDouble(),
                        historyOrderItem.number.toDouble(),
                        swapValue.toDouble()
                    )
                // The order value is price × number × swapValue, converted by getCNY at its
                // default scale of 2 and prefixed with the currency symbol. Example: price 30000,
                // number 10 and swapValue 0.01 give 3000 before the rate is applied.
                binding.value.text =
                    symbol + getCNY(finalUnit, tempValue.toDouble())

                val tempDoneValue =
                    NumberUtils.multiply(
                        historyOrderItem.avg_price.toDouble(),
                        historyOrderItem.deal_number.toDouble(),
                        swapValue.toDouble()
                    )
                // The done value uses the same formula with avg_price and deal_number.
                binding.doneValue.text =
                    symbol + getCNY(finalUnit, tempDoneValue.toDouble())

                // Income goes through formatRevenue and then formatCS at profitScale and is
                // suffixed with USDT. A "+" is added when income is zero or positive; negative
                // income keeps the sign the formatting produces.
                binding.closingProfitFee.text =
                    "${
                        if (historyOrderItem.income.toDouble() >= 0) "+" + NumberUtils.formatCS(
                            NumberUtils.formatRevenue(historyOrderItem.income.toDouble(), profitScale).toDouble(), profitScale
                        ) else NumberUtils.formatCS(
                            NumberUtils.formatRevenue(historyOrderItem.income.toDouble(), profitScale).toDouble(), profitScale
                        )
                    } USDT"

                // The rate is income ÷ margin × 100, where margin is avg_price × number ×
                // swapValue × (1/leverage + takerFee), and divide gets 4 as its last argument.
                // Example: income 5, avg_price 30000, number 10, swapValue 0.01, leverage 10 and
                // takerFee 0.0005 give a margin of 3000 × 0.1005 = 301.5. Then 5 ÷ 301.5 ≈ 0.0166,
                // shown as about 1.66%.
                binding.closingProfitRate.text =
                    "${
                        if (historyOrderItem.income.toDouble() >= 0) "+" + NumberUtils.multiply(
                            AmountCalculationUtils.divide(
                                historyOrderItem.income.toDouble(), NumberUtils.multiply(
                                    historyOrderItem.avg_price.toDouble(),
                                    historyOrderItem.number.toDouble(),
                                    swapValue.toDouble(),
                                    1 / historyOrderItem.leverage.toDouble() + takerFee
                                ).toDouble(), 4
                            ).toDouble(), 100.0
                        ) else NumberUtils.multiply(
                            AmountCalculationUtils.divide(
                                historyOrderItem.income.toDouble(), NumberUtils.multiply(
                                    historyOrderItem.avg_price.toDouble(),
                                    historyOrderItem.number.toDouble(),
                                    swapValue.toDouble(),
                                    1 / historyOrderItem.leverage.toDouble() + takerFee
                                ).toDouble(), 4
                            ).toDouble(), 100.0
                        )
                    }%"

            } else if (historyOrderItem.ins_type.equals("BASE")) {

                // The BASE fee is labelled in profitUnit, which for BASE is the quote coin name
                // set above.
                binding.fee.text =
                    "${NumberUtils.formatCS(historyOrderItem.deal_fee, profitScale)} ${profitUnit}"

                binding.direction2.text = "${type} ${historyOrderItem.leverage} x"

                // BASE amounts are converted by ContractBCalculator and labelled with
                // UnitContractBManager's current unit name for the quote coin. Market orders show
                // the market-price label instead.
                binding.enterAmount.text = if (historyOrderItem.order_type == 1) {
                    getString(R.string.marketPrice)
                } else {
                    ContractBCalculator.conversionNumberToCurrentUnitForFormatWithSymbol(
                        historyOrderItem.number,
                        historyOrderItem.price,
                        historyOrderItem.product_name
                    ) + " ${UnitContractBManager.getCurrentUnitName(baseSwapUnit)}"
                }


                // BASE prices are labelled with a fixed USD.
                binding.enterPrice.text =
                    NumberUtils.formatCS(historyOrderItem.price, scale) + " USD"
                if (historyOrderItem.order_type == 1) binding.enterPrice.text =
                    resources.getString(R.string.entrust_detail_market_price)

                binding.doneAmount.text =
                    ContractBCalculator.conversionNumberToCurrentUnitForFormatWithSymbol(
                        historyOrderItem.deal_number,
                        historyOrderItem.avg_price,
                        historyOrderItem.product_name
                    ) + " ${UnitContractBManager.getCurrentUnitName(baseSwapUnit)}"

                binding.donePrice.text =
                    NumberUtils.formatCS(historyOrderItem.avg_price, scale) + " USD"

                //法币计价
                val indexPrice = CoinData.getSwapCurrentPrice(historyOrderItem.product_name)
                // index is the numerator of the 1/avg_price and 1/leverage terms in the rate
                // below. indexPrice, the current swap price from CoinData, multiplies the value
                // and falls back to 1.0 when absent.
                val index = 1.0

                // The BASE value is (1/price) × number × swapValue × indexPrice, and a zero price
                // yields 0.0 instead of dividing. Example: price 50000, number 10, swapValue 100
                // and indexPrice 50000 give 1000.
                val tempValue = if (historyOrderItem.price.toDouble() == 0.0) 0.0
                else NumberUtils.multiply(
                        (1 / historyOrderItem.price.toDouble()),
                        historyOrderItem.number.toDouble(),
                        swapValue.toDouble(),
                        indexPrice?.toDouble() ?: 1.0
                    ).toDouble()
                // BASE fiat values are formatted at scale, which here is coin_precision, rather
                // than at getCNY's default of 2.
                binding.value.text = "${symbol}${
                    getCNY(
                        finalUnit, tempValue.toDouble(), scale
                    )
                }"

                val tempDoneValue = if (historyOrderItem.avg_price.toDouble() == 0.0) 0.0
                else NumberUtils.multiply(
                    (1 / historyOrderItem.avg_price.toDouble()),
                    historyOrderItem.deal_number.toDouble(),
                    swapValue.toDouble(),
                    indexPrice?.toDouble() ?: 1.0
                ).toDouble()
                binding.doneValue.text = "${symbol}${
                    getCNY(
                        finalUnit, tempDoneValue.toDouble(), scale
                    )
                }"

                // Income is run through formatRevenue at scale and then formatCS at profitScale,
                // labelled in profitUnit and shown without a "+" prefix.
                binding.closingProfitFee.text =
                    NumberUtils.formatCS(
                        NumberUtils.formatRevenue(historyOrderItem.income.toDouble(), scale)
                            .toDouble(), profitScale
                    ) + " ${profitUnit}"

                // Zero income or a zero avg_price short-circuits to "0.0%". Otherwise margin is
                // (1/avg_price) × number × swapValue × (1/leverage + takerFee). Example: income
                // 0.002, avg_price 50000, number 10, swapValue 100, leverage 20 and takerFee
                // 0.0005 give a margin of 0.02 × 0.0505 = 0.00101, and a rate of about 198%.
                binding.closingProfitRate.text =
                    if (historyOrderItem.income.toDouble() == 0.0 || historyOrderItem.avg_price.toDouble() == 0.0) {
                        "0.0%"
                    } else {
                        NumberUtils.multiply(
                            AmountCalculationUtils.divide(
                                historyOrderItem.income.toDouble(), NumberUtils.multiply(
                                    (index / historyOrderItem.avg_price.toDouble()),
                                    historyOrderItem.number.toDouble(),
                                    swapValue.toDouble(),
                                    (index / historyOrderItem.leverage.toDouble()) + takerFee
                                ).toDouble(), 4
                            ).toDouble(), 100.0
                        ) + "%"
                    }
            }


        } else if (historyOrderItem.order_type in 3..5) {
            //e.g.: 部分成交
            binding.status.text = getStatus(historyOrderItem.status, historyOrderItem.order_type)

            // Same completed-status icon rule as the first group.
            if (historyOrderItem.status == 4) {  // 已成交 图标
                val drawable = ContextCompat.getDrawable(this, R.drawable.ic_select_blue_selected)
                binding.status.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }

            binding.type.text = getOrderTypeStr(historyOrderItem.order_type)
            binding.tvNumber.text = resources.getString(R.string.text_entrust_number)
            binding.tvDoneAmount.text = resources.getString(R.string.deal_done_amount)

            binding.time.text = DateUtil.formatyMdHms(historyOrderItem.created_at)
            binding.orderNo.text = historyOrderItem.order_id

            // Hidden here, but the pos_opt check after both groups sets these rows again, so that
            // check decides what the user finally sees.
            binding.llClosingProfitFee.visibility = View.GONE
            binding.llClosingProfitRate.visibility = View.GONE
            if (historyOrderItem.ins_type.equals("SPOT")) {
                binding.enterAmount.text = if (historyOrderItem.order_type == 1) {
                    getString(R.string.marketPrice)
                } else {
                    "${historyOrderItem.lock_base_amount} ${spotUnit}"
                }
                binding.doneAmount.text = "${historyOrderItem.deal_number} ${spotUnit}"

                // In this group the SPOT entered price is the raw price string, with no scale
                // formatting and no unit.
                binding.enterPrice.text = historyOrderItem.price

                if (historyOrderItem.order_type == 1) binding.enterPrice.text =
                    resources.getString(R.string.entrust_detail_market_price)

                binding.donePrice.text =
                    "${NumberUtils.formatCS(historyOrderItem.avg_price, scale)} ${spotData}"

                // The SPOT fee follows the same profitScale and profitUnit rule as in the first
                // group.
                binding.fee.text =
                    "${NumberUtils.formatCS(historyOrderItem.deal_fee, profitScale)} ${profitUnit}"
            } else if (historyOrderItem.ins_type.equals("SWAP")) {
                val currentUnitName =
                    UnitContractUManager.getCurrentUnitName(swapUnit, this@TrustUDetailsActivity)

                binding.enterAmount.text = if (historyOrderItem.order_type == 1) {
                    getString(R.string.marketPrice)
                } else {
                    getNum(
                        LocalData.getUSaveUnitIndex(),
                        historyOrderItem.number.toInt(),
                        historyOrderItem.price,
                        historyOrderItem.product_name
                    ) + " ${currentUnitName}"
                }

                binding.enterPrice.text =
                    NumberUtils.formatCS(historyOrderItem.price, scale) + " USDT"

                binding.doneAmount.text = getNum(
                    LocalData.getUSaveUnitIndex(),
                    historyOrderItem.deal_number.toInt(),
                    historyOrderItem.avg_price,
                    historyOrderItem.product_name
                ) + " ${currentUnitName}"

                binding.donePrice.text =
                    NumberUtils.formatCS(historyOrderItem.avg_price, scale) + " USDT"
                //法币计价
                val tempValue =
                    NumberUtils.multiply(
                        historyOrderItem.price.toDouble(),
                        historyOrderItem.number.toDouble(),
                        swapValue.toDouble()
                    )
                // The entered value is formatted at scale, while the done value below uses
                // getCNY's default of 2.
                binding.value.text =
                    symbol + getCNY(finalUnit, tempValue.toDouble(), scale)

                val tempDoneValue =
                    NumberUtils.multiply(
                        historyOrderItem.avg_price.toDouble(),
                        historyOrderItem.deal_number.toDouble(),
                        swapValue.toDouble()
                    )
                binding.doneValue.text =
                    symbol + getCNY(finalUnit, tempDoneValue.toDouble())


                // The fee is labelled with a literal USDT. For SWAP, profitUnit also stays USDT,
                // so the label matches the first group.
                binding.fee.text =
                    "${NumberUtils.formatCS(historyOrderItem.deal_fee, profitScale)} USDT"

                // Same sign rule as before: a "+" for zero or positive income, and otherwise the
                // formatted negative value.
                binding.closingProfitFee.text =
                    "${if (historyOrderItem.income.toDouble() >= 0) "+" else ""}${
                        NumberUtils.formatCS(
                            NumberUtils.formatRevenue(historyOrderItem.income.toDouble(), profitScale).toDouble(), profitScale
                        )
                    } USDT"

                // Same margin formula as the first group: avg_price × number × swapValue ×
                // (1/leverage + takerFee), with income divided by it and multiplied by 100.
                val closingRate = NumberUtils.multiply(
                    AmountCalculationUtils.divide(
                        historyOrderItem.income.toDouble(), NumberUtils.multiply(
                            historyOrderItem.avg_price.toDouble(),
                            historyOrderItem.number.toDouble(),
                            swapValue.toDouble(),
                            1 / historyOrderItem.leverage.toDouble() + takerFee
                        ).toDouble(), 4
                    ).toDouble(), 100.0
                )
                binding.closingProfitRate.text =
                    "${if (historyOrderItem.income.toDouble() >= 0) "+" else ""}${closingRate}%"


            } else if (historyOrderItem.ins_type.equals("BASE")) {
                binding.enterAmount.text = if (historyOrderItem.order_type == 1) {
                    getString(R.string.marketPrice)
                } else {
                    ContractBCalculator.conversionNumberToCurrentUnitForFormatWithSymbol(
                        historyOrderItem.number,
                        historyOrderItem.price,
                        historyOrderItem.product_name
                    ) + " ${UnitContractBManager.getCurrentUnitName(baseSwapUnit)}"
                }

                binding.enterPrice.text =
                    NumberUtils.formatCS(historyOrderItem.price, scale) + " USD"

                binding.doneAmount.text =
                    ContractBCalculator.conversionNumberToCurrentUnitForFormatWithSymbol(
                        historyOrderItem.deal_number,
                        historyOrderItem.avg_price,
                        historyOrderItem.product_name
                    ) + " ${UnitContractBManager.getCurrentUnitName(baseSwapUnit)}"

                binding.donePrice.text =
                    NumberUtils.formatCS(historyOrderItem.avg_price, scale) + " USD"
                //法币计价
                val indexPrice = CoinData.getSwapCurrentPrice(historyOrderItem.product_name)
                val index = 1.0

                // A zero price gives a value of 0.0; otherwise the value is (1/price) × number ×
                // swapValue × indexPrice, as in the first group.
                val tempValue = if (historyOrderItem.price.toDouble() == 0.0) {
                    0.0
                } else {
                    NumberUtils.multiply(
                        (1 / historyOrderItem.price.toDouble()),
                        historyOrderItem.number.toDouble(),
                        swapValue.toDouble(),
                        indexPrice?.toDouble() ?: 1.0
                    ).toDouble()

                }
                binding.value.text = "${symbol}${
                    getCNY(
                        finalUnit, tempValue.toDouble(), scale
                    )
                }"

                // The done value is guarded on a zero avg_price in the same way and uses
                // deal_number.
                val tempDoneValue = if (historyOrderItem.avg_price.toDouble() == 0.0) {
                    0.0
                } else {
                    NumberUtils.multiply(
                        (1 / historyOrderItem.avg_price.toDouble()),
                        historyOrderItem.deal_number.toDouble(),
                        swapValue.toDouble(),
                        indexPrice?.toDouble() ?: 1.0
                    ).toDouble()
                }
                binding.doneValue.text = "${symbol}${
                    getCNY(
                        finalUnit, tempDoneValue.toDouble(), scale
                    )
                }"

                binding.fee.text =
                    "${NumberUtils.formatCS(historyOrderItem.deal_fee, profitScale)} ${profitUnit}"

                // Income is rounded by formatRevenue at scale and then formatted at profitScale.
                // No sign prefix is added for BASE.
                val income = NumberUtils.formatRevenue(historyOrderItem.income.toDouble(), scale).toDouble()
                binding.closingProfitFee.text =
                    NumberUtils.formatCS(income, profitScale) + " ${profitUnit}"

                // Zero income or a zero avg_price short-circuits to "0.0%" before any division.
                binding.closingProfitRate.text =
                    if (historyOrderItem.income.toDouble() == 0.0 || historyOrderItem.avg_price.toDouble() == 0.0) {
                        "0.0%"
                    } else {
                        NumberUtils.multiply(
                            AmountCalculationUtils.divide(
                                historyOrderItem.income.toDouble(), NumberUtils.multiply(
                                    (index / historyOrderItem.avg_price.toDouble()),
                                    historyOrderItem.number.toDouble(),
                                    swapValue.toDouble(),
                                    (index / historyOrderItem.leverage.toDouble()) + takerFee
                                ).toDouble(), 4
                            ).toDouble(), 100.0
                        ) + "%"
                    }

            }

        }

        // Runs after the order-type groups and overrides their row choices. The closing-profit
        // rows show only when pos_opt is 2 and order_type is 1 to 5 or 9; in every other case they
        // are hidden.
        if (historyOrderItem.pos_opt == 2 && (historyOrderItem.order_type == 1 || historyOrderItem.order_type == 2 || historyOrderItem.order_type == 3 || historyOrderItem.order_type == 4 || historyOrderItem.order_type == 5 || historyOrderItem.order_type == 9)) {
            binding.llClosingProfitFee.visibility = View.VISIBLE
            binding.llClosingProfitRate.visibility = View.VISIBLE
        } else {
            binding.llClosingProfitFee.visibility = View.GONE
            binding.llClosingProfitRate.visibility = View.GONE
        }

        // Status 3, which getStatus labels as cancelled, shows the cancel-time row with finish_at.
        // Every other status hides that row.
        if (historyOrderItem.status == 3) {
            binding.cancelTimeLayout.visibility = View.VISIBLE
            binding.cancelTime.text = DateUtil.formatyMdHms(historyOrderItem.finish_at)
        } else {
            binding.cancelTimeLayout.visibility = View.GONE
        }

    }

    /**
     * Fills the fixed rows for an algo order. Like covertHistory, it first sets scale, profitUnit,
     * profitScale, swapValue and the unit labels from CoinData by ins_type, plus a price unit that
     * is USDT, or USD for BASE. It then picks a layout by algo_ord_type: 3 reuses rows for
     * callback, trigger and activation values, 2 shows a plan order with its trigger price, and 1
     * shows take-profit and stop-loss prices from the first algo_info entry. The closing-profit
     * and cancel-time rows are decided at the end for every type.
     */
    fun covertAlgoHistory(historyAlgoOrderItem: HistoryAlgoOrderItem) {
        //法币
        val finalUnit = getUserAssetUnit()
        //法币单位
        val symbol = CurrencySymbolUtil.getSymbol()

        // 价格单位
        var priceUnit = "USDT"

        //默认 成交均价、手续费、平仓盈亏
        profitUnit = "USDT"

        // SPOT only adjusts scale and the profit settings and hides the fiat value rows; no SPOT
        // unit label is kept here.
        if (historyAlgoOrderItem.ins_type.equals("SPOT")) {
            val currencyBySymbol = CoinData.findSpotBySymbol(historyAlgoOrderItem.product_name)
            currencyBySymbol?.let {
                scale = it.price_precision
            }
            currencyBySymbol?.let {
                profitUnit = if (historyAlgoOrderItem.order_buy_or_sell == 1) {
                    it.base_coin
                } else {
                    it.quote_coin
                }
                val coinBean = CoinData.getCoinBean(it.quote_coin)
                profitScale = coinBean?.decimals ?: 2
            }

            binding.llValue.visibility = View.GONE
            binding.llDoneValue.visibility = View.GONE
        }

        // Face value defaults to 1.0 and is replaced by swap_value for SWAP or BASE products that
        // have one.
        var swapValue = "1.0"
        val swapUnit = if (historyAlgoOrderItem.ins_type.equals("SWAP")) {
            val findNowPriceBySymbol = CoinData.findCurrencyBySymbol(historyAlgoOrderItem.product_name)
            findNowPriceBySymbol?.swap_value?.let {
                swapValue = it
            }
            val unit = findNowPriceBySymbol?.let {
                scale = it.price_precision
                profitScale = 2
                it.base_coin_name
            }

            unit ?: ""
        } else {
            ""
        }

        val baseSwapUnit = if (historyAlgoOrderItem.ins_type.equals("BASE")) {
            val findNowPriceBySymbol = CoinData.findBaseBySymbol(historyAlgoOrderItem.product_name)
            findNowPriceBySymbol?.swap_value?.let {
                swapValue = it
            }
            val unit = findNowPriceBySymbol?.let {
                scale = it.coin_precision
                it.quote_coin_name
            }

            findNowPriceBySymbol?.let {
                profitUnit = it.quote_coin_name

                val coinBean = CoinData.getCoinBean(it.quote_coin_name)
                profitScale = coinBean?.decimals ?: 2
            }
            // BASE algo prices are labelled USD; every other market keeps USDT.
            priceUnit = "USD"
            unit ?: ""
        } else {
            ""
        }

        //逐仓或者全仓
        val type = resources.getString(if (historyAlgoOrderItem.mgn_mode == 1) R.string.chase_model_short else R.string.all_model_short)

        //买或者卖
        val direction =
            resources.getString(if (historyAlgoOrderItem.order_buy_or_sell == 1) R.string.text_buy else R.string.text_sale)

        binding.tvTitle.text = if (historyAlgoOrderItem.ins_type.equals("SPOT")) historyAlgoOrderItem.product_name.replace(
            "-",
            "/"
        ) else historyAlgoOrderItem.product_name

        binding.direction.text = direction
        binding.direction.setTextColor(
            resources.getColor(
                if (historyAlgoOrderItem.order_buy_or_sell == 1) R.color.color_01BD8D else R.color.color_F04940
            )
        )
        // Margin mode and leverage are written only for contracts. For SPOT, direction2 keeps its
        // layout text.
        if (historyAlgoOrderItem.ins_type.equals("SWAP") || historyAlgoOrderItem.ins_type.equals("BASE")) {
            binding.direction2.text = "${type} ${historyAlgoOrderItem.leverage} x"
        }

        //跟踪委托
        if (historyAlgoOrderItem.algo_ord_type == 3) {
            // State text comes from getAlgoStatus, which chooses the 101 and 102 wording by
            // algo_ord_type.
            binding.status.text = getAlgoStatus(historyAlgoOrderItem.state, historyAlgoOrderItem.algo_ord_type)

            if (historyAlgoOrderItem.state == 4) {  // 已成交 图标
                val drawable = ContextCompat.getDrawable(this, R.drawable.ic_select_blue_selected)
                binding.status.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }

            // Layout for type 3 reuses the amount and price rows under new labels. The number row
            // shows the callback amount, the entered-price row the trigger price, the done-amount
            // row the activation price, and the done-price row the quantity.
            binding.type.text = getAlgoOrderTypeStr(historyAlgoOrderItem.algo_ord_type)
            binding.tvNumber.text = resources.getString(R.string.entrust_confirm_callback_text)
            binding.tvEnterPrice.text = resources.getString(R.string.trigger_price)
            binding.tvDoneAmount.text = resources.getString(R.string.entrust_activate_price)
            binding.tvDonePrice.text = resources.getString(R.string.text_entrust_number)

            // trial_type 1 shows trial_amount as a percentage; any other trial_type shows it as a
            // price in priceUnit.
            binding.enterAmount.text = if (historyAlgoOrderItem.trial_type == 1) "${historyAlgoOrderItem.trial_amount} %" else "${historyAlgoOrderItem.trial_amount} ${priceUnit}"
            binding.enterPrice.text = NumberUtils.formatCS(historyAlgoOrderItem.fin_trigger_price, scale) + " ${priceUnit}"

            // A zero activation price shows "--" with the unit instead of a formatted zero.
            binding.doneAmount.text = if (historyAlgoOrderItem.trial_price.toDouble() == 0.0) "-- ${priceUnit}" else "${NumberUtils.formatCS(historyAlgoOrderItem.trial_price, scale)} ${priceUnit}"

            // Only SWAP and BASE fill the quantity. For SPOT the done-price row keeps whatever the
            // layout holds.
            if (historyAlgoOrderItem.ins_type.equals("SWAP")) {
                val currentUnitName = UnitContractUManager.getCurrentUnitName(swapUnit, this@TrustUDetailsActivity)
                binding.donePrice.text = getNum(
                        LocalData.getUSaveUnitIndex(),
                        historyAlgoOrderItem.number.toInt(),
                        historyAlgoOrderItem.price,
                        historyAlgoOrderItem.product_name
                    ) + " ${currentUnitName}"
            } else if (historyAlgoOrderItem.ins_type.equals("BASE")) {
                binding.donePrice.text =
                    ContractBCalculator.conversionNumberToCurrentUnitForFormatWithSymbol(
                        historyAlgoOrderItem.number,
                        historyAlgoOrderItem.price,
                        historyAlgoOrderItem.product_name
                    ) + " ${UnitContractBManager.getCurrentUnitName(baseSwapUnit)}"

            }
            // Type 3 hides the value, done value, fee and closing rows. The pos_opt check at the
            // end may show the closing rows again.
            binding.llValue.visibility = View.GONE
            binding.llDoneValue.visibility = View.GONE
            binding.llFee.visibility = View.GONE

            binding.llClosingProfitFee.visibility = View.GONE
            binding.llClosingProfitRate.visibility = View.GONE

            binding.orderNo.text = historyAlgoOrderItem.algo_ord_id
            binding.time.text = DateUtil.formatyMdHms(historyAlgoOrderItem.created_at)
        }
        //计划委托
        else if (historyAlgoOrderItem.algo_ord_type == 2) {
            // Layout for type 2, the plan order: the entered amount, limit price and trigger price
            // are shown, and the done rows are hidden further down.
            binding.status.text = getAlgoStatus(historyAlgoOrderItem.state, historyAlgoOrderItem.algo_ord_type)

            if (historyAlgoOrderItem.state == 4) {  // 已成交 图标
                val drawable = ContextCompat.getDrawable(this, R.drawable.ic_select_blue_selected)
                binding.status.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }

            binding.type.text = getAlgoOrderTypeStr(historyAlgoOrderItem.algo_ord_type)
            binding.tvNumber.text = resources.getString(R.string.text_entrust_number)

            if (historyAlgoOrderItem.ins_type.equals("SWAP")) {
                //法币计价
                val tempValue =
                    NumberUtils.multiply(
                        historyAlgoOrderItem.price.toDouble(),
                        historyAlgoOrderItem.number.toDouble(),
                        swapValue.toDouble()
                    )

                val currentUnitName = UnitContractUManager.getCurrentUnitName(swapUnit, this@TrustUDetailsActivity)
                // The SWAP plan value is price × number × swapValue, converted by getCNY at scale
                // 2.
                binding.value.text = symbol + getCNY(finalUnit, tempValue.toDouble())
                // The amount is converted with plan_trigger_price as the price. An empty or zero
                // trigger price therefore leaves the raw contract count.
                binding.enterAmount.text = getNum(
                        LocalData.getUSaveUnitIndex(),
                        historyAlgoOrderItem.number.toInt(),
                        historyAlgoOrderItem.plan_trigger_price,
                        historyAlgoOrderItem.product_name
                    ) + " ${currentUnitName}"

                // A plan_price of "-1" is shown as the market-price label; any other value is
                // formatted at scale with USDT.
                binding.enterPrice.text = if (historyAlgoOrderItem.plan_price == "-1") {
                    resources.getString(R.string.marketPrice)
                } else {
                    "${NumberUtils.formatCS(historyAlgoOrderItem.plan_price, scale)} USDT"
                }

                // Only plan orders reveal the trigger-price row.
                binding.tvTriggerPriceLayout.visibility = View.VISIBLE
                binding.triggerPrice.text = "${NumberUtils.formatCS(historyAlgoOrderItem.plan_trigger_price, scale)} USDT"

            } else if (historyAlgoOrderItem.ins_type.equals("BASE")) {
                //法币计价
                val indexPrice = CoinData.getSwapCurrentPrice(historyAlgoOrderItem.product_name)

                // The BASE plan value uses the same (1/price) × number × swapValue × indexPrice
                // product as covertHistory.
                val tempValue =
                    NumberUtils.multiply(
                        (1 / historyAlgoOrderItem.price.toDouble()),
                        historyAlgoOrderItem.number.toDouble(),
                        swapValue.toDouble(),
                        indexPrice?.toDouble() ?: 1.0
                    )
                binding.value.text = "${symbol}${
                    getCNY(
                        finalUnit, tempValue.toDouble())
                }"

                binding.enterAmount.text = ContractBCalculator.conversionNumberToCurrentUnitForFormatWithSymbol(
                        historyAlgoOrderItem.number,
                        historyAlgoOrderItem.plan_trigger_price,
                        historyAlgoOrderItem.product_name
                    ) + " ${UnitContractBManager.getCurrentUnitName(baseSwapUnit)}"

                // Same "-1" rule as SWAP, labelled USD.
                binding.enterPrice.text = if (historyAlgoOrderItem.plan_price == "-1") {
                    resources.getString(R.string.marketPrice)
                } else {
                    "${NumberUtils.formatCS(historyAlgoOrderItem.plan_price, scale)} USD"
                }

                binding.tvTriggerPriceLayout.visibility = View.VISIBLE
                binding.triggerPrice.text = "${NumberUtils.formatCS(historyAlgoOrderItem.plan_trigger_price, scale)} USD"
            }

            binding.time.text = DateUtil.formatyMdHms(historyAlgoOrderItem.created_at)
            binding.orderNo.text = historyAlgoOrderItem.algo_ord_id

            // Plan orders hide the done, fee and closing rows. The closing rows are set again by
            // the pos_opt check at the end.
            binding.llDoneAmount.visibility = View.GONE
            binding.llDoneValue.visibility = View.GONE
            binding.llDonePrice.visibility = View.GONE
            binding.llFee.visibility = View.GONE
            binding.llClosingProfitFee.visibility = View.GONE
            binding.llClosingProfitRate.visibility = View.GONE
        }
        //止盈止损委托
        else if (historyAlgoOrderItem.algo_ord_type == 1) {
            // Only the first algo_info entry is read. Whether both its tp and sl trigger prices
            // are above zero decides every two-sided versus one-sided choice below.
            val item = historyAlgoOrderItem.algo_info[0]

            if (historyAlgoOrderItem.state == 4) {  // 已成交 图标
                val drawable = ContextCompat.getDrawable(this, R.drawable.ic_select_blue_selected)
                binding.status.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }

            binding.status.text = getAlgoStatus(historyAlgoOrderItem.state, historyAlgoOrderItem.algo_ord_type)

            binding.type.text = getAlgoOrderTypeStr(historyAlgoOrderItem.algo_ord_type)
            binding.tvNumber.text = resources.getString(R.string.text_entrust_number)

            binding.tvProfitLossDirectionLayout.visibility = View.VISIBLE
            // The heading text is the profit-and-loss label when both triggers are above zero, and
            // the profit-or-loss label otherwise.
            binding.tvProfitLossDirectionTxt.text = if (item.tp_trigger_price.toDouble() > 0 && item.sl_trigger_price.toDouble() > 0) {
                getString(R.string.entrust_detail_u_profit_and_loss)
            } else (getString(R.string.entrust_detail_u_profit_or_loss)
            )
            // Take-profit and stop-loss orders hide the entered-price row and all done rows, and
            // show their prices in the profit/loss rows instead.
            binding.tvEnterPriceLayout.visibility = View.GONE
            binding.llDoneAmount.visibility = View.GONE
            binding.llDonePrice.visibility = View.GONE
            binding.llDoneValue.visibility = View.GONE
            //币币
            if (historyAlgoOrderItem.ins_type.equals("SPOT")) {
                // The SPOT value is price × amount × the current spot price from CoinData, with
                // 1.0 used when no spot price is found. The entered amount is the raw amount
                // string without a unit.
                val price = CoinData.getSpotPrice(historyAlgoOrderItem.product_name)
                val spotPrice = (price?.toDouble() ?: 1.0)

                binding.enterAmount.text =  historyAlgoOrderItem.amount

                val temp = NumberUtils.multiply(
                    historyAlgoOrderItem.price.toDouble(),
                    historyAlgoOrderItem.amount.toDouble(),
                    spotPrice
                )
                binding.value.text = "${symbol}${
                    getCNY(
                        finalUnit, temp.toDouble()
                    )
                }"
            } else if (historyAlgoOrderItem.ins_type.equals("SWAP")) {
                val currentUnitName = UnitContractUManager.getCurrentUnitName(swapUnit, this@TrustUDetailsActivity)
                // The SWAP amount goes through getNum with the order price, and its value is price
                // × number × swapValue.
                binding.enterAmount.text = getNum(
                        LocalData.getUSaveUnitIndex(),
                        historyAlgoOrderItem.number.toInt(),
                        historyAlgoOrderItem.price,
                        historyAlgoOrderItem.product_name
                    ) + " ${currentUnitName}"

                val tempValue =
                    NumberUtils.multiply(
                        historyAlgoOrderItem.price.toDouble(),
                        historyAlgoOrderItem.number.toDouble(),
                        swapValue.toDouble()
                    )
                binding.value.text = symbol + getCNY(finalUnit, tempValue.toDouble())
            } else if (historyAlgoOrderItem.ins_type.equals("BASE")) {
                val indexPrice = CoinData.getSwapCurrentPrice(historyAlgoOrderItem.product_name)

                // The BASE amount is converted by ContractBCalculator. Its value is (1/price) ×
                // number × swapValue × indexPrice, with indexPrice falling back to 1.0.
                binding.enterAmount.text = ContractBCalculator.conversionNumberToCurrentUnitForFormatWithSymbol(
                        historyAlgoOrderItem.number,
                        historyAlgoOrderItem.price,
                        historyAlgoOrderItem.product_name
                    ) + " ${UnitContractBManager.getCurrentUnitName(baseSwapUnit)}"

                val tempValue =
                    NumberUtils.multiply(
                        (1 / historyAlgoOrderItem.price.toDouble()),
                        historyAlgoOrderItem.number.toDouble(),
                        swapValue.toDouble(),
                        indexPrice?.toDouble() ?: 1.0
                    )
                binding.value.text = "${symbol}${
                    getCNY(
                        finalUnit, tempValue.toDouble()
                    )
                }"
            }
            // 判断是否是双向止盈止损
            if (item.tp_trigger_price.toDouble() > 0 && item.sl_trigger_price.toDouble() > 0) {
                // The two-sided layout fills four rows: profit trigger, profit limit, loss trigger
                // and loss limit. A limit price of "-1" shows the market-price text.
                binding.profitLossLayout01.visibility = View.VISIBLE
                binding.profitLossLayout02.visibility = View.VISIBLE
                binding.profitLossLayout03.visibility = View.VISIBLE
                binding.profitLossLayout04.visibility = View.VISIBLE

                binding.profitLossTitle01.text = getString(R.string.entrust_detail_u_profit_trigger_price)
                binding.profitLossTitle02.text = getString(R.string.entrust_detail_u_profit_limit_price)
                binding.profitLossTitle03.text = getString(R.string.entrust_detail_u_loss_trigger_price)
                binding.profitLossTitle04.text = getString(R.string.entrust_detail_u_loss_limit_price)

                binding.profitLossContent01.text = "${NumberUtils.formatCS(item.tp_trigger_price, scale)} ${priceUnit}"
                binding.profitLossContent02.text = if (item.tp_price == "-1") {
                    resources.getString(R.string.entrust_history_market_price)
                } else {
                    "${NumberUtils.formatCS(item.tp_price, scale)} ${priceUnit}"
                }
                binding.profitLossContent03.text = "${NumberUtils.formatCS(item.sl_trigger_price, scale)} ${priceUnit}"
                binding.profitLossContent04.text = if (item.sl_price == "-1") {
                    resources.getString(R.string.entrust_history_market_price)
                } else {
                    "${NumberUtils.formatCS(item.sl_price, scale)} ${priceUnit}"
                }
            } else {
                // The one-sided layout fills two rows, trigger and limit. They come from the
                // take-profit fields when tp_trigger_price is above zero and from the stop-loss
                // fields otherwise.
                binding.profitLossLayout01.visibility = View.VISIBLE
                binding.profitLossLayout02.visibility = View.VISIBLE

                binding.profitLossTitle01.text = getString(R.string.entrust_detail_u_trigger_price)
                binding.profitLossTitle02.text = getString(R.string.entrust_detail_u_limit_price)

                val triggerPrice = if (item.tp_trigger_price.toDouble() > 0) {
                    item.tp_trigger_price
                } else {
                    item.sl_trigger_price
                }
                binding.profitLossContent01.text = "${NumberUtils.formatCS(triggerPrice, scale)} ${priceUnit}"

                if (item.tp_trigger_price.toDouble() > 0) {
                    binding.profitLossContent02.text = if (item.tp_price == "-1") {
                        resources.getString(R.string.entrust_history_market_price)
                    } else {
                        "${NumberUtils.formatCS(item.tp_price, scale)} ${priceUnit}"
                    }
                } else {
                    binding.profitLossContent02.text = if (item.sl_price == "-1") {
                        resources.getString(R.string.entrust_history_market_price)
                    } else {
                        "${NumberUtils.formatCS(item.sl_price, scale)} ${priceUnit}"
                    }
                }
            }
            binding.orderNo.text = historyAlgoOrderItem.algo_ord_id

            // Hidden here, but the pos_opt check after the type branches decides the final
            // visibility.
            binding.llClosingProfitFee.visibility = View.GONE
            binding.llClosingProfitRate.visibility = View.GONE

            //双向止盈止损，展示已触发类型（1:达到止盈参数 2:达到止损参数）
            if (item.tp_trigger_price.toDouble() > 0 && item.sl_trigger_price.toDouble() > 0) {

                // Shows "--" unless fin_trigger_type is 1 or 2, which replace it with the profit
                // or loss label.
                binding.tvTriggerPosLayout.visibility = View.VISIBLE
                binding.tvTriggerPos.text = "--"
                if (historyAlgoOrderItem.fin_trigger_type == 1) {
                    binding.tvTriggerPos.text = resources.getString(R.string.text_profit)
                } else if (historyAlgoOrderItem.fin_trigger_type == 2) {
                    binding.tvTriggerPos.text = resources.getString(R.string.text_loss)
                }
            }
            //成交委托价格
            binding.tvDoneLimitAmountLayout.visibility = View.GONE

            // The done limit price follows fin_trigger_type the same way: tp_price for 1, sl_price
            // for 2 and "--" otherwise. "-1" shows the market-price text, and no unit is appended.
            binding.tvDoneLimitPriceLayout.visibility = View.VISIBLE
            binding.tvDoneLimitPrice.text = "--"

            if (historyAlgoOrderItem.fin_trigger_type == 1) {
                binding.tvDoneLimitPrice.text = if (item.tp_price == "-1") {
                    resources.getString(R.string.entrust_history_market_price)
                } else {
                    NumberUtils.formatCS(item.tp_price, scale)
                }
            } else if (historyAlgoOrderItem.fin_trigger_type == 2) {
                binding.tvDoneLimitPrice.text = if (item.sl_price == "-1") {
                    resources.getString(R.string.entrust_history_market_price)
                } else {
                    NumberUtils.formatCS(item.sl_price, scale)
                }
            }

            binding.llFee.visibility = View.GONE

            binding.time.text = DateUtil.formatyMdHms(historyAlgoOrderItem.created_at)
        }

        // Applied after every algo type. pos_opt 2 shows the closing-profit rows even where a
        // layout hid them above, and any other value hides them.
        if (historyAlgoOrderItem.pos_opt == 2) {
            binding.llClosingProfitFee.visibility = View.VISIBLE
            binding.llClosingProfitRate.visibility = View.VISIBLE
        } else {
            binding.llClosingProfitFee.visibility = View.GONE
            binding.llClosingProfitRate.visibility = View.GONE
        }

        // State 3 shows the cancel-time row with finish_at; every other state hides it.
        if (historyAlgoOrderItem.state == 3) {
            binding.cancelTimeLayout.visibility = View.VISIBLE
            binding.cancelTime.text = DateUtil.formatyMdHms(historyAlgoOrderItem.finish_at)
        } else {
            binding.cancelTimeLayout.visibility = View.GONE
        }
    }

    /**
     * Maps an algo state to its label. States 0 to 4, 100 and 103 map directly. For 101 and 102
     * the string depends on algo_ord_type: types 1 and 3 share one string, 2 has its own, and any
     * other type gives an empty string. Unknown states also return an empty string, which leaves
     * the status row blank.
     */
    fun getAlgoStatus(state: Int, algo_ord_type: Int): String {
        val content = when (state) {
            0 -> {
                getString(R.string.entrust_history_pending_order)
            }
            1 -> {
                getString(R.string.entrust_history_part_deal)
            }
            2 -> {
                getString(R.string.entrust_history_part_cancel)
            }
            3 -> {
                getString(R.string.entrust_history_cancel)
            }
            4 -> {
                getString(R.string.entrust_history_deal)
            }
            100 -> {
                getString(R.string.entrust_history_todo_move_profit)
            }
            101 -> {
                when (algo_ord_type) {
                    1 -> getString(R.string.entrust_history_todo_move_profit_and_plan_to_trigger)
                    2 -> getString(R.string.entrust_history_todo_move_profit_and_plan_to_deal)
                    3 -> getString(R.string.entrust_history_todo_move_profit_and_plan_to_trigger)
                    else -> ""
                }
            }
            102 -> {
                when (algo_ord_type) {
                    1 -> getString(R.string.entrust_history_done_move_profit_and_plan_trigger)
                    2 -> getString(R.string.entrust_history_done_move_profit_and_plan_deal)
                    3 -> getString(R.string.entrust_history_done_move_profit_and_plan_trigger)
                    else -> ""
                }
            }
            103 -> {
                getString(R.string.entrust_history_fail_move_profit)
            }
            else -> ""
        }
        return content
    }

    /**
     * Same state table as getAlgoStatus, but for 101 and 102 it chooses by orderType 101 or 103.
     * Any other orderType falls back to a general string instead of an empty one. Unknown statuses
     * return an empty string.
     */
    fun getStatus(status: Int, orderType: Int): String {
        val content = when (status) {
            0 -> {
                resources.getString(R.string.entrust_history_pending_order)
            }
            1 -> {
                resources.getString(R.string.entrust_history_part_deal)
            }
            2 -> {
                resources.getString(R.string.entrust_history_part_cancel)
            }
            3 -> {
                resources.getString(R.string.entrust_history_cancel)
            }
            4 -> {
                resources.getString(R.string.entrust_history_deal)
            }
            100 -> {
                resources.getString(R.string.entrust_history_todo_move_profit)
            }
            101 -> {
                when (orderType) {
                    101 -> resources.getString(R.string.entrust_history_todo_move_profit_and_plan_to_trigger)
                    103 -> resources.getString(R.string.entrust_history_todo_move_profit_and_plan_to_deal)
                    else -> resources.getString(R.string.entrust_history_todo_move_profit_and_plan)
                }
            }
            102 -> {
                when (orderType) {
                    101 -> resources.getString(R.string.entrust_history_done_move_profit_and_plan_trigger)
                    103 -> resources.getString(R.string.entrust_history_done_move_profit_and_plan_deal)
                    else -> resources.getString(R.string.entrust_history_done_move_profit_and_plan)
                }
            }
            103 -> {
                resources.getString(R.string.entrust_history_fail_move_profit)
            }
            else -> ""
        }
        return content
    }

    /**
     * Maps order_type to a label. 1 to 5 and 9 are the values covertHistory passes; 101 to 103
     * also have labels, and any other value gives an empty string.
     */
    private fun getOrderTypeStr(type: Int): String {
        return when (type) {
            1 -> resources.getString(R.string.entrust_detail_market_order)
            2 -> resources.getString(R.string.entrust_detail_limit_order)
            3 -> resources.getString(R.string.entrust_detail_ioc_limit_order)
            4 -> resources.getString(R.string.entrust_detail_fok_limit_order)
            5 -> resources.getString(R.string.entrust_detail_post_only_limit_order)

            9 -> resources.getString(R.string.entrust_history_batch_close_order_type)  // 批量平仓


            101 -> resources.getString(R.string.entrust_detail_set_profit_loss_order)
            102 -> resources.getString(R.string.entrust_detail_set_move_profit_loss_order)
            103 -> resources.getString(R.string.entrust_detail_plan_order)
            else -> ""
        }
    }

    // 1	止盈止损委托
    //2	计划委托
    //3	跟踪委托
    private fun getAlgoOrderTypeStr(type: Int): String {
        return when (type) {
            1 -> resources.getString(R.string.entrust_detail_set_profit_loss_order)
            2 -> resources.getString(R.string.entrust_detail_plan_order)
            3 -> resources.getString(R.string.entrust_detail_set_move_profit_loss_order)
            else -> ""
        }
    }


    /**
     * Multiplies the amount by CoinData.getAssetUnitRate() and formats the product at scale, which
     * defaults to 2. Any exception along the way is printed and the method returns "0.0", so a
     * failed rate lookup shows a zero value instead of crashing the screen. Example: 1000 at a
     * rate of 7 gives 7000 formatted to two places.
     */
    private fun getCNY(currency: String, usdt: Double, scale:Int = 2): String {

        try {

            val multiply = NumberUtils.multiply(usdt, CoinData.getAssetUnitRate()).toDouble()
            return NumberUtils.formatCS(multiply, scale)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return "0.0"
    }

    companion object {
        /**
         * Starts this screen from any Context. orderData must be HistoryOrderItem JSON when type
         * is 1 and HistoryAlgoOrderItem JSON otherwise, because initViews parses it by exactly
         * that test.
         */
        fun show(activity: Context, orderData: String, type: Int) {
            val intent = Intent(activity, TrustUDetailsActivity::class.java)
            intent.putExtra("orderData", orderData)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }
}
