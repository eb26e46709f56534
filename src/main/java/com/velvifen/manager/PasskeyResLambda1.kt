/*
 * A single shared instance usable wherever a BodyRequest function is required.
 */
package com.velvifen.manager

import com.drake.net.request.BodyRequest

// Leaves the request unchanged
internal object PasskeyResLambda1 : Function1<BodyRequest, Unit> {
  override operator fun invoke(request: BodyRequest) {
  }
}
