/*
 * Provides an empty configuration block for the position request.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal object FollowViewModelTraderPositionResp : (UrlRequest) -> Unit {

  override fun invoke(request: UrlRequest) {
  }
}
