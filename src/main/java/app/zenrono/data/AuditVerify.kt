package app.zenrono.data

import kotlinx.serialization.json.JsonElement
import java.security.MessageDigest

/**
 * Re-hashes an audit entry on the device. The recorded hash is the hex SHA-256 of the payload as
 * compact JSON, keys in the order they were stored (the way the server wrote it), so the check is
 * the same arithmetic done again here.
 */
object AuditVerify {

    /** True when the SHA-256 of [payload] is [hash]; an entry without a payload can't be verified. */
    fun verify(payload: JsonElement?, hash: String): Boolean {
        if (payload == null) return false
        val digest = MessageDigest.getInstance("SHA-256").digest(payload.toString().toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }.equals(hash, ignoreCase = true)
    }
}
