/*
 * Carries one mutable flag, isSuc, which defaults to true when omitted.
 */
package com.velvifen.entity.followorder

data class CreatFollowSucEvent(var isSuc:Boolean = true)
