/*
 * Holds the state and actions of the coin detail screen, plus data-binding adapters for its rows.
 * The screen sets coin first; initBalance, initTradeDataList and getFundDynamicsList all read it,
 * and each returns early or sends coin_id 0 when it is unset. Trade rows are built once on an IO
 * coroutine, appended on the main thread, and then updated in place by setWSData, which takes the
 * same lock. Fund-flow pages are appended to a list shared by reference with its adapter, and
 * total is posted for the activity's paging check. The deposit-condition result gates topUpClick.
 */
package com.velvifen.ui.asset.details

import android.content.Context
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.asset.ItemBill
import com.velvifen.ui.order_center.fragment.BillType
import com.velvifen.utils.CurrencySymbolUtil
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import android.os.Bundle
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.google.gson.Gson
import com.velvifen.app.checkDepositCondition
import com.velvifen.app.getFunStreamListUrl
import com.velvifen.base.adapter.single.BusinessSingleVMAdapter
import com.velvifen.base.mv.business.BusinessViewModel
import com.velvifen.data.LocalData
import com.velvifen.entity.asset.TradeBillBean
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.entity.uc.WithdrawPermissionData
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.jumpWithdrawCoinActivity
import com.velvifen.ext.strToBigDecimal
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.ui.asset.deposit.SelectDepositChainActivity
import com.velvifen.ui.asset.withdraw.SelectWithdrawChainActivity
import com.velvifen.ui.dialog.BottomDialog
import com.velvifen.ui.dialog.BottomHistoryRecordChoiceDialog
import com.velvifen.ui.home.MainActivity
import com.velvifen.utils.WonderfulCodeUtils
import com.velvifen.utils.compPriceByRate
import com.velvifen.utils.permission.BaseUtils
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

@BindingAdapter(
    value = ["bindRatePriceCoinType", "bindRatePriceSymbol", "bindRatePrice"],
    requireAll = true
)
/**
 * The symbol must have the "BASE-QUOTE" form when the type is SPORT. E.g. symbol "AAA-BBB" with
 * price "10" looks up "BBB-USDT"; at 2.0 with an asset rate r, the text shows 10 × r × 2 to two
 * decimals after the currency symbol.
 */
fun TextView.bindRatePrice(coinType: CoinType?, symbol: String?, priceStr: String?) {
    if (coinType != null && symbol != null && priceStr != null) {
        // Stays 1.0 for USDT quotes, for contract types and when no USDT spot price is known.
        var unit = 1.0


        if (coinType == CoinType.SPORT) {
            val split = symbol.split("-" )

            // Non-USDT quote coins are converted through their USDT spot price
            if (split[1] != "USDT") {
                val price = CoinData.getSpotPrice(split[1] + "-USDT")
                if (price != null)
                    unit = price.toDouble()
            }
        }

        val price = DoubleFormatUtils.parseDoubleSafely(priceStr)
        text = CurrencySymbolUtil.getSymbol()
            .plus(NumberUtils.formatCS(price * CoinData.getAssetUnitRate() * unit, 2))
    }
}

@BindingAdapter(value = ["bindCoinTypeForName"])
fun TextView.bindCoinTypeName(coinType: CoinType?) {
    // The when is an expression without else, so it covers every CoinType value; adding one means
    // adding a branch here.
    val name = when (coinType) {
        null -> ""
        CoinType.SPORT -> context.getString(R.string.home_coin_type_spot)
        CoinType.UContract -> context.getString(R.string.prep)
        CoinType.BContract -> context.getString(R.string.cm_prep)
    }
    text = name
}

@BindingAdapter(value = ["bindProductName"])
fun TextView.bindProductName(productName: String) {
    // Replaces every hyphen, e.g. "BTC-USDT" becomes "BTC/USDT".
    text =
        if (productName.contains("-")) productName.replace("-", "/") else productName
}

fun getType(type: Int, context: Context): String {
    // Type 0 has no BillType lookup and shows "--".
    if (type == 0) return "--"
    return context.resources.getString(BillType.fromType(type).nameRes)
}

@BindingAdapter(value = ["bindBillType", "bindContext"], requireAll = true)
fun TextView.bindBillType(billRecord: ItemBill, context: Context) {
    val value = billRecord.bill_type
    // A null bill_type leaves the view's text unchanged.
    value?.let { v ->
        text =
            getType(v, context) + " " + billRecord.coin_name
    }
}

@BindingAdapter(value = ["bindEventType", "bindContext"], requireAll = true)
fun TextView.bindEventType(billRecord: ItemBill, context: Context) {
    // A non-empty note takes precedence over the event-type string.
    text =
        if (!billRecord.note.isNullOrEmpty()) billRecord.note else getEventType(
            billRecord.event_type,
            context
        )
}

fun getEventType(eventType: Int?, context: Context): String {
    // Builds a resource name such as "event_type_3"; a null type gives "event_type_null".
    val identifier =
        context.resources.getIdentifier("event_type_" + eventType, "string", context.packageName)
    // getIdentifier returns 0 when no such string exists, which yields an empty label.
    return if (identifier != 0) context.getString(identifier) else ""
}

class AssetCoinDetailsViewModel : BusinessViewModel() {
    val coin = ObservableField<CoinParams?>()
    /**
     * Starts from the stored preference, which onEyesClick writes back.
     */
    val isEyesOpen = ObservableBoolean(LocalData.isSeek)
    val fiatCurrencyFlag = ObservableField<String?>(CurrencySymbolUtil.getSymbol())
    val totalBalance = ObservableField("0.0")
    val usdtBalance = ObservableField("0.00")
    /**
     * Default precision, used until initBalance reads the coin's own decimals.
     */
    val decimals = ObservableInt(8)
    val isShowTradeLay = ObservableBoolean(true)
    var total = MutableLiveData(0)

    /**
     * Read once when the view model is created.
     */
    val currentUnitRate = CoinData.getAssetUnitRate()

    /**
     * Shared by reference with tradeAdapter, so it must be declared before the adapter; writers
     * lock on it because websocket updates run on another thread.
     */
    private val tradeDataList = mutableListOf<AssetCoinDetailTradeItem>()
    private val fundDynamicsList = mutableListOf<ItemBill>()

    val depositPermissionData = MutableLiveData<WithdrawPermissionData?>()

    fun getCheckDepositCondition() {
        scopeNetLife {
            // The raw body is parsed by hand, so only code 200 counts as success.
            val await = Get<String>(checkDepositCondition()) {
            }.await()
            try {
                Log.e("tagStr充币权限", await.toString())
                val json = JSONObject(await.toString())
                if (json.optInt("code") == 200) {
                    val beanData = WithdrawPermissionData::class.java
                    val data = Gson().fromJson(json.optString("data"), beanData)
                    // The result is stored both globally and in LiveData; topUpClick reads only
                    // the LiveData copy.
                    CoinData.depositPermissionData = data
                    depositPermissionData.value = data
                } else {
                    CoinData.depositPermissionData = null
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                }
            } catch (e: Exception) {
                // A failed request clears the global copy but leaves the LiveData value as it was.
                CoinData.depositPermissionData = null
                e.printStackTrace()
            }
        }
    }

    fun getFundDynamicsList(page: Int) {
        scopeNetLife {
            val fundTradeListResponse = Get<String>(getFunStreamListUrl()) {
                param("page", page)
                param("size", 10)
                // The coin name is mapped to its id; an unknown or unset coin sends 0.
                val fiatId = coin.get()?.name?.let { CoinData.getCoinId(it)?.toLong() } ?: 0L
                param("coin_id", fiatId)
            }.await()
            try {
                val json = JSONObject(fundTradeListResponse.toString())
                if (json.optInt("code") == 200) {
                    val beanData = TradeBillBean::class.java
                    val data = json.optString("data")
                    val tradeBillBean = Gson().fromJson(data, beanData)
                    // postValue is used because this may run off the main thread; the activity's
                    // observer reacts to it.
                    total.postValue(tradeBillBean?.total)
                    // Each page is appended, so the list only grows and earlier pages stay in
                    // place.
                    fundDynamicsList.addAll(tradeBillBean?.list as List<ItemBill>)
                    withContext(Dispatchers.Main) {
                        // The adapter shares this list, so it needs a full refresh on the main
                        // thread after the append.
                        fundDynamicsAdapter.notifyDataSetChanged()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setWSData(response: OverviewResponse) {
        if (!BaseUtils.isEmptyList(response.data)) {
            // 将数据转换为映射，以便快速查找
            val marketDataMap = response.data!!.associateBy { it.symbol }
            // 只更新已存在的交易项
            synchronized(tradeDataList) {
                // Rows without a matching symbol, or whose market is null, keep their previous
                // values.
                tradeDataList.forEachIndexed { _, tradeItem ->
                    marketDataMap[tradeItem.symbol]?.let { overviewData ->
                        overviewData.market?.let { marketData ->
                            tradeItem.price.set(marketData.close)
                            tradeItem.change.set(marketData.change_percent)
                        }
                    }
                }
            }
        }
    }

    fun initBalance() {
        coin.get()?.let { params ->
            decimals.set(params.decimals ?: 8)
            if (params.name == "USDT") {
                // USDT needs no spot price, so its balance goes straight to the rate conversion.
                totalBalance.set(compPriceByRate(params.balance ?: "0", params.name, false, 2))
                usdtBalance.set(
                    NumberUtils.formatCS(
                        params.balance,
                        params.decimals ?: 8
                    ) + " " + coin.get()!!.name
                )
            } else {
                val symbol = "${params.name}-USDT"
                // A missing spot price counts as "0.0", which makes the converted total zero.
                val spotPrice = CoinData.getSpotPrice(symbol) ?: "0.0"
                // E.g. balance "2", spot "30000.5" and decimals 2 give 60001.00; RoundingMode.DOWN
                // truncates extra digits instead of rounding.
                val balance_usdt_value = (params.balance ?: "0").strToBigDecimal()
                    .multiply(spotPrice.strToBigDecimal())
                    .setScale(params.decimals ?: 8, RoundingMode.DOWN)
                    ?.toPlainString()
                totalBalance.set(compPriceByRate(balance_usdt_value!!, symbol, false, 2))
                // Shows the coin amount in the coin's own unit, not the converted value.
                usdtBalance.set(
                    NumberUtils.formatCS(
                        params.balance,
                        params.decimals ?: 8
                    ) + " " + coin.get()!!.name
                )
            }
        }
    }

    fun initTradeDataList() {
        // Without a coin, no row could match, so no work is started.
        if (coin.get() == null) return

        scopeLife(Dispatchers.IO) {
            val items = mutableListOf<AssetCoinDetailTradeItem>()
            // Spot and U-contract pairs match the coin as base coin.
            items.addAll(CoinData.getSpotList().filter {
                coin.get()?.name?.let { name -> name == it.base_coin } == true
            }.map {
                Log.i("AssetCoinDetails", "现货bean----->>>$it")
                AssetCoinDetailTradeItem(
                    coinType = CoinType.SPORT,
                    it.base_coin,
                    it.quote_coin,
                    it.product_name,
                    price = ObservableField("0.0"),
                    change = ObservableField("0.0")
                )
            })
            items.addAll(CoinData.getSymbolsList().filter {
                coin.get()?.name?.let { name -> name == it.base_coin_name } == true
            }.map {
                Log.i("AssetCoinDetails", "U本位 bean----->>>$it")
                AssetCoinDetailTradeItem(
                    coinType = CoinType.UContract,
                    it.base_coin_name,
                    it.quote_coin_name,
                    it.product_name,
                    price = ObservableField("0.0"),
                    change = ObservableField("0.0")
                )
            })
            // This list matches the coin as the quote coin rather than the base coin.
            items.addAll(CoinData.getBaseSymbolList().filter {
                coin.get()?.name?.let { name -> name == it.quote_coin_name } == true
            }.map {
                Log.i("AssetCoinDetails", "币本位 bean----->>>$it")
                AssetCoinDetailTradeItem(
                    coinType = CoinType.BContract,
                    it.base_coin_name,
                    it.quote_coin_name,
                    it.product_name,
                    price = ObservableField("0.0"),
                    change = ObservableField("0.0")
                )
            })

            // The append and the notify must run on the main thread; the list is locked against
            // concurrent setWSData calls.
            withContext(Dispatchers.Main) {
                synchronized(tradeDataList) { tradeDataList.addAll(items) }
                // Hides the trade section when the coin has no pairs in any of the three lists.
                isShowTradeLay.set(tradeDataList.isNotEmpty())
                tradeAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Both adapters are created after their backing lists, so they are never handed a null list.
     */
    val tradeAdapter = BusinessSingleVMAdapter(
        R.layout.adapter_asset_coin_details_trade, 1, tradeDataList,
        this, 6
    )
    val fundDynamicsAdapter = BusinessSingleVMAdapter(
        R.layout.adapter_fund_dynamics_list_item, 1, fundDynamicsList,
        this, 6
    )

    fun onEyesClick() {
        // Toggles the value and persists it, so the next view model starts from the same state.
        isEyesOpen.set(!isEyesOpen.get())
        LocalData.isSeek = isEyesOpen.get()
    }

    fun toTradeItem(bean: AssetCoinDetailTradeItem, context: Context) {
        //"spot" -> value=0  "uContract" ->value=1  "bContract" ->value=2
        if (bean.coinType == CoinType.SPORT) {
            // Page argument 0, 1 and 2 selects spot, U-contract and coin-margined trading for the
            // symbol.
            MainActivity.changePageAndCoin(context, bean.symbol, 0)
        } else if (bean.coinType == CoinType.UContract) {
            MainActivity.changePageAndCoin(context, bean.symbol, 1)
        } else if (bean.coinType == CoinType.BContract) {
            MainActivity.changePageAndCoin(context, bean.symbol, 2)
        }
    }

    fun fundingDynamics(context: Context) {
        // The context must be AssetCoinDetailsActivity, because the cast supplies the fragment
        // manager.
        val bottomDialog = BottomHistoryRecordChoiceDialog.getInstance()
        bottomDialog.show(
            (context as AssetCoinDetailsActivity).supportFragmentManager,
            "history record choice"
        )
    }

    fun topUpClick(context: Context) {
        val coinBean = WithdrawCoinBean(
            coin.get()!!.name,
            1,
            coin.get()!!.decimals,
            "",
            "",
            "",
            "",
            0,
            ""
        )
        val bundle = Bundle()
        bundle.putString("coin_name", coinBean.coin_name)
        bundle.putParcelable("coin", coinBean)
        // Stays null until getCheckDepositCondition succeeds, and then a tap does nothing.
        val value = depositPermissionData.value
        if (value != null) {
            if (!BaseUtils.isEmptyList(value.notSatisfiedCondition)) {
                // An unfinished real-name check shows a verification dialog instead of opening
                // deposit chain selection.
                if (value.notSatisfiedCondition.contains("REALNAME_NOT_FINISH")) {
                    val contentText = context.getString(R.string.text_d_and_w_tips)
                    val titleText = context.getString(R.string.text_d_and_w_verification);
                    val dialog = BottomDialog.getInstance(titleText,contentText)
                    dialog.show(
                        (context as AssetCoinDetailsActivity).supportFragmentManager,
                        "Confirm_Info_Bottom"
                    )
                } else {
                    jumpToActivity(SelectDepositChainActivity::class.java, bundle)
                }
            } else {
                // An empty condition list means deposits are allowed.
                jumpToActivity(SelectDepositChainActivity::class.java, bundle)
            }
        }
    }

    fun withdrawClick(context: Context) {
        val coinBean = WithdrawCoinBean(
            coin.get()!!.name,
            1,
            coin.get()!!.decimals,
            "",
            "",
            "",
            "",
            0,
            ""
        )
        val bundle = Bundle()
        bundle.putString("coin_name", coinBean.coin_name)
        bundle.putParcelable("coin", coinBean)
        // Unlike topUpClick, this method runs no permission check and passes the fragment manager
        // on to jumpWithdrawCoinActivity.
        val fm = (context as AssetCoinDetailsActivity).supportFragmentManager
        jumpWithdrawCoinActivity(
            context,
            SelectWithdrawChainActivity::class.java,
            bundle,
            fm
        )
    }
}
