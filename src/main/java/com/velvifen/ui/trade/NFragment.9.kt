package com.velvifen.ui.trade

import android.graphics.Bitmap
import com.google.gson.reflect.TypeToken
import com.velvifen.R
import com.velvifen.adapter.AssetListAdapter
import com.velvifen.adapter.CurrentEntrustDiffAdapter
import com.velvifen.adapter.CurrentPositionAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentNBinding
import com.velvifen.entity.contract.CoinBalance
import com.velvifen.entity.contract.CommOrderData
import com.velvifen.entity.contract.PositionItem
import com.velvifen.manager.EntrustDataManager
import com.velvifen.manager.PositionDataManager
import com.velvifen.manager.UnitContractBManager
import com.velvifen.manager.UnitContractUManager
import com.velvifen.ui.asset.details.AssetCoinDetailsActivity
import com.velvifen.ui.asset.details.CoinParams
import com.velvifen.ui.dialog.ClosePositionDialog
import com.velvifen.ui.dialog.ConfirmInfoDialog
import com.velvifen.ui.dialog.LeverageSelectDialog
import com.velvifen.ui.dialog.MarginAdjustmentDialog
import com.velvifen.ui.home.MainActivity
import com.velvifen.utils.ContractUtil
import com.velvifen.utils.GsonUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.permission.BaseUtils
import io.sentry.android.core.SentryLogcatAdapter

class NFragment : BaseFragment() {

    lateinit var binding:FragmentNBinding

    //当前交易对币种的小数位数
    var scale = 0

    var balance: String? = null

    //委托Adapter
    val entrustAdapter = CurrentEntrustDiffAdapter()

    //持仓Adapter
    private val positionAdapter = CurrentPositionAdapter()

    //资产列表Adapter
    private val assetListAdapter = AssetListAdapter()

    private var closePositionDialog: ClosePositionDialog? = null

    //杠杆倍数选择
    private var leverageSelectDialog: LeverageSelectDialog? = null

    private var avatarBitmap : Bitmap ?= null



    private fun setWeiTuoData() {
        // 1. 初始化 RecyclerView：委托列表
        BaseUtils.initVerticalRecyclerView(context, binding.recyclerTrust)
        binding.recyclerTrust.adapter = entrustAdapter
        entrustAdapter.setOnItemChildClickListener { adapter, view, position ->
            // 参数安全检查（防止数组下标越界）
            if (position < 0 || position >= entrustAdapter.data.size) return@setOnItemChildClickListener

            // 2. 获取委托数据
            val itemRaw = entrustAdapter.data[position] as String

            // 3. 显示撤单对话框
            EntrustDataManager.showCancelOrderDialog(
                requireContext(),           // 上下文
                childFragmentManager,       // 管理器
                GsonUtils.gson.fromJson<CommOrderData>(
                    itemRaw,
                    object : TypeToken<CommOrderData>() {}.type
                ),                         // 委托数据
                { entrustAdapter.notifyItemChanged(position) },
                { entrustAdapter.setData(position, itemRaw) },
                { entrustAdapter.notifyDataSetChanged() }
            )
        }
    }




    private fun setPositionData() {
        // 1. 初始化 RecyclerView：持仓列表
        BaseUtils.initVerticalRecyclerView(context, binding.recyclerPosition)
        binding.recyclerPosition.adapter = positionAdapter
        positionAdapter.setUnit()

        // These defaults never reach a handler, because every click either overwrites all of them
        // from the coin config or returns before the button switch.
        var swap = ""
        var price_precision = 2
        var coin_precision = 2
        var max_leverage = 2
        var maintenance_margin_rate = ""

        // 收益显示精度
        var priceWei = 2
        var unitName = ""
        // 收益单位
        var profitUnit = "USDT"

        var unitIndex = 2

        //可用保证金
        var availableBalance = 0.0

        // 2. 设置持仓点击事件（分享、止盈止损、一键平仓全平）
        positionAdapter.setBaseUnit("", -1)
        // Each click reloads the coin settings for the tapped position, so the handlers below
        // always see values for this item rather than for one tapped earlier.
        positionAdapter.setOnItemChildClickListener { adapter, view, position ->
            // 1. 获取选中持仓项
            val item = positionAdapter.data[position] as PositionItem

            // 2. 查找币种配置
            when (item.ins_type) {
                "SWAP" -> {
                    // U本位逻辑
                    val currency = CoinData.findCurrencyBySymbol(item.product_name) ?: return@setOnItemChildClickListener
                    swap = currency.swap_value
                    price_precision = currency.price_precision
                    coin_precision = currency.coin_precision
                    max_leverage = currency.max_leverage
                    maintenance_margin_rate = currency.maintenance_margin_rate
                    unitIndex = LocalData.getUSaveUnitIndex()
                    unitName = UnitContractUManager.getCurrentUnitName(currency.base_coin_name, context)
                    profitUnit = "USDT"
                    priceWei = currency.price_precision
                    availableBalance = calculateAvailableMargin(currency.quote_coin_name, item.product_name, item.ins_type)
                    SentryLogcatAdapter.e("availableBalance22", "availableBalance:$availableBalance")
                }

                else -> {
                    // 币本位逻辑
                    val currency = CoinData.findBaseBySymbol(item.product_name) ?: return@setOnItemChildClickListener
                    swap = currency.swap_value
                    price_precision = currency.price_precision
                    coin_precision = currency.coin_precision
                    max_leverage = currency.max_leverage
                    maintenance_margin_rate = currency.maintenance_margin_rate
                    unitIndex = UnitContractBManager.getCurrentUnit().index
                    unitName = UnitContractBManager.getCurrentUnitName(currency.quote_coin_name, mContext)
                    profitUnit = currency.quote_coin_name
                    // Coin-margined profit is shown in the quote coin at coin_precision, while
                    // SWAP profit goes out in USDT.
                    priceWei = currency.coin_precision
                    availableBalance = calculateAvailableMargin(currency.quote_coin_name)
                }
            }

            // 3. 按钮点击逻辑
            when (view.id) {
                R.id.close_plan -> {
                    // 未设置止盈止损时使用默认设置模式
                    if (item.algo_list.isNullOrEmpty()) {
                        getUContractViewModel().moveProfileSettingMode.value = 1
                        getUContractViewModel().priceSettingMode.value = 3
                    }
                    val moveProfileMode = getUContractViewModel().moveProfileSettingMode.value
                    val priceMode = getUContractViewModel().priceSettingMode.value
                    // Captured so the dialog callback writes the mode back to the same view model.
                    val viewModel = getUContractViewModel()
                    PositionDataManager.showSettingTpSlDialog(
                        item,
                        childFragmentManager,
                        moveProfileMode,
                        priceMode,
                        { viewModel.priceSettingMode.value = it },
                        context
                    )
                }
                R.id.close_normal -> {
                    closePositionDialog = PositionDataManager.showClosePositionDialog(
                        item,
                        requireContext(),
                        childFragmentManager
                    ) { positionAdapter.notifyItemChanged(positionAdapter.data.indexOf(item)) }
                }
                R.id.close_all -> {
                    val title = requireContext().getString(R.string.dialog_confirm_title_market_price_close)
                    val content = requireContext().getString(R.string.dialog_confirm_content_market_price_close)
                    val confirmInfoDialog = ConfirmInfoDialog(
                        title,
                        content,
                        onConfirm = { positionAdapter.notifyItemChanged(positionAdapter.data.indexOf(item)) }
                    )
                    confirmInfoDialog.show(childFragmentManager, "Confirm Info")
                }
                R.id.iconShare -> {
                    val profitText: String
                    val profitValue: Double
                    val profitRate: Double
                    if (item.ins_type == "SWAP") {
                        val profit = positionAdapter.getProfit(
                            if ("LG" != item.side) 1 else 0,
                            item.hold_position_amount,
                            item.open_avg_price,
                            swap,
                            item.product_name
                        )
                        // SWAP profit text always uses 2 decimals, whatever price_precision is.
                        profitText = NumberUtils.formatScale(profit, 2)
                        // Kept as a Double so its sign picks the "+" prefix and so it feeds the
                        // rate.
                        profitValue = profit.toDouble()
                        profitRate = positionAdapter.getProfitRate(profitValue, item.margin).toDouble()
                    } else {
                        val baseProfit = positionAdapter.getBaseProfit(
                            if ("LG" != item.side) 1 else 0,
                            item.hold_position_amount,
                            item.open_avg_price,
                            swap,
                            item.product_name
                        )
                        profitText = NumberUtils.formatScale(baseProfit, priceWei)
                        profitValue = baseProfit.toDouble()
                        profitRate = positionAdapter.getProfitRate(profitValue, item.margin).toDouble()
                    }
                    // Zero and gains get an explicit "+"; a loss keeps the sign from the formatted
                    // text. For example, 12.34 in USDT gives "+12.34 USDT".
                    val profitDisplay = if (profitValue >= 0.0) {
                        "+$profitText $profitUnit"
                    } else {
                        "$profitText $profitUnit"
                    }
                    // The "%" is added at the call below, so a rate of 5 becomes "+5.00%" if
                    // formatCS pads to 2 decimals.
                    val rateDisplay = if (profitRate >= 0.0) {
                        "+" + NumberUtils.formatCS(profitRate, 2)
                    } else {
                        NumberUtils.formatCS(profitRate, 2)
                    }
                    // avatarBitmap may still be null here; it is passed through as is.
                    ContractUtil.doShareContractU3_0(
                        requireContext(),
                        item.status,
                        if (item.side != "LG") 1 else 0,
                        item.product_name,
                        item.leverage,
                        NumberUtils.formatCS(item.open_avg_price, price_precision),
                        NumberUtils.formatCS(getTagPrice(item.product_name), price_precision),
                        true,
                        profitDisplay,
                        "$rateDisplay%",
                        childFragmentManager,
                        avatarBitmap
                    )
                }
                R.id.leverage -> {
                    // Leverage cannot be changed on an experience-account position, so the tap is
                    // ignored.
                    if (item.is_experience_account) return@setOnItemChildClickListener
                    val dialog = LeverageSelectDialog.getInstance(
                        item.leverage,
                        1.0f,
                        max_leverage,
                        false,
                        item.mgn_mode,
                        LeverageSelectDialog.CallBack {
                            positionAdapter.notifyItemChanged(positionAdapter.data.indexOf(item))
                        }
                    )
                    // The dialog is kept in the field and shown through it, so a null from
                    // getInstance means nothing is shown.
                    leverageSelectDialog = dialog
                    dialog?.setCan(
                        positionAdapter.getNum(item.hold_position_amount, item.open_avg_price, swap, price_precision),
                        item.force_close_price,
                        unitName,
                        unitIndex,
                        item.open_avg_price,
                        swap,
                        availableBalance,
                        item.taker_fee,
                        item.hold_position_amount,
                        item.side,
                        maintenance_margin_rate,
                        item.margin,
                        scale,
                        item.product_name,
                        getCurrentPrice(item.product_name),
                        item.taker_fee,
                        item.ins_type
                    )
                    // Held in a field like closePositionDialog, so the fragment keeps a reference
                    // after showing it.
                    leverageSelectDialog?.show(childFragmentManager, "LeverageSelectDialog")
                }
                // The margin button and the margin text open the same dialog.
                R.id.btn_change_margin, R.id.textBond -> {
                    val dialog = MarginAdjustmentDialog.getInstance(
                        if (item.side != "LG") 1 else 0,
                        item.margin,
                        swap,
                        item.hold_position_amount.toString(),
                        item.open_avg_price,
                        maintenance_margin_rate,
                        item.taker_fee,
                        item.leverage.toString(),
                        getTagPrice(item.product_name),
                        availableBalance.toString(),
                        item.product_name,
                        item.ins_type
                    )
                    dialog.setCallBack(MarginAdjustmentDialog.CallBack {
                        positionAdapter.notifyItemChanged(positionAdapter.data.indexOf(item))
                    })
                    // Margin values are shown at the pair's price precision.
                    dialog.setScale(price_precision)
                    dialog.show(childFragmentManager, "MarginAdjustmentDialog")
                }
                // This cast assumes the host activity is MainActivity and throws
                // ClassCastException otherwise. Types other than "SWAP" and "BASE" do nothing
                // here.
                R.id.symbolName -> {
                    if (item.ins_type == "SWAP") {
                        (activity as MainActivity).changeTradeCoin(1, item.product_name)
                    } else if (item.ins_type == "BASE") {
                        (activity as MainActivity).changeTradeCoin(2, item.product_name)
                    }
                }
            }
        }

    }


    private fun setAssetListData(){
        // 1. 初始化 RecyclerView：资产列表（竖向线性布局）
        BaseUtils.initVerticalRecyclerView(context, binding.recyclerAsset)
        binding.recyclerAsset.setHasFixedSize(true)// 启用固定尺寸优化（若 RecyclerView 尺寸固定）
        binding.recyclerAsset.itemAnimator = null  // 关闭 ItemAnimator 动画（减少过渡延迟）
        binding.recyclerAsset.adapter = assetListAdapter

        // 2. 设置资产列表点击监听（跳转资产详情）
        assetListAdapter.setOnItemClickListener { adapter, view, position ->
            // 获取选中资产数据
            val item = adapter.data[position] as CoinBalance

            // 跳转资产详情页面
            AssetCoinDetailsActivity.startActivity(requireContext(),
                CoinParams(
                    coin = item.coin,
                    icon = item.icon,
                    balance = item.balance,
                    decimals = item.decimals
                )
            )
        }
    }




    companion object {
        /**
         * Delegates to the two-argument form with walletId set to "".
         */
        fun getInstance(contractType: Int): UContractFragment {
            return NFragment().getInstance(contractType, "")
        }

        fun getInstance(contractType: Int, walletId: String): UContractFragment {
            return NFragment().getInstance(contractType, walletId)
        }
    }
}
