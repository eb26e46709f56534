/*
 * Callable request body that writes posMode as JSON field "pos_mode".
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

internal class PosModeBody(private val posMode: Int) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json("pos_mode" to posMode)
    }
}
