package com.velvifen.ui.trade

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.contract.CommOrderData

/**
 * Subclassing TypeToken keeps the CommOrderData type available to Gson at runtime.
 */
class CommOrderDataTypeToken : TypeToken<CommOrderData>()
