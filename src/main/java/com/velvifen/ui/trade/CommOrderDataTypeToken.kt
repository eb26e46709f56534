/*
 * Captures the CommOrderData type so Gson can deserialize into it.
 */
package com.velvifen.ui.trade

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.contract.CommOrderData

class CommOrderDataTypeToken :
    TypeToken<CommOrderData>() {}
