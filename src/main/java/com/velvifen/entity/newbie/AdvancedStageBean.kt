/*
 * Holds one stage's reward, requirement and progress values, and copies status into an observable
 * int for data binding once initAttrs is called.
 */
package com.velvifen.entity.newbie

import androidx.databinding.ObservableInt

/**
 * 邦币宝箱1,2,3
 */
data class AdvancedStageBean(
    val id: String,
    var status: Int,
    val reward_amount: String,
    val trading_amount_requirement: String,
    val trading_amount_progress: String,
    val deposit_amount_requirement: String,
    val deposit_amount_progress: String,
    val deposit_time_requirement: String,
    val deposit_time_progress: String
) {
    /**
     * Reading this before initAttrs runs throws UninitializedPropertyAccessException, and later
     * writes to status are not copied into it.
     */
    lateinit var statusObserver: ObservableInt
    fun initAttrs() {
        statusObserver = ObservableInt(status)
    }
}
