/*
 * Supplies an empty block that adds nothing to the copier request.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal object FollowViewModelTraderCopierResp : (UrlRequest) -> Unit {

  override fun invoke(request: UrlRequest) {

  }
}
