/*
 * Reports an exception to onFail as code -4, with its message or "fail".
 */
package com.velvifen.manager

/*以错误码 -4 报告异常*/
private fun reportCancelFailure(onFail: (code: Int, msg: String) -> Unit, e: Exception) {
    onFail.invoke(-4, e.message ?: "fail")
}
