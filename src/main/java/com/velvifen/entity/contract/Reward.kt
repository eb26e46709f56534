/*
 * Pairs an amount string with its unit string as an immutable value.
 */
package com.velvifen.entity.contract

data class Reward(
    val amount: String,
    val unit: String
)
