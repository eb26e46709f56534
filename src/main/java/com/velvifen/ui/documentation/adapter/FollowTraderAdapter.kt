/*
 * Binds each FollowTraderBean to a trader card in the follow list. convert fills the name, copier
 * counts, 30-day yield and win ratios, follow and activity labels, the avatar and a small trend
 * line of the trader's rates. On every bind, initChart strips the chart down and setSmallChartData
 * fills it. An empty rate list goes through setEmptyValue, which feeds a placeholder list back
 * into setSmallChartData. Clicks on btnFollow are registered as child clicks for the host screen
 * to handle.
 */
package com.velvifen.ui.documentation.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.velvifen.R
import com.velvifen.R.ResourceIds
import com.velvifen.entity.followorder.FollowTraderBean
import com.velvifen.entity.followorder.Rate
import com.velvifen.ext.loadUrl
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.RiseFallUtil
import com.velvifen.utils.permission.BaseUtils
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Collections

class FollowTraderAdapter(
) : BaseQuickAdapter<FollowTraderBean, BaseViewHolder>(R.layout.item_doc_follow) {
    override fun convert(helper: BaseViewHolder?, item: FollowTraderBean?) {
        // Yield and win ratios default to "0" when missing. tv7DayIncome gets the rise colour when
        // yield_pnl parses to zero or more, and null or unparsable values count as 0.0, so they
        // also show as rising. setGone ties ivAccount to is_kyc being 1 and ivLike to is_followed
        // being 1.
        helper?.setText(
            ResourceIds.tvUser, item?.nick_name
        )?.setText(
            ResourceIds.tvTotal, "/${item?.max_copier_num?.toString()}"
        )?.setText(
            ResourceIds.tvFollowCount, item?.current_copier_num?.toString()
        )?.setText(
            ResourceIds.tv30DayIncomeValue, "${NumberUtils.formatPersent(item?.yield_ratio ?: "0")}"
        )?.setText(
            ResourceIds.tv30DayWinRate, "${NumberUtils.formatPersent(item?.win_ratio ?: "0")}"
        )?.setText(
            ResourceIds.tvFollowStatus,
            if (item?.is_copied == 1) mContext.getString(R.string.doc_order_follow) else mContext.getString(R.string.doc_order)
        )?.setText(
            ResourceIds.tv30DayCount, "${item?.total_copier_num}"
        )?.setText(
            ResourceIds.tv7DayIncome, "${item?.yield_pnl}"
        )?.setText(
            ResourceIds.tvUserStatus,
            if (item?.is_active == 1) mContext.getString(R.string.doc_user_alive) else mContext.getString(R.string.doc_user_alive_no)
        )?.setGone(ResourceIds.ivAccount, item?.is_kyc == 1)
            ?.setGone(ResourceIds.ivLike, item?.is_followed == 1)
            ?.setTextColor(
                ResourceIds.tv7DayIncome,
                if ((item?.yield_pnl?.toDoubleOrNull() ?: 0.0) >= 0) RiseFallUtil.getInstance().riseColor else RiseFallUtil.getInstance().fallColor
            )?.addOnClickListener(ResourceIds.btnFollow)
        helper?.getView<ImageView>(ResourceIds.ivHead)?.apply {
            loadUrl(item?.port_link, mContext)
        }

        // The chart is set up and refilled on every bind because a recycled holder's chart may
        // still carry the previous row's data.
        helper?.getView<LineChart>(ResourceIds.charSmall)?.apply {
            initChart(this)
            setSmallChartData(this, item?.rates)

        }
    }

    /**
     * Turns the chart into a bare sparkline with no touch, drag, scaling, legend, axes or grid, so
     * only the line and its fill are drawn.
     */
    private fun initChart(chartView: LineChart) {
        chartView.apply {
            description.isEnabled = false//关闭描述
            setDrawGridBackground(false)//不显示网格
            setTouchEnabled(false) //设置是否可以触摸
            isDragEnabled = false//是否可以拖拽
            setScaleEnabled(false)//是否可以缩放
            setPinchZoom(true) //设置x轴和y轴能否同时缩放
            // Zero side offsets let the line span the full width, and the small top and bottom
            // offsets leave a sliver so the curve's extremes are not cut off.
            this.setViewPortOffsets(0f, 1f, 0f, 1f)
            legend.isEnabled = false
            axisLeft.isEnabled = false
            axisRight.isEnabled = false
            xAxis.isEnabled = false

        }
    }

    /**
     * 设置数据
     */
    private fun setSmallChartData(chartView: LineChart, rates: List<Rate?>?) {
        // Empty input is replaced by a two-point placeholder through setEmptyValue. That list is
        // not empty, so the recursion stops after one level.
        if (BaseUtils.isEmptyList(rates)) {
            SentryLogcatAdapter.e(TAG, "setSmallChartData: isEmptyList")
            setEmptyValue(chartView)
            return
        }
        // Lets Kotlin treat rates as non-null in the loop below.
        if (rates == null) {
            return
        }
        var entries = ArrayList<Entry>()
        // i starts at the list size and is decremented before each entry, so the loop walks from
        // the last element back and assigns x values from size-1 down to 0. With three rates the
        // entries are (2, r2), (1, r1), (0, r0). A null rate or null ratio plots as 0.
        var i = rates.size.toFloat()
        for (index in rates.size - 1 downTo 0) {
            i--
            entries.add(
                Entry(
                    i,
                    rates[index]?.ratio?.toFloat() ?: 0f
                )
            )
            if (i <= 0) {
                break
            }
        }
        // Reversing puts the entries in ascending x order, which LineDataSet expects when drawing.
        Collections.reverse(entries);
        val set1: LineDataSet
        set1 = LineDataSet(entries, "1")
        set1.apply {
            lineWidth = 1f
            color = mContext.resources.getColor(R.color.main_color)
            setDrawValues(false)
            setDrawCircles(false)
            setDrawFilled(true)
            mode = LineDataSet.Mode.CUBIC_BEZIER
            fillDrawable =
                ContextCompat.getDrawable(mContext, R.drawable.shape_fill_linechart_maincolor)
            setDrawHighlightIndicators(false)
            // The fill reaches down to the left axis minimum, so the area under the curve is
            // shaded to the bottom of the y range.
            fillFormatter = IFillFormatter { dataSet, dataProvider -> chartView.axisLeft.axisMinimum }
        }
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1)
        val data = LineData(dataSets)
        val description = Description().apply { isEnabled = false }
        chartView.data = data
        chartView.animateXY(500,500)
        chartView.description = description
        chartView.setVisibility(View.VISIBLE)

    }

    /**
     * Two identical Rate objects give equal y values, so a trader with no rates still shows a flat
     * line instead of a blank chart.
     */
    private fun setEmptyValue(chartView: LineChart) {
        val rates = mutableListOf<Rate>()
        rates.add(Rate("1", "", ""))
        rates.add(Rate("1", "", ""))
        setSmallChartData(chartView, rates)


    }
}
