package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.rakeback.MyRakeBackAssetsBean

/** TypeToken，用于转换为 `List<MyRakeBackAssetsBean>` */
internal class CommissionListType : TypeToken<List<MyRakeBackAssetsBean>>()
