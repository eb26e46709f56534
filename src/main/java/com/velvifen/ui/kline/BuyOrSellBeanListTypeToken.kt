/*
 * Gson token that keeps the generic List<BuyOrSellBean> type for loadBsList.
 */
package com.velvifen.ui.kline

import com.google.gson.reflect.TypeToken
import com.velvifen.widget.kline.BuyOrSellBean

class BuyOrSellBeanListTypeToken : TypeToken<List<BuyOrSellBean>>()
