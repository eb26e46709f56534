/*
 * Models a paged response: an outer wrapper with code, message and server time holds a Data page,
 * whose content list carries Content items, and defaults let any field be absent.
 */
package com.velvifen.entity

data class UpDatesEntity(
    val code: Int? = 0,
    val `data`: Data? = Data(),
    val message: String? = "",
    val serTime: Long? = 0L,
    val totalElement: String? = "",
    val totalPage: String? = ""
) {
    /**
     * The content list defaults to empty and is non-null.
     */
    data class Data(
        val content: List<Content> = emptyList(),
        val number: Int? = 0,
        val size: Int? = 0,
        val totalElements: Int? = 0
    ) {
        /**
         * Unlike the outer classes, all fields here are var, so an item can be changed in place.
         */
        data class Content(
            var isShowYear: Boolean? = false,
            var groupTime: String? = "",
            var content: String? = "",
            var createTime: Long? = 0L,
            var id: Int? = 0,
            var imgUrl: String? = "",
            var isShow: Int? = 0,//是否显示这个东西
            var lang: String? = "",
            var publishTime: Long? = 0L,
            var title: String? = ""
        )
    }
}
