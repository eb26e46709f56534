/*
 * A Gson TypeToken capturing a nullable list of nullable HotListBean.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.home.HotListBean

class NewListedListTypeToken: TypeToken<List<out HotListBean?>?>() {

}
