/*
 * Reads the app's own version name and version code from PackageManager, using whichever API the
 * device's SDK level provides. The name is cached in currentAppVersionName when init is called.
 * Every public getter catches any Throwable and returns a default instead of throwing.
 */
package com.velvifen.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

object AppVersionManager {

    /** 直接描述版本信息 */
    data class VersionInfo(
        val versionName: String,
        val versionCode: Long
    )

    /**
     * 初始化，缓存当前App版本名
     */
    fun init(context: Context) {
        /**
         * Until init runs, currentAppVersionName keeps its initial value.
         */
        currentAppVersionName = getVersionName(context)
    }

    /**
     * 获取版本号（如 1.2.3），失败时返回空字符串
     */
    fun getVersionName(context: Context): String {
        return try {
            getPackageInfo(context).versionName ?: ""
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * 获取版本号（内部版本号），失败时返回 0
     */
    fun getVersionCode(context: Context): Long {
        return try {
            val pInfo = getPackageInfo(context)
            // longVersionCode exists from API 28 (P) onward. Older devices use the deprecated int
            // versionCode, widened to Long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pInfo.longVersionCode
            } else {
                pInfo.versionCode.toLong()
            }
        } catch (e: Throwable) {
            0L
        }
    }

    /**
     * 获取完整版本信息
     */
    fun getVersionInfo(context: Context): VersionInfo {
        // Each getter looks up the package on its own, so the name and the code can fall back to
        // their defaults independently.
        return VersionInfo(getVersionName(context), getVersionCode(context))
    }

    /** 内部通用获取 PackageInfo */
    private fun getPackageInfo(context: Context): PackageInfo {
        val pm = context.packageManager
        val packageName = context.packageName

        // API 33 (TIRAMISU) adds the PackageInfoFlags overload. Passing flags of 0 requests no
        // extra package details.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            pm.getPackageInfo(packageName, 0)
        }
    }

    /** 当前App版本 */
    var currentAppVersionName = ""
}
