/*
 * Pairs a possibly null list of address entries with a total count.
 */
package com.velvifen.entity.uc

data class WithdrawAddressBean(val list: List<WithdrawAddressDataBean>?, val total: Int)
