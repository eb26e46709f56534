/*
 * Maps a numeric order type to its display label from a string array resource.
 */
package com.velvifen.entity.contract

import android.content.Context
import com.velvifen.R

// 委托类型文案
fun getOrderTypeStr(context: Context, type: Int): String {
    // Array positions do not follow type numbers: types 2 and 3 swap to indices 3 and 2, and index
    // 1 is never read.
    val orderTypeStr = context.resources.getStringArray(R.array.entrust_type_intro_u)
        .toList()
    when (type) {
        1 -> {
            return orderTypeStr[0]
        }
        2 -> {
            return orderTypeStr[3]
        }
        3 -> {
            return orderTypeStr[2]
        }
        4 -> {
            return orderTypeStr[4]
        }
        5 -> {
            return orderTypeStr[5]
        }
        else -> {
            // Type 0, negative or unknown codes return an empty string and do not throw.
            return ""
        }
    }
}
