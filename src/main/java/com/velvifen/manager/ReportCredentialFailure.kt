/*
 * Maps a failed credential retrieval to an onFail code and message.
 */
package com.velvifen.manager

import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException

/*报告凭证失败*/
private fun reportCredentialFailure(e: GetCredentialException, onFail: (code: Int, msg: String) -> Unit) {
    // Interrupted retrievals get -201, and every other GetCredentialException gets -2.
    val errorCode = if (e is GetCredentialInterruptedException) -201 else -2
    onFail.invoke(errorCode, e.message ?: "fail")
}
