/*
 * Reports an exception to onFail as code -3, with its message or "fail".
 */
package com.velvifen.manager

/*以错误码 -3 报告异常*/
private fun reportUnexpectedFailure(onFail: (code: Int, msg: String) -> Unit, e: Exception) {
    onFail.invoke(-3, e.message ?: "fail")
}
