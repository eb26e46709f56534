/*
 * When applied to a BodyRequest, it hands newPwd and verifyToken to the gson extension as two
 * named fields.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest
import com.velvifen.ext.gson

internal class ChangeAssetPswBody(
    private val newPwd: String,
   private val verifyToken:String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.gson(
            "newPwd" to newPwd,"verifyToken" to verifyToken
        )
    }

}
