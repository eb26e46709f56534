/*
 * Carries one refreshType string and holds no other state.
 */
package com.velvifen.entity.followorder

class RefreshEventNotify(
    val refreshType: String
) {
}
