/*
 * Shows two market summary panels, each with a headline value, a percentage change and a small
 * sparkline. init strips both LineCharts of axes, legend, description and touch, so they only
 * display data. setLeftChartData and setRightChartData follow the same path: normalise the change
 * string and decide rise or fall from its sign. They then hand the series to setSmallChartData
 * with that flag and fill and colour the text views. The same sign picks the text colour and the
 * chart's line colour and fill drawable.
 */
package com.velvifen.widget.chance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.velvifen.R
import com.velvifen.databinding.ViewMarketDataBinding
import com.velvifen.entity.market.MarketCapInfo
import com.velvifen.entity.market.TradingVolumeInfo
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.RiseFallUtil
import com.velvifen.utils.permission.BaseUtils
import io.sentry.android.core.SentryLogcatAdapter
import java.math.BigDecimal

class MarketDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {
    private val binding =
        ViewMarketDataBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initChart(binding.charSmallTotal)
        initChart(binding.charSmallVolme)
    }

    private fun initChart(chartView: LineChart) {
        chartView.run {
            description.isEnabled = false
            setDrawGridBackground(false)
            setTouchEnabled(false)
            setDragEnabled(false)
            setScaleEnabled(false)
            // if disabled, scaling can be done on x- and y-axis separately
            setPinchZoom(true)

            // Zero left and right offsets let the line span the full chart width; 1 px is left
            // above and below the plotted area.
            setViewPortOffsets(0f, 1f, 0f, 1f)

            //隐藏lengend 指示块
            legend.isEnabled = false
            //隐藏左侧Y轴
            axisLeft.isEnabled = false
            //隐藏右侧y轴
            axisRight.isEnabled = false
            //隐藏x轴
            xAxis.isEnabled = false
        }
    }

    fun setLeftChartData(data: MarketCapInfo?) {
        // An empty change string is rewritten to "0" on the caller's own object, because
        // BigDecimal rejects an empty string. A null change is covered by the elvis default below.
        if (data != null && data.change?.length == 0) {
            data.change = "0"
        }
        val persent = data?.change ?: "0"
        // Only a strictly positive change counts as up, so 0 and negatives get the fall colour and
        // the red chart. A change that is not a decimal number makes the BigDecimal constructor
        // throw.
        val isUp = BigDecimal(persent) > BigDecimal("0")
        setSmallChartData(binding.charSmallTotal, data?.charts, isUp)
        // A missing or unparsable total is shown as 0.0.
        val value = data?.total_market_cap?.toDoubleOrNull() ?: 0.0
        binding.tvMarketTotalValue.text = NumberUtils.formatVolume(value, 2).toString()
        binding.tvMarketTotalPersent.text = NumberUtils.formatPersent(data?.change)
        if (isUp) {
            binding.tvMarketTotalPersent.setTextColor(RiseFallUtil.instance.riseColor)
        } else {
            binding.tvMarketTotalPersent.setTextColor(RiseFallUtil.instance.fallColor)
        }
    }

    /**
     * Works the same way as setLeftChartData but fills the trading volume panel, with the same
     * empty-change rewrite and sign rule.
     */
    fun setRightChartData(data: TradingVolumeInfo?) {
        if (data != null && data.change?.length == 0) {
            data.change = "0"
        }
        val persent = data?.change ?: "0"
        val isUp = BigDecimal(persent) > BigDecimal("0")
        setSmallChartData(binding.charSmallVolme, data?.charts, isUp)
        val value = (data?.total_trading_volume?.toDoubleOrNull() ?: 0.0)
        binding.tvMarketVolumeValue.text = NumberUtils.formatVolume(value, 2).toString()
        binding.tvMarketVolumePersent.text = NumberUtils.formatPersent(data?.change)
        if (isUp) {
            binding.tvMarketVolumePersent.setTextColor(RiseFallUtil.instance.riseColor)
        } else {
            binding.tvMarketVolumePersent.setTextColor(RiseFallUtil.instance.fallColor)
        }
    }

    /**
     * When BaseUtils.isEmptyList reports the list empty, the method logs and returns, leaving the
     * chart's previous data and visibility in place. The null check after it lets rates be used as
     * non-null.
     */
    fun setSmallChartData(chartView: LineChart, rates: List<String?>?, isUp: Boolean) {
        if (BaseUtils.isEmptyList(rates)) {
            SentryLogcatAdapter.e("", "setSmallChartData: isEmptyList")
            return
        }
        if (rates == null) return
        var j = rates.size
        val values = ArrayList<Entry>()
        // Walks rates from the end, and j is decremented before use, so each entry's x equals its
        // index i. For example, ["1","2",null] yields (2,0), (1,2), (0,1). A null rate plots as 0,
        // and a non-numeric string makes toFloat throw. The break at j <= 0 fires only on the last
        // pass.
        for (i in rates.size - 1 downTo 0) {
            values.add(Entry((--j).toFloat(), rates[i]?.toFloat() ?: 0f))
            if (j <= 0) {
                break
            }
        }
        // MPAndroidChart expects entries sorted by x, so the list is reversed into ascending
        // order: (0,1), (1,2), (2,0).
        values.reverse()
        val set1: LineDataSet
        // create a dataset and give it a type
        set1 = LineDataSet(values, "1")
        set1.lineWidth = 1f //折线宽度
        if (isUp) {
            set1.color = context.resources.getColor(R.color.color_01BD8D)
            set1.fillDrawable = ContextCompat.getDrawable(
                context, R.drawable.shape_fill_linechart_green_color
            )
        } else {
            set1.color = context.resources.getColor(R.color.color_F04940)
            set1.fillDrawable = ContextCompat.getDrawable(
                context, R.drawable.shape_fill_linechart_red_color
            )
        }

        set1.setDrawValues(false) //设置是否显示数值
        set1.setDrawCircles(false) //是否绘制显示数据处的圆点
        set1.setDrawFilled(true) //设置启用范围背景填充
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER //是否为曲线
        set1.setDrawHighlightIndicators(false) // 禁用点击高亮线

        // Fills the area under the curve down to the left axis minimum, which is the bottom of the
        // plotted range even though that axis is hidden.
        set1.setFillFormatter { _, _ -> // Y坐标轴第一个点数值
            chartView.axisLeft.axisMinimum
        }
        val data = LineData(set1)
        val payChartdis = Description()
        payChartdis.isEnabled = false
        chartView
            .run {
                // Assigning the data and animating both axes over 500 ms redraws the chart. The
                // chart is made visible only once it has data.
                chartView.data = data

                chartView.animateXY(500, 500)
                chartView.description = payChartdis
                visibility = View.VISIBLE
            }
    }
}
