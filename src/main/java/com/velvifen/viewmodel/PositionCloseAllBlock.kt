/*
 * Holds a request-configuring block that leaves the BodyRequest unchanged.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

private val positionCloseAllBlock: BodyRequest.() -> Unit = { }
