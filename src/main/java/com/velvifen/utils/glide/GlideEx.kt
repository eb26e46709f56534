package com.velvifen.utils.glide

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/** Loads the image cropped to a circle. */
fun ImageView.loadCircleImage(url: String?) {
    Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(this)
}

@JvmName("loadCircleImageInto")
fun loadCircleImage(view: ImageView, url: String?) = view.loadCircleImage(url)

/** Loads the image centre-cropped with corners rounded by [radiusDp] dp. */
fun loadRoundCornersImage(radiusDp: Float, view: ImageView, url: String?) {
    val radiusPx = (radiusDp * view.resources.displayMetrics.density).toInt().coerceAtLeast(1)
    Glide.with(view).load(url).transform(CenterCrop(), RoundedCorners(radiusPx)).into(view)
}
