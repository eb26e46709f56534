/*
 * Reports an exception to onFail as code -2, with its message or "fail".
 */
package com.velvifen.manager

/*报告异常失败*/
private fun reportExceptionFailure(onFail: (code: Int, msg: String) -> Unit, e: Exception) {
    onFail.invoke(-2, e.message ?: "fail")
}
