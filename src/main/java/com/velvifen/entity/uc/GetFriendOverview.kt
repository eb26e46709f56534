/*
 * Holds a total amount as a string and a total person count.
 */
package com.velvifen.entity.uc

import androidx.annotation.Keep

@Keep
data class GetFriendOverview(
    val total_amount:String?,
    val total_person:Int?
)
