/*
 * Builds a request-configuring block that sends the given map as JSON.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

internal inline fun postKycBody(map: Map<String, Any>): BodyRequest.() -> Unit = { json(map) }
