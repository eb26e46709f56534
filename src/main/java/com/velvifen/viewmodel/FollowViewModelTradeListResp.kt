/*
 * Builds the query of a paged trader-list request from optional filters. Each filter is added only
 * when it has a value, while filter_full, page and a fixed size of 20 are always set.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest
import com.velvifen.entity.followorder.FollowFilterBean
import com.velvifen.ext.strToBigDecimal
import java.math.BigDecimal
import java.math.RoundingMode

internal class LazyRequestBlock(
  private val onlyFollowed: Boolean?,
  private val nickName: String?,
  private val orderKey: Int?,
  private val followFilterBean: FollowFilterBean?,
  private val page: Int,
) : (UrlRequest) -> Unit {

  override fun invoke(request: UrlRequest) {
    with(request) {
      // only_followed is sent only as true; false and null leave it off.
      onlyFollowed?.let {
        if (it)  param("only_followed", it)
      }
      nickName?.let {
        if (it.isNotEmpty())  param("nick_name", it)
      }
      // An order key of 0 is omitted; any other value, null included, is passed to param.
      if (orderKey == null || orderKey != 0) param("order_key", orderKey)
      followFilterBean?.let {
        // A range is sent only when both bounds are non-empty; a single bound drops both.
        if (!it.aum_gteq.isNullOrEmpty() && !it.aum_lteq.isNullOrEmpty()) {
          param("aum_gteq", followFilterBean?.aum_gteq)
          param("aum_lteq", followFilterBean?.aum_lteq)
        }
      }
      followFilterBean?.let {
        if (!it.asset_gteq.isNullOrEmpty() && !it.asset_lteq.isNullOrEmpty()) {
          param("asset_gteq", followFilterBean?.asset_gteq)
          param("asset_lteq", followFilterBean?.asset_lteq)
        }
      }
      if (!followFilterBean?.low_trader_period.isNullOrEmpty()) {
        param("low_trader_period", followFilterBean?.low_trader_period)
      }
      if (!followFilterBean?.low_win_ratio.isNullOrEmpty()) {
        val win_ratio =  followFilterBean.low_win_ratio.strToBigDecimal()
        // The ratio is divided by ten and truncated to one decimal, so 75 becomes 7.5 and 7.59
        // becomes 0.7.
        val result = win_ratio.divide(BigDecimal("10"), 1, RoundingMode.DOWN)
        param("low_win_ratio", result.toPlainString())
      }
      // Set even when followFilterBean is null.
      param("filter_full", followFilterBean?.filter_full)
      param("page", page)
      param("size", 20)
    }
  }
}
