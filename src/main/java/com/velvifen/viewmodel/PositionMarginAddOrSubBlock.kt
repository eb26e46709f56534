/*
 * Returns a block that puts the given JSON string into the request body.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

private inline fun positionMarginAddOrSubBlock(jsStr: String): BodyRequest.() -> Unit = { json(jsStr) }
