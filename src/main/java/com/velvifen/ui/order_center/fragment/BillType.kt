/*
 * Maps numeric bill type codes to their label string resources, and keeps a separate display order
 * that leaves out SYSTEM_TRANSFER, FINANCE, ADMIN and PENALTY. Both lookups fall back to ALL
 * rather than failing.
 */
package com.velvifen.ui.order_center.fragment

import com.velvifen.R

enum class BillType(val type: Int, val nameRes: Int) {
    ALL(0, R.string.all),
    RECHARGE(1, R.string.top_up),
    WITHDRAW(2, R.string.withdrawal),
    TRANSFER_IN(3, R.string.transfer_in),
    TRANSFER_OUT(4, R.string.transfer_out),
    INTERNAL_TRANSFER(5, R.string.tv_overturn),
    AIRDROP(6, R.string.airdrop),
    SYSTEM_TRANSFER(7, R.string.bill_type_within_system),
    CREDIT(8, R.string.accetp_user),
    FINANCE(9, R.string.fininacial_type),
    REBATE(10, R.string.rake_back_type),
    BANK_CARD(11, R.string.bank_card),
    ADMIN(12, R.string.bill_type_admin_operations),
    PENALTY(13, R.string.bill_type_confiscation),
    USER_TRANSFER(14, R.string.transfer),
    REWARD(15, R.string.bill_type_reward),
    ACTIVITY(16, R.string.bill_type_activity);

    companion object {
        // UI显示顺序
        val uiList = listOf(
            ALL, RECHARGE, WITHDRAW,
            TRANSFER_IN, TRANSFER_OUT, INTERNAL_TRANSFER, AIRDROP,
            REBATE, CREDIT, BANK_CARD, USER_TRANSFER, ACTIVITY, REWARD
        )

        // 根据 type 获取 enum，找不到时返回 ALL
        fun fromType(type: Int): BillType {
            // Linear search by code, so code 99 returns ALL, just as code 0 does.
            return entries.find { it.type == type } ?: ALL
        }

        // 根据 UI 索引获取 enum，越界时返回 ALL
        fun fromUiIndex(index: Int): BillType {
            // UI index and type code differ: index 7 gives REBATE (code 10), and index -1 or 13
            // gives ALL.
            return uiList.getOrNull(index) ?: ALL
        }
    }
}
