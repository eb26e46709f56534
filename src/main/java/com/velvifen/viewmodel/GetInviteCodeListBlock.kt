/*
 * Function object for configuring a UrlRequest; its body makes no changes.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal object GetInviteCodeListBlock : (UrlRequest) -> Unit {
    override operator fun invoke(request: UrlRequest) {

    }
}
