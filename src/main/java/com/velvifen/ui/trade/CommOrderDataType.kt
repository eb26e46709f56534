/*
 * Gson type token used to parse JSON into a CommOrderData object.
 */
package com.velvifen.ui.trade

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.contract.CommOrderData

class CommOrderDataType : TypeToken<CommOrderData>()
