package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.contract.CoinBalance

// Gson 解析币种余额列表所用的类型
class GetAssetsTradingListType : TypeToken<List<CoinBalance>>() {}
