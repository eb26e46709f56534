/*
 * Captures the generic type List<TradeListItemBean> for Gson, which type erasure would otherwise
 * lose.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.asset.TradeListItemBean

private class TradingsListTypeToken : TypeToken<List<TradeListItemBean>>()
