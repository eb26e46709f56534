/*
 * Wraps either a stage object or a value object as one list row: the type passed in decides which
 * of the two nullable fields gets filled, and it is also reported as the row's item type.
 */
package com.velvifen.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvifen.R
import com.velvifen.entity.newbie.AdvancedStageBean

data class AdvancedItemBean(val type: Int, private val value: Any) : MultiItemEntity {

    var stageBean: AdvancedStageBean? = null
    var itemBean: AdvanceValueBean? = null

    init {
        setData(type)
    }

    private fun setData(type: Int) {
        // A type other than STATE or VALUE leaves both fields null, and a value of the wrong class
        // throws ClassCastException during construction.
        when (type) {
            STATE -> {
                stageBean = value as AdvancedStageBean
            }

            VALUE -> {
                itemBean = value as AdvanceValueBean
            }
        }
    }

    override val itemType: Int
        get() = type

    companion object {
        /**
         * The item types are layout resource ids.
         */
        val STATE: Int = R.layout.adapter_advace_stage
        val VALUE: Int = R.layout.adapter_advace_value
    }
}
