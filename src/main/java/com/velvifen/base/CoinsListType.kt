/*
 * Gson TypeToken subclass that keeps the generic type List<CoinListBean> for deserializing a JSON
 * array.
 */
package com.velvifen.base

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.CoinListBean

class CoinsListType : TypeToken<List<CoinListBean>>()
