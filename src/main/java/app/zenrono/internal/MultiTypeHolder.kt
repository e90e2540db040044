package app.zenrono.internal

import android.content.Context
import app.zenrono.data.playcontrols.PlayControlsRepository
import java.io.File
import java.io.FileOutputStream

// One instance plays one of several roles; the constructor used sets `tag` and decides what `primary` and `secondary` hold.
class MultiTypeHolder {

    /**
     * Tag selects the role. The same tag from different constructors can mean different contents,
     * so check the constructor before casting primary or secondary.
     */
    @JvmField val tag: Int
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null

    constructor(context: Context) {
        tag = 12
        primary = PlayControlsRepository()
        // File kept in the app's files directory; writeLinesToFile writes to it.
        secondary = File(context.filesDir, "blocklist.txt")
    }

    companion object {
        // File operations
        @JvmStatic
        fun writeLinesToFile(holder: MultiTypeHolder, header: String?, state: app.dns.rules.DomainRuleSet) {
            try {
                // FileOutputStream truncates the file, so it is fully overwritten. A null header
                // becomes an empty first line, and any failure is ignored.
                val file = holder.secondary as File
                val content = (listOf(header ?: "") + state.domains.sorted()).joinToString("\n")
                FileOutputStream(file).bufferedWriter().use { out ->
                    out.write(content)
                }
            } catch (ignored: Throwable) { }
        }
    }
}
