package com.velvifen.entity.mychart

import org.json.JSONArray

/**
 * Turns the candles array of the candle endpoint ({id, open, close, high, low, vol, …} per bar)
 * into KLineBeans, in the array's order.
 */
class DataParse {
    val kLineDatas = ArrayList<KLineBean>()

    fun parseKLine(array: JSONArray?) {
        kLineDatas.clear()
        if (array == null) return
        for (i in 0 until array.length()) {
            val bar = array.getJSONObject(i)
            kLineDatas.add(
                KLineBean(
                    bar.optString("id"),
                    bar.optDouble("open"),
                    bar.optDouble("close"),
                    bar.optDouble("high"),
                    bar.optDouble("low"),
                    bar.optDouble("vol")
                )
            )
        }
    }
}
