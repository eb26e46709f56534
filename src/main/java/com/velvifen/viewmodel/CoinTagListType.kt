/*
 * Type token that gives Gson the full ArrayList<CoinTagBean> generic type at runtime.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.market.CoinTagBean

class CoinTagListType : TypeToken<ArrayList<CoinTagBean>>()
