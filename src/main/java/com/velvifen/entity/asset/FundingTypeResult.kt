/*
 * Groups the bill type and event type lists into one result.
 */
package com.velvifen.entity.asset

data class FundingTypeResult(
    val bill_type: List<BillType>,
    val event_type: List<EventType>
)
