package app.zenrono.data

import java.time.Instant
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Arrays, primitives and JsonNull give null rather than throwing.
 */
fun JsonElement.asObject(): JsonObject? = this as? JsonObject

/**
 * UTC instant in ISO-8601 form, ending in "Z".
 */
fun nowIso(): String = Instant.now().toString()
