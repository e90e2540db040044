// Local stand-in for the servers the app talks to, none of which can be had here: the Supabase
// project (the PostgREST subset the repositories send, and e-mail code sign-in), the REST API
// (forum, DMs, support, scores, casinos, licence stats, live feed), the play-controls API, the
// geolocation API, the favicon service and the update source (a release that a test publishes, with its APK). One JDK HTTP server over in-memory tables loaded from stubs/seed.json; the
// sign-in code it "sends" is printed to its log. Start it with the README's command, or from a
// test with StubServer().start().
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import kotlin.random.Random
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class StubServer(seedFile: File = File("stubs/seed.json"), private val port: Int = 0, private val logRequests: Boolean = false) {

    private val seed = Json.parseToJsonElement(seedFile.readText()).jsonObject
    val tables: MutableMap<String, MutableList<JsonObject>> =
        seed.getValue("tables").jsonObject.mapValues { (_, rows) -> rows.jsonArray.map { it.jsonObject }.toMutableList() }
            .toMutableMap()

    /** The last code sent to each e-mail address, and the user each access token belongs to. */
    val sentCodes = mutableMapOf<String, String>()
    private val tokens = mutableMapOf<String, String>()
    private var server: HttpServer? = null

    val url: String get() = "http://127.0.0.1:${server!!.address.port}"

    /** Starts the server and points the app's settings at it; returns its base URL. */
    fun start(): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { exchange ->
            try {
                synchronized(this) { handle(exchange) }
            } catch (e: Exception) {
                respond(exchange, 500, error(e.toString()))
            } finally {
                exchange.close()
            }
        }
        s.start()
        server = s
        pointSettings()
        return url
    }

    /**
     * Points the app's settings (JVM-wide system properties) at this server; tests call it again
     * when another stand-in (another Robolectric sandbox's) may have pointed them elsewhere.
     */
    fun pointSettings() = settings().forEach { (name, value) -> System.setProperty(name, value) }

    /** The app's settings that point it at this server, by their system property names. */
    fun settings(): Map<String, String> = linkedMapOf(
        "zenrono.supabase.url" to url,
        "zenrono.supabase.key" to "stub-anon-key",
        "zenrono.api.url" to "$url/",
        "zenrono.playcontrols.url" to url,
        "zenrono.geo.url" to "$url/api/geo",
        "zenrono.update.url" to "$url/releases/latest/download/release.json",
        "zenrono.favicon.url" to "$url/s2/favicons",
    )

    fun stop() {
        server?.stop(0)
    }

    private fun table(name: String) = tables.getOrPut(name) { mutableListOf() }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val query = parseQuery(ex.requestURI.rawQuery)
        val body = ex.requestBody.readBytes().decodeToString()
        val method = ex.requestMethod
        if (logRequests) log("$method ${ex.requestURI}")
        when {
            path.startsWith("/rest/v1/") -> rest(ex, method, path.removePrefix("/rest/v1/"), query, body)
            path.startsWith("/auth/v1/") -> auth(ex, path.removePrefix("/auth/v1/"), body)
            path.startsWith("/api/extension/") -> playControls(ex, method, path.removePrefix("/api/extension/"), query, body)
            path == "/api/geo" -> respond(ex, 200, seed.getValue("geo"))
            path.startsWith("/api/") -> api(ex, method, path.removePrefix("/api/"), query, body)
            path.startsWith("/releases/") -> releases(ex, path)
            path == "/s2/favicons" -> favicon(ex, query)
            else -> respond(ex, 404, error("Not found"))
        }
    }

    // === PostgREST ===

    private fun rest(ex: HttpExchange, method: String, tableName: String, query: List<Pair<String, String>>, body: String) {
        // Any request can read and write every row. The apikey and Authorization headers are never
        // checked here, so unlike Supabase no row-level security narrows what a user sees or
        // changes.
        val rows = table(tableName)
        val prefer = ex.requestHeaders.getFirst("Prefer").orEmpty()
        val reserved = setOf("select", "order", "limit", "offset", "on_conflict", "columns")
        val filters = query.filter { it.first !in reserved }
        val matches = { row: JsonObject -> filters.all { (key, value) -> matches(row, key, value) } }
        when (method) {
            "GET", "HEAD" -> {
                var found = rows.filter(matches)
                query.lastOrNull { it.first == "order" }?.let { found = ordered(found, it.second) }
                val total = found.size
                val offset = query.lastOrNull { it.first == "offset" }?.second?.toInt() ?: 0
                val limit = query.lastOrNull { it.first == "limit" }?.second?.toInt() ?: Int.MAX_VALUE
                found = found.drop(offset).take(limit)
                // Takes select as a plain column list. Unlike PostgREST, it resolves no embedded
                // relations, aliases or casts, and it silently drops a name that is not a column
                // where PostgREST answers with an error.
                val columns = query.lastOrNull { it.first == "select" }?.second
                    ?.split(',')?.map { it.trim().trim('"') }?.filter { it != "*" && it.isNotEmpty() }.orEmpty()
                val out = JsonArray(found.map { row -> if (columns.isEmpty()) row else JsonObject(row.filterKeys { it in columns }) })
                if ("count=exact" in prefer) {
                    val range = if (found.isEmpty()) "*" else "$offset-${offset + found.size - 1}"
                    ex.responseHeaders.add("Content-Range", "$range/$total")
                }
                if (method == "HEAD") respond(ex, 200, null) else respond(ex, 200, out)
            }
            "POST" -> {
                val parsed = Json.parseToJsonElement(body)
                val incoming = if (parsed is JsonArray) parsed.map { it.jsonObject } else listOf(parsed.jsonObject)
                // Merging happens only when on_conflict names the key columns. With
                // merge-duplicates alone, PostgREST would upsert on the primary key, but here the
                // row is simply appended.
                val conflict = query.lastOrNull { it.first == "on_conflict" }?.second?.split(',')
                val written = incoming.map { row ->
                    val existing = conflict?.takeIf { "resolution=merge-duplicates" in prefer }
                        ?.let { keys -> rows.indexOfFirst { old -> keys.all { old[it] == row[it] } } } ?: -1
                    if (existing >= 0) {
                        JsonObject(rows[existing] + row).also { rows[existing] = it }
                    } else {
                        // Any table's new row gets a random id and a created_at unless it carries
                        // them. A row whose key already exists is added as a duplicate instead of
                        // being refused with 409, as PostgREST does on a unique-key conflict.
                        withDefaults(row).also { rows.add(it) }
                    }
                }
                respond(ex, 201, if ("return=representation" in prefer) JsonArray(written) else null)
            }
            "PATCH" -> {
                val patch = Json.parseToJsonElement(body).jsonObject
                val updated = rows.indices.filter { matches(rows[it]) }.map { i -> JsonObject(rows[i] + patch).also { rows[i] = it } }
                // Without return=representation, PATCH and DELETE answer 200 with an empty body,
                // where PostgREST answers 204.
                respond(ex, 200, if ("return=representation" in prefer) JsonArray(updated) else null)
            }
            "DELETE" -> {
                val removed = rows.filter(matches)
                rows.removeAll(removed)
                respond(ex, 200, if ("return=representation" in prefer) JsonArray(removed) else null)
            }
            else -> respond(ex, 405, error("Method not allowed"))
        }
    }

    /** One PostgREST filter: `column=op.value`, `column=not.op.value`, or `or=(c.op.v,...)`. */
    private fun matches(row: JsonObject, key: String, expression: String): Boolean {
        if (key == "or" || key == "and") {
            val parts = splitTopLevel(expression.removePrefix("(").removeSuffix(")"))
            val results = parts.map { part ->
                val column = part.substringBefore('.')
                matches(row, column, part.substringAfter('.'))
            }
            return if (key == "or") results.any { it } else results.all { it }
        }
        if (expression.startsWith("not.")) return !matches(row, key, expression.removePrefix("not."))
        val op = expression.substringBefore('.')
        val value = expression.substringAfter('.')
        val cell = row[key]
        val text = (cell as? JsonPrimitive)?.contentOrNull
        // An operator not handled below (fts, cs, cd, ov and others) throws, and start turns that
        // into a 500, where PostgREST answers 400.
        return when (op) {
            "eq" -> text == value
            "neq" -> text != value
            "gt", "gte", "lt", "lte" -> {
                val cmp = compare(text, value) ?: return false
                when (op) { "gt" -> cmp > 0; "gte" -> cmp >= 0; "lt" -> cmp < 0; else -> cmp <= 0 }
            }
            "like", "ilike" -> text != null && likePattern(value, op == "ilike").matches(text)
            "is" -> when (value) {
                "null" -> cell == null || cell is JsonNull
                else -> text == value
            }
            "in" -> text != null && text in splitTopLevel(value.removePrefix("(").removeSuffix(")")).map { it.trim('"') }
            else -> throw IllegalArgumentException("Unsupported filter $op")
        }
    }

    private fun compare(a: String?, b: String): Int? {
        a ?: return null
        val x = a.toDoubleOrNull()
        val y = b.toDoubleOrNull()
        // Compares as numbers when both sides parse as numbers and as text otherwise, whatever the
        // column's type, whereas PostgreSQL compares by the column's type.
        return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
    }

    private fun likePattern(pattern: String, ignoreCase: Boolean): Regex {
        val regex = pattern.map { c ->
            when (c) {
                '%', '*' -> ".*"
                '_' -> "."
                else -> Regex.escape(c.toString())
            }
        }.joinToString("")
        return if (ignoreCase) Regex(regex, RegexOption.IGNORE_CASE) else Regex(regex)
    }

    private fun ordered(rows: List<JsonObject>, spec: String): List<JsonObject> {
        var comparator: Comparator<JsonObject>? = null
        for (term in spec.split(',')) {
            val parts = term.split('.')
            val column = parts[0]
            val descending = "desc" in parts
            val key = { row: JsonObject -> (row[column] as? JsonPrimitive)?.contentOrNull }
            val byColumn = Comparator<JsonObject> { a, b ->
                val x = key(a)
                val y = key(b)
                when {
                    x == null && y == null -> 0
                    // Nulls sort last in both directions, and nullsfirst and nullslast are
                    // ignored. By default PostgreSQL puts nulls first in a descending order.
                    x == null -> 1
                    y == null -> -1
                    else -> compare(x, y)!!.let { if (descending) -it else it }
                }
            }
            comparator = comparator?.then(byColumn) ?: byColumn
        }
        return comparator?.let { rows.sortedWith(it) } ?: rows
    }

    private fun splitTopLevel(text: String): List<String> {
        val out = mutableListOf<String>()
        var depth = 0
        var quoted = false
        val current = StringBuilder()
        for (c in text) {
            when {
                c == '"' -> quoted = !quoted
                c == '(' && !quoted -> depth++
                c == ')' && !quoted -> depth--
            }
            if (c == ',' && depth == 0 && !quoted) {
                out += current.toString()
                current.clear()
            } else {
                current.append(c)
            }
        }
        if (current.isNotEmpty()) out += current.toString()
        return out
    }

    private fun withDefaults(row: JsonObject): JsonObject = JsonObject(
        buildMap {
            put("id", JsonPrimitive(UUID.randomUUID().toString()))
            put("created_at", JsonPrimitive(now()))
            putAll(row)
        },
    )

    // === Auth: e-mail code sign-in ===

    private fun auth(ex: HttpExchange, path: String, body: String) {
        val json = body.takeIf { it.isNotBlank() }?.let { Json.parseToJsonElement(it).jsonObject }
        when (path) {
            "otp" -> {
                val email = json?.get("email")?.jsonPrimitive?.contentOrNull?.lowercase()
                    ?: return respond(ex, 400, error("An e-mail address is required."))
                val code = "%06d".format(Random.nextInt(1_000_000))
                sentCodes[email] = code
                log("sign-in code for $email: $code")
                respond(ex, 200, JsonObject(emptyMap()))
            }
            "verify" -> {
                val email = json?.get("email")?.jsonPrimitive?.contentOrNull?.lowercase()
                val token = json?.get("token")?.jsonPrimitive?.contentOrNull
                if (email == null || token == null || sentCodes[email] != token) {
                    // As Supabase Auth answers: its error code and message.
                    return respond(ex, 403, buildJsonObject { put("code", 403); put("error_code", "otp_expired"); put("msg", "Token has expired or is invalid") })
                }
                sentCodes.remove(email)
                respond(ex, 200, session(userFor(email)))
            }
            "token" -> {
                val refresh = json?.get("refresh_token")?.jsonPrimitive?.contentOrNull
                // A refresh token stays valid after use and a new pair is added beside it, whereas
                // Supabase Auth rotates refresh tokens.
                val userId = refresh?.let { tokens[it] } ?: return respond(ex, 400, error("Invalid refresh token"))
                respond(ex, 200, session(table("auth_users").first { it["id"]?.jsonPrimitive?.content == userId }))
            }
            "user" -> {
                val user = signedInUser(ex)?.let { id -> table("auth_users").firstOrNull { it["id"]?.jsonPrimitive?.content == id } }
                if (user == null) respond(ex, 401, error("Not signed in.")) else respond(ex, 200, user)
            }
            "logout" -> {
                // Only the token presented is forgotten, and the session's refresh token keeps
                // working. Supabase Auth's logout revokes the session's refresh tokens.
                bearer(ex)?.let { tokens.remove(it) }
                respond(ex, 204, null)
            }
            else -> respond(ex, 404, error("Not found"))
        }
    }

    private fun userFor(email: String): JsonObject {
        val users = table("auth_users")
        return users.firstOrNull { it["email"]?.jsonPrimitive?.content == email } ?: buildJsonObject {
            put("id", UUID.randomUUID().toString())
            put("aud", "authenticated")
            put("role", "authenticated")
            put("email", email)
            put("created_at", now())
        }.also { user ->
            users.add(user)
            // As the backend's sign-up does: the new user's profile row, every other column at its default.
            table("user_profiles").add(withDefaults(buildJsonObject { put("id", user.getValue("id")) }))
        }
    }

    private fun session(user: JsonObject): JsonObject {
        val userId = user.getValue("id").jsonPrimitive.content
        // Access tokens are random UUIDs rather than signed JWTs, and nothing here expires them
        // after expires_in.
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[access] = userId
        tokens[refresh] = userId
        return buildJsonObject {
            put("access_token", access)
            put("token_type", "bearer")
            put("expires_in", 3600)
            put("expires_at", Instant.now().epochSecond + 3600)
            put("refresh_token", refresh)
            put("user", user)
        }
    }

    private fun bearer(ex: HttpExchange) = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")

    private fun signedInUser(ex: HttpExchange): String? = bearer(ex)?.let { tokens[it] }

    // === REST API ===

    private fun api(ex: HttpExchange, method: String, path: String, query: List<Pair<String, String>>, body: String) {
        val json = body.takeIf { it.isNotBlank() }?.let { Json.parseToJsonElement(it).jsonObject }
        val param = { name: String -> query.lastOrNull { it.first == name }?.second }
        when ("$method $path") {
            "GET v1/casinos" -> {
                val casinos = table("casinos").filter { it.string("archived") != "true" }
                respond(ex, 200, buildJsonObject {
                    put("ok", true)
                    put("count", casinos.size)
                    put("casinos", JsonArray(casinos))
                })
            }
            "GET v1/scores" -> {
                val name = param("casino").orEmpty()
                val row = table("compliance_scores").firstOrNull { it.string("casino_name").equals(name, ignoreCase = true) }
                respond(ex, 200, buildJsonObject {
                    put("ok", row != null)
                    put("scores", row ?: JsonNull)
                })
            }
            "GET v1/license-stats" -> {
                val verified = table("compliance_scores").count { row ->
                    (row["breakdown"] as? JsonObject)?.get("license")?.let { (it as? JsonObject)?.string("status") } == "verified"
                }
                respond(ex, 200, buildJsonObject {
                    put("verified", verified)
                    put("total", table("casinos").count { it.string("archived") != "true" })
                })
            }
            "GET v1/forum" -> forumRead(ex, param("id"), param("page")?.toIntOrNull() ?: 1)
            "POST forum-post", "POST forum-reply" -> {
                val userId = signedInUser(ex) ?: return respond(ex, 401, error("Sign in to post."))
                val author = profileName(userId)
                val row = if (path == "forum-post") {
                    val title = json!!.string("title").orEmpty()
                    withDefaults(buildJsonObject {
                        put("title", title)
                        put("slug", title.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-'))
                        put("content", json.string("content"))
                        put("casino_name", json["casino_name"] ?: JsonNull)
                        put("post_type", json.string("post_type"))
                        put("author_name", author)
                        put("created_date", now())
                        put("upvotes", 0)
                        put("is_pinned", false)
                        put("contribution_verified", false)
                    }).also { table("forum_posts").add(it) }
                } else {
                    val postId = json!!.string("post_id")
                    if (table("forum_posts").none { it.string("id") == postId }) return respond(ex, 404, error("Thread not found."))
                    withDefaults(buildJsonObject {
                        put("post_id", postId)
                        put("user_id", userId)
                        put("author_name", author)
                        put("content", json.string("content"))
                        put("upvotes", 0)
                        put("parent_reply_id", json["parent_reply_id"] ?: JsonNull)
                        put("created_date", now())
                    }).also { table("forum_replies").add(it) }
                }
                respond(ex, 200, buildJsonObject {
                    put("id", row.string("id"))
                    row.string("slug")?.let { put("slug", it); put("url", "/forum/$it") }
                    put("published", true)
                    put("message", "Published.")
                })
            }
            "POST read-dm" -> {
                val userId = json!!.string("userId")
                val partnerId = json.string("partnerId")
                val dms = table("community_dms")
                val between = { row: JsonObject ->
                    (row.string("sender_id") == userId && row.string("recipient_id") == partnerId) ||
                        (row.string("sender_id") == partnerId && row.string("recipient_id") == userId)
                }
                val messages = dms.filter(between).sortedBy { it.string("created_at") }
                dms.replaceAll { row ->
                    if (between(row) && row.string("recipient_id") == userId) JsonObject(row + ("is_read" to JsonPrimitive(true))) else row
                }
                respond(ex, 200, buildJsonObject { put("messages", JsonArray(messages)) })
            }
            "POST send-dm" -> {
                val content = json!!.string("content").orEmpty().trim()
                if (content.isEmpty()) return respond(ex, 400, buildJsonObject { put("ok", false); put("error", "Message is empty.") })
                val sender = json.string("senderId")!!
                val recipient = json.string("recipientId")!!
                table("community_dms").add(withDefaults(buildJsonObject {
                    put("sender_id", sender)
                    put("recipient_id", recipient)
                    put("sender_name", profileName(sender))
                    put("recipient_name", profileName(recipient))
                    put("content", content)
                    put("is_read", false)
                    put("ai_flagged", false)
                }))
                respond(ex, 200, buildJsonObject { put("ok", true) })
            }
            "POST submit-support" -> {
                table("support_tickets").add(withDefaults(buildJsonObject {
                    put("user_id", json!!.string("userId"))
                    put("forum_name", json["forumName"] ?: JsonNull)
                    put("category", json.string("category"))
                    put("subject", json.string("subject"))
                    put("message", json.string("message"))
                    put("status", "open")
                    put("admin_response", JsonNull)
                }))
                respond(ex, 200, buildJsonObject { put("ok", true) })
            }
            "GET public/live" -> {
                val items = table("live_items")
                respond(ex, 200, buildJsonObject {
                    put("bets", items.sumOf { it.string("bets")?.toLong() ?: 0L })
                    put("games", items.mapNotNull { it.string("game") }.distinct().size)
                    put("casinos", items.mapNotNull { it.string("casino") }.distinct().size)
                    put("feeds", seed["live_feeds"] ?: JsonArray(emptyList()))
                    put("perMinute", items.sumOf { it.string("bets")?.toLong() ?: 0L } / (24 * 60))
                    put("lastWriteAgo", 0)
                    put("stale", false)
                    put("day", LocalDate.now().toString())
                    put("items", JsonArray(items))
                })
            }
            else -> respond(ex, 404, error("Not found"))
        }
    }

    private fun forumRead(ex: HttpExchange, id: String?, page: Int) {
        val replies = table("forum_replies")
        if (id != null) {
            val post = table("forum_posts").firstOrNull { it.string("id") == id }
            val thread = post?.let { JsonObject(it + ("replies" to JsonArray(replies.filter { r -> r.string("post_id") == id }.sortedBy { r -> r.string("created_date") }))) }
            return respond(ex, 200, buildJsonObject { put("thread", thread ?: JsonNull) })
        }
        val perPage = 25
        val posts = table("forum_posts").sortedWith(
            compareByDescending<JsonObject> { it.string("is_pinned") == "true" }.thenByDescending { it.string("created_date") },
        )
        val pageRows = posts.drop((page - 1) * perPage).take(perPage).map { post ->
            JsonObject(post + ("replies" to JsonPrimitive(replies.count { it.string("post_id") == post.string("id") })))
        }
        respond(ex, 200, buildJsonObject {
            put("threads", JsonArray(pageRows))
            put("total", posts.size)
            put("page", page)
            put("perPage", perPage)
        })
    }

    private fun profileName(userId: String): String? =
        table("user_profiles").firstOrNull { it.string("id") == userId }?.string("forum_username")

    // === Play controls ===

    private fun playControls(ex: HttpExchange, method: String, path: String, query: List<Pair<String, String>>, body: String) {
        if (path == "blocklist" && method == "GET") {
            val domains = table("blocklist").mapNotNull { it.string("domain") }.sorted()
            val version = sha256Hex(domains.joinToString("\n").toByteArray()).take(12)
            val unchanged = query.lastOrNull { it.first == "version" }?.second == version
            return respond(ex, 200, buildJsonObject {
                put("version", version)
                put("count", domains.size)
                put("rules", JsonArray(if (unchanged) emptyList() else domains.map { domain ->
                    buildJsonObject { put("condition", buildJsonObject { put("requestDomains", JsonArray(listOf(JsonPrimitive(domain)))) }) }
                }))
                put("unchanged", unchanged)
            })
        }
        val userId = signedInUser(ex) ?: return respond(ex, 401, error("Sign in to use play controls."))
        val rows = table("play_controls")
        var index = rows.indexOfFirst { it.string("user_id") == userId }
        if (index < 0) {
            rows.add(buildJsonObject { put("user_id", userId); put("currency", "USD"); put("block_active", false) })
            index = rows.size - 1
        }
        val json = body.takeIf { it.isNotBlank() }?.let { Json.parseToJsonElement(it).jsonObject }
        val current = expireBlock(rows[index])
        val next: JsonObject = when ("$method $path") {
            "GET limits" -> current
            "DELETE account" -> {
                if (current.string("block_active") == "true") {
                    return respond(ex, 409, error("A block is running until ${current.string("cooloff_until") ?: current.string("block_until")}. Your account can be deleted once it ends."))
                }
                deleteAccount(userId)
                return respond(ex, 204, null)
            }
            "PUT limits" -> JsonObject(current + json!!.filterKeys { it in setOf("session_minutes", "daily_minutes", "monthly_deposit", "currency") })
            "POST block" -> {
                val hours = json!!["hours"]?.jsonPrimitive?.contentOrNull?.toLongOrNull()
                val now = Instant.now()
                val blockActive = current.string("block_active") == "true"
                when (json.string("action")) {
                    "start" -> {
                        if (blockActive) return respond(ex, 409, error("A block is already running."))
                        if (hours == null || hours <= 0) return respond(ex, 400, error("Choose how long to block."))
                        val until = now.plus(hours, ChronoUnit.HOURS).toString()
                        JsonObject(current + mapOf(
                            "block_active" to JsonPrimitive(true), "block_started_at" to JsonPrimitive(now.toString()),
                            "block_until" to JsonPrimitive(until), "ends_at" to JsonPrimitive(until),
                            "consented_at" to JsonPrimitive(now.toString()), "cooloff_until" to JsonNull,
                        ))
                    }
                    "extend" -> {
                        if (!blockActive) return respond(ex, 409, error("No block is running."))
                        if (hours == null || hours <= 0) return respond(ex, 400, error("Choose how long to extend."))
                        val until = Instant.parse(current.string("block_until")).plus(hours, ChronoUnit.HOURS).toString()
                        JsonObject(current + mapOf("block_until" to JsonPrimitive(until), "ends_at" to JsonPrimitive(until)))
                    }
                    "end" -> {
                        // Ending takes the 24-hour cool-off: the block holds until then (or until it
                        // runs out, if that comes first).
                        if (!blockActive) return respond(ex, 409, error("No block is running."))
                        val cooloff = minOf(now.plus(24, ChronoUnit.HOURS), Instant.parse(current.string("block_until"))).toString()
                        JsonObject(current + mapOf("cooloff_until" to JsonPrimitive(cooloff), "ends_at" to JsonPrimitive(cooloff)))
                    }
                    "cancel_cooloff" -> JsonObject(current + mapOf("cooloff_until" to JsonNull, "ends_at" to (current["block_until"] ?: JsonNull)))
                    else -> return respond(ex, 400, error("Unknown action."))
                }
            }
            else -> return respond(ex, 404, error("Not found"))
        }
        rows[index] = next
        respond(ex, 200, JsonObject(next - "user_id"))
    }

    /**
     * Removes the user and what belongs to them; forum replies they wrote stay, with the account
     * taken off them.
     */
    private fun deleteAccount(userId: String) {
        table("auth_users").removeAll { it.string("id") == userId }
        table("user_profiles").removeAll { it.string("id") == userId }
        table("play_controls").removeAll { it.string("user_id") == userId }
        table("support_tickets").removeAll { it.string("user_id") == userId }
        table("friendships").removeAll { it.string("requester_id") == userId || it.string("addressee_id") == userId }
        table("community_dms").removeAll { it.string("sender_id") == userId || it.string("recipient_id") == userId }
        table("forum_replies").replaceAll { if (it.string("user_id") == userId) JsonObject(it + ("user_id" to JsonNull)) else it }
        tokens.values.removeAll { it == userId }
    }

    /** A block whose end (or the end of its cool-off) has passed is over. */
    private fun expireBlock(row: JsonObject): JsonObject {
        val until = row.string("cooloff_until") ?: row.string("block_until") ?: return row
        return if (row.string("block_active") == "true" && Instant.parse(until) <= Instant.now()) {
            JsonObject(row + ("block_active" to JsonPrimitive(false)))
        } else {
            row
        }
    }

    // === Update source ===

    /** The latest release's description and its APK; none until a test publishes one. */
    private var release: JsonObject? = null
    private var releaseApk = ByteArray(0)

    /**
     * Publishes [apk] as the latest release: its description names the APK's address on this server
     * and its SHA-256, or [sha256] when given (a description that the APK does not match).
     */
    fun publishRelease(apk: ByteArray, version: String, versionCode: Int, notes: String? = null, mandatory: Boolean = false, sha256: String? = null) {
        releaseApk = apk
        release = buildJsonObject {
            put("version", version)
            put("versionCode", versionCode)
            put("url", "$url/releases/download/v$version/zenrono-$versionCode.apk")
            put("sha256", sha256 ?: sha256Hex(apk))
            put("notes", notes)
            put("mandatory", mandatory)
        }
    }

    /** Takes the published release down again: the update source has none. */
    fun withdrawRelease() {
        release = null
    }

    /** GitHub's layout: the latest release's release.json, and each release's files under its tag. */
    private fun releases(ex: HttpExchange, path: String) {
        val current = release
        // Only the latest published release exists, so any other tag's files give 404. The APK is
        // sent directly with 200, where GitHub answers a release download with a redirect.
        when {
            current == null -> respond(ex, 404, error("Not found"))
            path == "/releases/latest/download/release.json" -> respond(ex, 200, current)
            "$url$path" == current.string("url") -> respondBytes(ex, "application/vnd.android.package-archive", releaseApk)
            else -> respond(ex, 404, error("Not found"))
        }
    }

    // === Favicon service ===

    /** The icon of any site that has a `domain`: one plain 16-pixel PNG square (no AWT: it can't load beside Robolectric's graphics). */
    private fun favicon(ex: HttpExchange, query: List<Pair<String, String>>) {
        // Every request that names a domain gets the same 16-pixel icon, whatever the site and
        // whatever size is asked for.
        if (query.none { it.first == "domain" && it.second.isNotBlank() }) return respond(ex, 404, error("Not found"))
        respondBytes(ex, "image/png", faviconPng)
    }

    private val faviconPng = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mOI9n5GEmIY1TCqYfhqAAD7g4wQS+7T+gAAAABJRU5ErkJggg==",
    )

    // === Plumbing ===

    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    private fun error(message: String) = buildJsonObject { put("error", message) }

    private fun now() = Instant.now().toString()

    private fun respond(ex: HttpExchange, status: Int, body: JsonElement?) {
        val bytes = body?.toString()?.toByteArray() ?: ByteArray(0)
        ex.responseHeaders.add("Content-Type", "application/json")
        if (ex.requestMethod == "HEAD" || bytes.isEmpty()) {
            ex.sendResponseHeaders(status, -1)
        } else {
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.write(bytes)
        }
    }

    private fun respondBytes(ex: HttpExchange, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun sha256Hex(bytes: ByteArray) =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun parseQuery(raw: String?): List<Pair<String, String>> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.map { part ->
            val decode = { s: String -> URLDecoder.decode(s, Charsets.UTF_8) }
            decode(part.substringBefore('=')) to decode(part.substringAfter('=', ""))
        }

    private fun log(message: String) = println("stub: $message")
}

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: 8787
    val server = StubServer(port = port, logRequests = true)
    val url = server.start()
    println("stub: serving on $url; run the app with " +
        server.settings().filterKeys { it != "zenrono.supabase.key" }.entries.joinToString(" ") { "-D${it.key}=${it.value}" })
}
