package com.velvifen.entity.newbie

import androidx.databinding.ObservableInt

/**
 * 统一 数据源 展示字段， 结构体
 */
data class ComboNewbieItemBean(
    val type: NewbieType,                   // 类型
    val id: String,                         // ID
    val status: ObservableInt,              // 状态
    val rewardAmount: String,               // 奖励金额
    val requirement: String,                // 要求
    val progress: String,                   // 进度
    val timeRequirement: String? = "",      // 要求天数
    val timeProgress: String? = ""          // 当前天数
)
