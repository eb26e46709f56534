/*
 * Shares record query parameters and the current tab as StateFlows. Each mutator replaces the
 * params with a copy. The time-range, filter and refresh calls also set the page and stamp a new
 * refreshKey.
 */
package com.velvifen.ui.asset.record

import com.velvifen.base.mv.business.BusinessViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RecordFilterSharedVM : BusinessViewModel() {

    private val _params = MutableStateFlow(RecordQueryParams())
    val uiParams: StateFlow<RecordQueryParams> = _params.asStateFlow()

    private val _currentTab = MutableStateFlow(RecordTab.ON_CHAIN)
    val currentTab: StateFlow<RecordTab> = _currentTab.asStateFlow()

    /**
     * No refreshKey is stamped here, so the same tab and coin leave the params unchanged.
     */
    fun setCurrentTab(tab: RecordTab, coinName: String) {
        _currentTab.value = tab
        _params.update { it.copy(tab = tab, coinName = coinName) }
    }

    /**
     * 更新时间区间与币种，并从第一页刷新。
     */
    fun updateTimeRange(start: String, end: String, coinName: String) {
        // The time-based refreshKey makes the value differ, since StateFlow skips values equal to
        // the current one.
        _params.update { it.copy(startTime = start, endTime = end, coinName = coinName, page = 1, refreshKey = System.currentTimeMillis()) }
    }

    /**
     * 应用筛选条件，并从第一页刷新。
     */
    fun updateFilter(filter: RecordFilter) {
        // filter.status must be non-null, or this throws before params change; only its numeric
        // type is stored.
        val status = filter.status!!
        _params.update {
            it.copy(
                tab = filter.tab,
                coinName = filter.coinName,
                coinUrl = filter.coinUrl,
                status = status.type,
                type = filter.type,
                page = 1,
                refreshKey = System.currentTimeMillis(),
            )
        }
    }

    fun refresh(page: Int = 1) {
        _params.update { it.copy(page = page, refreshKey = System.currentTimeMillis()) }
    }
}
