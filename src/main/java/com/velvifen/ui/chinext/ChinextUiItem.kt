/*
 * Wraps an IChinextResponse in one of two variants that select the row layout, each taking its id
 * from product_name for diffing.
 */
package com.velvifen.ui.chinext

import com.velvifen.entity.chinext.IChinextResponse

/**
 * UI 层使用的 item，只是对原有 IChinextResponse 做一个包装。
 */
sealed interface ChinextUiItem {
    val id: String

    data class Normal(val data: IChinextResponse) : ChinextUiItem {
        override val id: String = data.product_name
    }

    data class Coming(val data: IChinextResponse) : ChinextUiItem {
        override val id: String = data.product_name
    }
}
