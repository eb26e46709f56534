package com.velvifen.entity.followorder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One closed copy-trading position of the user. side "LG" is long; last_id / last_ts page the
 * next request.
 */
@Parcelize
data class CopierHisPositionOrderBean(
    val position_id: Long?,
    val symbol: String?,
    val side: String?,
    val mgn_mode: Int?,
    val leverage: Int?,
    val open_num: Int?,
    val position_avg_price: String?,
    val deal_avg_price: String?,
    val income: String?,
    val funding_fee: String?,
    val total_fee: String?,
    val begin_at: Long?,
    val finish_at: Long?,
    val trader_info: TraderInfo?,
    val last_id: String?,
    val last_ts: String?
) : Parcelable
