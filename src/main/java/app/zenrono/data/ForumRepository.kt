/*
 * Reads forum threads and replies from a network API on the IO dispatcher, and writes posts and
 * replies using the signed-in user's bearer token. Write results come back as Result values
 * instead of thrown exceptions. The API object is read from Network on each access, and writes
 * fail early when no access token exists. An extension function finds the casino a thread names in
 * a Supabase table and maps it to an operator summary, or returns null.
 */
package app.zenrono.data

import app.zenrono.data.auth.AuthRepository
import app.zenrono.data.remote.ForumApi
import app.zenrono.data.remote.ForumPostRequest
import app.zenrono.data.remote.ForumReplyRequest
import app.zenrono.data.remote.ForumWriteResponse
import app.zenrono.data.remote.Network
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.zenrono.data.auth.Supa
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order

class ForumRepository(
    private val auth: AuthRepository = AuthRepository()
) {
    private val api: ForumApi
        get() = Network.forumApi

    suspend fun threads(page: Int = 1): List<ForumThread> =
        withContext(Dispatchers.IO) { api.threads(page).threads }

    /**
     * This requests the whole first page only to read its total, so each call costs one full page
     * fetch.
     */
    suspend fun threadCount(): Long =
        withContext(Dispatchers.IO) { api.threads(1).total.toLong() }

    suspend fun thread(id: String): ForumThread? = withContext(Dispatchers.IO) {
        val r = api.thread(id).thread ?: return@withContext null
        // The reply count comes from the size of the embedded replies list, not from a separate
        // count field.
        ForumThread(
            id = r.id, title = r.title, slug = r.slug, content = r.content,
            casinoName = r.casinoName, postType = r.postType, authorName = r.authorName,
            createdDate = r.createdDate, upvotes = r.upvotes, isPinned = r.isPinned,
            contributionVerified = r.contributionVerified, replies = r.replies.size
        )
    }

    /**
     * A missing thread and a thread without replies both give an empty list.
     */
    suspend fun replies(postId: String): List<ForumReply> =
        withContext(Dispatchers.IO) { api.thread(postId).thread?.replies ?: emptyList() }

    suspend fun createReply(
        postId: String,
        content: String,
        parentReplyId: String? = null
    ): Result<ForumWriteResponse> = withContext(Dispatchers.IO) {
        val token = auth.currentAccessToken
            ?: return@withContext Result.failure(IllegalStateException("Sign in to reply."))
        // runCatching turns network and HTTP exceptions into Result.failure; the content is
        // trimmed before sending.
        runCatching { api.createReply("Bearer $token", ForumReplyRequest(postId, content.trim(), parentReplyId)) }
    }

    suspend fun createPost(
        title: String, content: String, postType: ForumPostType, casinoName: String?
    ): Result<ForumWriteResponse> = withContext(Dispatchers.IO) {
        val token = auth.currentAccessToken
            ?: return@withContext Result.failure(IllegalStateException("Sign in to post."))
        runCatching {
            // A blank casino name such as "  " is sent as null rather than as whitespace.
            api.createPost(
                "Bearer $token",
                ForumPostRequest(
                    title.trim(), content.trim(), casinoName?.ifBlank { null }, postType.key
                )
            )
        }
    }

    companion object {
        const val PER_PAGE = 25L
    }
}

suspend fun ForumRepository.operatorFor(thread: ForumThread): ForumOperator? =
    withContext(Dispatchers.IO) {
        // A null casino name becomes empty and returns null before any query runs.
        val name = thread.casinoName?.trim().orEmpty()
        if (name.isEmpty()) return@withContext null
        runCatching {
            val row = Supa.client.from("casinos")
                .select(Columns.list("id", "name", "compliance_score", "affiliate_url")) {
                    filter {
                        eq("archived", false)
                        // This matches names that start with the thread's casino name, ignoring
                        // case.
                        ilike("name", "$name%")
                    }
                    // By name, so a casino named exactly so comes before those it prefixes.
                    order("name", Order.ASCENDING)
                    limit(1)
                }
                .decodeList<OperatorRow>()
                .firstOrNull() ?: return@runCatching null
            ForumOperator(
                name = row.name,
                score = row.complianceScore,
                commercial = !row.affiliateUrl.isNullOrBlank(),
            )
        }.getOrNull()
    }
