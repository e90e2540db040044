/*
 * Uses home, the casino list, casino detail, compare and alerts through AppDriver, reading
 * StubBackend's tables. Those tables outlive a single test, so saveTables snapshots them before
 * each test and restoreTables puts them back afterwards. A test that needs other data changes the
 * tables before it builds AppDriver, so the app loads the changed rows. The casino helper builds
 * those rows. openedLink reads the last address handed to the browser, and from cuts a run of
 * labels out of the screen texts.
 */
package app.zenrono.casino

import app.zenrono.AppDriver
import app.zenrono.data.StubBackend
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Home, casinos, casino detail, compare and alerts, used from the start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CasinoJobsTest {
    /**
     * A getter, so each use reads StubBackend.server.tables afresh: a map from table name to its
     * mutable list of rows.
     */
    private val tables get() = StubBackend.server.tables
    private lateinit var saved: Map<String, List<JsonObject>>

    // A test that changes the stand-in's rows puts them back: the stand-in outlives one test.
    @Before
    fun saveTables() {
        // toList copies every list, so the += and removeAll calls in later tests cannot reach the
        // snapshot.
        saved = tables.mapValues { it.value.toList() }
    }

    @After
    fun restoreTables() {
        // Clearing first also drops any table a test added. Each saved list is copied again, so
        // the next test's edits leave the snapshot intact.
        tables.clear()
        saved.forEach { (name, rows) -> tables[name] = rows.toMutableList() }
    }

    private fun casino(name: String, score: Int?, grade: String?, status: String) = buildJsonObject {
        put("name", name)
        put("website_url", "https://${name.lowercase().replace(' ', '-')}.example")
        put("license", "Malta Gaming Authority")
        put("compliance_score", score)
        put("compliance_grade", grade)
        put("status", status)
        put("archived", false)
    }

    /** The address of the page the app last handed to the browser. */
    private fun openedLink(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString

    /** [count] texts from the first that is [first]. */
    private fun List<String>.from(first: String, count: Int) = drop(indexOf(first)).take(count)

    @Test
    fun homeSummarisesTheIndexAndOpensCasinosAndTheDirectory() {
        // Six graded rows (one grade in lower case) and one unrated: 431 / 6 = 71.8, which the index floors.
        tables["casinos"] = mutableListOf(
            casino("Cedar Lane", 70, "B", "verified"),
            casino("Blue Harbor Casino", 85, "B", "verified"),
            casino("Fjord Bet", 41, "F", "flagged"),
            casino("Aurora Spins", 90, "A", "verified"),
            casino("Goldrush Palace", null, null, "unrated"),
            casino("Azure Bay", 85, "a", "verified"),
            casino("Dune Palace", 60, "C", "verified"),
        )
        // Built after the table was replaced, so home reads exactly these seven rows.
        val app = AppDriver(onboardingDone = true)
        assertTrue(app.texts().toString(), app.waitFor("Casinos monitored"))
        val texts = app.texts()
        // Seven rows are monitored. Only the six with a score count toward the average:
        // 70+85+41+90+85+60 = 431, and 431 / 6 = 71.83, shown as 71. Open alerts come from the
        // alerts table, which this test leaves as it was.
        assertEquals(listOf("7", "Casinos monitored", "71", "Average score", "2", "Licenses verified", "2", "Open alerts"),
            texts.from("7", 8))
        assertTrue(texts.toString(), "Scores are recomputed from recorded data. 6 of 7 operators carry a grade." in texts)
        // "a" is counted as A, so A has 2: the grade is read without regard to case. D is still
        // listed, with 0, and the unrated row is in no grade.
        assertEquals(listOf("A", "2", "B", "2", "C", "1", "D", "0", "F", "1"), texts.from("A", 10))

        // The top five by score, ties by name.
        assertTrue(app.scrollTo("See every operator"))
        // Keeps only the graded names, in screen order. Goldrush Palace is left out of the filter
        // because it has no score.
        val top = app.texts().filter { it in listOf("Aurora Spins", "Azure Bay", "Blue Harbor Casino", "Cedar Lane", "Dune Palace", "Fjord Bet") }
        // Aurora Spins comes first with 90. Azure Bay and Blue Harbor Casino tie on 85 and go by
        // name, then Cedar Lane with 70 and Dune Palace with 60. Fjord Bet, sixth with 41, is not
        // in the top five.
        assertEquals(listOf("Aurora Spins", "Azure Bay", "Blue Harbor Casino", "Cedar Lane", "Dune Palace"), top)

        app.click("Cedar Lane")
        assertTrue(app.texts().toString(), app.waitFor("CEDAR LANE"))
        // Going back from the detail screen returns to home, where the directory link is scrolled
        // to again.
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.scrollTo("See every operator"))
        app.click("See every operator")
        assertTrue(app.texts().toString(), app.waitFor("7 operators"))
    }

    @Test
    fun casinosSearchByNamePrefixFilterAndOpenACasino() {
        // Harbor Lights is compliant at exactly 75 and risky for its flag; Low Tide is risky by its score alone.
        tables.getValue("casinos") += casino("Harbor Lights", 75, "B", "flagged")
        tables.getValue("casinos") += casino("Low Tide", 44, "D", "verified")
        val app = AppDriver(onboardingDone = true)
        app.open("casinos")
        assertTrue(app.texts().toString(), app.waitFor("6 operators"))
        // Each row shows its site's icon from the favicon service (the stand-in's is one plain colour).
        assertTrue(app.settle(10_000) { app.picture().let { p -> (0 until p.height step 2).any { y -> (0 until p.width step 2).any { x -> p.getPixel(x, y) == FAVICON } } } })

        val names = listOf("Aurora Spins", "Blue Harbor Casino", "Starlight Bet", "Goldrush Palace", "Harbor Lights", "Low Tide")
        // A set, so the checks below ignore the order of rows and any name shown twice.
        fun shown() = app.texts().filter { it in names }.toSet()
        // "harbor" finds Harbor Lights but not Blue Harbor Casino, so the list matches only the
        // start of the name, whatever its case.
        app.type(0, "harbor")
        assertEquals(setOf("Harbor Lights"), shown())
        // The spaces and capitals are ignored, and the text still matches the start of Blue Harbor
        // Casino.
        app.type(0, "  BLUE ")
        assertEquals(setOf("Blue Harbor Casino"), shown())
        app.type(0, "royal")
        assertTrue(app.texts().toString(), "No operators match that search." in app.texts())
        // With no match, the count reads 0 and a message takes the list's place.
        assertTrue("0 operators" in app.texts())
        // Clears the query so that the filters below act on all six rows.
        app.type(0, "")

        app.click("Compliant")
        // Harbor Lights counts as compliant at exactly 75, so the threshold includes 75, even
        // though the row is flagged.
        assertEquals(setOf("Aurora Spins", "Harbor Lights"), shown())
        app.click("Risky")
        // Harbor Lights appears under both filters, so the two can overlap; Low Tide is here for
        // its score of 44 alone.
        assertEquals(setOf("Starlight Bet", "Harbor Lights", "Low Tide"), shown())
        app.click("All")
        assertEquals(names.toSet(), shown())

        app.click("Blue Harbor Casino")
        assertTrue(app.texts().toString(), app.waitFor("BLUE HARBOR CASINO"))
    }

    @Test
    fun casinoDetailShowsScoreVerdictEvidenceAndOpensItsLinks() {
        val app = AppDriver(onboardingDone = true)
        app.open("casinos")
        app.waitFor("Aurora Spins")
        app.click("Aurora Spins")
        assertTrue(app.texts().toString(), app.waitFor("AURORA SPINS"))
        var texts = app.texts()
        assertEquals(listOf("AURORA SPINS", "Pays out, with some caveats", "86", "OF 100 · GRADE A"), texts.from("AURORA SPINS", 4))
        // Wallet flows: 12 + 5 out on two days from two addresses, 30 + 8 in.
        assertEquals(listOf("2", "Days money left", "17", "Transfers out", "38", "Transfers in", "2", "Addresses watched"),
            texts.drop(texts.indexOf("Days money left") - 1).take(8))
        app.click("Visit Aurora Spins")
        // openedLink takes the next started activity, so each click is checked straight away to
        // keep the two in step.
        assertEquals("https://casino-guide.example/go/aurora-spins", openedLink())
        app.click("See the addresses and check it yourself")
        assertEquals("https://proofs.example/casino/aurora-spins/proof", openedLink())

        assertTrue(app.scrollTo("File a complaint"))
        app.click("Report a Aurora Spins payout")
        assertEquals("https://larkspur.example/casino/aurora-spins/report", openedLink())
        app.click("File a complaint")
        assertEquals("https://larkspur.example/casino/aurora-spins/complaint", openedLink())

        assertTrue(app.scrollTo("Oversight"))
        texts = app.texts()
        assertEquals(
            listOf(
                "Payouts", "42 withdrawals seen on chain over 18 days, no player reports yet",
                "Player complaints", "1 complaint in the last week",
                "Site legitimacy", "Established domain, 6.0 years old",
                "Oversight", "MGA, confirmed in the official registry",
            ),
            texts.from("Payouts", 8),
        )
        // Reputation in the sources' fixed order (the stand-in holds Trustpilot first).
        assertTrue(app.scrollTo("Players praise fast payouts."))
        texts = app.texts()
        assertEquals(listOf("AskGamblers", "8.5/10, 1 unresolved, \$5,400 recovered"), texts.from("AskGamblers", 2))
        // The sources follow a fixed order, not the order of the stored rows.
        assertTrue(texts.indexOf("AskGamblers") < texts.indexOf("Trustpilot"))
        app.click("Trustpilot")
        assertEquals("https://reviews.example/aurora-spins", openedLink())
        assertTrue(app.scrollTo("See the extension"))
        app.click("See the extension")
        assertEquals("https://larkspur.example/extension", openedLink())

        // T&C changes with critical changes and enforcement actions, newest first.
        app.open("casinos")
        app.waitFor("Starlight Bet")
        app.click("Starlight Bet")
        assertTrue(app.waitFor("STARLIGHT BET"))
        assertTrue(app.texts().toString(), "Caution, players are reporting problems" in app.texts())
        assertTrue(app.scrollTo("Fine by Curacao"))
        texts = app.texts()
        assertEquals(listOf("TERMS · 11 DEC 2026", "Terms changed, 2 critical changes", "ENFORCEMENT · 2 OCT 2026", "Fine by Curacao"),
            texts.from("TERMS · 11 DEC 2026", 4))
        assertFalse(texts.any { "20 NOV 2026" in it })
    }

    @Test
    fun aCasinoThatIsGoneShowsNotFound() {
        val app = AppDriver(onboardingDone = true)
        app.open("casinos")
        assertTrue(app.waitFor("Goldrush Palace"))
        // The row is removed after the list has loaded, so the name is still on screen but the
        // detail lookup finds nothing. restoreTables puts the row back.
        tables.getValue("casinos").removeAll { it.getValue("name").jsonPrimitive.content == "Goldrush Palace" }
        app.click("Goldrush Palace")
        assertTrue(app.texts().toString(), app.waitFor("Casino not found"))
        assertTrue("It may have been removed, or the link is wrong." in app.texts())
    }

    @Test
    fun compareUpToThreeCasinosByPillar() {
        val app = AppDriver(onboardingDone = true)
        app.open("compare")
        assertTrue(app.texts().toString(), app.waitFor("No casinos selected"))
        app.click("Add casino")
        assertTrue(app.waitFor("Search casinos"))
        app.type(0, "xyz")
        assertTrue(app.texts().toString(), "No casinos match" in app.texts())
        // The picker matches anywhere in the name.
        app.type(0, "harbor")
        // Unlike the casino list, the picker matches "harbor" in the middle of a name.
        assertFalse("Aurora Spins" in app.texts())
        app.click("Blue Harbor Casino")
        // The pillars out of their maxima: licence 30, sanctions 25, payout 20, domain 15, operational 10.
        assertTrue(app.texts().toString(), app.waitFor("25/30"))
        // Each pillar shows its score out of its maximum, in a fixed order. The maxima add up to
        // 30+25+20+15+10 = 100.
        assertEquals(listOf("License", "25/30", "Sanctions", "20/25", "Payout", "8/20", "Domain", "11/15", "Operational", "10/10"),
            app.texts().from("License", 10))

        app.click("Add casino")
        app.type(0, "")
        // Only the texts after the picker's field are checked, since the compare table above still
        // shows the chosen casino. An already chosen casino is not offered again.
        assertFalse("Blue Harbor Casino" in app.texts().drop(app.texts().indexOf("Search casinos")))
        app.click("Aurora Spins")
        assertTrue(app.waitFor("24/30"))
        app.click("Add casino")
        app.click("Goldrush Palace")
        // A casino with no score shows 0 for its pillar.
        assertTrue(app.waitFor("0/30"))
        // Three is the most: no more can be added.
        assertFalse(app.texts().toString(), "Add casino" in app.texts())

        // Removing one casino brings back Add casino and keeps the remaining columns.
        app.click("Remove Blue Harbor Casino")
        assertTrue(app.texts().toString(), app.waitFor("Add casino"))
        assertFalse("25/30" in app.texts())
        assertTrue("24/30" in app.texts())
    }

    @Test
    fun alertsListUnresolvedNewestFirstAndOpenTheCasino() {
        // The added alert is unresolved and the most recently detected, so it should come first in
        // the list.
        tables.getValue("anomaly_alerts") += buildJsonObject {
            put("id", "a5")
            put("casino_name", "Aurora Spins")
            put("alert_type", "score_change")
            put("severity", "high")
            put("description", "Score dropped by 6 points.")
            put("detected_at", "2026-12-15T07:00:00Z")
            put("is_resolved", false)
        }
        val app = AppDriver(onboardingDone = true)
        app.open("alerts")
        assertTrue(app.texts().toString(), app.waitFor("Score dropped by 6 points."))
        val texts = app.texts()
        // The high-severity alert raises the unresolved count, and the critical count does not
        // include it.
        assertEquals(listOf("4", "Unresolved", "2", "Critical"), texts.from("4", 4))
        val newestFirst = listOf(
            "Score dropped by 6 points.",
            "Withdrawals pending for more than 7 days across many reports.",
            "Bonus terms changed: max cashout lowered.",
            "Licence number on the site does not match the register.",
        ).map { texts.indexOf(it) }
        // Checks that every text was found before checking the order, since a missing one would
        // add -1 to the indices.
        assertFalse(texts.toString(), -1 in newestFirst)
        // The indices already being in ascending order means the screen lists the alerts newest
        // first.
        assertEquals(newestFirst.sorted(), newestFirst)
        assertTrue(texts.any { it.startsWith("AURORA SPINS · HIGH · ") })
        // This alert is in the table but does not appear in the list.
        assertFalse("New mirror domain registered." in texts)

        // Clicking an alert's header opens that casino's detail screen.
        app.click("BLUE HARBOR CASINO · WARNING")
        assertTrue(app.texts().toString(), app.waitFor("Caution, players are reporting problems"))
        assertTrue("BLUE HARBOR CASINO" in app.texts())
    }

    private companion object {
        /** The colour of the stand-in's site icon. */
        const val FAVICON = 0xFF5B4BE6.toInt()
    }
}
