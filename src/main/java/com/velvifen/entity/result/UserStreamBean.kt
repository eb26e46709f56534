package com.velvifen.entity.result

/**
 * A page of account stream (funding-fee) records.
 */
data class UserStreamBean(
    val list: List<StreamList>?
) {
    /**
     * One record: stream_type indexes the flow-type labels (0 none); trade_direction 1 is open.
     */
    data class StreamList(
        val coin: String,
        val stream_type: Int,
        val trade_direction: Int,
        val created_at: Long
    )
}
