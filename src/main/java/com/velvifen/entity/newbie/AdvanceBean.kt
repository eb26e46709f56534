package com.velvifen.entity.newbie

/**
 * 邦币宝箱
 */
data class AdvanceBean(
    val pack_reward_amount: String,
    val advanced_1: AdvancedStageBean,
    val advanced_2: AdvancedStageBean,
    val advanced_3: AdvancedStageBean
)
