/*
 * Wraps a single non-null verification token string in a data class.
 */
package com.velvifen.entity.uc

data class VifityTokenBean(val verifyToken: String)
