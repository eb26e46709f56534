/*
 * Collector for string values that discards every value it receives.
 */
package com.velvifen.ui.home

import kotlinx.coroutines.flow.FlowCollector

object IgnoringLoginCollector : FlowCollector<String> {
    override suspend fun emit(value: String) {}
}
