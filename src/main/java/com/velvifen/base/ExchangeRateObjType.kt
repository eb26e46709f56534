/*
 * Gson TypeToken that keeps Map<String, Double> so a JSON object deserializes to string-keyed
 * doubles.
 */
package com.velvifen.base

import com.google.gson.reflect.TypeToken

class ExchangeRateObjType : TypeToken<Map<String, Double>>()
