/*
 * Pairs a non-null activity id with an integer hasParticipated value.
 */
package com.velvifen.entity.uc

data class JoinedActivityBean(
    val activityId: Int,
    val hasParticipated: Int,
)
