/*
 * Builds the invite-friends share text by passing keys as the string's format argument, then
 * colors the first place keys appears with main_color.
 */
package com.velvifen.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.velvifen.R

object SpannableStringUtils {

    fun getSpannableStringText(context: Context, keys: String): SpannableString {
        val source = context.getString(R.string.text_share_invite_friends, keys)
        val spannableString = SpannableString(source)
        // Only the first occurrence is colored: in Code AB12, keys AB12 spans 5 to 9.
        val startIndex = source.indexOf(keys)
        val endIndex = startIndex + keys.length
        spannableString.setSpan(
            ForegroundColorSpan(context.getColor(R.color.main_color)),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

}
