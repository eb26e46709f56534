/*
 * Fills a profit calendar one month at a time. When the calendar reports a month change,
 * loadMockMonthData builds a list of daily entries and passes it back through setMonthData.
 * Tapping a day shows a toast with that day's number and profit.
 */
package com.velvifen.ui.asset.analysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentContractAnalysisBinding
import com.velvifen.widget.calendar.ProfitDay

class ContractAnalysisFragment : BaseFragment() {
    private val binding by lazy { FragmentContractAnalysisBinding.inflate(layoutInflater) }

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {

        /* -------------------- 月份切换时加载当月数据 -------------------- */
        binding.calendarView.setOnMonthChange { year, month ->
            // 在这里可以拉取后台数据并调用 binding.calendarView.setMonthData(list)
            // 示例：使用假数据填充当前月
            loadMockMonthData(year, month)
        }


        /* 日期点击事件 */
        binding.calendarView.setOnDayClick { day ->
            Toast.makeText(requireContext(), "点击 ${day.day} 号 收益 ${day.profit}", Toast.LENGTH_SHORT).show()
        }
    }

    /** Mock 数据（测试） */
    fun loadMockMonthData(year: Int, month: Int) {
        // 生成本月 30 天数据
        val list = (1..30).map {
            // The branches are checked in order, but multiples of 7 and 5 never coincide within
            // 1..30. For example, day 14 gets -9999.0 and -0.12, day 10 gets zeros, and day 3 gets
            // 999.99 and 0.12.
            when {
                it % 7 == 0 -> ProfitDay(it, -9999.0, -0.12)               // 负收益
                it % 5 == 0 -> ProfitDay(it, 0.0, 0.00)                 // 零收益
                else -> ProfitDay(it, 999.99, 0.12)           // 正收益
            }
        }
        // The list always has 30 entries, whatever the length of the month.
        binding.calendarView.setMonthData(list)
    }

}
