/*
 * Writes a body with the scene number and the optional authorization code list, the same fields
 * requestVerifyToken sends inline.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest
import com.velvifen.entity.uc.AuthCodesBean
import com.velvifen.ext.gson

class VerifyCodeBody(private val scene:Int,private val authCodes:List<AuthCodesBean>?):((BodyRequest)->Unit) {//AuthCodesBean|null
    override fun invoke(request: BodyRequest) {
        request.gson("scene" to scene,"authCodes" to authCodes)
    }

}
