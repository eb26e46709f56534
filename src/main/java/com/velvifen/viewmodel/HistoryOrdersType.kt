/*
 * Gson type token that makes response data deserialize as OrderData.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.contract.OrderData

class HistoryOrdersType : TypeToken<OrderData>()
