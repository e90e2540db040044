/*
 * Drives the app through AppDriver to the leaderboard and ledger screens and asserts on the texts
 * they show, after waitFor has seen a name that only appears once the data has loaded. The
 * leaderboard test checks the stat pairs and the contributors' order. Both ledger tests open an
 * entry and read its hash verdict: one opens a seeded entry, and the other opens an entry it adds
 * to the backend's audit_trail table and then takes out again.
 */
package app.zenrono.tools

import app.zenrono.AppDriver
import app.zenrono.data.StubBackend
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The contributors' leaderboard and the audit ledger, used from the start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class EvidenceTest {
    @Test
    fun leaderboardCountsSubmissionsAndRanksContributorsByHours() {
        val app = AppDriver(onboardingDone = true)
        app.open("leaderboard")
        assertTrue(app.texts().toString(), app.waitFor("riverwatch"))
        val texts = app.texts()
        // Adjacent text pairs: a stat's number is followed by its label, and a contributor's
        // submission count by their hours, so each check looks for the pair rather than for the
        // two texts anywhere on screen.
        val pairs = texts.zipWithNext()
        for (stat in listOf("6" to "Total", "3" to "Verified", "2" to "Pending")) assertTrue("$stat in $texts", stat in pairs)
        assertTrue(texts.toString(), texts.indexOf("riverwatch") < texts.indexOf("quietdice"))
        assertTrue(("9 VERIFIED SUBMISSIONS" to "12h") in pairs)
        assertTrue(("5 VERIFIED SUBMISSIONS" to "8h") in pairs)
        // The stand-in's profile without hours (and without a name) is not ranked.
        assertFalse("Anonymous" in texts)
    }

    @Test
    fun ledgerEntryReHashesToItsHashAndReVerifies() {
        val app = AppDriver(onboardingDone = true)
        app.open("ledger")
        assertTrue(app.texts().toString(), app.waitFor("Starlight Bet"))
        assertTrue("3 verified audits" in app.texts())
        assertTrue("SCORE 86 · GRADE A · " in app.texts().first { it.startsWith("SCORE 86") })
        app.click("Aurora Spins")
        assertTrue(app.texts().toString(), app.waitFor("Hash verified."))
        assertTrue("1e580308684bc53690ab3f26cd386d4bb40fdce0fc7dd2c69c2aafa8db8f98e9" in app.texts())
        assertTrue(app.texts().any { it.contains("\"overall_score\": 86") })
        app.click("Re-verify hash")
        // Waits up to five seconds for the button's text to be shown again before reading the
        // verdict that the second check leaves.
        assertTrue(app.settle(5000) { "Re-verify hash" in app.texts() })
        assertTrue(app.texts().any { it.startsWith("Hash verified.") })
    }

    @Test
    fun ledgerEntryWhosePayloadWasAlteredShowsAMismatch() {
        val audits = StubBackend.server.tables.getValue("audit_trail")
        // Rows are immutable JsonObjects, so the altered entry is a new object built from au2 with
        // map additions, in which a key on the right replaces the same key on the left.
        val original = audits.first { (it["id"] as JsonPrimitive).content == "au2" }
        // The stored hash stays; the score in the payload is changed.
        val payload = JsonObject(original.getValue("payload").jsonObject + ("overall_score" to JsonPrimitive(99)))
        // A new id and name keep it apart from au2 in the list, and it keeps au2's stored hash
        // while its payload now says 99, so the ledger is expected to report a mismatch.
        val tampered = JsonObject(original + mapOf("id" to JsonPrimitive("au9"), "casino_name" to JsonPrimitive("Altered Casino"), "payload" to payload))
        audits.add(tampered)
        try {
            val app = AppDriver(onboardingDone = true)
            app.open("ledger")
            assertTrue(app.texts().toString(), app.waitFor("Altered Casino"))
            app.click("Altered Casino")
            assertTrue(app.texts().toString(), app.waitFor("Hash mismatch. The payload does not re-hash to the stored hash."))
        } finally {
            // Removed in finally, so the table is back to its seed rows whether the assertions
            // pass or not.
            audits.remove(tampered)
        }
    }
}
