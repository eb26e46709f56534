/*
 * Gson type token keeping the List<HotListBean> element type despite erasure.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.home.HotListBean

internal class ChiNextListTypeToken : TypeToken<List<HotListBean>>()
