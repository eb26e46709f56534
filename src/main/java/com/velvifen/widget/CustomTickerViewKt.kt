/*
 * Data-binding adapter: bindCustomText sets the ticker text animated; null is ignored.
 */
@file:JvmName("CustomTickerViewKt")

package com.velvifen.widget

import androidx.databinding.BindingAdapter

@BindingAdapter("bindCustomText")
fun CustomTickerView.setCustomText(text: String?) {
    text?.let { setText(it, true) }
}
