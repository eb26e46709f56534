package com.velvifen.utils.zxing

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Offers the saved picture to the apps that can share an image. */
fun sharePicture(uri: Uri, context: Context) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    val chooser = Intent.createChooser(send, null)
    if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}
