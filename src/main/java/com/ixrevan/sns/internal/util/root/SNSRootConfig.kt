/*
 * Pairs the two in-house root checks with their combined verdict and exports them as a map whose
 * keys carry an sns_root_ prefix.
 */
package com.ixrevan.sns.internal.util.root

data class SNSRootConfig(
    val checkForBinary: Boolean,
    val checkForMagiskBinary: Boolean,
) {
    val isRooted: Boolean
        get() = checkForBinary || checkForMagiskBinary

    fun toMap() = mapOf(
        "sns_root_checkForBinary" to checkForBinary,
        "sns_root_checkForMagiskBinary" to checkForMagiskBinary,
        "sns_root_isRooted" to isRooted,
    )

    companion object
}
