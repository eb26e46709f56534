/*
 * Shows a month grid of ProfitDay cells, seven per row, with a monthly total. The calendar field
 * holds the shown month, and the prev/next buttons, switchTo and setMonthData all end in
 * refreshMonth. refreshMonth rebuilds the cells (leading blanks for the weekday offset, then one
 * cell per day merged with any supplied data) and hands them to the adapter. The buttons discard
 * stored data and fire onMonthChange so the caller can supply the new month's data; switchTo keeps
 * the data and fires no callback.
 */
package com.velvifen.widget.calendar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ProfitCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // ——————————————— 控件 ———————————————
    private val inflater = LayoutInflater.from(context)
    private val calendar: Calendar = Calendar.getInstance()
    private val adapter = ProfitCalendarAdapter()
    private var currentMonthData: List<ProfitDay>? = null

    init {
        // 先加载布局，下面的控件才能找到
        inflater.inflate(R.layout.view_profit_calendar, this, true)
    }

    private val tvMonth: TextView = findViewById(R.id.tvMonth)
    private val tvMonthSummary: TextView = findViewById(R.id.tvMonthSummary)
    private val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
    private val btnPrev: ImageView = findViewById(R.id.btnPrevMonth)
    private val btnNext: ImageView = findViewById(R.id.btnNextMonth)

    // 对外回调
    @set:JvmName("onDayClickAssign")
    var onDayClick: ((ProfitDay) -> Unit)? = null
    /**
     * Both setters are renamed on the JVM because their default names would clash with
     * setOnDayClick and setOnMonthChange below.
     */
    @set:JvmName("onMonthChangeAssign")
    var onMonthChange: ((year: Int, month: Int) -> Unit)? = null

    fun setOnDayClick(block: (ProfitDay) -> Unit) {
        onDayClick = block
    }

    fun setOnMonthChange(block: (year: Int, month: Int) -> Unit) {
        onMonthChange = block
    }

    init {
        // Seven columns match the seven weekdays, with Sunday first because refreshMonth counts
        // its leading blanks from Sunday.
        recyclerView.layoutManager = GridLayoutManager(context, 7)
        recyclerView.adapter = adapter

        btnPrev.setOnClickListener {
            // Calendar.add carries across years, so going back from January shows December of the
            // previous year.
            calendar.add(Calendar.MONTH, -1)
            // The data is cleared so the old month's values are not matched by day number against
            // the new month's dates.
            currentMonthData = null
            refreshMonth()
            onMonthChange?.invoke(getCurrentYear(), getCurrentMonth())
        }
        btnNext.setOnClickListener {
            calendar.add(Calendar.MONTH, 1)
            currentMonthData = null
            refreshMonth()
            onMonthChange?.invoke(getCurrentYear(), getCurrentMonth())
        }

        // 日期点击
        adapter.onItemClick = { item ->
            adapter.setSelected(item)
            onDayClick?.invoke(item)
        }
        refreshMonth()
    }

    // ——————————————— 对外 API ———————————————
    /**
     * 获取当前年份
     */
    fun getCurrentYear(): Int = calendar.get(Calendar.YEAR)

    /**
     * 获取当前月份
     */
    fun getCurrentMonth(): Int = calendar.get(Calendar.MONTH) + 1

    /**
     * 外部传入当月收益数据
     * @param dataList 当月所有日期数据
     */
    fun setMonthData(dataList: List<ProfitDay>) {
        // The list is not tied to a month. It is matched by day number against whatever month is
        // shown when refreshMonth runs.
        currentMonthData = dataList
        refreshMonth()
    }

    /**
     * 外部跳转到指定月份
     */
    fun switchTo(year: Int, month: Int) {
        // Setting the day to 1 first stops lenient rollover. Without it, moving from March 31 to
        // April would resolve to April 31, which becomes May 1.
        calendar.set(Calendar.DATE, 1)
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        refreshMonth()
    }

    // ——————————————— 内部刷新 ———————————————
    private fun refreshMonth() {
        val sdf = SimpleDateFormat("yyyy年M月", Locale.getDefault())
        tvMonth.text = sdf.format(calendar.time)

        // 1. 当前月第一天的数据
        val temp = calendar.clone() as Calendar
        temp.set(Calendar.DATE, 1)
        // DAY_OF_WEEK counts Sunday as 1, so a month starting on Wednesday (4) gets 3 leading
        // blank cells.
        val firstDayOfWeek = temp.get(Calendar.DAY_OF_WEEK) - 1          // 0:周日 1:周一 ...
        val daysInMonth = temp.getActualMaximum(Calendar.DATE)

        // 2. 先放空占位
        val list = mutableListOf<ProfitDay>()
        repeat(firstDayOfWeek) { list.add(ProfitDay(null, null, null)) }

        // 3. 放真实数据（没数据就只填日期）
        val dataMap = currentMonthData?.associateBy { it.day }
        for (d in 1..daysInMonth) {
            // When several entries share a day, the last one wins. Entries with a null day, or a
            // day outside 1..daysInMonth, are never looked up.
            val day = dataMap?.get(d)
            if (day != null) list.add(day) else list.add(ProfitDay(d, null, null))
        }

        // setData also clears any selected day, so navigating or refreshing drops the highlight.
        adapter.setData(list)

        // 4. 月汇总（全部自动计算）
        val total = list.sumOf { it.profit ?: 0.0 }
        // A total of exactly zero is shown in the positive colour.
        val color = if (total >= 0) "#00FF99" else "#FF5555"
        tvMonthSummary.setTextColor(Color.parseColor(color))
        val startingBalance = 2000.0
        // The rate is measured against the fixed 2000.0 base, so a total of 50.0 shows as 2.50%.
        // Blank cells add 0 to the total.
        tvMonthSummary.text = "本月收益 %.2f 收益率 %.2f%%".format(total, total / startingBalance * 100)
    }
}
