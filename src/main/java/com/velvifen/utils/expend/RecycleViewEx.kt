/*
 * Data-binding adapters that give a RecyclerView a linear layout manager, an optional item
 * decoration and an adapter. All three public adapters end in bindLayout, which sets them in that
 * order.
 */
package com.velvifen.utils.expend

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("singleVerticalLayout")
fun RecyclerView.singleVerticalLayout(adapter: RecyclerView.Adapter<*>?) =
    bindVerticalLayout(adapter, null)

/**
 * With requireAll false, a layout may set only bindVerticalLayout, and the decoration then arrives
 * as null.
 */
@BindingAdapter(value = ["bindVerticalLayout", "itemDecoration"], requireAll = false)
fun RecyclerView.bindVerticalLayout(adapter: RecyclerView.Adapter<*>?, decoration: RecyclerView.ItemDecoration?) =
    bindLayout(RecyclerView.VERTICAL, adapter, decoration)

@BindingAdapter(value = ["bindHorizontalLayout", "itemDecoration"], requireAll = false)
fun RecyclerView.bindHorizontalLayout(adapter: RecyclerView.Adapter<*>?, decoration: RecyclerView.ItemDecoration?) =
    bindLayout(RecyclerView.HORIZONTAL, adapter, decoration)

private fun RecyclerView.bindLayout(orientation: Int, adapter: RecyclerView.Adapter<*>?, decoration: RecyclerView.ItemDecoration?) {
    // The layout is not reversed, so items run top to bottom or left to right.
    layoutManager = LinearLayoutManager(context, orientation, false)
    decoration?.let { addItemDecoration(it) }
    this.adapter = adapter
}
