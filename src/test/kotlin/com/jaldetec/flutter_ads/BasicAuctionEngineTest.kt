/*
 * Builds lists of UnifiedAdResponse with ad() and checks which platform
 * BasicAuctionEngine.selectWinner returns, or that it returns null.
 */
package com.jaldetec.flutter_ads

import com.jaldetec.flutter_ads.models.UnifiedAdResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The auction's rules: only filled ads take part, the net price after the revenue share decides, ties go to the first listed. */
@RunWith(RobolectricTestRunner::class)
class BasicAuctionEngineTest {
    private val engine = BasicAuctionEngine()

    /**
     * Both price fields get the same value, and any extra pricing keys go in adData.
     */
    private fun ad(platform: String, price: Double, filled: Boolean = true, adData: Map<String, Any> = emptyMap()) =
        UnifiedAdResponse(platform, filled, price, price, 0, adData)

    @Test
    fun unfilledAdsNeverWin() {
        assertEquals("b", engine.selectWinner(listOf(ad("a", 50.0, filled = false), ad("b", 5.0)))?.platform)
        // When no ad is filled at all, selectWinner returns null; it never falls back to an
        // unfilled ad.
        assertNull(engine.selectWinner(listOf(ad("a", 50.0, filled = false))))
    }

    @Test
    fun theNetPriceDecidesFromTheNetPriceTheShareOrThePrice() {
        // With a 50% share, a's 40 nets 20 and loses to b's 30. An explicit netPrice of 35 in
        // adData beats b. A proportionDecimal of 0.5 acts like "50%".
        assertEquals("b", engine.selectWinner(listOf(ad("a", 40.0, adData = mapOf("proportion" to "50%")), ad("b", 30.0)))?.platform)
        assertEquals("a", engine.selectWinner(listOf(ad("a", 40.0, adData = mapOf("netPrice" to 35.0, "proportion" to "50%")), ad("b", 30.0)))?.platform)
        assertEquals("b", engine.selectWinner(listOf(ad("a", 40.0, adData = mapOf("proportionDecimal" to 0.5)), ad("b", 30.0)))?.platform)
    }

    @Test
    fun tiesGoToTheFirstListed() {
        // Equal prices of 20 give the win to the first ad in the list.
        assertEquals("a", engine.selectWinner(listOf(ad("a", 20.0), ad("b", 20.0)))?.platform)
    }
}
