package com.velvifen.ui.trade

import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.adapter.SellAdapter
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.manager.UnitContractUManager
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.ui.kline.obverseWsFillsDataNew
import com.velvifen.utils.NumberUtils
import io.sentry.android.core.SentryLogcatAdapter
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UContractFragment : BaseFragment() {

    private lateinit var unit: String
    private var fillJobs: Job? = null
    private var isPause = false
    var symbolsDetailBean: ContractListDetailsBean? = null
    private var scaleU = 0

    /**
     * 获取合约的精度，然后设置默认精度的值
     */
    fun getSymbolData() {
        // 直接从 CoinData 缓存读取
        val cachedList = com.velvifen.data.CoinData.symbolsList
        // Uses the saved symbol if it is in the cache, otherwise BTCUSDT; either way falls back to
        // the first cached entry. A null or empty cache leaves the bean null.
        symbolsDetailBean = if (!TextUtils.isEmpty(com.velvifen.data.LocalData.uSaveNewSymbol)) {
            cachedList?.find { it.product_name == com.velvifen.data.LocalData.uSaveNewSymbol }
                ?: cachedList?.firstOrNull()
        } else {
            cachedList?.find { it.product_name == "BTCUSDT" }
                ?: cachedList?.firstOrNull()
        }

        // 未找到币种时才请求合约列表（兜底）
        if (symbolsDetailBean == null) {
            // With no bean, everything below that needs one is skipped, so the contract-list
            // request is the only way the screen gets filled.
            com.velvifen.base.getUContractList(this@UContractFragment)
        }


        // Runs even when the bean is null, so resetUnit is always called.
        refreshUnit()
        symbolsDetailBean?.let {
            //当前Fragment可见时注册公共ws订阅
            if (isVisibleProperty()) {
                registerPublicAllWsSubscription(it)
            }
            //设置ws为U本位的类型
            klineViewModel.setWsTypeFlow(1)
            //设置k线的精度
            binding.klineChart.setScale(it.price_precision, it.price_precision)
            //币种改变了才去重新请求k线数据
            lifecycleScope.launch {
                val symbol = it.product_name
                // Falls back to BTCUSDT when the product name is null.
                klineViewModel.coinFlow.emit(symbol ?: "BTCUSDT")
            }
        }
        //设置价格精度
        symbolsDetailBean?.let {
            it.product_name?.let { name ->
                initOtherData(name)
                //设置数据
                val precision = it.price_precision!!
                // Steps are powers of ten from the smallest price tick; price_precision 4 gives
                // "0.0001", then 0.001, 0.01 and 0.1 from the multiplies. A null price_precision
                // throws here.
                val value = BigDecimal.ONE.movePointLeft(precision)
                precisionIndex = 0
                precisionList.clear()
                precisionList.add(value.toPlainString())
                precisionList.add(NumberUtils.multiply(value.toDouble(), 10.0))
                precisionList.add(NumberUtils.multiply(value.toDouble(), 100.0))
                precisionList.add(NumberUtils.multiply(value.toDouble(), 1000.0))
                //展示精度
                binding.tvPrecision.text = precisionList[precisionIndex]
                interval = "0"
                // Must follow the list rebuild, since it reads the first entry; "0.0001" gives a
                // scale of 4, which both order-book adapters then use.
                intervalScale = BigDecimal(precisionList[precisionIndex]).scale()
                mOneAdapter!!.setScale(intervalScale, symbolsDetailBean!!.coin_precision)
                mTwoAdapter!!.setScale(intervalScale, symbolsDetailBean!!.coin_precision)
            }
        }

    }
    private lateinit var interval: String

    private var typeIndex=0
    var precisionIndex: Int = 0
    private val precisionList = ArrayList<String>()
    var intervalScale = 0

    var mOneAdapter: SellAdapter? = null
    var mTwoAdapter: SellAdapter? = null
    lateinit var binding: FragmentContractUBinding
    /*差异化切换不同Unit的setting.*/
    private fun refreshUnit(){
        symbolsDetailBean?.let { symbolsDetailBean ->
            typeIndex = UnitContractUManager.getCurrentUnit().index
            // 获取当前单位名称
            unit = UnitContractUManager.getCurrentUnitName(symbolsDetailBean.base_coin_name, context)
            binding.openLayout.buyAmountType.text = unit
            binding.openLayout.tvMoveUnit.text = unit
            binding.openLayout.tvMarketUnit.text = unit
            binding.openLayout.llTpslLayout.tpslAmountType.text = unit
            setInputAmountHintByUnit()
            UnitContractUManager.saveUnit(typeIndex)

            scaleU = symbolsDetailBean.price_precision

            when( UnitContractUManager.getCurrentUnit()){
                UnitContractUManager.UContractUnit.Base->{

                    // In base-coin mode the amount scale follows the decimal places of swap_value.
                    scale = java.math.BigDecimal(symbolsDetailBean.swap_value).scale()
                }
                UnitContractUManager.UContractUnit.NominalValue->{
                    scale = symbolsDetailBean.price_precision!!

                }
                UnitContractUManager.UContractUnit.CostValue->{
                    scale = symbolsDetailBean.price_precision!! //价值模式，[U/币=扩张后的面值]
                }
                UnitContractUManager.UContractUnit.ZhangValue->{
                    // Contract counts are whole numbers.
                    scale = 0

                }

            }

            binding.textTitleAmount.text = "${getString(R.string.number)}\n($unit)"

            binding.textTitlePrice.text = "${getString(R.string.price)}\n(USDT)"
            mOneAdapter?.setUnit(typeIndex, symbolsDetailBean.swap_value,scale)
            mTwoAdapter?.setUnit(typeIndex, symbolsDetailBean.swap_value,scale)
        }
        resetUnit()
    }
    private fun initOtherData(it:String) {
        binding.tvTitle.text = it
        binding.tvCurrentPrice.text = it
        //其他数据
        if (MyApplication.getApp().isLogin()) {
            viewModel.getCurrentPositions()
            viewModel.getAllOrders(tag = "初始化")
            viewModel.getLeverageData(it)

        }
    }

    var scale = 0

    fun refreshData() {
        if (MyApplication.getApp().isLogin()) {
            viewModel.getAssetsTradingList("刷新1")
            viewModel.getAllOrders(tag = "刷新")
            viewModel.getCurrentPositions()
            viewModel.getUserConfig()
            viewModel.getTradingSetting()
            symbolsDetailBean?.product_name?.let { viewModel.getLeverageData(it) }
            viewModel.getExperienceAssets()
            SocketFlowManager.recoveryLoginSubscribeInfo()
        }
        // Called without waiting for the requests above, so the refresh indicator always closes
        // after 2000 ms.
        binding.refreshLayout.finishRefresh(2000)
    }

    /**
     * switchLayoutMode toggles the layout, so each branch returns early when the layout already
     * matches the saved mode; otherwise a repeat call would flip it back.
     */
    private fun checkTradeUiMode() {
        val isLeft = LocalData.isFirstLeftMode()
        if (isLeft) {
            //默认是从左到右的，要切换模式
            if (binding.switchLayout.isFirstLeftModel()) return
            binding.switchLayout.switchLayoutMode()
            binding.feeAndCountDownLay.gravity = Gravity.END
        } else {
            //默认是从左到右的，当前模式不变
            if (!binding.switchLayout.isFirstLeftModel()) return
            //从右到左
            binding.switchLayout.switchLayoutMode()
            binding.feeAndCountDownLay.gravity = Gravity.START
        }
    }

    override fun onResume() {
        super.onResume()
        checkTradeUiMode()
        // Waits one second off the main thread, then refreshes on Main; lifecycleScope cancels
        // this if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            // 在IO线程延迟1秒
            delay(1000)
            withContext(Dispatchers.Main) {
                // 执行主线程任务
                UnitSettingUtils.resumeRefresh(this@UContractFragment)
            }
        }
    }

    override fun onViewShow() {
        super.onViewShow()
        refreshData()
    }

    override fun onPause() {
        super.onPause()
        // Unsubscribes and sets isPause only when a symbol was loaded.
        symbolsDetailBean?.let {
            unRegisterPublicAllWsSubscription(it)
            isPause = true
        }
        SentryLogcatAdapter.e("from", "isVisible= ${isVisibleProperty()}")
    }

    /**
     * 订阅当前币种的成交数据
     */
    private fun getFillsData() {
        symbolsDetailBean?.let {
            it.product_name?.let { symbol ->
                fillJobs?.cancel()
                fillJobs = obverseWsFillsDataNew(
                    this,
                    symbol,
                    1,
                    fillsDataCallback(symbol, this@UContractFragment)
                )
            }
        }
    }
}
