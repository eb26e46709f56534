/*
 * Subclassing TypeToken keeps the full List<AssetUnitBean> type readable by Gson despite erasure.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.uc.AssetUnitBean

class AssetUnitListType : TypeToken<List<AssetUnitBean>>()
