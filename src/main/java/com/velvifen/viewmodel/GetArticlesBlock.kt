/*
 * Provides a singleton UrlRequest configuration block whose invoke sets no parameters.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

object GetArticlesBlock : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {

    }
}
