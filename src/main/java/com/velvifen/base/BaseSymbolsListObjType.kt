/*
 * Gson TypeToken subclass that keeps the generic type ArrayList<BaseContractListResponse> for
 * deserializing a JSON array.
 */
package com.velvifen.base

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.contract.BaseContractListResponse

class BaseSymbolsListObjType : TypeToken<ArrayList<BaseContractListResponse>>()
