/*
 * Gson type token that keeps the List<ContractListDetailsBean> element type for generic
 * deserialization.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.contract.ContractListDetailsBean

class SymbolsListTypeToken : TypeToken<List<ContractListDetailsBean>>()
