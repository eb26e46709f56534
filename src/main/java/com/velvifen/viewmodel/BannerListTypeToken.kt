/*
 * Gson type token keeping the List<HomeBannerBean> element type despite erasure.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.home.HomeBannerBean

internal class BannerListTypeToken : TypeToken<List<HomeBannerBean>>()
