/*
 * Gson type token for parsing JSON into an AvgPriceResultBean.
 */
package com.velvifen.ui.kline

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.kline.AvgPriceResultBean

class AvgPriceResultBeanTypeToken : TypeToken<AvgPriceResultBean>()
