package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.result.GetAssetsResultBean

// Gson 解析资产列表所用的类型
class GetAssetsResultType : TypeToken<List<GetAssetsResultBean>>() {}
