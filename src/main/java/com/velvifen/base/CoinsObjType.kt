/*
 * Gson TypeToken subclass that keeps List<CoinListBean> so Gson can rebuild the element type at
 * runtime.
 */
package com.velvifen.base

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.CoinListBean

class CoinsObjType : TypeToken<List<CoinListBean>>()
