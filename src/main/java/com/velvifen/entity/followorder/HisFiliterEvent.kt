/*
 * Event data carrying a nickname and a trade code; only tradeCode can be reassigned.
 */
package com.velvifen.entity.followorder

data class HisFiliterEvent(var tradeCode:String?,//需要重置状态的跟随账号
                           val tradeNickName: String? )
