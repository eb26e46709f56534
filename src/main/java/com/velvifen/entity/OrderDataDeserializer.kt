/*
 * Gson deserializer that reads consolidate_order_type and hands the same JSON to the context,
 * parsed as the matching DiffOrderData subclass.
 */
package com.velvifen.entity

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.velvifen.entity.contract.DiffOrderData
import com.velvifen.entity.contract.OrderData1
import com.velvifen.entity.contract.OrderData2
import com.velvifen.entity.contract.OrderData3
import java.lang.reflect.Type

class OrderDataDeserializer : JsonDeserializer<DiffOrderData> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DiffOrderData {
        // Input that is not a JSON object throws here.
        val jsonObject = json.asJsonObject
        // A missing or non-numeric field fails here, and any value besides 1, 2 or 3 throws
        // JsonParseException.
        return when (jsonObject["consolidate_order_type"].asInt) {
            // Delegating by concrete class stays out of this deserializer while it is registered
            // only for DiffOrderData.
            1 -> context.deserialize(json, OrderData1::class.java)
            2 -> context.deserialize(json, OrderData2::class.java)
            3 -> context.deserialize(json, OrderData3::class.java)
            else -> throw JsonParseException("Unknown consolidate_order_type")
        }
    }
}
