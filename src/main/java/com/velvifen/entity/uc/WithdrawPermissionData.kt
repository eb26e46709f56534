package com.velvifen.entity.uc

/**
 * checkPass defaults to false, so withdrawal stays blocked unless explicitly set.
 */
data class WithdrawPermissionData(
    // true 可提現 false 不可提現
    val checkPass: Boolean = false,
    // 不滿足的條件
    val notSatisfiedCondition: List<String>,
    // 提現倒數結束時間
    val withdrawExpireTime: Long?,
)
