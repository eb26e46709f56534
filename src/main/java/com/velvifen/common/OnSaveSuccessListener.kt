/*
 * Reports a save outcome: success with a possibly null Uri, or failure.
 */
package com.velvifen.common

import android.net.Uri

interface OnSaveSuccessListener {
    fun onSavedSuccess(uri: Uri?)

    fun onSavedFail()
}
