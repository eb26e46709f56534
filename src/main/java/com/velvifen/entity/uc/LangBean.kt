package com.velvifen.entity.uc

/**
 * One row of the language list: the shown name, the language tag sent to the server, and its id.
 */
data class LangBean(
    val lange1: String?,
    val lange_type: String?,
    val lange_id: Int
)
