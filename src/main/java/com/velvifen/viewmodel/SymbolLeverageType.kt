/*
 * Gson type token for deserializing response data as a SymbolLeverageBean.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.contract.SymbolLeverageBean

class SymbolLeverageType : TypeToken<SymbolLeverageBean>()
