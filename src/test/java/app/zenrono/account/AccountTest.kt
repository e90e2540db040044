/*
 * Drives sign-in, the account overview, forum-name rules, sign-out, account deletion and support
 * tickets through AppDriver. StubBackend seeds the tables and is then read back to check the rows
 * the app wrote. Each test either starts signed out or calls member, which signs a user in and
 * fills their profile before the activity starts, so the app opens already signed in. Assertions
 * mostly read on-screen texts and print them when they fail.
 */
package app.zenrono.account

import android.content.Intent
import app.zenrono.AppDriver
import app.zenrono.data.StubBackend
import app.zenrono.data.auth.AuthRepository
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Sign-in, the account screen and support, from the start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountTest {
    /**
     * A getter, so each read goes to whatever server StubBackend holds at that moment.
     */
    private val tables get() = StubBackend.server.tables

    /** Signs [email] in and gives them a profile named [name], renamed [daysAgo] days ago. */
    private fun member(email: String, name: String, daysAgo: Long): String {
        // member runs before AppDriver is built, so the backend is started here first for the
        // sign-in below.
        StubBackend.start()
        val userId = runBlocking { StubBackend.signIn(email) }
        StubBackend.updateProfile(userId, buildJsonObject {
            put("forum_username", name)
            // The rename time is daysAgo before now. With 12 days, a 30-day rule leaves 18, which
            // the overview test expects as "18d left".
            put("forum_username_updated_at", Instant.now().minus(Duration.ofDays(daysAgo)).toString())
            // These figures feed the overview: 5 hours shows as "5h", and a current streak of 2
            // with a longest of 6 shows as "2 days, longest 6".
            put("total_hours_earned", 5)
            put("verified_submissions", 3)
            put("pending_hours", 1)
            put("geo_country_name", "Ireland")
            put("streak_current", 2)
            put("streak_longest", 6)
        })
        return userId
    }

    @Test
    fun signInByEmailCodeFromTheAccountScreen() {
        StubBackend.startSignedOut()
        val app = AppDriver(onboardingDone = true)
        app.open("account")
        assertTrue(app.waitFor("Not signed in"))
        app.click("Sign in")
        // Sending with no address is answered by an on-screen prompt, checked next.
        app.click("Send code")
        assertTrue(app.texts().toString(), "Enter your email" in app.texts())
        // The spaces are typed on purpose. The code step shows the address trimmed, and the
        // address field shows it untrimmed after "Use another address".
        app.type(0, " walker@example.com ")
        app.click("Send code")
        assertTrue(app.texts().toString(), app.waitFor("Enter the code we sent to walker@example.com."))
        // Signing in with no code entered gives the "Enter the code" prompt.
        app.click("Sign in")
        assertTrue(app.texts().toString(), "Enter the code" in app.texts())
        // "000000" is not the code that was sent, so it is refused and currentUserId stays null.
        app.type(0, "000000")
        app.click("Sign in")
        // The code shows Auth's own reason for refusing it.
        assertTrue(app.texts().toString(), app.waitFor("Token has expired or is invalid"))
        assertNull(AuthRepository().currentUserId)
        // Back to the address, kept as typed.
        app.click("Use another address")
        assertTrue(app.texts().toString(), " walker@example.com " in app.texts())
        app.click("Send code")
        assertTrue(app.waitFor("Check your e-mail"))
        // The code is looked up under the trimmed address, so this passes only if the app trimmed
        // the address before sending.
        app.type(0, StubBackend.server.sentCodes.getValue("walker@example.com"))
        app.click("Sign in")
        assertTrue(app.texts().toString(), app.waitFor("You're signed in as walker@example.com."))
        // Back on the account screen, the member who just signed in.
        app.click("Back")
        assertTrue(app.texts().toString(), app.waitFor("Sign out"))
        assertTrue(app.texts().toString(), "walker@example.com" in app.texts())
    }

    @Test
    fun overviewUsernameRuleAndLegalLinks() {
        member("named@example.com", "riverbend", daysAgo = 12)
        val app = AppDriver(onboardingDone = true)
        app.open("account")
        // The subtitle joins the e-mail and geo_country_name with " · ".
        assertTrue(app.texts().toString(), app.waitFor("named@example.com · Ireland"))
        for (text in listOf("riverbend", "5h", "2 days, longest 6")) assertTrue(text, text in app.texts())
        app.click("Forum username")
        // 30 − 12 = 18 days left, so saving is blocked. enabled() is used because a disabled
        // button still carries a click action that click() would run.
        assertTrue(app.texts().toString(), "Changes are limited to once every 30 days (18d left)." in app.texts())
        assertFalse(app.enabled("Save username"))
        app.click("Close")

        // The legal links sit below the fold, so the lazy list is swiped until they compose.
        app.scrollTo("Terms")
        app.click("Privacy policy")
        app.click("Terms")
        // Drains each started activity until none is left and keeps the ACTION_VIEW intents.
        // Comparing as a set accepts either order.
        val opened = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .filter { it.action == Intent.ACTION_VIEW }.map { it.dataString }.toList()
        assertEquals(setOf("https://larkspur.example/privacy", "https://larkspur.example/terms"), opened.toSet())
    }

    @Test
    fun aFirstForumNameIsStoredAndTheNextChangeWaits30Days() {
        StubBackend.startSignedOut()
        val app = AppDriver(onboardingDone = true)
        app.open("account")
        app.click("Sign in")
        // signInOnScreen goes through the address and code steps on screen instead of seeding a
        // session.
        StubBackend.signInOnScreen(app, "firstname@example.com")
        assertTrue(app.waitFor("You're signed in as firstname@example.com."))
        app.click("Back")
        // A new member has no forum_username, so the overview says so.
        assertTrue(app.texts().toString(), app.waitFor("No username set"))
        val userId = AuthRepository().currentUserId!!
        app.click("Forum username")
        // "ab" leaves the save button disabled.
        app.type(0, "ab")
        assertFalse(app.enabled("Save username"))
        app.type(0, "river_mouth")
        app.click("Save username")
        // The sheet closing ("Save username" gone) marks the save as done. settle waits up to 5 s
        // for it.
        assertTrue(app.texts().toString(), app.settle(5000) { "Save username" !in app.texts() })
        assertEquals("river_mouth", StubBackend.rows("user_profiles", "id", userId).single()["forum_username"]?.jsonPrimitive?.content)
        // Going home and back reopens the account screen, which must then show the stored name.
        app.open("home")
        app.open("account")
        assertTrue(app.texts().toString(), app.waitFor("river_mouth"))
        app.click("Forum username")
        // A name just saved starts the wait at the full 30 days.
        assertTrue(app.texts().toString(), "Changes are limited to once every 30 days (30d left)." in app.texts())
    }

    @Test
    fun signOutGoesHomeSignedOut() {
        member("leaving@example.com", "leaver", daysAgo = 40)
        val app = AppDriver(onboardingDone = true)
        app.open("account")
        assertTrue(app.waitFor("leaver"))
        // Signing out returns to home and clears AuthRepository's current user.
        app.click("Sign out")
        assertTrue(app.waitFor("Aurora Spins"))
        assertNull(AuthRepository().currentUserId)
        app.open("account")
        assertTrue(app.texts().toString(), app.waitFor("Not signed in"))
    }

    @Test
    fun deleteTakesTheTypedWordAndWaitsForABlockToEnd() {
        val userId = member("deleting@example.com", "goner", daysAgo = 40)
        // An active block ending two hours from now is what the delete step waits on.
        tables.getValue("play_controls").add(buildJsonObject {
            put("user_id", userId)
            put("currency", "USD")
            put("block_active", true)
            put("block_until", Instant.now().plus(Duration.ofHours(2)).toString())
        })
        val app = AppDriver(onboardingDone = true)
        app.open("account")
        assertTrue(app.waitFor("goner"))
        assertTrue(app.scrollTo("Delete my account"))
        app.click("Delete my account")
        assertTrue(app.texts().toString(), "Type DELETE to confirm" in app.texts())
        // Lower-case "delete" leaves the button disabled, and only "DELETE" enables it.
        app.type(0, "delete")
        assertFalse(app.enabled("Delete my account"))
        app.type(0, "DELETE")
        app.click("Delete my account")
        assertTrue(app.texts().toString(), app.waitFor("Your account can be deleted once it ends."))
        // The refusal left the auth_users row in place.
        assertEquals(1, StubBackend.rows("auth_users", "id", userId).size)

        // With the block rows gone, a second tap goes through without retyping the word.
        tables.getValue("play_controls").removeAll { it["user_id"]?.jsonPrimitive?.content == userId }
        app.click("Delete my account")
        assertTrue(app.waitFor("Aurora Spins"))
        // Deletion removes both the auth_users and user_profiles rows and signs the member out.
        assertTrue(StubBackend.rows("auth_users", "id", userId).isEmpty())
        assertTrue(StubBackend.rows("user_profiles", "id", userId).isEmpty())
        assertNull(AuthRepository().currentUserId)
    }

    @Test
    fun supportListsMyTicketsAndTakesANewOne() {
        StubBackend.startSignedOut()
        val app = AppDriver(onboardingDone = true)
        app.open("support")
        // Signed out, support asks the user to sign in.
        assertTrue(app.texts().toString(), app.waitFor("Sign in required"))

        // The sign-in happens with the app already open, so going home and back makes support load
        // as this member.
        val userId = member("helpme@example.com", "asker", daysAgo = 40)
        tables.getValue("support_tickets").add(buildJsonObject {
            put("id", "t-helpme")
            put("user_id", userId)
            put("category", "account")
            put("subject", "Cannot change my name")
            put("message", "The sheet stays disabled.")
            put("status", "answered")
            put("admin_response", "Names change once every 30 days.")
            put("created_at", "2026-12-01T09:00:00Z")
        })
        app.open("home")
        app.open("support")
        assertTrue(app.texts().toString(), app.waitFor("Cannot change my name"))
        // The meta line upper-cases category and status and ends with the date part of created_at.
        assertTrue(app.texts().toString(), "ACCOUNT · ANSWERED · 2026-12-01" in app.texts())
        // Tapping the ticket opens its sheet, which shows admin_response.
        app.click("Cannot change my name")
        assertTrue(app.texts().toString(), app.waitFor("Names change once every 30 days."))
        app.click("Close")

        // A blank ticket can't be sent; the subject stops at 200 characters, the message at 4,000.
        assertFalse(app.enabled("Submit ticket"))
        // A subject of spaces only counts as blank, so a filled message alone doesn't enable
        // submitting.
        app.type(0, "   ")
        app.type(1, "Something")
        assertFalse(app.enabled("Submit ticket"))
        // Longer input is cut rather than refused: the screen shows exactly 200 and 4,000
        // characters after 250 and 4,100 were typed.
        app.type(0, "s".repeat(250))
        app.type(1, "m".repeat(4100))
        assertTrue(app.texts().toString(), "s".repeat(200) in app.texts() && "m".repeat(4000) in app.texts())
        // Picks the category, which is stored as "suggestion".
        app.click("Suggestion")
        // Spaces are typed around subject and message so the stored row shows whether they were
        // trimmed.
        app.type(0, " Dark mode ")
        app.type(1, " Please add a dark mode. ")
        app.click("Submit ticket")
        assertTrue(app.texts().toString(), app.waitFor("Support ticket submitted."))
        assertTrue(app.texts().toString(), app.waitFor("Dark mode"))
        // The row is found by the trimmed subject, and single() also fails if the ticket was
        // stored twice.
        val sent = StubBackend.rows("support_tickets", "subject", "Dark mode").single()
        // The row carries the member's forum username "asker" as forum_name, beside user_id, the
        // category and the trimmed message.
        assertEquals(listOf(userId, "asker", "suggestion", "Please add a dark mode."), listOf("user_id", "forum_name", "category", "message").map { sent[it]?.jsonPrimitive?.content })
    }
}
