/*
 * Runs the same paging flow for items of a single layout. Two nullable flags pass from getListData
 * to getChildDataList and then into fillingData. The adapter is only created when itemLayout is
 * given, so otherwise a subclass must assign it before any load, because getListData and
 * fillingData both use it.
 */
package com.velvifen.base.mv.business

import android.util.Log
import com.velvifen.base.adapter.single.BusinessSingleVMAdapter
import com.velvifen.utils.stmartrefresh.SmartRefreshLayoutStatusModel

abstract class BusinessSingleListViewModel<T>(itemLayout: Int = -1, val pageSize: Int = 20) : BusinessViewModel() {

    val dataList: MutableList<T> = mutableListOf()

    val refreshStatusModel: SmartRefreshLayoutStatusModel =
        SmartRefreshLayoutStatusModel()

    var pageStartIndex: Int = 1
    var currentPage: Int = 1

    /**
     * This is left unset for the default itemLayout of -1, and reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: BusinessSingleVMAdapter<T>

    init {
        if (itemLayout != -1) {
            adapter = BusinessSingleVMAdapter(itemLayout, items = dataList, vm = this)
        }
    }

    /**
     * isNeedShowLoading 是否显示loading
     * isNeedRefreshClearData 刷新是否清除原数据
     */
    fun getListData(
        isRefresh: Boolean,
        isLoadMore: Boolean,
        isNeedShowLoading: Boolean? = true,
        isNeedRefreshClearData: Boolean? = true
    ) {
        if (!(isRefresh || isLoadMore)) {
            currentPage = pageStartIndex
            // Only an explicit false turns a step off, so null acts like true. With
            // isNeedRefreshClearData false, the old rows stay on screen while the first page
            // loads.
            if (isNeedRefreshClearData != false) {
                dataList.clear()
                adapter.notifyDataSetChanged()
            }
            if (isNeedShowLoading != false) {
                showLoading()
            }
        }
        if (isRefresh) {
            currentPage = pageStartIndex
        }
        getChildDataList(isRefresh, isLoadMore, isNeedShowLoading, isNeedRefreshClearData)
    }

    protected fun fillingData(
        list: List<T>?, isRefresh: Boolean, isLoadMore: Boolean,
        isNeedShowLoading: Boolean? = true, isNeedRefreshClearData: Boolean? = true
    ) {
        showContentView()
        if (isRefresh) {
            currentPage = pageStartIndex
            refreshStatusModel.finishRefresh(true)
            dataList.clear()
        } else {
            if (isLoadMore) {
                refreshStatusModel.finishLoadMore(true)
            } else {
                Log.i("llj", "isNeedRefreshClearData------>>>" + isNeedRefreshClearData)
                // This is the other half of a first load that keeps old rows. They are dropped
                // only when the new page arrives, so the list is replaced rather than appended to.
                if (isNeedRefreshClearData == false) {
                    dataList.clear()
                }
            }
        }
        refreshStatusModel.hasMore = (list != null && list.size >= pageSize)
        currentPage++
        if (list != null) {
            dataList.addAll(list)
        }

        adapter.notifyDataSetChanged()
        if (dataList.isEmpty()) {
            showDataEmpty()
        }
    }

    protected fun onLoadDataError(isRefresh: Boolean, isLoadMore: Boolean) {
        if (isRefresh) {
            refreshStatusModel.finishRefresh(false)
        } else {
            // currentPage still equal to pageStartIndex means no page has loaded yet, so the full
            // error view with a retry is shown. Otherwise only the load-more indicator fails and
            // the rows already loaded stay.
            if (currentPage == pageStartIndex) {
                showNetErrorClick { getListData(isRefresh, isLoadMore) }
            } else {
                refreshStatusModel.finishLoadMore(false)
            }
        }
    }

    protected abstract fun getChildDataList(
        isRefresh: Boolean, isLoadMore: Boolean, isNeedShowLoading: Boolean? = true,
        isNeedRefreshClearData: Boolean? = true
    )

    fun onRefresh() {
        getListData(true, false)
    }

    fun onLoadMore() {
        getListData(false, true)
    }

}
