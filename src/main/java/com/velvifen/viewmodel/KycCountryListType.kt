package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.uc.KycCountryBean

/** Gson 解析国家列表所用的类型 */
public class KycCountryListType : TypeToken<List<KycCountryBean>>()
