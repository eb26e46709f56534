package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.rakeback.RakeBackBean

/** TypeToken，用于转换为 `List<RakeBackBean>` */
internal class CommissionRecordListType : TypeToken<List<RakeBackBean>>()
