/*
 * A Gson type token describing a nullable list of nullable HotListBean elements.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.home.HotListBean

class IncreaseListTypeToken: TypeToken<List<out HotListBean?>?>() {

}
