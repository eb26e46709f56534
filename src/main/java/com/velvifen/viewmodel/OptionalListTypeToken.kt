/*
 * Subclassing TypeToken keeps List<OptionalListBean>'s element type visible to Gson.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.home.OptionalListBean

class OptionalListTypeToken :
    TypeToken<List<OptionalListBean>>()
