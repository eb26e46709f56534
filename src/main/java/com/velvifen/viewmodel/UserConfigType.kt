package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.uc.UserConfigFeeBean

/**
 * UserConfigFeeBean 的 Gson 类型
 */
internal class UserConfigType : TypeToken<UserConfigFeeBean>()
