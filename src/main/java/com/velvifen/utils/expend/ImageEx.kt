package com.velvifen.utils.expend

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("bindSrc")
fun ImageView.bindSrc(resId: Int) {
    if (resId != 0) setImageResource(resId)
}

/** Shows the first drawable while the flag is on, the second otherwise. */
@BindingAdapter(value = ["srcOn", "srcOff", "srcSwitch"])
fun ImageView.changeSrc(on: Drawable?, off: Drawable?, isOn: Boolean) {
    setImageDrawable(if (isOn) on else off)
}
