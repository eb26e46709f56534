/*
 * Holds one nullable String id; the empty body adds nothing.
 */
package com.velvifen.entity

data class WithdrawSucBean(
    val id: String?
){

}
