/*
 * Supplies Gson with the AssetsTrendBeanChange type through a TypeToken subclass.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.home.AssetsTrendBeanChange

class AssetsTrendChangeTypeToken :
    TypeToken<AssetsTrendBeanChange>()
