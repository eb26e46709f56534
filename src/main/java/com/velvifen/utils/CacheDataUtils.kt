/*
 * Stores three beans as Gson JSON strings in the default MMKV store and reads them back. Each bean
 * has a cache function, a read function, and a property that calls the read function on every
 * access, so nothing is kept in memory. Writing an empty string clears an entry, and the read
 * functions turn an empty or missing entry into null. ComboNewbieItemBean is stored through
 * FirstDepositCacheData, which holds its enum type as a name and its ObservableInt status as a
 * plain int. Read failures are printed and give null rather than throwing.
 */
package com.velvifen.utils

import androidx.databinding.ObservableInt
import com.google.gson.Gson
import com.velvifen.entity.asset.AssetTotalBean
import com.velvifen.entity.newbie.ComboNewbieItemBean
import com.velvifen.entity.newbie.NewbieBean
import com.velvifen.entity.newbie.NewbieType
import com.velvifen.ext.MMKVOwner

/**
 * These keys identify the stored entries, so renaming one leaves previously written data
 * unreachable.
 */
private const val CACHED_ASSET_TOTAL_DATA = "cached_asset_total_bean"
private const val CACHED_NEWBIE_DATA = "cached_newbie_bean"
private const val CACHED_FIRST_DEPOSIT_NEWBIE_DATA = "cached_first_deposit_newbie_bean"


/**
 * 缓存 NewbieBean 到 MMKV
 */
fun cacheNewbieBean(newbieBean: NewbieBean?) {
    try {
        val json = if (newbieBean != null) {
            // A null bean is written as an empty string, which getCachedNewbieBean reads back as
            // null.
            Gson().toJson(newbieBean)
        } else {
            ""
        }

        MMKVOwner.getDefault()?.encode(CACHED_NEWBIE_DATA, json) ?: MMKVOwner.getDefault()?.encode(CACHED_NEWBIE_DATA, "")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 从 MMKV 获取缓存的 NewbieBean
 */
@get:JvmName("cachedNewbieBean")
val cachedNewbieBean: NewbieBean? get() = getCachedNewbieBean()

/**
 * Returns null for a missing entry, an empty string, or JSON that Gson cannot parse. Parse errors
 * are printed, not rethrown.
 */
fun getCachedNewbieBean(): NewbieBean? {
    return try {
        val json = MMKVOwner.getDefault()?.decodeString(CACHED_NEWBIE_DATA)
        if (json.isNullOrEmpty()) {
            null
        } else {
            Gson().fromJson(json, NewbieBean::class.java)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * 清除缓存的 NewbieBean
 */
fun clearNewbieBean() {
    // The key is overwritten with an empty value rather than removed. Readers treat that the same
    // as absent.
    MMKVOwner.getDefault()?.encode(CACHED_NEWBIE_DATA, "")
}

/**
 * 缓存 ComboNewbieItemBean 到 MMKV
 */
fun cacheFirstDepositNewbieBean(comboNewbieItemBean: ComboNewbieItemBean?) {
    try {
        // A non-null bean is flattened before serializing: the status is stored as its current
        // int, and null time fields are stored as empty strings. A null bean empties the entry.
        if (comboNewbieItemBean != null) {
            // 将 NewbieType 枚举转换为字符串以便序列化
            val serializableBean = FirstDepositCacheData(
                type = comboNewbieItemBean.type.name,
                id = comboNewbieItemBean.id,
                status = comboNewbieItemBean.status.get(),
                rewardAmount = comboNewbieItemBean.rewardAmount,
                requirement = comboNewbieItemBean.requirement,
                progress = comboNewbieItemBean.progress,
                timeRequirement = comboNewbieItemBean.timeRequirement ?: "",
                timeProgress = comboNewbieItemBean.timeProgress ?: ""
            )
            
            val json = Gson().toJson(serializableBean)
            MMKVOwner.getDefault()?.encode(CACHED_FIRST_DEPOSIT_NEWBIE_DATA, json) 
                ?: MMKVOwner.getDefault()?.encode(CACHED_FIRST_DEPOSIT_NEWBIE_DATA, "")
        } else {
            MMKVOwner.getDefault()?.encode(CACHED_FIRST_DEPOSIT_NEWBIE_DATA, "")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 从 MMKV 获取缓存的 ComboNewbieItemBean
 */
@get:JvmName("cachedFirstDepositNewbieBean")
val cachedFirstDepositNewbieBean: ComboNewbieItemBean? get() = getCachedFirstDepositNewbieBean()

fun getCachedFirstDepositNewbieBean(): ComboNewbieItemBean? {

    return try {
        val json = MMKVOwner.getDefault()?.decodeString(CACHED_FIRST_DEPOSIT_NEWBIE_DATA)
        if (json.isNullOrEmpty()) {
            null
        } else {
            val serializableBean = Gson().fromJson(json, FirstDepositCacheData::class.java)
            
            // 将字符串转换回 NewbieType 枚举
            val newbieType = try {
                // valueOf throws for any name that is not a current NewbieType constant, for
                // example after a constant is renamed.
                NewbieType.valueOf(serializableBean.type)
            } catch (e: Exception) {
                // 如果枚举值无效，默认使用 FIRST_DEPOSIT
                NewbieType.FIRST_DEPOSIT
            }
            
            ComboNewbieItemBean(
                type = newbieType,
                id = serializableBean.id,
                status = ObservableInt(serializableBean.status),
                rewardAmount = serializableBean.rewardAmount,
                requirement = serializableBean.requirement,
                progress = serializableBean.progress,
                timeRequirement = serializableBean.timeRequirement,
                timeProgress = serializableBean.timeProgress
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * 清除缓存的 ComboNewbieItemBean
 */
fun clearFirstDepositNewbieBean() {
    // Same as clearNewbieBean: the reader returns null afterwards.
    MMKVOwner.getDefault()?.encode(CACHED_FIRST_DEPOSIT_NEWBIE_DATA, "")
}

/**
 * 缓存 AssetTotalBean 到 MMKV
 * 如果传入null，会清空缓存
 */
fun cacheAssetTotalBean(assetTotalBean: AssetTotalBean?) {
    try {
        val json = if (assetTotalBean != null) {
            Gson().toJson(assetTotalBean)
        } else {
            ""
        }

        MMKVOwner.getDefault()?.encode(CACHED_ASSET_TOTAL_DATA, json) ?: MMKVOwner.getDefault()?.encode(CACHED_ASSET_TOTAL_DATA, "")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 从 MMKV 获取缓存的 AssetTotalBean
 */
@get:JvmName("cachedAssetTotalBean")
val cachedAssetTotalBean: AssetTotalBean? get() = getCachedAssetTotalBean()

fun getCachedAssetTotalBean(): AssetTotalBean? {
    return try {
        val json =MMKVOwner.getDefault()?.decodeString(CACHED_ASSET_TOTAL_DATA)
        if (json.isNullOrEmpty()) {
            null
        } else {
            Gson().fromJson(json, AssetTotalBean::class.java)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun clearAssetTotalBean() {
    // Unlike the other clear functions, this writes a bean with six "0.0" fields.
    // getCachedAssetTotalBean therefore returns a zeroed bean rather than null.
    cacheAssetTotalBean(AssetTotalBean("0.0", "0.0", "0.0", "0.0", "0.0", "0.0"))
}
