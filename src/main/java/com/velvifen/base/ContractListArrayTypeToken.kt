/*
 * Keeps the full generic type ArrayList of ContractListDetailsBean for Gson, which type erasure
 * would otherwise lose.
 */
package com.velvifen.base

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.contract.ContractListDetailsBean

class ContractListArrayTypeToken : TypeToken<ArrayList<ContractListDetailsBean>>()
