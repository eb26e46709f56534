/*
 * Gson TypeToken subclass that keeps the generic type List<BaseContractListResponse> for
 * deserializing a JSON array.
 */
package com.velvifen.base

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.contract.BaseContractListResponse

class BaseSymbolsListType : TypeToken<List<BaseContractListResponse>>()
