/*
 * Returns a block that sets the request body to the given JSON text.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

private inline fun positionLeverageRatioBlock(jsonStr: String): BodyRequest.() -> Unit = { json(jsonStr) }
