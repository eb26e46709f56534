package com.velvifen.entity.asset

/**
 * Not Parcelable, unlike the asset beans above. Amounts and fees are kept as strings and times as
 * Long.
 */
data class WithdrawDetailsBean(
        val address: String?,//提币地址
        val amount: String?,//交易数量
        val audit_time: Long?,//审核时间
        val coin: String?,//币种名
        val confirmed: Int?,//确认数
        val create_time: Long?,//交易创建时间
        val end_time: Long?,//完成时间
        val fee_amount: String?,//交易费
        val fee_coin: String?,//网络费币种
        val network: String?,//网络
        val note: String?,//备注信息
        val transaction_id: String?,//交易ID
        val tx_hash: String?,//交易哈希
        val withdraw_confirmed: Int?,//提币的确认数
        val withdraw_status: Int?,//提币状态
    val memo_address: String?// 标签名
)
