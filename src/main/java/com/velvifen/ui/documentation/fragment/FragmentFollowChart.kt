/*
 * Shows one trader's performance: a return-rate line chart, a PnL line chart, a coin-preference
 * pie chart with its list, and summary totals. initViews styles both charts with setChar, sends
 * the first requests through requestData, then collects three view-model flows. The yield/PnL flow
 * refills getTraderPnl and/or getTraderPnlPnl and redraws them through setCharData. refreshTag
 * records which period picker fired last, so only that picker's chart is replaced. The detail flow
 * sets the colors and fill drawables that later setCharData calls read.
 */
package com.velvifen.ui.documentation.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentFollowDetailChartBinding
import com.velvifen.entity.followorder.GetTraderPnl
import com.velvifen.ui.dialog.SelectListBottomDialog
import com.velvifen.ui.dialog.TitleTextDialog
import com.velvifen.ui.documentation.adapter.PreChartListAdapter
import com.velvifen.utils.DateUtil
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.FollowViewModel
import kotlinx.coroutines.launch

class FragmentFollowChart : BaseFragment() {
    var traderCode: String? = null
    /**
     * Pie slices for the coin-preference chart. The list is cleared and refilled on each emission
     * of the preference flow.
     */
    val entries: MutableList<PieEntry> = java.util.ArrayList()

    /**
     * Rebuilt from the yield/PnL flow according to refreshTag; the charts themselves are drawn
     * from getTraderPnl and getTraderPnlPnl.
     */
    var lineChartEntries: MutableList<com.github.mikephil.charting.data.Entry> =
        mutableListOf<com.github.mikephil.charting.data.Entry>()
    var lineChartEntriesPnl: MutableList<com.github.mikephil.charting.data.Entry> =
        mutableListOf<com.github.mikephil.charting.data.Entry>()
    /**
     * Kept sorted by stat_time, because both line charts use the list index as the x value and the
     * x-axis formatter reads dates back by index. getTraderPnl feeds the rate chart and
     * getTraderPnlPnl the PnL chart, so each keeps its own period.
     */
    var getTraderPnl: ArrayList<GetTraderPnl?> = arrayListOf()
    var getTraderPnlPnl: ArrayList<GetTraderPnl?> = arrayListOf()
    private val selectOneList: ArrayList<String> = ArrayList()

    /**
     * Period codes for the rate chart, the PnL chart and the coin preference. Each comes from
     * getParam. The "7" default equals getParam(0), which matches the index-0 defaults below.
     */
    var oneParam = "7"
    var twoParam = "7"
    var threeParam = "7"
    /**
     * Color resource ids, not resolved colors. setCharData resolves them through ContextCompat for
     * the rate and PnL line colors.
     */
    var rateColor = R.color.color_01BD8D
    var pnlColor = R.color.color_01BD8D

    private val binding by lazy {

        FragmentFollowDetailChartBinding.inflate(layoutInflater)
    }

    /**
     * Created directly rather than through a provider, so this view model lives and dies with this
     * fragment instance.
     */
    private val viewModel by lazy {
        FollowViewModel()
    }
    private val mAdapter by lazy {
        PreChartListAdapter()
    }
    /**
     * Selected positions in selectOneList. Each is passed back to its picker so the dialog opens
     * on the current choice.
     */
    var oneIndex = 0
    var twoIndex = 0
    var threeIndex = 0
    /**
     * 0 = initial load, 1 = rate picker, 2 = PnL picker. The yield/PnL collector uses it to decide
     * which list to replace. The coin picker never changes it.
     */
    var refreshTag = 0
    /**
     * Fill drawables under the rate and PnL lines. They start green and are replaced by the detail
     * collector from the sign of the totals.
     */
    var rateDrawable: Drawable? = null
    var pnlDrawable: Drawable? = null

    override fun getContentView(inflater: LayoutInflater): View = binding.root


    override fun initViews(savedInstanceState: Bundle?) {
        rateDrawable = ContextCompat.getDrawable(mContext!!, R.drawable.shape_fill_linechart_green_color)
        pnlDrawable = ContextCompat.getDrawable(mContext!!, R.drawable.shape_fill_linechart_green_color)

        // Order matters: the positions 0 to 3 here are the indices that getParam maps to "7",
        // "30", "90" and "0".
        selectOneList.add(getString(R.string.text_close_week))
        selectOneList.add(getString(R.string.text_one_month))
        selectOneList.add(getString(R.string.text_three_month))
        selectOneList.add(getString(R.string.text_one_year))

        BaseUtils.initVerticalRecyclerView(mContext, binding.recyclerView)
        binding.recyclerView.adapter = mAdapter

        binding.tvRate.setOnClickListener {
            SelectListBottomDialog.getInstance(
                selectOneList,
                oneIndex,
                object : SelectListBottomDialog.CallBack {
                    override fun callBack(index: Int) {
                        // Set before the request, so the yield/PnL emission that answers it
                        // replaces only the rate list and the rate chart.
                        refreshTag = 1
                        oneIndex = index
                        oneParam = getParam(index)
                        traderCode?.let { code -> viewModel.getTraderYieldPnl(code, oneParam) }
                        binding.tvRate.text = selectOneList[index]
                    }
                },
            ).show(childFragmentManager, "SelectListBottomDialog")
        }
        binding.tvTotalIncome.setOnClickListener {
            SelectListBottomDialog.getInstance(
                selectOneList,
                twoIndex,
                object : SelectListBottomDialog.CallBack {
                    override fun callBack(index: Int) {
                        // Tag 2 makes the collector leave getTraderPnl and the rate chart
                        // untouched and redraw only the PnL chart.
                        refreshTag = 2
                        twoIndex = index
                        twoParam = getParam(index)
                        traderCode?.let { code -> viewModel.getTraderYieldPnl(code, twoParam) }
                        binding.tvTotalIncome.text = selectOneList[index]
                    }
                }).show(childFragmentManager, "SelectListBottomDialog")
        }

        binding.tvCoinType.setOnClickListener {
            SelectListBottomDialog.getInstance(
                selectOneList,
                threeIndex,
                object : SelectListBottomDialog.CallBack {
                    override fun callBack(index: Int) {
                        // Uses a separate request and flow, so refreshTag keeps the value of the
                        // last rate or PnL pick.
                        threeIndex = index
                        threeParam = getParam(index)
                        traderCode?.let { code -> viewModel.getTraderPreferenceCoin(code, threeParam) }
                        binding.tvCoinType.text = selectOneList[index]
                    }
                }).show(childFragmentManager, "SelectListBottomDialog")
        }

        binding.textTotalRate.setOnClickListener {
            TitleTextDialog(
                this@FragmentFollowChart.requireContext().getString(R.string.text_earnings_rate), getString(R.string.text_follow_rate_tip)).show(childFragmentManager, "Title Dialog")
        }

        binding.textTotalPnl.setOnClickListener {
            TitleTextDialog(
                this@FragmentFollowChart.requireContext().getString(R.string.text_total_pnl), getString(R.string.text_follow_total_profit_tip)).show(childFragmentManager, "Title Dialog")
        }

        binding.textLike.setOnClickListener {
            TitleTextDialog(
                this@FragmentFollowChart.requireContext().getString(R.string.text_preference), getString(R.string.text_follow_coin_tip)).show(childFragmentManager, "Title Dialog")
        }


        // Must be read before requestData. Every request is skipped while traderCode is null.
        traderCode = arguments?.getString("trader_code")

        requestData(0)


        // Axis styling and the x-axis date formatter are installed once here, before any data
        // arrives. Later emissions only call setCharData.
        setChar(binding.charSmall)

        setChar(binding.charSmall2, 1)

        this.lifecycleScope.launch {
            viewModel.traderFollowerPreferenceListFlow.flowWithLifecycle(lifecycle).collect {


                // This assignment is always overwritten by the if/else below. The net result is
                // INVISIBLE for a null or empty list and VISIBLE otherwise.
                binding.pieChart.visibility = if (it?.size == 0) View.VISIBLE else View.GONE
                if (BaseUtils.isEmptyList(it)) {
                    binding.pieChart.visibility = View.INVISIBLE
                } else {
                    binding.pieChart.visibility = View.VISIBLE

                }

                it?.let {

                    entries.clear()
                    for (bean in it) {
                        // The percent string loses its "%" sign before parsing, so "35.5%" becomes
                        // a slice of 35.5f. A null bean or percent throws.
                        val per = bean?.percent!!.replace("%", "").toFloat()
                        entries.add(PieEntry(per, ""))
                    }

                    mAdapter.setNewData(it)

                    // On an empty list the old pie data is not cleared. The chart is only hidden.
                    if (entries.isNotEmpty()) {
                        initPieView(entries)
                    }
                }

            }
        }


        lifecycleScope.launch {
            viewModel.getTraderYieldPnl.flowWithLifecycle(lifecycle).collect {
                it?.let {
                    // Sorted by stat_time because the charts plot list positions as x values, and
                    // the axis formatter maps a position back to that item's date.
                    val sorted = it.sortedBy { item -> item?.stat_time }
                    // With tag 0 both lists are filled from the same response. Tag 1 fills only
                    // the rate list, and tag 2 fills only the PnL list.
                    if (refreshTag != 2) {
                        getTraderPnl.clear()
                        getTraderPnl.addAll(sorted)
                        setCharData(binding.charSmall)
                    }
                    if (refreshTag != 1) {
                        getTraderPnlPnl.clear()
                        getTraderPnlPnl.addAll(sorted)
                        setCharData(binding.charSmall2, 1)
                    }
                }

                // A picker redraws only its own chart; the entry lists below follow refreshTag
                // the same way.
                if (refreshTag == 0) {
                    // These entry lists use the raw stat_time as x and read the unsorted emission,
                    // unlike the chart lists above.
                    lineChartEntries.clear()
                    lineChartEntriesPnl.clear()
                    it?.forEach { pnl ->
                        lineChartEntries.add(
                            com.github.mikephil.charting.data.Entry(
                                pnl?.stat_time!!.toFloat(),
                                NumberUtils.multiply(
                                    DoubleFormatUtils.parseDoubleSafely(pnl.ratio), 100.0
                                ).toFloat()
                            )
                        )
                        lineChartEntriesPnl.add(
                            com.github.mikephil.charting.data.Entry(
                                pnl.stat_time.toFloat(), pnl.pnl!!.toFloat()
                            )
                        )
                    }
                } else if (refreshTag == 1) {
                    lineChartEntries.clear()

                    it?.forEach { pnl ->
                        lineChartEntries.add(
                            com.github.mikephil.charting.data.Entry(
                                pnl?.stat_time!!.toFloat(),
                                NumberUtils.multiply(
                                    DoubleFormatUtils.parseDoubleSafely(pnl.ratio), 100.0
                                ).toFloat()
                            )
                        )
                    }
                } else if (refreshTag == 2) {
                    lineChartEntriesPnl.clear()

                    it?.forEach { pnl ->

                        lineChartEntriesPnl.add(
                            com.github.mikephil.charting.data.Entry(
                                pnl?.stat_time!!.toFloat(), pnl.pnl!!.toFloat()
                            )
                        )

                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.traderFollowDetailBean.flowWithLifecycle(lifecycle).collect {

                it?.let {
                    // The chart color follows the total after NumberUtils.formatRevenue with 2
                    // digits. A result of zero or more picks green, and a negative one picks red.
                    // The new drawable and color show only on the next setCharData call.
                    if (NumberUtils.formatRevenue(it.yield_ratio.toDouble(), 2).toDouble() >= 0.0) {
                        rateDrawable = ContextCompat.getDrawable(
                            mContext!!,
                            R.drawable.shape_fill_linechart_green_color
                        )
                        rateColor = R.color.color_01BD8D
                    } else {
                        rateDrawable = ContextCompat.getDrawable(
                            mContext!!,
                            R.drawable.shape_fill_linechart_red_color
                        )
                        rateColor = R.color.color_F04940
                    }

                    if (NumberUtils.formatRevenue(it.pnl.toDouble(), 2).toDouble() >= 0.0) {
                        pnlDrawable = ContextCompat.getDrawable(
                            mContext!!,
                            R.drawable.shape_fill_linechart_green_color
                        )
                        pnlColor = R.color.color_01BD8D
                    } else {
                        pnlDrawable = ContextCompat.getDrawable(
                            mContext!!,
                            R.drawable.shape_fill_linechart_red_color
                        )
                        pnlColor = R.color.color_F04940
                    }

                    // The text color, unlike the chart color above, has three cases: positive
                    // green, negative red, zero neutral.
                    binding.tvTotalRate.text = NumberUtils.formatPersent(it.yield_ratio, 2)
                    binding.tvPnl.text = "${it.pnl ?: "0.00"} USDT"
                    binding.tvTotalRate.setTextColor(
                        mContext!!.getColor(
                            if (it.yield_ratio.toDouble() > 0) R.color.typeGreen
                            else if (it.yield_ratio.toDouble() < 0) R.color.typeRed
                            else R.color.c_l_0b_n_ff,
                        )
                    )
                    binding.tvPnl.setTextColor(
                        mContext!!.getColor(
                            if (it.pnl.toDouble() > 0) R.color.typeGreen
                            else if (it.pnl.toDouble() < 0) R.color.typeRed
                            else R.color.c_l_0b_n_ff,
                        )
                    )
                }
            }
        }


    }

    companion object {

        /**
         * Stores the code under "trader_code", the key initViews reads back.
         */
        fun newInstance(traderCode: String): FragmentFollowChart {
            val fragment = FragmentFollowChart()
            val bundle = Bundle()
            bundle.putString("trader_code", traderCode)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * The type argument is not read. The yield request uses the PnL period only when the last pick
     * was the PnL picker; otherwise it uses the rate period.
     */
    fun requestData(type: Int) {
        traderCode?.let { code ->
            viewModel.getTraderYieldPnl(code, if (refreshTag == 2) twoParam else oneParam)
            viewModel.getTraderPreferenceCoin(code, threeParam)
            viewModel.getTraderDetail(code)
        }
    }


    /**
     * Maps a picker position to the period code sent to the server. Any index outside 0..3 falls
     * back to "7".
     */
    fun getParam(index: Int): String {
        var param = "7"
        when (index) {
            0 -> param = "7"
            1 -> param = "30"
            2 -> param = "90"
            3 -> param = "0"
        }
        return param
    }

    private fun initPieView(entries: MutableList<PieEntry>) {
        val pieChart = binding.pieChart
        val set = PieDataSet(entries, "")
        pieChart.description.isEnabled = false
        pieChart.setNoDataText(null)
        // Five colors for the slices. With more than five entries MPAndroidChart reuses them in
        // order.
        set.setColors(
            ContextCompat.getColor(requireContext(), R.color.main_color),
            ContextCompat.getColor(requireContext(), R.color.color_F04940),
            ContextCompat.getColor(requireContext(), R.color.color_01BD8D),
            ContextCompat.getColor(requireContext(), R.color.color_008193),
            ContextCompat.getColor(requireContext(), R.color.color_8D8D8D)
        )
        set.sliceSpace = 0f
        val pieData = PieData(set)
        pieData.setDrawValues(false)
        pieChart.data = pieData
        pieChart.setDrawCenterText(true)
        // The center label is fixed and does not depend on the entries.
        pieChart.centerText = getString(R.string.all) + "\n100%"
        pieChart.setCenterTextSize(12f)
        pieChart.setCenterTextColor(mContext?.resources!!.getColor(R.color.c_l_0D_n_ff))
        pieChart.setHoleRadius(60f)

        pieChart.setHoleColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.c_l_ED_n_0D0E10
            )
        )

        pieChart.description.isEnabled = false
        pieChart.legend.isEnabled = false
        pieChart.invalidate()
    }

    private fun setChar(lineChart: LineChart, type: Int = 0) {
        // Takes the field's list object itself, not a copy. The formatter below keeps working
        // because the collectors only clear and refill that list and never reassign it.
        val getTraderPnl = if (type == 0) this.getTraderPnl else getTraderPnlPnl

        //设置手势滑动事件
        lineChart.setDragEnabled(false)
        //设置缩放
        lineChart.setScaleEnabled(false)
        lineChart.legend.isEnabled = false
        //隐藏右侧Y轴
        lineChart.axisRight.isEnabled = false
        //设置描述
        lineChart.description.isEnabled = false
        lineChart.setNoDataText("")
        lineChart.setNoDataTextColor(Color.TRANSPARENT)

        val xAxis = lineChart.xAxis
        xAxis.valueFormatter = object : ValueFormatter() {
            private var lastValidIndex = 0

            // Turns an x position back into that item's date. Example: with 7 items, 3.6 truncates
            // to index 3, and 7 or more shows the last item's date. An empty list shows the raw
            // number, and a negative value shows "0".
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                if (getTraderPnl.isNullOrEmpty()) {
                    return value.toInt().toString()
                }
                // 处理负值情况
                if (value < 0) {
                    return "0";
                }

                val index = when {
                    // 处理超出数据范围的情况
                    value >= getTraderPnl.size -> {
                        // 返回最后一个有效日期
                        lastValidIndex = getTraderPnl.lastIndex
                        getTraderPnl[lastValidIndex]?.stat_time.formatTime()
                    }

                    // 处理正常范围的值
                    else -> {
                        val validIndex = value.toInt()
                            .coerceIn(0, getTraderPnl.lastIndex)  // 确保索引在有效范围内
                        lastValidIndex = validIndex
                        getTraderPnl[validIndex]?.stat_time.formatTime()
                    }
                }

                return index
            }

        }
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.isEnabled = true
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(true)
        xAxis.textSize = 9f
        xAxis.textColor = ContextCompat.getColor(mContext!!, R.color.color_939393)

        xAxis.setDrawAxisLine(false)
        // A granularity of 1 keeps labels on whole positions, so each one matches one list item.
        xAxis.granularity = 1f


        val axisLeft = lineChart.axisLeft
        axisLeft.valueFormatter = PercentFormatter()
        axisLeft.isEnabled = true
        axisLeft.setDrawGridLines(true)
        axisLeft.setGridColor(ContextCompat.getColor(mContext!!, R.color.c_l_f4_n_2d))
        axisLeft.enableGridDashedLine(10f, 10f, 0f)
        axisLeft.setGridColor(ContextCompat.getColor(mContext!!, R.color.c_l_f4_n_2d))
        axisLeft.gridLineWidth = 0.5f
        axisLeft.setDrawLabels(true)
        axisLeft.textSize = 9f
        axisLeft.textColor = ContextCompat.getColor(mContext!!, R.color.color_939393)
        axisLeft.setDrawAxisLine(false)
        // Uses the list size at setup time, which is before any data has arrived.
        axisLeft.setLabelCount(getTraderPnl.size.coerceAtMost(5), true)

    }

    // 辅助函数：格式化时间
    private fun Long?.formatTime(): String {
        return if (this != null) DateUtil.format(this, "MM/dd")!! else ""
    }

    /**
     * Builds one line data set from the selected list and replaces the chart's data. Type 0 plots
     * ratio times 100 against list position. Type 1 plots pnl.
     */
    private fun setCharData(lineChart: LineChart, type: Int = 0) {
        val getTraderPnl = if (type == 0) this.getTraderPnl else getTraderPnlPnl
        val lineDataSets = ArrayList<Entry>()
        lineChart.description.isEnabled = false
        lineChart.setNoDataText("")
        lineChart.setNoDataTextColor(Color.TRANSPARENT)

        // With no points, the chart draws a flat line at y=0 from x=0 to x=1, edge to edge, with
        // grid lines and markers off. This keeps the chart area from showing as blank.
        if (getTraderPnl.isEmpty()) {
            // 当 getTraderPnl 为空时，显示基准线
            lineChart.setViewPortOffsets(0f, 0f, 0f, 0f)
            lineChart.setDrawMarkers(false)
            lineChart.axisLeft.setDrawGridLines(false)

            // 添加基准线数据点（这里添加了两个点，所以会显示一条线）
            for (i in 0..1) {
                lineDataSets.add(Entry(i.toFloat(), 0f))
            }
        } else {
            // 当有数据时，恢复正常显示
            lineChart.resetViewPortOffsets()
            lineChart.setDrawMarkers(true)
            lineChart.axisLeft.setDrawGridLines(true)

            getTraderPnl.forEachIndexed { index, pnl ->
                when (type) {
                    // Example: ratio "0.125" is plotted as 12.5. The left axis then adds the
                    // percent sign through PercentFormatter.
                    0 -> lineDataSets.add(
                        Entry(
                            index.toFloat(), NumberUtils.multiply(
                                DoubleFormatUtils.parseDoubleSafely(pnl?.ratio), 100.0
                            ).toFloat()
                        )
                    )

                    // PnL values are used as given. A null item or null pnl throws here.
                    1 -> lineDataSets.add(Entry(index.toFloat(), pnl?.pnl!!.toFloat()))
                }
            }
        }

        val set = LineDataSet(lineDataSets, type.toString())
        set.lineWidth = 1f
        set.color = ContextCompat.getColor(
            mContext!!,
            if (type == 0) rateColor else pnlColor
        )

        set.setDrawValues(false)
        set.setDrawCircles(false)
        set.setDrawFilled(true)
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.fillDrawable = if (type == 0) rateDrawable else pnlDrawable
        set.setDrawHighlightIndicators(false)
        // The fill goes down to the left axis minimum rather than to zero, so negative stretches
        // are filled too.
        set.fillFormatter =
            IFillFormatter { dataSet: ILineDataSet?, dataProvider: LineDataProvider? ->
                lineChart.axisLeft.axisMinimum
            }
        val data = LineData(set)
        // Shows at most 7 forced x labels. For example, 30 points get 7 evenly spaced dates, and 3
        // points get 3.
        lineChart.xAxis.setLabelCount(Math.min(7.0, getTraderPnl.size.toDouble()).toInt(), true)
        val description = Description()
        description.isEnabled = false
        // The rate chart keeps percent labels on the left axis. The PnL chart drops the formatter
        // set in setChar and shows plain numbers.
        lineChart.axisLeft.valueFormatter = if (type == 0) PercentFormatter() else null

        lineChart.setData(data)
        lineChart.animateXY(500, 500)
        lineChart.description = description

        lineChart.visibility = View.VISIBLE
    }

}
