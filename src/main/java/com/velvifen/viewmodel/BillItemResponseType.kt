/*
 * Gson type token that captures the BillItemResponse type for deserialization.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.contract.BillItemResponse

internal class BillItemResponseType : TypeToken<BillItemResponse>()
