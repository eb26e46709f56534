/*
 * Keeps List<TradeListItemBean> available to Gson as a full generic type at runtime.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.asset.TradeListItemBean

private class AssetTradingListType : TypeToken<List<TradeListItemBean>>()
