/*
 * Shows the chart page for one trading symbol, with a market tab and an overview tab, and for
 * U-margined or coin-margined contract symbols a quick long/short market-order panel. initViews
 * reads the "symbol" extra and classifies it into a KLineCoinType. It then sets price scale, flags
 * and the KlineViewModel flows, wires every click, and calls initViewModel and initTrade.
 * Observers on UContractViewModel fill shared fields: trade settings, unit, balance, leverage and
 * position modes. OverviewResponse events update tagPrice and call refreshOpen, which recomputes
 * and shows the maximum openable amounts. Picking another symbol in the dialog first drops the old
 * socket subscriptions, then resets tagPrice and reconfigures the page, and EventBus registration
 * in initViews is paired with unregistering in onDestroy.
 */
package com.velvifen.ui.kline

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.fastjson.JSONObject
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseActivity
import com.velvifen.base.setOptional
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.ActivityKlineBinding
import com.velvifen.entity.NormalEvent
import com.velvifen.entity.home.NewCoinLaunchedListBean
import com.velvifen.entity.spot.SpotListBean
import com.velvifen.entity.uc.UserTradeGetBean
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.showSpotSymbol
import com.velvifen.ext.onClick
import com.velvifen.ext.gone
import com.velvifen.ext.visibility
import com.velvifen.manager.BContractUnit
import com.velvifen.manager.UnitContractBManager
import com.velvifen.manager.UnitContractUManager
import com.velvifen.manager.UserConfigManager
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.socket.ws.sokcet.model.request.pri.assetstate.AssetsStateResponse
import com.velvifen.ui.dialog.ConfirmInfoDialog
import com.velvifen.ui.dialog.MarketSelectListDialog
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.login.LoginActivity
import com.velvifen.ui.market.fragment.MarketSelectTabType
import com.velvifen.ui.order_center.OrderCenterActivity
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.getSwapValue
import com.velvifen.utils.getTagPrice
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel
import io.sentry.android.core.SentryLogcatAdapter
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KlineActivity :
    BaseActivity() {

    /**
     * Inflated on first access, which happens through getContentView, so every later binding use
     * refers to this same view tree.
     */
    private val binding by lazy {
        ActivityKlineBinding.inflate(layoutInflater)
    }
    /**
     * Built with its constructor instead of ViewModelProvider, unlike viewModel below. It
     * therefore lives exactly as long as this activity object. It carries all trade requests and
     * the LiveData observed in initViewModel.
     */
    internal val viewModelTrade by lazy {
        UContractViewModel()
    }
    /**
     * Scoped through ViewModelProvider; holds the page's coin, interval, socket type, price scale
     * and new-coin state that the rest of this class reads.
     */
    private val viewModel: KlineViewModel by lazy {
        ViewModelProvider(this)[KlineViewModel::class.java]
    }
    /**
     * Kept so the mediator built in initViews stays referenced after attach links the tabs to the
     * pager.
     */
    private var tabMed: TabLayoutMediator? = null
    /**
     * Current symbol; initViews sets it from the intent, and the market dialog listener replaces
     * it when the user switches coins.
     */
    private var symbol: String = ""
    /**
     * Filled by the balance observer: for type 1 from the USDT entry's assets_balance, for type 2
     * from the quote coin's available_balance. It feeds both max-open calculations.
     */
    private var availableBalance = 0.0
    /**
     * Null until the trade-setting LiveData first emits; while null, setCoinType skips recomputing
     * unit and the amount hint.
     */
    private var tradeSettingBean: UserTradeGetBean? = null
    /**
     * Spot until initViews classifies the incoming symbol; it is reassigned when the user picks
     * another coin.
     */
    private var coinType: KLineCoinType = KLineCoinType.Spot
    private var isCollect = false //是否自选

    /**
     * Last close price of the current symbol on this page. It stays "0.0" until an overview
     * message arrives for a contract symbol.
     */
    private var tagPrice = "0.0"

    override fun getContentView(): View {
        return binding.root
    }

    /**
     * Checks run top to bottom, so a symbol that passes both the ChiNext and the Spot test becomes
     * ChiNext; a symbol matching no list falls back to Spot.
     */
    private fun getCoinTypeBySymbol(symbol: String) = when {
        CoinData.isChiNext(symbol) -> KLineCoinType.ChiNext
        CoinData.isSpot(symbol) -> KLineCoinType.Spot
        CoinData.isContractU(symbol) -> KLineCoinType.ContractU
        CoinData.isContractB(symbol) -> KLineCoinType.ContractB
        else -> KLineCoinType.Spot
    }

    /**
     * Sets up the whole page; the helpers it calls read symbol and coinType, so those two are
     * assigned first.
     */
    override fun initViews(savedInstanceState: Bundle?) {

        // Must happen before any event can be delivered; onDestroy unregisters, otherwise the bus
        // would keep a reference to a finished activity.
        EventBus.getDefault().register(this)

        // Without the extra the page opens on "BTC-USDT".
        symbol = intent.getStringExtra("symbol") ?: "BTC-USDT"
        coinType = getCoinTypeBySymbol(symbol)

        SentryLogcatAdapter.e("TAG", "进入页面接收到的参数: coinType=$coinType  symbol=$symbol")

        // Needs symbol and coinType from the lines above to decide whether a pre-launch spot coin
        // is stored in the view model.
        initNewCoin()
        binding.tvOrder.onClick {
            jumpToActivity(OrderCenterActivity::class.java)
        }
        setScale(symbol, coinType)
        setCoinType(symbol, coinType)
        // User config is only requested for a logged-in user.
        if (MyApplication.getApp().isLogin()) {
            viewModelTrade.getUserConfig()
        }
        // The local names shadow the fields. The coin comes from viewModel.coinFlow, not the
        // symbol field. The type code is 0 for Spot or ChiNext, 1 for ContractU and 2 for
        // ContractB. MainActivity then opens that coin on its trade page, and this page closes.
        binding.tvTrade.onClick {
            val symbol = viewModel.coinFlow.value
            val coinType = coinType
            SentryLogcatAdapter.e("TAG", "initViews: $symbol $coinType")
            val type = when (coinType) {
                KLineCoinType.ContractU -> 1
                KLineCoinType.ContractB -> 2
                else -> 0
            }
            MainActivity.changePageAndCoin(this@KlineActivity,viewModel.coinFlow.value,type)
            finish()
        }

        binding.ivBack.onClick { finish() }
        // Passes 1 for spot-like coins and the coin type's own code for contracts. The socket type
        // is 0 for spot-like coins and 1 for contracts, and then the symbol is pushed.
        lifecycleScope.launch {
            viewModel.setCoinType(if (coinType == KLineCoinType.Spot || coinType == KLineCoinType.ChiNext) 1 else coinType.code)
            viewModel.wsTypeFlow = if (coinType == KLineCoinType.Spot || coinType == KLineCoinType.ChiNext) 0 else 1
            viewModel.setCoinSymbol(symbol)
        }
        SentryLogcatAdapter.e("TAG", "KlineActivity: ${symbol} ${viewModel.coinFlow.value} ${viewModel.wsTypeFlow}")
        // Compares against the view model's coin, so the favourite icon reflects whatever coinFlow
        // holds at this point.
        notifyCollect()
        // Only sends the favourite toggle; isCollect itself is refreshed by notifyCollect when a
        // NormalEvent with tag 15 arrives.
        binding.ivLike.onClick {
            if (MyApplication.getApp().isLogin()) {
                setOptional(coinType.code, viewModel.coinFlow.value, !isCollect)
                SentryLogcatAdapter.e("TAG", "ivLike: ${coinType} ${viewModel.coinFlow.value} ${isCollect}")
            } else {
                jumpToActivity(LoginActivity::class.java)
            }
        }
        binding.tvSymbol.text = symbol.showSpotSymbol()
        // Placeholder until the positions observer writes the real count.
        binding.tvOrderNum.text = "(0)"
        // Two pages; a limit of 2 keeps both fragments alive, and with swiping disabled the pages
        // change only through the tabs.
        binding.viewPager2.adapter = KlinetVp(this)
        binding.viewPager2.offscreenPageLimit = 2
        binding.viewPager2.isUserInputEnabled = false
        // Page 0 is titled with the market string, every other position with the summary string.
        tabMed =
            TabLayoutMediator(binding.tablayout, binding.viewPager2) { tab: TabLayout.Tab, i: Int ->
                if (i == 0) {
                    tab.text = this@KlineActivity.getString(R.string.market)
                } else {
                    tab.text = this@KlineActivity.getString(R.string.kline_summarize)
                }
            }
        tabMed?.attach()
        binding.ivBack.onClick {
            finish()
        }
        binding.tvSymbol.onClick {
            // 防止重复弹出两个弹窗
            val existingDialog = supportFragmentManager.findFragmentByTag("MarketSelectListDialog")
            if (existingDialog != null && existingDialog.isVisible) {
                // 如果弹窗已经显示，则不做任何操作
                return@onClick
            }

            // Maps the page's coin type to the dialog's starting tab; ChiNext falls through to the
            // else branch.
            val symbolType = when (coinType) {
                KLineCoinType.Spot -> MarketSelectTabType.Spot
                KLineCoinType.ContractU -> MarketSelectTabType.ContractU
                KLineCoinType.ContractB -> MarketSelectTabType.ContractB
                else -> MarketSelectTabType.ChiNext
            }
            val marketSelectListDialog = MarketSelectListDialog.getInstance(symbolType)
            marketSelectListDialog.show(
                supportFragmentManager,
                "MarketSelectListDialog"
            )
            // The dialog reports type 1 for spot (ChiNext if the symbol is a ChiNext coin), 2 for
            // U contracts, 3 for coin contracts, and anything else as Spot. unSubData runs first
            // because it reads the view model's current coin and socket type, so the old coin's
            // subscriptions are dropped before anything changes.
            marketSelectListDialog.setListener { symbol, type ->
                unSubData()
                coinType = when (type) {
                    1 -> {
                        if (CoinData.isChiNext(symbol)) {
                            KLineCoinType.ChiNext
                        } else {
                            KLineCoinType.Spot
                        }
                    }

                    2 -> {
                        KLineCoinType.ContractU
                    }

                    3 -> {
                        KLineCoinType.ContractB
                    }

                    else -> KLineCoinType.Spot
                }
                binding.tvSymbol.text = symbol.showSpotSymbol()
                setScale(symbol!!, coinType)
                this.symbol = symbol
                // The old contract's close price must not price orders or max-open figures for the
                // new coin; it stays "0.0" until a fresh overview message arrives.
                tagPrice = "0.0"
                initNewCoin()
                SentryLogcatAdapter.e("TAG", "MarketSelectListDialog:$symbol $type ${viewModel.wsTypeFlow}")
                // Uses the dialog's type code, whereas notifyCollect uses coinType.code.
                isCollect = CoinData.isCollect(type, symbol)
                binding.ivLike.setImageResource(if (isCollect) R.drawable.svg_icon_like_yes else R.drawable.svg_icon_like_no)
                // Only KlineMarketFragment instances receive the new symbol here.
                supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment is KlineMarketFragment) {
                        fragment.changeSymbol(symbol, type)
                    }
                }
                // Runs last so that type, the trade panel and the leverage, position and balance
                // requests follow the newly chosen coin.
                setCoinType(symbol, coinType)
                marketSelectListDialog.dismiss()
            }
        }
        initViewModel()
        //初始化交易相关
        initTrade()
    }

    /**
     * ChiNext shows its own flag and hides the text flag; every other type shows the text flag
     * with a label for its kind.
     */
    private fun setCoinFlagView(coinType: KLineCoinType) {
        if (coinType == KLineCoinType.ChiNext) {
            binding.coinTypeFlag.gone()
            binding.chiNextFlag.visibility()
        } else {
            binding.coinTypeFlag.visibility()
            binding.chiNextFlag.gone()
            binding.coinTypeFlag.text = when (coinType) {
                KLineCoinType.ContractU -> resources.getString(R.string.prep)
                KLineCoinType.ContractB -> resources.getString(R.string.cm_prep)
                KLineCoinType.Spot -> getString(R.string.home_coin_type_spot)
                KLineCoinType.ChiNext -> ""
            }
        }
    }


    /**
     * 0 for spot-like coins, 1 for U-margined and 2 for coin-margined contracts. setCoinType sets
     * it. The hint, order conversion, balance handling and refreshOpen all branch on it.
     */
    var type = 0
    /**
     * leverage1 is used for the long button and leverage2 for the short one; both stay 5 until the
     * leverage LiveData emits.
     */
    var leverage1 = 5
    var leverage2 = 5
    /**
     * Both default to 2 and are sent unchanged in every order request until the leverage config
     * overwrites them.
     */
    var posMode = 2
    var mgnMode = 2
    /**
     * Base-coin or unit name appended to the amount hint and to both max-open labels; empty until
     * trade settings arrive.
     */
    var unit: String = ""

    /**
     * type 1 reads the U-contract unit manager; any other type, including 0, reads the
     * coin-contract manager. Base and ZhangValue both produce the "number(unit)" hint.
     */
    private fun setAmountHint() {
        if (type == 1) {

            when (UnitContractUManager.currentUnit) {
                UnitContractUManager.UContractUnit.NominalValue -> binding.etAccount.hint =
                    getString(R.string.nominal_amount)

                UnitContractUManager.UContractUnit.CostValue -> binding.etAccount.hint =
                    getString(R.string.cont_amount)

                UnitContractUManager.UContractUnit.Base -> binding.etAccount.hint =
                    getString(R.string.text_number_simple) + "(" + unit + ")"

                UnitContractUManager.UContractUnit.ZhangValue -> binding.etAccount.hint =
                    getString(R.string.text_number_simple) + "(" + unit + ")"
            }
        } else {
            when (UnitContractBManager.currentUnit) {
                BContractUnit.Zhang -> binding.etAccount.hint = getString(R.string.zhang)
                BContractUnit.NominalValue -> binding.etAccount.hint =
                    getString(R.string.nominal_amount)

                BContractUnit.Number -> binding.etAccount.hint =
                    getString(R.string.text_number_simple) + "(" + unit + ")"

                BContractUnit.CostValue -> binding.etAccount.hint = getString(R.string.cont_amount)
            }
        }

    }

    /**
     * The flag uses ChiNext whenever the symbol is a ChiNext coin, whatever coinType says.
     * Contracts show the trade panel and, when logged in, request leverage, positions, assets and
     * trading settings; other types show the go-to-trade button instead.
     */
    fun setCoinType(symbol: String, coinType: KLineCoinType) {
        setCoinFlagView(if (CoinData.isChiNext(symbol)) KLineCoinType.ChiNext else coinType)
        type = when (coinType) {
            KLineCoinType.ContractU -> 1
            KLineCoinType.ContractB -> 2
            else -> 0
        }
        if (type == 1 || type == 2) {
            binding.tradeView.visibility = View.VISIBLE
            binding.btnToTrade.visibility = View.GONE
            if (MyApplication.getApp().isLogin()) {
                viewModelTrade.getLeverageData(symbol)
                viewModelTrade.getCurrentPositions()
                viewModelTrade.getAssetsTradingList()
                viewModelTrade.getTradingSetting()
                binding.tvTitle1.text = getString(R.string.text_market_long)
                binding.tvTitle.text = getString(R.string.text_market_short)
            } else {
                binding.tvTitle1.text = getString(R.string.login_to_trade)
                binding.tvTitle.text = getString(R.string.login_to_trade)
            }
            binding.tvCanUseAsset1.visibility =
                if (MyApplication.getApp().isLogin()) View.VISIBLE else View.GONE
            binding.tvCanUseAsset2.visibility =
                if (MyApplication.getApp().isLogin()) View.VISIBLE else View.GONE
            tradeSettingBean?.let {
                // Type 1 with tradingUnit 2 uses the base coin name, other type-1 settings use the
                // U manager's unit name, and type 2 uses the coin manager's name for the quote
                // coin; a missing currency gives an empty string on the type-1 paths.
                unit = if (type == 1) {
                    if (it.tradingUnit == 2) {
                        CoinData.findCurrencyBySymbol(symbol)?.base_coin_name.orEmpty()
                    } else {
                        CoinData.findCurrencyBySymbol(symbol)?.let { bean ->
                            UnitContractUManager.getCurrentUnitName(
                                bean.base_coin_name, this
                            )
                        }.orEmpty()
                    }
                } else {
                    UnitContractBManager.getCurrentUnitName(
                        CoinData.findBaseBySymbol(
                            symbol
                        )?.quote_coin_name
                    )
                }

                setAmountHint()
            }
        } else {
            binding.tradeView.visibility = View.GONE
            binding.btnToTrade.visibility = View.VISIBLE


        }
    }

    // 数量乘以杠杆；输入不是数字时返回 "0.00"
    private fun multiplyByLeverage(amount: String?, leverage: Int): String {
        // The pattern requires digits with an optional sign and optional fraction, so "", ".5" or
        // "1e3" all give "0.00". Example: "12.50" with leverage 5 is 62.500, which becomes "62.5".
        // "10" with leverage 10 gives "100", because toPlainString avoids "1E+2".
        var result = "0.00"
        if (amount != null && Regex("-?\\d+(\\.\\d+)?").matches(amount)) {
            try {
                result = BigDecimal(amount).multiply(BigDecimal.valueOf(leverage.toLong()))
                    .stripTrailingZeros().toPlainString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Wires the order-count links and the long, short and close-all buttons; the handlers read
     * type, symbol, leverages and tagPrice at click time.
     */
    fun initTrade() {
        // Both order-count labels open MainActivity on the current symbol with the current type
        // code.
        binding.textOrderNum.setOnClickListener {
            MainActivity.changePageAndCoin(this@KlineActivity,symbol,type)
        }
        binding.tvOrderNum.setOnClickListener {
            MainActivity.changePageAndCoin(this@KlineActivity,symbol,type)
        }
        // Long button: login and empty-input checks run first, so the conversion below only sees
        // non-empty text.
        binding.card1.setOnClickListener {
            if (!MyApplication.getApp().isLogin()) {
                jumpToActivity(LoginActivity::class.java)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etAccount.text)) {
                WonderfulToastUtils.showToast(getString(R.string.please_enter_the_quantity))
                return@setOnClickListener
            }
            val amount = binding.etAccount.text.toString()
            // "-0.1" is a marker that stays negative unless the unit is NominalValue or CostValue.
            // addOrderPost then chooses the contract-count request instead of the amount request.
            // Example: CostValue "20" with leverage1 5 gives size "100", so the order is sent by
            // amount.
            var size = "-0.1"
            val number = if (type == 1) {

                when (UnitContractUManager.currentUnit) {
                    UnitContractUManager.UContractUnit.NominalValue -> {
                        size = amount
                    }

                    UnitContractUManager.UContractUnit.CostValue -> {
                        size = multiplyByLeverage(amount, leverage1)
                    }

                    else -> {}
                }
                // U-contract count is derived from the saved unit index and this page's tagPrice.
                // It is converted without leverage.
                CalculationUtils.convertUnitToZhangWithoutLeverage(
                    swapValue = getSwapValue(symbol),
                    unitType = LocalData.uSaveUnitIndex,
                    amount = amount.toDouble(),
                    price = tagPrice.toDouble()
                )
            } else {
                when (UnitContractBManager.currentUnit) {
                    BContractUnit.NominalValue -> {
                        size = amount
                    }

                    BContractUnit.CostValue -> {
                        size = multiplyByLeverage(amount, leverage1)
                    }

                    else -> {}
                }
                // If the coin-contract base data is missing the count is 0L.
                CoinData.findBaseBySymbol(symbol)?.let {
                    ContractBCalculator.convertAmountToZhangWithCurrentUnit(
                        amount = amount,
                        price = tagPrice,
                        swapValue = it.swap_value,
                        leverage = leverage1.toString(),
                        takerFee = it.taker_fee
                    )
                } ?: 0L
            }
            // Market order (order_type 1), long side "LG", buy direction 1; size decides whether
            // number or amount is used.
            addOrderPost(
                symbol,
                tagPrice,
                number.toInt().toString(),
                1,
                leverage1,
                "LG",
                1,
                size
            ) //开多
        }
        // Short button; mirrors the long handler but uses leverage2, side "ST" and sell direction
        // 2.
        binding.card3.setOnClickListener {
            if (!MyApplication.getApp().isLogin()) {
                jumpToActivity(LoginActivity::class.java)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etAccount.text)) {
                WonderfulToastUtils.showToast(getString(R.string.please_enter_the_quantity))
                return@setOnClickListener
            }
            val amount = binding.etAccount.text.toString()
            var size = "-0.1"
            val number = if (type == 1) {
                when (UnitContractUManager.currentUnit) {
                    UnitContractUManager.UContractUnit.NominalValue -> {
                        size = amount
                    }

                    UnitContractUManager.UContractUnit.CostValue -> {
                        size = multiplyByLeverage(amount, leverage2)
                    }

                    else -> {}
                }
                CalculationUtils.convertUnitToZhangWithoutLeverage(
                    swapValue = getSwapValue(symbol),
                    unitType = LocalData.uSaveUnitIndex,
                    amount = amount.toDouble(),
                    price = tagPrice.toDouble()
                )
            } else {
                when (UnitContractBManager.currentUnit) {
                    BContractUnit.NominalValue -> {
                        size = amount
                    }

                    BContractUnit.CostValue -> {
                        size = multiplyByLeverage(amount, leverage2)
                    }

                    else -> {}
                }
                CoinData.findBaseBySymbol(symbol)?.let {
                    ContractBCalculator.convertAmountToZhangWithCurrentUnit(
                        amount = amount,
                        price = tagPrice,
                        swapValue = it.swap_value,
                        leverage = leverage2.toString(),
                        takerFee = it.taker_fee
                    )
                } ?: 0L
            }
            addOrderPost(
                symbol,
                tagPrice,
                number.toString(),
                1,
                leverage2,
                "ST",
                2,
                size
            )
        }
        // Does nothing when there are no current positions; otherwise asks for confirmation before
        // closing all positions.
        binding.oneKeyFlat.setOnClickListener {
            if (!MyApplication.getApp().isLogin()) {
               OpenActUtils.openLoginAct()
                return@setOnClickListener
            }
            if (BaseUtils.isEmptyList(viewModelTrade.currentPositionsListBean.value)) {
                return@setOnClickListener
            }
            ConfirmInfoDialog(
                getString(R.string.common_entrust_notice),
                getString(R.string.dialog_entrust_move_profit_batch_cancel_orders),
                onConfirm = {
                    viewModelTrade.positionCloseAllPut()
                }
            ).show(
                supportFragmentManager,
                "Confirm Info"
            )
        }

    }

    /**
     * Reads favourite state for the page's coin type code and the view model's coin, then swaps
     * the heart icon.
     */
    private fun notifyCollect() {
        isCollect = CoinData.isCollect(coinType.code, viewModel.coinFlow.value)
        binding.ivLike.setImageResource(if (isCollect) R.drawable.svg_icon_like_yes else R.drawable.svg_icon_like_no)
    }

    /**
     * Called once from initViews; all observers are bound to this activity's lifecycle.
     */
    private fun initViewModel() {
        // Stores the settings and recomputes unit as setCoinType does. It then refreshes the hint
        // and the max-open labels with the current tagPrice, since the unit label and the unit
        // index they use may have changed.
        viewModelTrade.tradeSettingBean.observe(this) {
            this.tradeSettingBean = it
            this.unit = if (type == 1) {
                val tradingUnit = it?.tradingUnit
                if (it != null && tradingUnit != null && tradingUnit == 2) {
                    CoinData.findCurrencyBySymbol(symbol)?.base_coin_name.orEmpty()
                } else {
                    CoinData.findCurrencyBySymbol(symbol)?.let { bean ->
                        UnitContractUManager.getCurrentUnitName(
                            bean.base_coin_name, this
                        )
                    }.orEmpty()
                }
            } else {
                UnitContractBManager.getCurrentUnitName(
                    CoinData.findBaseBySymbol(
                        symbol
                    )?.quote_coin_name
                )
            }
            setAmountHint()
            refreshOpen(tagPrice)
        }
        viewModelTrade.currentPositionsListBean.observe(this) {
            // A null list shows "(0)".
            binding.tvOrderNum.text = "(${it?.size ?: 0})"
        }
        // Type 1 takes the USDT row's assets_balance, with 0.0 when absent, and refreshes the
        // labels at once. Type 2 takes the quote coin's available_balance and waits for the next
        // refreshOpen. Type 0 ignores balances.
        viewModelTrade.balanceResponse.observe(this) {
            when (type) {
                1 -> {
                    availableBalance = it?.firstOrNull { it.coin == "USDT" }?.let {
                        if (it != null && it.assets_balance != null) {
                            it.assets_balance!!.toDouble()
                        } else {
                            0.0
                        }
                    } ?: 0.0
                    refreshOpen(tagPrice)
                }

                2 -> {
                    val coinBean = CoinData.findBaseBySymbol(symbol)
                    val coin = it?.firstOrNull { it.coin == coinBean?.quote_coin_name }
                    coin?.let {
                        availableBalance = DoubleFormatUtils.parseDoubleSafely(it.available_balance)
                    }
                }
            }
        }
        // After a successful order the input is cleared and positions and assets are requested
        // again, which updates the count and the balance.
        viewModelTrade.addOrderResultBean.observe(this) {
            WonderfulToastUtils.showToast(resources.getString(R.string.order_ok))
            binding.etAccount.setText("")
            viewModelTrade.getCurrentPositions()
            viewModelTrade.getAssetsTradingList()
        }
        // posMode 2 gives both sides oneWayLeverage; otherwise mgnMode 2 picks cross long/short,
        // anything else isolated. Example: posMode 1, mgnMode 1, isolatedLong 10, isolatedShort 20
        // gives leverage1 10 and leverage2 20.
        viewModelTrade.leverageConfigSetBean.observe(this) {
            it?.let {
                posMode = it.posMode
                mgnMode = it.mgnMode
                if (posMode == 2) {
                    leverage1 = it.oneWayLeverage
                    leverage2 = it.oneWayLeverage
                } else {
                    leverage1 = if (mgnMode == 2) it.crossLong else it.isolatedLong
                    leverage2 = if (mgnMode == 2) it.crossShort else it.isolatedShort
                }
            }
        }
    }


    /**
     * Looks the symbol up in the list matching its type and falls back to 2 decimals when it isn't
     * found.
     */
    private fun setScale(symbol: String, coinType: KLineCoinType) {
        when (coinType) {
            KLineCoinType.Spot ->
                viewModel.priceScale = CoinData.getSpotListBean(symbol)?.price_precision ?: 2

            KLineCoinType.ChiNext ->
                viewModel.priceScale = CoinData.getChiNextListBean(symbol)?.price_precision ?: 2

            KLineCoinType.ContractU ->
                viewModel.priceScale = CoinData.findCurrencyBySymbol(symbol)?.price_precision ?: 2

            KLineCoinType.ContractB ->
                viewModel.priceScale = CoinData.findBaseBySymbol(symbol)?.price_precision ?: 2
        }
    }

    companion object {
        /**
         * Puts the symbol under the "symbol" key that initViews reads.
         */
        fun openKLineActivity(context: Context, symbol: String) {
            val bundle = Bundle()
            bundle.putString("symbol", symbol)
            context.jumpToActivity(KlineActivity::class.java, bundle)
        }

        /**
         * Maps 1 to Spot, 2 to ContractU and 3 to ContractB; every other value, 0 included,
         * becomes ChiNext, unlike the dialog listener, whose fallback is Spot.
         */
        fun getKlineCoinTypeByIntValue(type: Int): KLineCoinType {
            return when (type) {
                1 -> {
                    KLineCoinType.Spot
                }

                2 -> {
                    KLineCoinType.ContractU
                }

                3 -> {
                    KLineCoinType.ContractB
                }

                else -> {
                    KLineCoinType.ChiNext
                }
            }
        }
    }

    /**
     * Tag 15 refreshes the favourite icon. Tag 103 reloads positions, 105 reloads leverage, 104
     * reloads both, and 109 reloads trading settings; other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(normalEvent: NormalEvent) {
        if (normalEvent.tag == 15) {
            notifyCollect()
        } else if (normalEvent.tag == 103) {
            viewModelTrade.getCurrentPositions()
        } else if (normalEvent.tag == 105) {
            viewModelTrade.getLeverageData(symbol)
        } else if (normalEvent.tag == 104) {
            viewModelTrade.getLeverageData(symbol)
            viewModelTrade.getCurrentPositions()
        } else if (normalEvent.tag == 109) {
            viewModelTrade.getTradingSetting()
        }
    }

    /**
     * Spot-like pages ignore overview data. Otherwise the list is keyed by symbol, where a
     * repeated symbol keeps its last entry. The current symbol's close price becomes tagPrice and
     * refreshes the labels, and a missing market or close leaves both unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {
        if (coinType == KLineCoinType.Spot || coinType == KLineCoinType.ChiNext) return
        response.data.associateBy { it.symbol }[symbol]?.let {
            it.market?.close?.let { tickerPrice ->
                tagPrice = tickerPrice
                refreshOpen(tickerPrice)
            }
        }
    }

    /**
     * Any asset-state push triggers a new asset request, whose result arrives through the balance
     * observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: AssetsStateResponse) {
        viewModelTrade.getAssetsTradingList()
    }

    /**
     * Reads coin, interval and socket type from the view model, so it has to run before the symbol
     * switch changes them.
     */
    private fun unSubData() {
        unObverseWsFillsData(viewModel.coinFlow.value, viewModel.wsTypeFlow)
        unObverseWsOrderBookData(
            viewModel.coinFlow.value,
            viewModel.intervalFlow.value,
            viewModel.wsTypeFlow
        )
    }

    /**
     * Only Spot or ChiNext coins with status 2 and an online time still in the future get a launch
     * bean. fix_time_online is multiplied by 1000 before being compared with the millisecond
     * clock. Everything else, including every contract, clears viewModel.newCoin.
     */
    private fun initNewCoin() {
        if (coinType == KLineCoinType.Spot || coinType == KLineCoinType.ChiNext) {
            val newCoin: SpotListBean? = if (coinType == KLineCoinType.Spot) {
                CoinData.findSpotBySymbol(symbol)
            } else {
                CoinData.findChiNextBySymbol(symbol)
            }
            if ((newCoin?.status == 2) && (newCoin.fix_time_online * 1000 > System.currentTimeMillis())) {
                val newCoinLaunchedListBean =
                    NewCoinLaunchedListBean(symbol, symbol, "", "", newCoin.fix_time_online.toString(), "")
                viewModel.newCoin = newCoinLaunchedListBean
            } else {
                viewModel.newCoin = null
            }
            SentryLogcatAdapter.e(
                "TAG",
                "initNewCoin: status:${newCoin?.status} fix_time_online:${newCoin?.fix_time_online}  ${(newCoin?.fix_time_online ?: 0L) > System.currentTimeMillis()}"
            )
        } else {
            viewModel.newCoin = null
        }
    }

    /**
     * Pairs with the registration in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * With amount above zero, the request carries trade_ccy 2, the amount and number 0. Otherwise
     * it carries the price and an integer contract count. Example: the "-0.1" marker goes down the
     * count path.
     */
    private fun addOrderPost(
        product_name: String,
        price: String,
        number: String,
        order_type: Int,
        leverage: Int,
        pos_side: String,
        type: Int,
        amount: String
    ) {

        // Keys are filled from the arguments plus the page's mgnMode and posMode; the map is then
        // turned into a JSON string with Gson and sent through viewModelTrade.
        val requestMap = JSONObject().apply {
            put("product_name", product_name)
            put("order_type", order_type)  //委托类型 1:市价
            put("leverage", leverage)   //杠杆倍数
            put("pos_side", pos_side)   //持仓方向LG:多 ST:空
            put("order_buy_or_sell", type)   //委托买卖类型 1买入 2卖出
            put("mgn_mode", mgnMode) //保证金模式 2全仓
            put("pos_mode", posMode) //持仓模式 1双向持仓 2单向持仓
            put("source", 4)   //归属方
            if (amount.toDouble() > 0.0) {
                put("trade_ccy", 2)
                put("amount", amount)
                put("number", 0)
            } else {
                put("price", price)
                put("number", number.toInt())
            }

        }

        requestMap.run {
            viewModelTrade.addOrderPost(0, Gson().toJson(this), false)
        }

    }

    //显示最大可开张数
    fun refreshOpen(tagPrice: String) {
        if (type == 1) {
            if (MyApplication.getApp().isLogin()) {
                maxOpenLD = CalculationUtils.getMaxOpenNumberBySymbol(
                    symbol = symbol,
                    unitType = UnitContractUManager.currentUnit.index,
                    price = tagPrice,
                    availableMargin = calculateAvailableMargin(),
                    leverage = leverage1.toString(),
                    takerFee = UserConfigManager.takerFeeBean?.swapTakerFee?.toDouble()
                )
                maxOpenST = CalculationUtils.getMaxOpenNumberBySymbol(
                    symbol = symbol,
                    unitType = LocalData.uSaveUnitIndex,
                    price = tagPrice,
                    availableMargin = calculateAvailableMargin(),
                    leverage = leverage2.toString(),
                    takerFee = UserConfigManager.takerFeeBean?.swapTakerFee?.toDouble()
                )
            }
            val price_precision = (CoinData.findCurrencyBySymbol(symbol)?.price_precision ?: 2)
            binding.tvCanUseAsset1.text =
                getString(R.string.text_can_open) + ": " + NumberUtils.formatCS(
                    maxOpenLD,
                    price_precision
                ) + unit
            binding.tvCanUseAsset2.text =
                getString(R.string.text_can_open) + ": " + NumberUtils.formatCS(
                    maxOpenST,
                    price_precision
                ) + unit
        } else if (type == 2) {
            if (MyApplication.getApp().isLogin()) {
                val coinBean = CoinData.findBaseBySymbol(symbol)
                coinBean?.let { bean ->
                    val adjustAvailableMarginForCoinBContract =
                        ContractBCalculator.getAvailableMarginWithoutPosition(
                            currentBalance = availableBalance,
                            symbol = symbol,
                            scale = UnitContractBManager.getNumberPrecisionForCurrentUnit(
                                bean.coin_precision
                            )
                        )
                    maxOpenLD = ContractBCalculator.getMaxOpenNumberWithBaseCoinBean(
                        amount = adjustAvailableMarginForCoinBContract.toString(),
                        price = tagPrice,
                        leverage = leverage1,
                        takerFee = UserConfigManager.takerFeeBean?.coinSwapTakerFee ?: bean.taker_fee,
                        baseCoinBean = bean
                    )
                    maxOpenST = ContractBCalculator.getMaxOpenNumberWithBaseCoinBean(
                        amount = adjustAvailableMarginForCoinBContract.toString(),
                        price = tagPrice,
                        leverage = leverage2,
                        takerFee = UserConfigManager.takerFeeBean?.coinSwapTakerFee ?: bean.taker_fee,
                        baseCoinBean = bean
                    )
                }
            }
            val price_precision = (CoinData.findBaseBySymbol(symbol)?.price_precision ?: 2)
            binding.tvCanUseAsset1.text =
                getString(R.string.text_can_open) + ": " + NumberUtils.formatCS(
                    maxOpenLD,
                    price_precision
                ) + unit
            binding.tvCanUseAsset2.text =
                getString(R.string.text_can_open) + ": " + NumberUtils.formatCS(
                    maxOpenST,
                    price_precision
                ) + unit
        }

    }

    /**
     * Last computed values; when logged out they are not recalculated, so labels show these (0.0
     * at start).
     */
    var maxOpenLD = 0.0
    var maxOpenST = 0.0

    /**
     * The balance is rounded to the contract's price precision. Cross-margin (mgn_mode 2) SWAP
     * positions add their unrealized profit, and only a net loss reduces the margin. The result
     * never goes below 0. Example: balance 100 with one cross long opened at 50, marked at 40, cv
     * 0.1, 10 held: (40−50)×0.1×10 = −10, giving 90. A net +10 would still give 100, and a −150
     * loss gives 0.
     */
    private fun calculateAvailableMargin(): Double {

        val freeAmount = NumberUtils.formatScale(
            availableBalance,
            (CoinData.findCurrencyBySymbol(symbol)?.price_precision ?: 2)
        ).toDouble()

        var usedMargin = 0.0
        viewModelTrade.currentPositionsListBean.value?.filter { item ->
            item.ins_type == "SWAP"
        }?.forEach { item ->
            val price = getTagPrice(item.product_name).toDouble()
            val count = item.hold_position_amount
            val cv = getSwapValue(item.product_name)
            if (item.mgn_mode == 2) {//全仓
                val temp = if (item.side == "LG") {
                    val currentProfit =
                        NumberUtils.multiply(price - item.open_avg_price.toDouble(), cv, count.toDouble())
                    currentProfit.toDouble()
                } else {//空头
                    val currentProfit =
                        NumberUtils.multiply(item.open_avg_price.toDouble() - price, cv, count.toDouble())
                    currentProfit.toDouble()
                }
                usedMargin += temp
            }
        }
        return Math.max(0.0, freeAmount + Math.min(0.0, usedMargin))
    }


    /**
     * Two fixed pages: position 0 builds KlineMarketFragment, the other builds
     * KlineOverviewFragment; the dialog listener relies on finding the market fragment among the
     * activity's fragments.
     */
    inner class KlinetVp(context: FragmentActivity) : FragmentStateAdapter(context) {

        //Fragment数量
        override fun getItemCount(): Int {
            return 2
        }

        //创建Fragment
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                KlineMarketFragment()
            } else {
                KlineOverviewFragment()
            }
        }
    }

}
