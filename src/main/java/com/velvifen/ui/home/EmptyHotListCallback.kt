/*
 * Hot-list callback that ignores the list it receives.
 */
package com.velvifen.ui.home

import com.velvifen.entity.home.HotListBean

object EmptyHotListCallback : Function1<List<HotListBean>, Unit> {
    override fun invoke(list: List<HotListBean>) {}
}
