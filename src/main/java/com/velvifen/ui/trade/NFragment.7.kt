package com.velvifen.ui.trade

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.ViewTreeObserver
import com.velvifen.R
import com.velvifen.adapter.SellAdapter
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.base.getSpotSymbolsList
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentNBinding
import com.velvifen.entity.Exchange
import com.velvifen.entity.spot.SpotListBean
import com.velvifen.ext.gone
import com.velvifen.ext.visibility
import com.velvifen.utils.NumberUtils
import java.math.BigDecimal
import java.util.ArrayList
import kotlin.math.max

class NFragment : BaseFragment() {
    lateinit var binding: FragmentNBinding
    var mOneAdapter: SellAdapter? = null
    var mTwoAdapter: SellAdapter? = null
    var symbolsDetailBean: SpotListBean? = null
    private var cachedIndexPrice = 0.0 // 缓存的最新指数价格
    private var cachedTagPrice = 0.0 // 缓存的最新标记价格
    private var setCurrentPrice = false //是否设置了当前现价
    private var defHeight: Int = 0
    var scale: Int = 0
    private var mOne: MutableList<Exchange> = ArrayList()
    private var mTow: MutableList<Exchange> = ArrayList()
    var entrustIndex: Int = 0
    private var unit: String = ""
    private var marketBuyPrice: String = "0"
    private var marketSalePrice: String = "0"
    var interval: String = "0"
    var scaleU: Int = 0
    private var scaleB: Int = 0
    private var precisionList: ArrayList<String> = ArrayList()

    var maxCount: Int = 6

    private var typeIndex: Int = 0

    @SuppressLint("SetTextI18n")
    fun refreshPanRecyclerview() {
        maxCount = 6
        // Only the first measured height is stored, so later calls compare against the panel's
        // original size rather than a size this method already stretched.
        if (defHeight == 0) {
            defHeight = binding.llPan.height
        }
        // 布局完成后按左侧布局与盘口的高度调整盘口高度，只执行一次
        binding.rlLeftLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val l = binding.rlLeftLayout.height
                val h = binding.llPan.height
                // The first measured height is kept only when it lies strictly between the left
                // layout's height and the panel's current height. Otherwise the panel takes the
                // larger of the two.
                if (defHeight > l && defHeight < h) {
                    binding.llPan.layoutParams.height = defHeight
                } else {
                    binding.llPan.layoutParams.height = max(l.toDouble(), h.toDouble()).toInt()
                }
                binding.llPan.requestLayout()
                // panType 0 shows both lists, 1 only recyclerOne and 2 only recyclerTwo. Only the
                // shown lists get their heights recalculated.
                when (panType) {
                    0 -> {
                        calculateRecyclerViewHeight(binding.recyclerOne)
                        calculateRecyclerViewHeight(binding.recyclerTwo)
                    }

                    1 -> {
                        calculateRecyclerViewHeight(binding.recyclerOne)
                    }

                    2 -> {
                        calculateRecyclerViewHeight(binding.recyclerTwo)
                    }
                }
                // Each call adds a fresh listener, so removing it here limits each call to one
                // layout pass.
                binding.rlLeftLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    // 用 31 条占位数据填充列表
    private fun initOneTwoList(one: Boolean, two: Boolean) {
        // Only the requested lists are cleared, so the other list keeps its current rows.
        if (one) mOne.clear()
        if (two) mTow.clear()
        for (i in 0..30) {
            if (one) mOne.add(Exchange("--", "--"))
            if (two) mTow.add(Exchange("--", "--"))
        }
    }

    var intervalScale: Int = 0
    var currentPrice: String = "0"

    @SuppressLint("NotifyDataSetChanged")
    fun resetSymbol(symbol: String) {
        resetAccountEdit()
        LocalData.saveSpotSymbol = symbol
        LocalData.saveSpotIsChiNext = CoinData.isChiNext(symbol)
        // Must run before getSymbolData, which replaces symbolsDetailBean. After that, the old
        // symbol's subscription could no longer be reached.
        symbolsDetailBean?.let {
            unRegisterPublicAllWsSubscription(it)
        }
        initPan()
        getSymbolData()
        CoinData.getSpotPrice(symbol).let {
            // An empty or missing cached price resets the state to "0" and shows "--" instead of
            // keeping the previous symbol's price.
            if (!TextUtils.isEmpty(it)) {
                currentPrice = it ?: "0"
                // Price text that cannot be parsed falls back to 0.0.
                cachedTagPrice = currentPrice.toDoubleOrNull() ?: 0.0
                binding.mTvPanJia.text = NumberUtils.formatCS(currentPrice, intervalScale)
                // The price input is prefilled only when entrustIndex is 0 or 3.
                if (entrustIndex == 0 || entrustIndex == 3) {
                    binding.openLayout.mOnePrice.text = currentPrice
                }
                setCurrentPrice = true
            } else {
                currentPrice = "0"
                cachedTagPrice = 0.0
                setCurrentPrice = false
                binding.mTvPanJia.text = "--"
            }
        }

        marketBuyPrice = "0"
        marketSalePrice = "0"

        cachedIndexPrice = 0.0

        refreshPanRecyclerview()
    }

    var precisionIndex: Int = 0

    private var quoteCoin: String = ""
    private var selectThreeList: ArrayList<String> = arrayListOf("", "", "")

    private fun isChiNextFlag(b: Boolean) {
        if (b) {
            binding.chiNextFlag.visibility()
            binding.tvSymbolTag.gone()
        } else {
            binding.chiNextFlag.gone()
            binding.tvSymbolTag.visibility()
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun getSymbolData() {
        // With no saved symbol, BTC-USDT is used as the default.
        symbolsDetailBean = if (!TextUtils.isEmpty(LocalData.saveSpotSymbol)) {
            if (CoinData.isChiNext(LocalData.saveSpotSymbol)) {
                isChiNextFlag(true)
                CoinData.getChiNextList().firstOrNull { it ->
                    it.product_name == LocalData.saveSpotSymbol
                }
            } else {
                isChiNextFlag(false)
                CoinData.getSpotList().firstOrNull { it ->
                    it.product_name == LocalData.saveSpotSymbol
                }
            }
        } else {
            isChiNextFlag(false)
            CoinData.getSpotList().firstOrNull { it ->
                it.product_name == "BTC-USDT"
            }
        }

        // When the symbol is not in the cached lists, the list is requested again and the setup
        // below is skipped, because symbolsDetailBean stays null.
        if (symbolsDetailBean == null) {
            getSpotSymbolsList()
        }

        refreshUnit()
        changeDrawableView(entrustIndex)

        symbolsDetailBean?.product_name?.let { it1 ->
            initOtherData(it1)

            // The tick size comes from price_precision: 2 gives 0.01, and the list then holds 0.01
            // and its 10x, 100x and 1000x multiples.
            val interval: BigDecimal = BigDecimal.ONE.movePointLeft(symbolsDetailBean?.price_precision!!)
            precisionIndex = 0
            precisionList.clear()
            precisionList.add(interval.toPlainString())
            precisionList.add(NumberUtils.multiply(interval.toDouble(), 10.0))
            precisionList.add(NumberUtils.multiply(interval.toDouble(), 100.0))
            precisionList.add(NumberUtils.multiply(interval.toDouble(), 1000.0))
            binding.tvPrecision.text = precisionList[precisionIndex]

            this.interval = "0"
            // The scale of the first entry equals price_precision, so 0.01 gives 2.
            intervalScale = BigDecimal(precisionList[precisionIndex]).scale()

            mOneAdapter!!.setScale(intervalScale, symbolsDetailBean!!.num_precision)
            mTwoAdapter!!.setScale(intervalScale, symbolsDetailBean!!.num_precision)
        }
        refreshPanRecyclerview()
        symbolsDetailBean?.let {
            registerPublicAllWsSubscription(it)
        }
    }

    private fun refreshUnit() {
        symbolsDetailBean?.let {
            binding.openLayout.llTpslLayout.tpslAmountType.text = it.base_coin
            quoteCoin = it.quote_coin
            selectThreeList[0] = it.base_coin
            selectThreeList[1] = it.quote_coin

            val st = if (binding.mTabOne.isSelected) {
                resources.getString(R.string.text_buy)
            } else {
                resources.getString(R.string.text_sale)
            }

            // -1 means no unit has been chosen yet, so the base coin at index 0 is used.
            typeIndex = if (LocalData.spotUnitIndex == -1) {
                0
            } else {
                LocalData.spotUnitIndex
            }
            binding.openLayout.btnOneBuy.text = st + symbolsDetailBean?.base_coin
            binding.openLayout.buyAmountType.text = selectThreeList[typeIndex]
            binding.openLayout.tvPriceTip.text = getString(R.string.price) + " (${quoteCoin})"

            binding.openLayout.tvUpTitle.text = quoteCoin
            binding.openLayout.tvDownTitle.text = quoteCoin

            unit = selectThreeList[0]
            LocalData.spotSaveUnit = unit
            scaleU = it.price_precision
            scaleB = it.num_precision
            // Index 0 sizes amounts with num_precision and 1 with price_precision. Any other index
            // leaves scale unchanged.
            when (typeIndex) {
                0 -> scale = it.num_precision
                1 -> scale = it.price_precision
            }

            binding.textTitleAmount.text = getString(R.string.number) + "\n(" + unit + ")"
            binding.textTitlePrice.text = getString(R.string.price) + "\n(" + quoteCoin + ")"

            mOneAdapter?.setUnit(2, "1.0", scaleB)
            mTwoAdapter?.setUnit(2, "1.0", scaleB)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initOtherData(it1: String) {
        // For example, "BTC-USDT" becomes "BTC/USDT".
        binding.tvTitle.text = it1.replace("-", "/")
        // Position, order and asset data are requested only for a logged-in user.
        if (MyApplication.app.isLogin()) {
            uContractViewModel.getCurrentPositions()
            uContractViewModel.getAllOrders(tag = "初始化")
            uContractViewModel.getAssetsTradingList()
        }
    }

}
