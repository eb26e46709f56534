/*
 * Holds the outcome of nine separate root checks as flags, derives one overall verdict from them,
 * and flattens everything into a key/value map whose keys all carry a root_beer_ prefix.
 */
package com.ixrevan.sns.internal.util.root

internal data class RootBeerConfig(
    val detectRootManagementApps: Boolean,
    val detectPotentiallyDangerousApps: Boolean,
    val checkForBinary: Boolean,
    val checkForDangerousProps: Boolean,
    val checkForRWPaths: Boolean,
    val detectTestKeys: Boolean,
    val checkSuExists: Boolean,
    val checkForRootNative: Boolean,
    val checkForMagiskBinary: Boolean
) {
    /**
     * True when any single check fired; a device with all nine flags false is the only case
     * reported as not rooted.
     */
    val isRooted: Boolean
        get() = detectRootManagementApps || detectPotentiallyDangerousApps || checkForBinary ||
            checkForDangerousProps || checkForRWPaths || detectTestKeys || checkSuExists ||
            checkForRootNative || checkForMagiskBinary

    /**
     * The derived isRooted is included as a tenth entry, so consumers of the map need not
     * recompute it.
     */
    fun toMap() = mapOf(
        "root_beer_detectRootManagementApps" to detectRootManagementApps,
        "root_beer_detectPotentiallyDangerousApps" to detectPotentiallyDangerousApps,
        "root_beer_checkForBinary" to checkForBinary,
        "root_beer_checkForDangerousProps" to checkForDangerousProps,
        "root_beer_checkForRWPaths" to checkForRWPaths,
        "root_beer_detectTestKeys" to detectTestKeys,
        "root_beer_checkSuExists" to checkSuExists,
        "root_beer_checkForRootNative" to checkForRootNative,
        "root_beer_checkForMagiskBinary" to checkForMagiskBinary,
        "root_beer_isRooted" to isRooted
    )

    companion object
}
