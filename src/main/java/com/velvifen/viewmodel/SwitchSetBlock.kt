/*
 * Adds the query parameter type=1 to the switch settings GET.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal object SwitchSetBlock : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.param("type", 1)
    }
}
