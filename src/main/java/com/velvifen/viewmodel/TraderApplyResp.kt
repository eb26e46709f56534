package com.velvifen.viewmodel

/**
 * Body of the become-a-trader request; social_media_type is left out (null) when none was chosen.
 */
data class TraderApplyResp(
    val social_media_type: String? = null,
    val social_media_account: String,
    val intro: String
)
