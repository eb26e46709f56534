/*
 * Collector for overview responses that discards every value it receives.
 */
package com.velvifen.ui.home

import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse

import kotlinx.coroutines.flow.FlowCollector

object OverviewCollector : FlowCollector<OverviewResponse> {
    override suspend fun emit(value: OverviewResponse) {}
}
