/*
 * A Gson type token for a nullable list of nullable HotListBean.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.home.HotListBean

class HotListTypeToken: TypeToken<List<out HotListBean?>?>() {

}
