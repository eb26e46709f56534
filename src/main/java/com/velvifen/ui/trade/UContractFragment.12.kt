package com.velvifen.ui.trade

import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.entity.Exchange
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.ui.dialog.EntrustUConfirmDialogFragment
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.SvgThemeUtils
import kotlinx.coroutines.Job

// This file is an excerpt of the class UContractFragment. It covers the order panel's
// layout and recycler view sizing, the one-two order lists, and resetting the symbol.
// Members used here but declared in other parts of the class:
//   val panType: Int
//   private fun initPan()
//   fun getSymbolData()
//   fun registerPublicAllWsSubscription(symbolsDetailBean: ContractListDetailsBean)
//   fun unRegisterPublicAllWsSubscription(symbolsDetailBean: ContractListDetailsBean)
//   fun resetAccountEdit()
class UContractFragment : BaseFragment() {

    lateinit var binding: FragmentContractUBinding

    /**
     * 合约标的名称
     */
    var symbolsDetailBean: ContractListDetailsBean? = null

    var cachedTagPrice: Double = 0.0      // 缓存标记
    private var cachedIndexPrice: Double = 0.0 // 缓存指数
    private var setCurrentPrice: Boolean = false

    /**
     * 币价缩放倍数
     */
    var intervalScale: Int = 8
    lateinit var currentPrice: String        // 当前标的价格

    /**
     * 市场买一价格
     */
    private lateinit var marketBuyPrice: String

    /**
     * 市场卖一价格
     */
    private lateinit var marketSalePrice: String

    /**
     * 盘口列表最多参与计算高度的条数
     */
    var maxCount = 0

    var defHeight = 0

    private lateinit var mOne: MutableList<Exchange>
    private lateinit var mTow: MutableList<Exchange>

    var entrustIndex = 0

    var scaleU = 8

    var orderBookSelectIntervalJob: Job? = null

    var fragment: EntrustUConfirmDialogFragment? = null


    /**
     *  设置 一档、二档的显示
     *  type 0 1档2档 都显示 1 只显示1档， 2 只显示2档
     */
    private fun setRecyclerviewNum(type: Int) {

        when (type) {
            0 -> {
                binding.recyclerOne.visibility = View.VISIBLE
                binding.recyclerTwo.visibility = View.VISIBLE
                // Throws if the fragment is not attached to an activity.
                SvgThemeUtils.setThemedSvgIcon(getmActivity()!!, binding.ivChangeView, R.drawable.svg_icon_change_pk, null)
            }

            1 -> {
                binding.recyclerOne.visibility = View.VISIBLE
                binding.recyclerTwo.visibility = View.GONE
                SvgThemeUtils.setThemedSvgIcon(getmActivity()!!, binding.ivChangeView, R.drawable.svg_icon_change_pk_red, null)

            }

            2 -> {
                binding.recyclerOne.visibility = View.GONE
                binding.recyclerTwo.visibility = View.VISIBLE
                SvgThemeUtils.setThemedSvgIcon(getmActivity()!!, binding.ivChangeView, R.drawable.svg_icon_change_pk_green, null)
            }
        }
        refreshPanRecyclerview()
    }

    /**
     * Adds a one-shot listener that sets the list height to the sum of its first maxCount rows, so
     * only that many rows show. It builds and binds throwaway view holders rather than reading
     * laid-out children, so rows not yet on screen still count. If there is no adapter, the height
     * is left unchanged.
     */
    private fun calculateRecyclerViewHeight(recyclerView: RecyclerView) {
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                @Suppress("UNCHECKED_CAST")
                val adapter = recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
                if (adapter == null) {
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    return
                }
                var totalHeight = 0
                var itemCount = adapter.itemCount
                // Caps the rows measured at maxCount. For example, 31 rows with maxCount 6
                // measures 6 rows. If maxCount is 0, the height becomes 0.
                if (itemCount >= maxCount) {
                    itemCount = maxCount
                }
                for (i in 0 until itemCount) {
                    val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i))
                    adapter.onBindViewHolder(holder, i)
                    // Rows are measured at exactly the list's width with unbounded height, so
                    // wrapped text is measured at its real height.
                    holder.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.UNSPECIFIED
                    )
                    totalHeight += holder.itemView.measuredHeight
                }
                val lp = recyclerView.layoutParams
                lp.height = totalHeight
                recyclerView.layoutParams = lp
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * 刷新盘口 高度
     */
    fun refreshPanRecyclerview() {
        maxCount = 6

        // Takes the panel's height as the default only once. A call made before the first layout
        // reads 0, and a later call tries again.
        if (defHeight == 0) {
            defHeight = binding.llPan.height
        }

        binding.rlLeftLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                var leftH = binding.rlLeftLayout.height
                var rightH = binding.llPan.height
                // In every case the panel ends up as the larger of leftH and defHeight. For
                // example, with defHeight 400, leftH 300 and rightH 500 it becomes 400, and with
                // leftH 600 it becomes 600.
                if (defHeight > leftH && defHeight < rightH) {
                    /**
                     * 左边高度小于默认高度时，右边直接使用默认高度
                     */
                    binding.llPan.layoutParams.height = defHeight
                } else {
                    binding.llPan.layoutParams.height = if (leftH > defHeight) {
                        leftH
                    } else {
                        defHeight
                    }
                }
                //刷新右边布局
                binding.llPan.requestLayout()

                // Which lists are resized follows panType, not the type last passed to
                // setRecyclerviewNum.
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
                //当执行一次后 取消
                binding.rlLeftLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

    }

    /**
     * 初始化 one two list
     */
    private fun initOneTwoList(one: Boolean, two: Boolean) {
        if (one) {
            mOne.clear()
        }
        if (two) {
            mTow.clear()
        }

        /**
         * 默认填充 31 条占位数据
         */
        for (index in 0..30) {
            if (one) {
                mOne.add(Exchange("--", "--"))
            }
            if (two) {
                mTow.add(Exchange("--", "--"))
            }
        }

    }

    /**
     * 不同标的切换, 在大类之内切换
     */
    fun resetSymbol(symbol: String) {
        var tempSymbol = symbol
        // Removes "/" first and removes "-" only when there is no "/". So "BTC/USDT" and
        // "BTC-USDT" both become "BTCUSDT", but "A/B-C" becomes "AB-C".
        if (tempSymbol.contains("/")) {
            tempSymbol = tempSymbol.replace("/", "")
        } else {
            if (tempSymbol.contains("-")) {
                tempSymbol = tempSymbol.replace("-", "")
            }
        }
        //清理账户下的相关数据
        resetAccountEdit()

        LocalData.setUSaveNewSymbol(tempSymbol)


        //取消订阅
        if (symbolsDetailBean != null) {
            // Unsubscribes the old symbol before getSymbolData, while symbolsDetailBean still
            // holds it.
            unRegisterPublicAllWsSubscription(symbolsDetailBean!!)
        }

        //停止轮询
        orderBookSelectIntervalJob?.cancel()

        //新标的详情
        getSymbolData()

        val tempPrice = CoinData.getSwapCurrentPrice(tempSymbol)
        val tempTarg = CoinData.getSwapCurrentTagPrice(tempSymbol)
        val tempIndex = CoinData.getSwapCurrentIndexPrice(tempSymbol)

        //查找本地标价 是否存在价格信息
        if (!TextUtils.isEmpty(tempPrice)) {
            currentPrice = tempPrice ?: "0"
            // A tag or index price that is missing or unparsable becomes 0.0.
            cachedTagPrice = tempTarg?.toDoubleOrNull() ?: 0.0
            cachedIndexPrice = tempIndex?.toDoubleOrNull() ?: 0.0
            binding.mTvPanJia.text = NumberUtils.formatCS(currentPrice, intervalScale)
            binding.mTvMoney.text = NumberUtils.formatCS(cachedTagPrice, scaleU)
            // The entry price box is prefilled only for entrustIndex 0 or 2.
            if (entrustIndex == 0 || entrustIndex == 2){
                //设置买入/卖出Entry数据
                binding.openLayout.mOnePrice.text = currentPrice
            }

            setCurrentPrice = true
        } else {
            currentPrice = "0"
            cachedTagPrice = 0.0
            cachedIndexPrice = 0.0
            setCurrentPrice = false

            binding.mTvPanJia.text = "--"
            binding.mTvMoney.text = "--"
        }

        // Initialises these lateinit fields so later reads don't throw before fresh depth arrives.
        marketBuyPrice = "0"
        marketSalePrice = "0"

        initPan()
        refreshPanRecyclerview()

        if (symbolsDetailBean != null) {
            registerPublicAllWsSubscription(symbolsDetailBean!!)
        }
    }

}
