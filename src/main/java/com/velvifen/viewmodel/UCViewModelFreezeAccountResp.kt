/*
 * Supplies a BodyRequest configuration block that leaves the request unchanged.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

internal val UCViewModelFreezeAccountResp: (BodyRequest.() -> Unit) = { }
