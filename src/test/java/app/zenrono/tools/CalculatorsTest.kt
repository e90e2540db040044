package app.zenrono.tools

import app.zenrono.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The bonus scorer and the win-tax calculator (with the live feed the tax screen closes on), used from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class CalculatorsTest {
    private fun AppDriver.shows(vararg expected: String) {
        val texts = texts()
        for (text in expected) assertTrue("\"$text\" in $texts", text in texts)
    }

    /** [label] shows right after [value], as a stat or a labelled row lays them out. */
    private fun AppDriver.pair(label: String, value: String) {
        val texts = texts()
        assertTrue("$label $value in $texts", (label to value) in texts.zipWithNext())
    }

    @Test
    fun bonusScorerPricesTheDefaultTermsAndEachPresetOrWageringBase() {
        val app = AppDriver(onboardingDone = true)
        app.open("bonusscorer")
        // 100 deposit, 100% match, 40x on deposit plus bonus, 5x cap, weights 100/20/10: score 4.0,
        // which the card prints as a whole number.
        app.shows("4", "/10", "POOR", "40x wagering requirement", "WR applies to deposit+bonus", "5x max win cap")
        app.pair("Total to wager", "$8,000")
        app.pair("Expected loss (3.4% house edge)", "-$268.92")
        app.pair("Effective bonus value", "$0.00")
        app.pair("Profit chance", "0%")

        // A preset sets the table and roulette weights, and the house edge with them.
        app.click("RESTRICTED")
        app.pair("BLACKJACK (%)", "10")
        app.pair("Expected loss (3.6% house edge)", "-$291.13")
        // Wagering on the bonus alone halves the amount to wager and drops the deposit+bonus penalty.
        app.click("Bonus")
        app.pair("Total to wager", "$4,000")
        app.shows("5")
        assertFalse("WR applies to deposit+bonus" in app.texts())
    }

    @Test
    fun bonusScorerShowsNoResultForABlankOrNegativeAmountItChecks() {
        val app = AppDriver(onboardingDone = true)
        app.open("bonusscorer")
        val prompt = "Enter the bonus terms to see the score, the expected value and the chance of coming out ahead."
        app.type(0, "-100")
        app.shows(prompt)
        app.type(0, "100")
        app.shows("POOR")
        app.type(2, "")
        app.shows(prompt)
    }

    @Test
    fun usTaxOnCaliforniaWinningsLessLossesAndWhatWithholdingLeavesOwed() {
        val app = AppDriver(onboardingDone = true)
        app.open("tax")
        app.shows("Enter your winnings to see federal tax, state tax, and what is still owed after withholding.")
        app.type(0, "10000")
        app.type(1, "2000")
        app.click("Alabama · 5%")
        app.click("California")
        app.shows("California · 13.3%", "Above the W-2G reporting threshold for this game type.", "$2,984.00", "29.8% EFFECTIVE RATE")
        app.pair("Taxable income after losses", "$8,000.00")
        app.pair("Federal tax (24%)", "$1,920.00")
        app.pair("State tax (California 13.3%)", "$1,064.00")
        app.pair("Still owed after withholding", "$2,984.00")
        app.type(2, "2400")
        app.pair("Still owed after withholding", "$584.00")
        // Winnings that are not positive give no result.
        app.type(0, "-10000")
        app.shows("Enter your winnings to see federal tax, state tax, and what is still owed after withholding.")
    }

    @Test
    fun euTaxByTheCountrysRuleAndTheLiveFeed() {
        val app = AppDriver(onboardingDone = true)
        app.open("tax")
        // The live feed: the stand-in's snapshot of the day and its bets by casino and game.
        assertTrue(app.texts().toString(), app.waitFor("BOOK OF RA"))
        app.pair("6,900", "Bets today")
        app.pair("2", "Casinos")
        app.shows("1,200 bets", "96.1% RETURNED", "CRASH", "5,400 bets", "91% RETURNED")
        assertTrue(app.texts().any { it.matches(Regex("LAST BET \\d+S AGO")) })

        app.click("Europe")
        app.shows("Enter your winnings to see what you keep and what is taken.")
        app.click("United Kingdom")
        app.click("Italy")
        app.type(0, "1000")
        // Only the part over the €500 threshold is taxed, at 20%, withheld by the operator.
        app.shows("€900.00", "YOU KEEP", "Withheld at source by the operator")
        app.pair("Tax", "€100.00")
        app.pair("Effective rate", "10.0%")
        app.click("Italy")
        app.click("Spain")
        app.type(0, "20000")
        // Spain's brackets: 12,450 at 19% and the rest at 24%.
        app.pair("Tax", "€4,177.50")
        app.pair("Effective rate", "20.9%")
        assertFalse("Withheld at source by the operator" in app.texts())
    }
}
