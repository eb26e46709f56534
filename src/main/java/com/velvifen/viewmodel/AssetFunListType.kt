/*
 * Keeps the full generic type List<AssetFunBean> available to Gson at runtime.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.asset.AssetFunBean

private class AssetFunListType : TypeToken<List<AssetFunBean>>()
