/*
 * Keeps the generic read-only List of ContractListDetailsBean as a runtime type, so Gson can
 * deserialize it despite erasure.
 */
package com.velvifen.base

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.contract.ContractListDetailsBean

class ContractListTypeToken : TypeToken<List<ContractListDetailsBean>>()
