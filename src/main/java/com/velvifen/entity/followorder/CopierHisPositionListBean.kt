/*
 * Parcelable holder of nullable current and total counts plus a nullable list of
 * CopierHisPositionOrderBean entries.
 */
package com.velvifen.entity.followorder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CopierHisPositionListBean(
    val current: Int?,
    val list: MutableList<CopierHisPositionOrderBean?>?,
    val total: Int?
) : Parcelable
