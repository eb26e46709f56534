/*
 * Subclassing TypeToken keeps the List<Rate> element type for Gson at runtime.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.followorder.Rate

internal class TraderTrendRateType : TypeToken<List<Rate>>()
