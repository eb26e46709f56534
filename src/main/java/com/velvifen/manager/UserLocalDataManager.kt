/*
 * Keeps a per-user asset-mask flag. Flags are loaded from LocalData JSON into a map keyed by uid
 * and written back as a full list on each update. init should run before the other calls, since
 * updateUserMaskStatus replaces the stored list with whatever the map holds.
 */
package com.velvifen.manager

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.velvifen.data.LocalData
import com.velvifen.utils.GsonUtils
import com.velvifen.utils.getUser

object UserLocalDataManager {

    private val userMaskBeanMap = mutableMapOf<String, Boolean>()

    fun init() {
        val userAssetMaskConfig = LocalData.userAssetMaskConfig
        userMaskBeanMap.clear()
        Log.i("maskcfg2", "mask配置信息--->>${userAssetMaskConfig}")
        // A null config throws here. An empty string skips parsing and leaves the map empty.
        if (userAssetMaskConfig!!.length > 0) {
            val type = object : TypeToken<List<UserMaskBean>>() {}.type
            val list = GsonUtils.gson.fromJson<List<UserMaskBean>>(userAssetMaskConfig, type)
            list.forEach {
                userMaskBeanMap[it.uid] = it.isMask;
            }
        }
    }

    fun updateUserMaskStatus(isMask: Boolean) {
        //更新或插入数据状态
        getUser()?.uid?.let {
            userMaskBeanMap[it] = isMask
        }
        val list = mutableListOf<UserMaskBean>()
        userMaskBeanMap.forEach {
            list.add(UserMaskBean(it.key, it.value))
        }
        val configStr = GsonUtils.gson.toJson(
            list, object : TypeToken<List<UserMaskBean>>() {}.type
        );
        LocalData.userAssetMaskConfig = configStr;
    }

    fun isUserAssetMask(): Boolean {
        // No signed-in user, or no entry for that user, reads as unmasked.
        getUser()?.uid?.let {
            return userMaskBeanMap[it] ?: false
        }

        return false
    }


}
