/*
 * Gson type token for deserializing response data as a HistoryPositionBean.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.contract.HistoryPositionBean

class HistoryPositionsType : TypeToken<HistoryPositionBean>()
