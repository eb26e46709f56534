/*
 * Reports an exception to onFail as code -1, with its message or "fail".
 */
package com.velvifen.manager

/*以错误码 -1 报告异常*/
private fun reportUnknownFailure(onFail: (code: Int, msg: String) -> Unit, e: Exception) {
    onFail.invoke(-1, e.message ?: "fail")
}
