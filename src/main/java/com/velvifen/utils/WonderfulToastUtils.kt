package com.velvifen.utils

import com.velvifen.utils.toast.ToastUtils

/**
 * The callers' static form of [ToastUtils].
 */
object WonderfulToastUtils {
    @JvmStatic
    fun showToast(content: String?) = ToastUtils.showToast(content.orEmpty())

    @JvmStatic
    fun showToast(contentId: Int) = ToastUtils.showToast(contentId)
}
