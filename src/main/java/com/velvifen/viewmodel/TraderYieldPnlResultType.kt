/*
 * Gson TypeToken keeping List<GetTraderPnl>'s element type for generic JSON parsing.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.followorder.GetTraderPnl

internal class TraderYieldPnlResultType : TypeToken<List<GetTraderPnl>>()
