package com.velvifen.viewmodel

/**
 * Body of the follow / unfollow request: op 1 follows, 0 unfollows.
 */
data class TraderAddFollow(
    val op: Int,
    val trader_code: String
)
