package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

// Request block for the recommend list query; adds nothing to the request
internal data object RecommendListRequestBlock : (UrlRequest) -> Unit {
  /**
   * Adds no parameters; the request goes out as the fetch built it.
   */
  override fun invoke(request: UrlRequest) {}
}
