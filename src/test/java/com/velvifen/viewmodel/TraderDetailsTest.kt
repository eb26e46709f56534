/*
 * Calls FollowViewModel.getTraderDetails for trader T1001 and polls traderDetailsFlow until it
 * holds a value. It then checks the nickname and the minimum copy amount, which is kept as the
 * text 50.
 */
package com.velvifen.viewmodel

import com.velvifen.AccountKit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The copy-order screen reads the lead trader's details from the public trader endpoint. */
@RunWith(RobolectricTestRunner::class)
class TraderDetailsTest {
    @Test
    fun aTradersDetailsReachTheCopyOrderScreen() {
        val viewModel = FollowViewModel()
        viewModel.getTraderDetails("T1001")
        AccountKit.waitFor { viewModel.traderDetailsFlow.value != null }

        val details = viewModel.traderDetailsFlow.value
        assertEquals("SteadyHands", details?.nick_name)
        assertEquals("50", details?.min_copy_amount)
    }
}
