/*
 * Checks that CoinData.exchangeByCurrencyRate multiplies by the rate of the user's asset unit.
 * With EUR at 0.9, 10 becomes 9.0; a unit missing from the rate map leaves 10 unchanged.
 */
package com.velvifen.data

import org.robolectric.RobolectricTestRunner
import com.velvifen.utils.setUserAssetUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(RobolectricTestRunner::class)
class CoinDataRateTest {
    @Test
    fun amountsConvertAtTheRateOfTheUsersAssetUnit() {
        setUserAssetUnit("EUR")
        CoinData.setCurrencyRates(mapOf("USD" to 1.0, "EUR" to 0.9))
        assertEquals(9.0, CoinData.exchangeByCurrencyRate(10.0), 1e-9)

        // a unit without a rate leaves amounts as they are
        setUserAssetUnit("XYZ")
        CoinData.setCurrencyRates(mapOf("USD" to 1.0))
        assertEquals(10.0, CoinData.exchangeByCurrencyRate(10.0), 1e-9)
        // Puts the unit back to USD at the end, so the test does not leave XYZ behind.
        setUserAssetUnit("USD")
    }
}
