/*
 * An empty request block, so applying it leaves every request setting as it was.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

val increaseListRes: UrlRequest.() -> Unit = {

}
