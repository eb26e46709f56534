/*
 * Wraps an AllOrderListBean with an itemType so a multi-type list adapter can choose its layout.
 */
package com.velvifen.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvifen.entity.contract.AllOrderListBean

class MultipleItem(override val itemType: Int, private val allOrderListBean: AllOrderListBean) : MultiItemEntity {
    fun getItemData() = allOrderListBean

    fun getProductName() = allOrderListBean.product_name
}
