/*
 * Pages a list of multi-type items into dataList and shows it through a lazily built adapter bound
 * to this view model. A screen calls getListData for the first load, or onRefresh and onLoadMore.
 * The subclass's getChildDataList fetches the page for currentPage and must answer with
 * fillingData on success or onLoadDataError on failure, passing the same flags. fillingData
 * advances currentPage and sets hasMore, and the callback that ends a request also finishes the
 * matching refresh or load-more indicator.
 */
package com.velvifen.base.mv.business

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvifen.base.adapter.multi.BusinessMultiVMAdapter
import com.velvifen.utils.stmartrefresh.SmartRefreshLayoutStatusModel

abstract class BusinessMultiListViewModel<T : MultiItemEntity> (val pageSize: Int = 20) : BusinessViewModel() {

    val dataList: MutableList<T> = mutableListOf()

    val refreshStatusModel: SmartRefreshLayoutStatusModel =
        SmartRefreshLayoutStatusModel()

    var pageStartIndex: Int = 1
    var currentPage: Int = 1

    val adapter by lazy { BusinessMultiVMAdapter(dataList, vm = this) }

    fun getListData(isRefresh: Boolean, isLoadMore: Boolean) {
        // With neither flag set, this is a first load, so it resets to the first page, empties the
        // list and shows the loading view before fetching.
        if (!(isRefresh || isLoadMore)) {
            currentPage = pageStartIndex
            dataList.clear()
            adapter.notifyDataSetChanged()
            showLoading()
        }
        if (isRefresh) {
            currentPage = pageStartIndex
        }
        getChildDataList(isRefresh, isLoadMore)
    }

    protected fun fillingData(
        list: List<T>?, isRefresh: Boolean, isLoadMore: Boolean
    ) {
        if (isRefresh) {
            currentPage = pageStartIndex
            refreshStatusModel.finishRefresh(true)
            dataList.clear()
        } else {
            if (isLoadMore) {
                refreshStatusModel.finishLoadMore(true)
            } else {
                showContentView()
            }
        }
        // With pageSize 20, a full page of 20 keeps hasMore true, while 12 items or a null list
        // ends paging.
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
            if (currentPage == pageStartIndex) {
                showNetErrorClick { getListData(isRefresh, isLoadMore) }
            } else {
                refreshStatusModel.finishLoadMore(false)
            }
        }
    }

    protected abstract fun getChildDataList(isRefresh: Boolean, isLoadMore: Boolean)

    fun onRefresh() {
        getListData(true, false)
    }

    fun onLoadMore() {
        getListData(false, true)
    }

}
