/*
 * Loads each banner image into its view through Glide, stretched to fill the view.
 */
package com.velvifen.ui.home

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.youth.banner.loader.ImageLoader

class BannerImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        // FIT_XY scales the image without keeping its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(imageView).load(path).into(imageView)
    }

}
