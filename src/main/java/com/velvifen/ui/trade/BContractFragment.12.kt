package com.velvifen.ui.trade

import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.adapter.SellAdapter
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.base.getBaseSymbolsList
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentBBinding
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.manager.UnitContractBManager
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.ui.kline.obverseWsFillsDataNew
import com.velvifen.utils.NumberUtils
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * B合约
 */
class BContractFragment : BaseFragment() {

    lateinit var binding: FragmentBBinding
    private var typeIndex = 0
    private var fillJobs: Job?= null

    private var symbolsDetailBean: BaseContractListResponse? = null

    /** 当前合约选择的单位 **/
    private var unit: String? = null
    var precisionIndex = 0
    private var precisionList: ArrayList<String> = ArrayList()
    var interval: String? = "0"
    private var scale = 8
    private var intervalScale = 1
    private var quoteName: String? = "USDT"
    private var alreadySetContBuyValue: String? = null
    private var alreadySetContSellValue: String? = null

    private var mOneAdapter: SellAdapter? = null
    private var mTwoAdapter: SellAdapter? = null

    /** 根据选中币种更新对应精度 **/
    fun getSymbolData() {
        // 先尝试从 CoinData 获取币种列表
        val symbolList = CoinData.baseSymbolList ?: emptyList()
        
        // 根据 LocalData 中保存的币种名称查找对应的币种
        if (!TextUtils.isEmpty(LocalData.bSaveNewSymbol)) {
            // If the saved name is no longer in the list, the first symbol is used. An empty list
            // leaves symbolsDetailBean null, and every later step skips the symbol-specific work.
            symbolsDetailBean = symbolList.find { it.product_name == LocalData.bSaveNewSymbol }
                ?: symbolList.firstOrNull()
        } else {
            // 优先选择 BTCUSD，如果没有则选择第一个可用的币种
            symbolsDetailBean = symbolList.find { it.product_name == "BTCUSD" }
                ?: symbolList.firstOrNull()
        }
        symbolsDetailBean ?: getBaseSymbolsList(this)
        Log.i("trade_debug", "------refreshUnit(),---getSymbolData()---")
        // Must run after symbolsDetailBean is chosen, because unit, scales and adapter units are
        // read from it.
        refreshUnit()
        symbolsDetailBean?.also {
            registerPublicAllWsSubscription(it)
            klineViewModel.setWsTypeFlow(1)
            lifecycleScope.launch {
                klineViewModel.coinFlow.emit(it.product_name ?: "BTCUSD")
            }
            binding.tvTotalMoney.text = it.quote_coin_name + getString(R.string.finances_balance)
            binding.klineChart.setScale(it.price_precision, it.price_precision)
        }
        symbolsDetailBean?.also {
            it.product_name?.also { it1 ->
                initOtherData(it1)
                symbolsDetailBean?.price_precision!!.also { pre ->
                    val min = BigDecimal.ONE.movePointLeft(pre)
                    precisionIndex = 0
                    precisionList.clear()
                    precisionList.add(min.toPlainString())
                    precisionList.add(NumberUtils.multiply(min.toDouble(), 10.0))
                    precisionList.add(NumberUtils.multiply(min.toDouble(), 100.0))
                    precisionList.add(NumberUtils.multiply(min.toDouble(), 1000.0))

                    binding.tvPrecision.text = precisionList[precisionIndex]
                    // A new symbol always starts from the finest step with interval "0", together
                    // with precisionIndex 0.
                    this.interval = "0"
                    // Decimal places of the selected step. "0.01" gives 2, and precision 0 gives
                    // "1" with scale 0.
                    intervalScale = BigDecimal(precisionList[precisionIndex]).scale()
                    mOneAdapter!!.setScale(intervalScale, symbolsDetailBean!!.coin_precision)
                    mTwoAdapter!!.setScale(intervalScale, symbolsDetailBean!!.coin_precision)
                }
            }
        }
    }

    /** 刷新当前单位 **/
    private  fun refreshUnit() {
        symbolsDetailBean?.apply {
            unit = UnitContractBManager.getCurrentUnitName(quote_coin_name, mContext)
            typeIndex = UnitContractBManager.currentUnit.index
            quoteName = quote_coin_name

            binding.openLayout.buyAmountType.text = unit
            binding.openLayout.tvMoveUnit.text = unit
            binding.openLayout.tvMarketUnit.text = unit
            binding.openLayout.llTpslLayout.tpslAmountType.text = unit
            scaleU = this.price_precision
            scaleMargin = this.coin_precision
            // Amount precision depends on the selected unit as well as coin_precision. It is
            // passed to both adapters below.
            scale = UnitContractBManager.getNumberPrecisionForCurrentUnit(this.coin_precision)

            // 根据单位更新输入框提示文字
            setInputAmountHintByUnit()

            binding.textTitleAmount.text =
                getString(R.string.number) + "\n(" + unit + ")"

            mOneAdapter?.setUnit(UnitContractBManager.currentUnit.index, this.swap_value, scale)
            mTwoAdapter?.setUnit(UnitContractBManager.currentUnit.index, this.swap_value, scale)

            mOneAdapter?.setTradeType(2)
            mTwoAdapter?.setTradeType(2)

        }
        // Runs even when no symbol is selected, so previously entered buy/sell values are
        // re-applied in the current unit.
        resetUnit(alreadySetContBuyValue, alreadySetContSellValue)
    }

    private var scaleU = 8
    private var scaleMargin = 8

    private fun initOtherData(it1: String) {
        binding.tvTitle.text = it1
        binding.tvCurrentPrice.text = it1
        if (MyApplication.getApp().isLogin()) {
            viewModel.getCurrentPositions()
            viewModel.getAllOrders()
            viewModel.getLeverageData(it1)
            viewModel.getAssetsTradingList()
        }
    }

    /** 刷新数据 **/
    fun refreshData(){
        val isLogin = MyApplication.getApp().isLogin()
        if (isLogin) {
            viewModel.getAssetsTradingList()
            viewModel.getAllOrders()
            viewModel.getCurrentPositions()
            viewModel.getUserConfig()
            viewModel.getTradingSetting()
            symbolsDetailBean?.product_name?.also { it1 ->
                viewModel.getLeverageData(it1)
            }
            // Login-only socket subscriptions are restored only for a logged-in user.
            SocketFlowManager.recoveryLoginSubscribeInfo()
        }

        // The refresh indicator is finished whether or not the user is logged in.
        binding.refreshLayout.finishRefresh(2000)
    }

    /** 检查是否需要更新交易界面模式 **/
    private fun checkTradeUiMode() {
        // switchLayoutMode toggles, so it is only called when the current layout differs from the
        // saved mode. Calling it on every resume would flip the layout back and forth.
        if (LocalData.isFirstLeftMode()) {
            if (binding.switchLayout.isFirstLeftModel()) {
                return
            }
            binding.switchLayout.switchLayoutMode()
            binding.feeAndCountDownLay.gravity = Gravity.END
        } else {
            if (!binding.switchLayout.isFirstLeftModel()) {
                return
            }
            binding.switchLayout.switchLayoutMode()
            binding.feeAndCountDownLay.gravity = Gravity.START

        }
    }

    override fun onResume() {
        super.onResume()
        checkTradeUiMode()
        // onResumeUpdate runs on the main thread one second after resume. lifecycleScope cancels
        // it if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                onResumeUpdate(this@BContractFragment)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        symbolsDetailBean?.also {
            // Public socket subscriptions for the current symbol are dropped while the fragment is
            // paused.
            unRegisterPublicAllWsSubscription(it)
        }
    }

    private fun getFillsData() {
        symbolsDetailBean?.product_name?.also {
            // Cancels the previous collector so only one fills stream is observed at a time.
            fillJobs?.cancel()
            fillJobs = obverseWsFillsDataNew(this,it,1, getFillsDataCallback(it,this))

        }
    }


}
