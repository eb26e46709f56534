package com.velvifen.utils

/**
 * Shows the message for a failed reply: the app's own text for the code (key_<code>) when it has
 * one, else the server's message.
 */
object WonderfulCodeUtils {
    @JvmStatic
    fun checkedErrorCode(code: Int, msg: String?) {
        val message = GetErrorMessageByErrorCodeUtils.getErrorMessage(code, msg.orEmpty())
        if (message.isNotEmpty()) WonderfulToastUtils.showToast(message)
    }
}
