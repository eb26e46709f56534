package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

// Request block for the regular config list query; adds the unit parameter
internal class RglrListRequestBlock(
  private val unit: String,
) : (UrlRequest) -> Unit {
  override fun invoke(request: UrlRequest) {
    // Adds the constructor's unit value under the parameter name "unit".
    request.param("unit", unit)
  }
}
