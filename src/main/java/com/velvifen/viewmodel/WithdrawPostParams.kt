/*
 * Wraps a caller-built map as the JSON body for withdrawPost.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

internal fun withdrawPostParams(map: HashMap<String, Any>): BodyRequest.() -> Unit = {
    json(map)
}
