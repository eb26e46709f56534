/*
 * Type token that lets Gson deserialize a JSON array into List<MarketData>.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.market.MarketData

class MarketListType : TypeToken<List<MarketData>>()
