package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.asset.GasBean

/**
 * @Description 内部 TypeToken 子类
 */
internal class GasBeanTypeToken : TypeToken<GasBean>()
