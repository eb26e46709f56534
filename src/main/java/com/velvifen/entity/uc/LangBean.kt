package com.velvifen.entity.uc

/**
 * One row of the language list: the shown name, the language tag sent to the server, and the app's language code.
 */
data class LangBean(
    val lange1: String?,
    val lange_type: String?,
    val code: Int
)
