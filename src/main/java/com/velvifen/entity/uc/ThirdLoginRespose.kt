/*
 * Nullable holder for a binding flag, three identity strings and an optional nested UserResponse.
 */
package com.velvifen.entity.uc

data class ThirdLoginRespose(
    val binded: Boolean?,
    val thirdLoginUuid: String?,
    val thirdLoginUserName: String?,
    val thirdLoginNickName: String?,
    val loginInfo:UserResponse?
)
