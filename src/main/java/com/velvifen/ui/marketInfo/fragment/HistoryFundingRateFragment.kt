/*
 * Shows the funding-rate history for one contract symbol as a paged list and a line chart, with
 * controls to switch the symbol, the contract type and the chart period. A change of symbol or
 * contract type resets paging and asks the view model twice: once for list data and once for chart
 * data. Only period changes ask for chart data alone. List responses replace or extend the adapter
 * depending on `page`, while chart responses refill `getTraderPnl`. The chart's x-axis formatter
 * and `setCharData` both read that shared list.
 */
package com.velvifen.ui.marketInfo.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentHistoryFundingRateBinding
import com.velvifen.app.Constant
import com.velvifen.entity.TradingData
import com.velvifen.ext.onClick
import com.velvifen.ui.dialog.SelectListBottomDialog
import com.velvifen.ui.dialog.ShowSymbol
import com.velvifen.ui.dialog.SymbolSelectDialog
import com.velvifen.ui.marketInfo.adapter.HistoryFundingListAdapter
import com.velvifen.utils.DateUtil
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.marketInfoViewModel
import kotlin.math.min

class HistoryFundingRateFragment : BaseFragment() {
    /**
     * Inflated lazily from the fragment's `layoutInflater`, so the first access must happen after
     * the fragment has a context; `getContentView` provides that first access.
     */
    private val binding by lazy { FragmentHistoryFundingRateBinding.inflate(layoutInflater) }

    /**
     * Built directly with its constructor, so each fragment instance owns its own view model and
     * the two LiveData streams observed in `initViewModel`.
     */
    private val viewModel: marketInfoViewModel by lazy { marketInfoViewModel() }
    private val mAdapter by lazy { HistoryFundingListAdapter() }

    //0 U本位，1 币本位
    var contractType = 0

    /**
     * Fill drawable under the chart line; it is loaded in `initViews` before any chart data can
     * arrive, and `setCharData` applies it to each new data set.
     */
    var rateDrawable: Drawable? = null

    //选择的币对下标
    var symbolIndex = 0

    //选择的币对名字
    var symbolName = ""

    /**
     * Sent only with chart requests (`requestData(1)`); list requests pass an empty string
     * instead.
     */
    private var period = "7day"
    /**
     * Shared by list and chart requests alike; reset to 1 on every symbol, type or pull-to-refresh
     * change and incremented on load-more.
     */
    private var page = 1

    //每页的item个数
    private var size = 10
    /**
     * Colour resource id, resolved in `setCharData` each time the line is drawn.
     */
    var rateColor = R.color.color_01BD8D
    /**
     * Holds the two contract-type labels; index 0 and 1 line up with `contractType`, so the order
     * of the two `add` calls in `initViews` matters.
     */
    val symbolTypeList = ArrayList<String>()
    /**
     * Chart series shared by `setCharData` and the x-axis label formatter; entry i of the chart is
     * element i of this list.
     */
    var getTraderPnl = ArrayList<TradingData>()


    override fun getContentView(inflater: LayoutInflater): View? {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        symbolTypeList.add(getString(R.string.contract_u))
        symbolTypeList.add(getString(R.string.contract_b))
        // Any value other than 0, 1 or 2 leaves `contractType` at 0, `symbolName` empty and the
        // type label unset, so the requests below run with an empty symbol.
        when (Constant.MARKET_INFO_FROM) {
            2 -> {
                contractType = 1
                binding.tvSymbolType.text = symbolTypeList[contractType]
                //需要从指定的币来
                var symbol = LocalData.bSaveNewSymbol
                // Falls back to the first listed product when no symbol was saved; this throws if
                // `baseSymbolList` is null or empty.
                if (symbol == null) symbol = CoinData.baseSymbolList!![0].product_name
                symbolName = symbol!!

                // No `break`: if a name appears more than once, the last matching index wins. If
                // none matches, `symbolIndex` keeps its earlier value.
                CoinData.baseSymbolList?.forEachIndexed { index, product ->
                    if (symbolName == product.product_name) {
                        symbolIndex = index
                    }
                }
            }

            0, 1 -> {
                contractType = 0
                binding.tvSymbolType.text = symbolTypeList[contractType]
                //需要从指定的币来
                var symbol = LocalData.uSaveNewSymbol
                if (symbol == null) symbol = CoinData.symbolsList!![0].product_name
                symbolName = symbol!!
                CoinData.symbolsList?.forEachIndexed { index, product ->
                    if (symbolName == product.product_name) {
                        symbolIndex = index
                    }
                }
            }
        }
        // Must come before the first `setCharData` call, which a chart response triggers.
        rateDrawable = ContextCompat.getDrawable(mContext!!, R.drawable.shape_fill_linechart_green_color)
        BaseUtils.initVerticalRecyclerView(mContext, binding.recyclerView)
        binding.recyclerView.adapter = mAdapter
        // The list request (type 0) and the chart request (type 1) go out together; both use the
        // current `page`.
        requestData()
        requestData(1)

        setChar(binding.charSmall)
        initViewModel()

        binding.run {
            tvSymbol.text = symbolName
            btnOneWeek.onClick {
                // Guards against re-requesting the period already shown, which is also the initial
                // one.
                if (period == "7day") return@onClick
                period = "7day"
                btnOneWeek.setTextColor(mContext!!.getColor(R.color.main_color))
                btnTwoWeek.setTextColor(mContext!!.getColor(R.color.c_l_0D_n_ff))
                btnOneWeek.setBackgroundResource(R.drawable.shape_bg_main_color_stroke_6)
                btnTwoWeek.setBackgroundResource(R.drawable.shape_bg_gray_stroke_6)
                requestData(1)
            }
            btnTwoWeek.onClick {
                if (period == "14day") return@onClick
                period = "14day"
                btnTwoWeek.setTextColor(mContext!!.getColor(R.color.main_color))
                btnOneWeek.setTextColor(mContext!!.getColor(R.color.c_l_0D_n_ff))
                btnTwoWeek.setBackgroundResource(R.drawable.shape_bg_main_color_stroke_6)
                btnOneWeek.setBackgroundResource(R.drawable.shape_bg_gray_stroke_6)
                requestData(1)
            }

            layoutSymbol.onClick {
                val dialog = SymbolSelectDialog.getInstance(symbolName, contractType)
                dialog.setCallBack(object : SymbolSelectDialog.CallBack {
                    override fun callBack(index: Int, symbol: ShowSymbol) {
                        // Paging restarts because the new symbol's list begins again from its
                        // first page.
                        page = 1
                        symbolIndex = index
                        symbolName = symbol.name
                        binding.tvSymbol.text = symbol.name
                        requestData()
                        requestData(1)
                    }
                })
                dialog.show(childFragmentManager, "symbol")
            }
            layoutSymbolType.onClick {
                val bottomDialog = SelectListBottomDialog.getInstance(symbolTypeList, contractType, object :
                    SelectListBottomDialog.CallBack {
                    override fun callBack(which: Int) {
                        // Choosing the current type again does nothing, so no reset or request
                        // happens.
                        if (which == contractType) return
                        // The new symbol name is chosen here from the saved or first symbol of the
                        // chosen type; `symbolIndex` is not touched in this path.
                        page = 1
                        if (which == 0) {
                            var symbol = LocalData.uSaveNewSymbol
                            if (symbol == null) symbol = CoinData.symbolsList!![0].product_name
                            symbolName = symbol!!
                        } else {
                            var symbol = LocalData.bSaveNewSymbol
                            if (symbol == null) symbol = CoinData.baseSymbolList!![0].product_name
                            symbolName = symbol!!
                        }
                        binding.tvSymbol.text = symbolName
                        contractType = which
                        binding.tvSymbolType.text = symbolTypeList[contractType]
                        requestData()
                        requestData(1)
                    }
                })
                bottomDialog.showButton(true, getString(R.string.cancel))
                bottomDialog.show(childFragmentManager, "SelectListBottomDialog")
            }

            // Refresh only reloads the list; the chart keeps its current data.
            refreshLayout.setOnRefreshListener {
                page = 1
                requestData()
            }

            // Load-more is enabled only while the last page came back full (see `initViewModel`),
            // so `page` advances only after a full page.
            refreshLayout.setOnLoadMoreListener {
                page++
                requestData()
            }

        }
    }

    /**
     * With type 1 the period is sent; with the default type 0 it is replaced by an empty string.
     * Both the list and the chart share `page` and `size`.
     */
    fun requestData(type: Int = 0) {
        viewModel.getHistoryFundingData(symbolName, page, size, if (type == 1) period else "", type)
    }

    private fun initViewModel() {
        viewModel.historyFundingResponse.observe(viewLifecycleOwner) {
            if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
            // `page` is read when the response arrives, not when the request was sent, so a
            // response decides replace-or-append from the current page number.
            if (page == 1) {
                mAdapter.setNewData(it?.list)
                binding.noData.root.visibility = if (BaseUtils.isEmptyList(it?.list)) View.VISIBLE else View.GONE
                // A full page hints that more exist: with `size` 10, a 10-item reply enables
                // load-more and a 7-item or null reply disables it.
                binding.refreshLayout.setEnableLoadMore(it != null && it.list != null && it.list!!.size == size)
            } else {
                it?.list?.let { list -> mAdapter.addData(list) }
                // `finishLoadMore` runs only in this branch, so the footer closes only for page 2
                // onward.
                binding.refreshLayout.setEnableLoadMore(it != null && it.list != null && it.list!!.size == size)
                binding.refreshLayout.finishLoadMore()
            }
        }
        viewModel.historyFundingChartResponse.observe(viewLifecycleOwner) {
            // The series is cleared even when the response has no list. In that case the chart is
            // redrawn empty.
            getTraderPnl.clear()
            it?.list?.let { list ->
                getTraderPnl.addAll(list)
            }
            setCharData(binding.charSmall)
        }
    }

    private fun setChar(chart: LineChart) {
        chart.setDragEnabled(false)
        chart.setScaleEnabled(false)//禁止缩放
        chart.getLegend().setEnabled(false)
        chart.getAxisRight().setEnabled(false)
        chart.getDescription().setEnabled(false)
        chart.setNoDataText("")
        chart.setNoDataTextColor(Color.TRANSPARENT)//去除chart空数据时的文字
        val xAxis = chart.getXAxis()
        //x轴标签显示为日期
        xAxis.setValueFormatter(object : ValueFormatter() {
            // Written on every label call but never read.
            private var lastValidIndex = 0

            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                return if (getTraderPnl.isNotEmpty()) {
                    // Out-of-range positions are mapped rather than failing: negative values
                    // become "0", and positions at or past the end use the last item's date. For
                    // example, with 5 items, a value of 6.0 uses index 4 and 2.7 truncates to
                    // index 2.
                    if (value < 0) "0" else if (value >= getTraderPnl.size) {
                        lastValidIndex = getTraderPnl.lastIndex
                        return formatTime(getTraderPnl[lastValidIndex]?.time)
                    } else {
                        lastValidIndex = value.toInt().coerceIn(0, getTraderPnl.lastIndex)
                        formatTime(getTraderPnl[lastValidIndex]?.time)
                    }
                } else value.toInt().toString()
            }
        })
        // 设置x轴在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setEnabled(true)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(true)
        xAxis.setTextSize(9f)
        xAxis.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_939393))
        xAxis.setDrawAxisLine(false)
        // One unit per label keeps x labels on whole indexes into `getTraderPnl`.
        xAxis.setGranularity(1f)

        val leftAxis = chart.getAxisLeft()
        leftAxis.setValueFormatter(PercentFormatter())
        leftAxis.setEnabled(true)
        leftAxis.setDrawGridLines(true)
        leftAxis.setGridColor(ContextCompat.getColor(mContext!!, R.color.c_l_f4_n_2d))
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.gridColor = ContextCompat.getColor(mContext!!, R.color.c_l_f4_n_2d)
        leftAxis.setGridLineWidth(0.5f)
        leftAxis.setDrawLabels(true)
        leftAxis.setTextSize(9f)
        leftAxis.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_939393))
        leftAxis.setDrawAxisLine(false)
        // At this point no chart data has arrived yet, so this sets 0 labels; `setCharData` sets
        // the count again once data is present.
        leftAxis.setLabelCount(min(getTraderPnl.size, 5), true)
    }


    private fun setCharData(mChart: LineChart, type: Int = 0) {
        val values = ArrayList<Entry>()
        mChart.getDescription().setEnabled(false)
        mChart.setNoDataText("")//设置default text
        mChart.setNoDataTextColor(Color.TRANSPARENT)//去除chart空数据时的文字
        val formatter: ValueFormatter? = null
        // With no data, two flat points at (0, 0) and (1, 0) are drawn edge to edge with no
        // markers or grid, so the chart area stays blank but still sized.
        if (getTraderPnl.size == 0) {
            //空数据时
            mChart.setViewPortOffsets(0f, 0f, 0f, 0f);
            mChart.setDrawMarkers(false)
            mChart.getAxisLeft().setDrawGridLines(false)
            for (i in 0..1) {
                values.add(Entry(i.toFloat(), 0f))
            }
        } else {
            mChart.resetViewPortOffsets()
            mChart.setDrawMarkers(true)
            mChart.getAxisLeft().setDrawGridLines(true)
            // Type 0 scales each rate by 100 so the percent axis formatter shows percentages, for
            // example a rate of 0.0001 becomes 0.01. Unparseable rates go through
            // `parseDoubleSafely` first. Only type 0 is used by the callers here.
            getTraderPnl.forEachIndexed { idx, it ->
                if (type == 0) values.add(Entry(idx.toFloat(), NumberUtils.multiply(DoubleFormatUtils.parseDoubleSafely(it?.rate), 100.00).toFloat()))
                // Type 1 plots the raw rate and throws if an item or its rate is null.
                if (type == 1) values.add(Entry(idx.toFloat(), it?.rate!!.toFloat()))

            }
        }
        val set1 = LineDataSet(values, type.toString())
        set1.setLineWidth(1f)//设置折线的size
        set1.setColor(ContextCompat.getColor(mContext!!, rateColor))
        set1.setDrawValues(false)
        set1.setDrawCircles(true)
        set1.setDrawCircleHole(false)
        set1.setDrawFilled(true)
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        set1.setFillDrawable(rateDrawable)
        //是否禁用高亮指示器
        set1.setDrawHighlightIndicators(false)
        //设置填充折线下的区域位置
        set1.setFillFormatter { dataSet, dataProvider -> mChart.axisLeft.axisMinimum }
        // Fills the area under the line down to the left axis's minimum, so the fill starts at the
        // bottom of the chart rather than at zero.
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1)
        //控制曲线图的多个展示维度 以及不同的展示风格 比如颜色等
        val data = LineData(dataSets)
        //数据点小于7个时，x轴显示的点数和数据点一样多
        mChart.getXAxis().setLabelCount(min(7.00, getTraderPnl.size.toDouble()).toInt(), true)
        // At most 5 forced y labels, and 0 for an empty series. Likewise, x labels are capped at
        // 7: 14 points give 7 labels and 3 points give 3.
        mChart.getAxisLeft().setLabelCount(min(getTraderPnl.size, 5), true)
        val description = Description()
        description.setEnabled(false)
        // Type 1 sets a null formatter, because `formatter` is never assigned.
        mChart.getAxisLeft().setValueFormatter(if (type == 0) PercentFormatter() else formatter)
        mChart.setData(data)
        //动画，X,Y轴
        mChart.animateXY(500, 500)
        mChart.setDescription(description)
        mChart.setVisibility(View.VISIBLE)
    }

    private fun formatTime(time: Long?): String {
        // A null time gives an empty label; otherwise only month and day are shown, so points from
        // different years can share a label.
        return if (time != null) {
            DateUtil.format(time, "MM/dd")
        } else ""
    }


}
