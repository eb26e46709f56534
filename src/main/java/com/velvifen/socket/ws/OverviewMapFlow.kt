/*
 * Exposes an untyped socket Flow as a Flow<OverviewResponse>, decoding each element through an
 * OverviewMapCollector that is created for each collect call.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OverviewMapFlow(
    private val source: Flow<Any>
) : Flow<OverviewResponse> {
    override suspend fun collect(collector: FlowCollector<OverviewResponse>) {
        source.collect(OverviewMapCollector(collector))
    }
}
