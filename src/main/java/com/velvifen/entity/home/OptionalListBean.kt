/*
 * Mutable entry for a tracked symbol with price, turnover, selection and sort positions, plus two
 * flags derived from type and marks.
 */
package com.velvifen.entity.home

data class OptionalListBean(
    val symbol: String?,
    var price_change: String? = "0.0", // 24h涨跌幅
    val type: Int?,
    var turnover: String?, // 24h成交量（币）
    var price: String? = "0.0",
    var isSelect: Boolean,
    var id: Int,
    var sort: Int,
    var globalSort: Int,
    var icon: String = "",
    var name_full: String = "",
    val marks: MutableList<String>
) {
    // Type 1 items marked "GEM"
    val isChiNextFlag: Boolean get() {
        // Type must equal exactly 1, so a null type yields false.
        return type == 1 && marks.contains("GEM")
    }

    // Type 1 items marked "MAIN"
    fun isSportFlag(): Boolean {
        return type == 1 && marks.contains("MAIN")
    }
}
