/*
 * Data-binding adapters that turn nullable values into visibility, click listeners, backgrounds
 * and selected state. A null flag counts as false, so an unset isVisible hides the view while an
 * unset isInVisible leaves it shown.
 */
package com.velvifen.utils.expend

import android.view.View
import androidx.databinding.BindingAdapter
import com.velvifen.ui.asset.record.TransferStatus

@BindingAdapter("isVisible")
fun View.isVisible(visible: Boolean?) {
    visibility = if (visible == true) View.VISIBLE else View.GONE
}

@JvmName("isVisibleOf")
fun isVisible(view: View, visible: Boolean?) = view.isVisible(visible)

/** Hidden but keeping its space. */
@BindingAdapter("isInVisible")
fun View.isInVisible(invisible: Boolean?) {
    visibility = if (invisible == true) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("bindClick")
fun View.bindClick(click: (() -> Unit)?) {
    // A null lambda passes null and clears any listener.
    setOnClickListener(click?.let { { _: View -> it() } })
}

@BindingAdapter("bindBackground")
fun View.bindBackground(resId: Int) {
    if (resId != 0) setBackgroundResource(resId)
}

@BindingAdapter(value = ["bindSelectedStatus", "bindStatus"])
fun View.bindSelectedStatus(selected: TransferStatus?, status: TransferStatus) {
    isSelected = selected == status
}
