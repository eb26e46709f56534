package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.asset.AssetsRecordBean

/**
 * @Description 内部 TypeToken 子类
 */
private class AssetsRecordListToken : TypeToken<List<AssetsRecordBean>>()
