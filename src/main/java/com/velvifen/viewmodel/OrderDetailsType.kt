package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.contract.HistoryDetailsBean

/**
 * HistoryDetailsBean 的 Gson 类型
 */
internal class OrderDetailsType : TypeToken<HistoryDetailsBean>()
