/*
 * Reads and writes the app's social data through a shared Supabase client, and every method moves
 * its work onto the IO dispatcher. Most methods query Postgrest tables directly and decode the
 * rows into typed classes. Support tickets and direct-message threads and sends go through
 * ZenronoApi server calls instead. The table writes return Unit. The API-based sends return error
 * text or null rather than throwing.
 */
package app.zenrono.data

import java.time.Instant
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import app.zenrono.data.auth.Supa
import app.zenrono.data.remote.DmMessage
import app.zenrono.data.remote.Network
import app.zenrono.data.remote.ZenronoApi
import app.zenrono.data.remote.ReadDmRequest
import app.zenrono.data.remote.SendDmRequest
import app.zenrono.data.remote.SubmitSupportRequest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns null rather than throwing when the element is not a JSON object, such as a primitive or
 * an array.
 */
fun JsonElement.asObject(): JsonObject? = this as? JsonObject

/**
 * Gives the current instant as UTC ISO-8601 text in the form produced by Instant.toString.
 */
fun nowIso(): String = Instant.now().toString()

/**
 * Supabase-backed social features: members, friends, friend requests,
 * direct messages and support tickets.
 */
class SocialRepository {

    // These are getters, not stored fields, so each access reads Network.zenronoApi and
    // Supa.client again and follows whichever instance is current.
    private val api: ZenronoApi get() = Network.zenronoApi

    private val client get() = Supa.client

    suspend fun profile(userId: String): ProfileRow? = withContext(Dispatchers.IO) {
        client.postgrest["user_profiles"].select(Columns.list(
            "id", "forum_username", "forum_username_updated_at", "avatar_url",
            "total_hours_earned", "verified_submissions", "rejected_submissions",
            "pending_hours", "geo_country_name", "streak_current", "streak_longest",
        )) {
            // Filters on id and caps the result at one row, so firstOrNull yields null when no
            // profile matches.
            filter { eq("id", userId) }
            limit(1)
        }.decodeList<ProfileRow>().firstOrNull()
    }

    suspend fun auditTrail(limit: Long = 500): List<AuditRow> = withContext(Dispatchers.IO) {
        client.postgrest["audit_trail"].select(Columns.list(
            "id", "casino_name", "overall_score", "grade", "hash", "short_hash",
            "version", "payload", "created_at",
        )) {
            order("created_at", Order.DESCENDING)
            // Returns the newest rows first, at most limit of them (500 by default).
            limit(limit)
        }.decodeList<AuditRow>()
    }

    suspend fun complianceScoresFor(names: List<String>): List<ComplianceScoreRow> =
        withContext(Dispatchers.IO) {
            // Returns early on an empty list, so no request is sent with an empty in-filter.
            if (names.isEmpty()) return@withContext emptyList()
            client.postgrest["compliance_scores"].select(Columns.list(
                "casino_name", "overall_score", "grade", "license_score",
                "sanctions_score", "blockchain_score", "domain_score",
                "operational_score", "ai_explanation", "breakdown",
            )) {
                filter { isIn("casino_name", names) }
            }.decodeList<ComplianceScoreRow>()
        }

    suspend fun members(): List<MemberRow> = withContext(Dispatchers.IO) {
        client.postgrest["user_profiles"].select(Columns.list(
            "id", "forum_username", "avatar_url", "last_seen_at",
        )) {
            // Excludes profiles whose forum_username is null and lists the most recently seen
            // members first.
            filter { filterNot("forum_username", FilterOperator.IS, "null") }
            order("last_seen_at", Order.DESCENDING)
        }.decodeList<MemberRow>()
    }

    suspend fun friendships(userId: String): List<FriendshipRow> =
        withContext(Dispatchers.IO) {
            client.postgrest["friendships"].select(Columns.list(
                "id", "requester_id", "addressee_id", "status",
            )) {
                filter {
                    // A row matches when the user is on either side, so both sent and received
                    // friendships come back, whatever their status.
                    or {
                        eq("requester_id", userId)
                        eq("addressee_id", userId)
                    }
                }
            }.decodeList<FriendshipRow>()
        }

    suspend fun requestFriend(userId: String, otherId: String): Unit =
        withContext(Dispatchers.IO) {
            // A request to oneself is ignored, and no row is inserted.
            if (userId == otherId) return@withContext
            // Inserts the caller as requester with status pending; acceptFriend and removeFriend
            // later act on the row by its id.
            client.postgrest["friendships"].insert(
                listOf(NewFriendship(userId, otherId, "pending"))
            )
        }

    suspend fun acceptFriend(rowId: String): Unit = withContext(Dispatchers.IO) {
        // Patches only the status column of the single row whose id matches.
        client.postgrest["friendships"].update(FriendshipStatusPatch("accepted")) {
            filter { eq("id", rowId) }
        }
    }

    suspend fun removeFriend(rowId: String): Unit = withContext(Dispatchers.IO) {
        client.postgrest["friendships"].delete {
            filter { eq("id", rowId) }
        }
    }

    suspend fun setForumUsername(userId: String, username: String): Unit =
        withContext(Dispatchers.IO) {
            // Writes the new name and the current nowIso timestamp in the same update.
            client.postgrest["user_profiles"].update(UsernamePatch(username, nowIso())) {
                filter { eq("id", userId) }
            }
        }

    suspend fun submitSupport(
        userId: String,
        forumName: String,
        category: String,
        subject: String,
        message: String,
    ): String? = withContext(Dispatchers.IO) {
        // Subject and message are trimmed before sending. The fold returns the response's error
        // field, which is null when the response carries none, or the thrown exception's message,
        // or the fallback text when that message is null.
        runCatching {
            api.submitSupport(
                SubmitSupportRequest(
                    userId,
                    forumName,
                    category,
                    subject.trim(),
                    message.trim(),
                )
            )
        }.fold(
            onSuccess = { it.error },
            onFailure = { it.message ?: "Failed to submit ticket" },
        )
    }

    suspend fun supportTickets(userId: String): List<SupportTicketRow> =
        withContext(Dispatchers.IO) {
            client.postgrest["support_tickets"].select(Columns.list(
                "id", "category", "subject", "message",
                "status", "admin_response", "created_at",
            )) {
                // Returns only this user's tickets, newest first.
                filter { eq("user_id", userId) }
                order("created_at", Order.DESCENDING)
            }.decodeList<SupportTicketRow>()
        }

    /**
     * DM envelopes for the inbox: every row where the caller sent or
     * received, newest first, at most 500.
     */
    suspend fun dmEnvelopes(userId: String): List<DmSummaryRow> =
        withContext(Dispatchers.IO) {
            client.postgrest["community_dms"].select(Columns.list(
                "id", "sender_id", "recipient_id", "sender_name",
                "recipient_name", "created_at", "is_read", "ai_flagged",
            )) {
                filter {
                    or {
                        eq("sender_id", userId)
                        eq("recipient_id", userId)
                    }
                }
                order("created_at", Order.DESCENDING)
                limit(500)
            }.decodeList<DmSummaryRow>()
        }

    /** One conversation's messages, fetched through the read-DM server call. */
    suspend fun dmThread(userId: String, partnerId: String): List<DmMessage> =
        withContext(Dispatchers.IO) {
            // Returns only the messages list; unlike sendDm, any exception from the call
            // propagates to the caller.
            api.readDm(ReadDmRequest(userId, partnerId)).messages
        }

    /** Sends one direct message; returns the error text, or null on success. */
    suspend fun sendDm(senderId: String, recipientId: String, content: String): String? =
        withContext(Dispatchers.IO) {
            // Content is passed unchanged, unlike submitSupport, which trims its text. An
            // exception with no message yields the fallback text.
            runCatching {
                api.sendDm(
                    SendDmRequest(
                        senderId,
                        recipientId,
                        content,
                    )
                )
            }.fold(
                onSuccess = { it.error },
                onFailure = { it.message ?: "Failed to send" },
            )
        }
}
