// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library) MultiItemEntity: the row's
// view type read by BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
