/*
 * Looks for root-related executables by probing each candidate file name in a set of directories
 * made of fixed locations plus every entry of the process PATH. The name-group checks go through
 * safeHasBinary, which turns any exception into false, and hasBinary reports a hit if any
 * directory holds the file.
 */
package com.ixrevan.sns.internal.util.root

import com.ixrevan.sns.internal.log.SNSLog
import java.io.File

private const val TAG = "SNSRootChecker"

internal class RootChecker {

    private var _searchPaths: Set<String>? = null

    private val defaultSearchPaths = arrayOf(
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
        "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/",
        "/system/sd/xbin/", "/system/usr/we-need-root/", "/system/xbin/",
        "/cache/", "/data/", "/dev/", "/debug_ramdisk/"
    )

    private val suBinaryNames = arrayOf(
        "su", "Superuser", "superuser"
    )

    private val magiskBinaryNames = arrayOf(
        "magisk", "magiskpolicy", "magisk32", "magisk64", "magiskhide", "magiskinit"
    )

    fun hasMagiskBinary() = magiskBinaryNames.any { safeHasBinary(it) }

    fun hasSuBinary() = suBinaryNames.any { safeHasBinary(it) }

    fun getSearchPaths(): Set<String> {
        // A cached set exists only after a call saw a non-empty PATH; otherwise the defaults are
        // rebuilt on every call.
        _searchPaths?.let { return it }
        val paths = defaultSearchPaths.toMutableSet()
        val sysPaths = System.getenv("PATH")
        if (sysPaths != null && "" != sysPaths) {
            sysPaths.split(":").forEach {
                // Entries are normalised to end in a slash so they match the default forms, e.g.
                // /system/bin becomes /system/bin/ and is not added twice.
                val finalPath = if (it.endsWith("/")) it else "$it/"
                if (!paths.contains(finalPath))
                    paths.add(finalPath)
            }
            this._searchPaths = paths
        }
        return paths
    }

    fun hasBinary(name: String): Boolean {
        var filesystemScan = false
        // Every directory is probed even after a hit, so each location found gets its own log
        // line.
        getSearchPaths().forEach {
            val file = File(it, name)
            if (isFileAccessible(file)) {
                filesystemScan = true
                SNSLog.logger.w(TAG, "Binary found: $it$name")
            }
        }
        return filesystemScan
    }

    fun safeHasBinary(name: String): Boolean {
        return try {
            hasBinary(name)
        } catch (e: Exception) {
            SNSLog.logger.e(TAG, "Failed to check for root", e)
            false
        }
    }

    /**
     * Any one signal counts: existing, readable, writable, or a non-zero length.
     */
    fun isFileAccessible(file: File) = file.exists() || file.canRead() || file.canWrite() || file.length() > 0L
}
