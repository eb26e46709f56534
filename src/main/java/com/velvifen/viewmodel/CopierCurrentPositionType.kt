package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.followorder.MyCopierOrderBean

/**
 * 持仓
 */
class CopierCurrentPositionType: TypeToken<List<MyCopierOrderBean>>()
