/*
 * Supplies Gson with the AssetTotalBean type through a TypeToken subclass.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.asset.AssetTotalBean

class AssetTotalTypeToken : TypeToken<AssetTotalBean>()
