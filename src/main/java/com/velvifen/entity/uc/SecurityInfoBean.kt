package com.velvifen.entity.uc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The account's security settings (GET /uc/v2/security/information); stored under MMKV key
 * "SecurityInfoBean". A state of 1 means that factor is bound.
 */
@Parcelize
data class SecurityInfoBean(
    val uid: String?,
    val email: String?,
    val mobile: String?,
    val nickname: String?,
    val avatar: String?,
    val gaState: Int?,
    val emailState: Int?,
    val hasFundPass: Boolean?,
    val hasPassKeys: Boolean?,
    val userRole: Int?
) : Parcelable
