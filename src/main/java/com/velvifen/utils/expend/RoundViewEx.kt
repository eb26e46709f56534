package com.velvifen.utils.expend

import androidx.databinding.BindingAdapter
import com.velvifen.widget.roundview.RoundDelegateView
import com.velvifen.widget.roundview.RoundTextView

/** The border takes the first colour while selected, the second otherwise. */
@BindingAdapter(value = ["selectStrokeColor", "unselectStrokeColor", "strokeSelected"])
fun RoundDelegateView.bindRoundFrameLayoutStrokeColor(selectColor: Int?, unselectColor: Int?, selected: Boolean?) {
    (if (selected == true) selectColor else unselectColor)?.let { delegate.strokeColor = it }
}

fun bindRoundTextViewStrokeColor(view: RoundTextView, selectColor: Int?, unselectColor: Int?, selected: Boolean?) =
    view.bindRoundFrameLayoutStrokeColor(selectColor, unselectColor, selected)

/** The fill takes the first colour while selected, the second otherwise. */
fun bindRoundTextViewBackgroundColor(view: RoundTextView, selectColor: Int?, unselectColor: Int?, selected: Boolean?) {
    (if (selected == true) selectColor else unselectColor)?.let { view.delegate.backgroundColor = it }
}
