package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.contract.BillItemResponse

/**
 * 成交明细: the fills page of one order.
 */
class HistoryFillsType : TypeToken<BillItemResponse?>()
