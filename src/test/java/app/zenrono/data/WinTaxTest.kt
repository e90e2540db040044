/*
 * Checks the win-tax calculators: the US one on a California case and the EU one for Italy.
 */
package app.zenrono.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WinTaxTest {

    @Test
    fun usTaxOnCaliforniaWinningsLessLosses() {
        // 10,000 won less 2,000 lost leaves 8,000. Federal tax of 1,920 is 24% of that, and the
        // state's 1,064 is 13.3% of it.
        val result = calcUsTax(10_000.0, 2_000.0, 0.0, "CA", "slots")!!
        assertEquals(1_920.0, result.federalTax, 0.001)
        assertEquals(1_064.0, result.stateTax, 0.001)
        assertEquals(2_984.0, result.totalTax, 0.001)
        assertEquals(24, result.federalRatePercent)
        assertTrue(result.w2gTriggered)
    }

    @Test
    fun euTaxOnlyOnTheExcessOverTheThreshold() {
        val italy = EU_TAX_COUNTRIES.first { it.code == "IT" }
        assertEquals(100.0, calcEuTax(1_000.0, italy)!!.taxAmount, 0.001)
        // No winnings give null, not a zero tax.
        assertNull(calcEuTax(0.0, italy))
    }
}
