/*
 * Companion helpers show a short toast from either a string resource id or plain text, using
 * MyApplication.app as the context unless one is passed.
 */
package com.velvifen.utils.toast

import android.content.Context
import android.widget.Toast

import com.velvifen.app.MyApplication

class ToastUtils {
    companion object {
        fun showToast(
            contentId: Int,
            context: Context? = MyApplication.app
        ) {
            // A null context, passed in or defaulted, throws here because the resource lookup uses
            // !!.
            Toast.makeText(context, context!!.getString(contentId), Toast.LENGTH_SHORT).show()
        }

        fun showToast(
            content: String,
            context: Context? = MyApplication.app
        ) {
            Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
        }
    }
}
