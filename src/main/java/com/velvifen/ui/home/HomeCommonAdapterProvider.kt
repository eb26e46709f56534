/*
 * Supplies a new UCCenterAdapter instance on each invocation.
 */
package com.velvifen.ui.home

import com.velvifen.ui.uc.UCCenterAdapter

object HomeCommonAdapterProvider : Function0<UCCenterAdapter> {
    override fun invoke(): UCCenterAdapter = UCCenterAdapter()
}
