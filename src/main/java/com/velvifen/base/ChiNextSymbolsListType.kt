/*
 * Gson TypeToken subclass that keeps the generic type List<SpotListBean> for deserializing a JSON
 * array.
 */
package com.velvifen.base

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.spot.SpotListBean

class ChiNextSymbolsListType : TypeToken<List<SpotListBean>>()
