/*
 * Captures List<OptionalListBean> as a runtime Type for Gson list deserialization.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.home.OptionalListBean

class PutOptionalListType : TypeToken<List<OptionalListBean>>() {}
