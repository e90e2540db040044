package app.zenrono

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.scaffold.mainNavItems
import app.scaffold.moreNavItems
import app.zenrono.data.StubBackend
import app.zenrono.data.onboarding.OnboardingPreferences
import java.io.File
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts MainActivity against the stand-in and uses it as a person would: reads the texts the
 * screen shows and clicks what carries a text, through the Compose semantics tree.
 */
class AppDriver(onboardingDone: Boolean) {
    val controller: ActivityController<MainActivity>

    init {
        StubBackend.start()
        if (onboardingDone) {
            runBlocking { OnboardingPreferences(RuntimeEnvironment.getApplication()).setOnboardingDone(true) }
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    val activity: MainActivity get() = controller.get()

    private fun root(): SemanticsNode {
        settle(0)
        val view = findRoot(activity.window.decorView) ?: error("no Compose view on the screen")
        return view.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(node: SemanticsNode = root()): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { nodes(it) }

    private fun textOf(node: SemanticsNode): String? {
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val edit = node.config.getOrNull(SemanticsProperties.EditableText)?.text
        return listOfNotNull(texts, edit).filter { it.isNotEmpty() }.joinToString(" ").ifEmpty { null }
    }

    /** The texts on the screen, top to bottom as the tree holds them. */
    fun texts(): List<String> = nodes().mapNotNull { textOf(it) }

    /** Lets the main looper and the background work run until [done] holds or [timeoutMs] passes. */
    fun settle(timeoutMs: Long = 1500, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (timeoutMs > 0 && done()) return true
            if (System.currentTimeMillis() >= end) return false
            Thread.sleep(50)
        }
    }

    /** Waits until a text containing [text] shows; false when it doesn't within the time. */
    fun waitFor(text: String, timeoutMs: Long = 10_000): Boolean =
        settle(timeoutMs) { texts().any { it.contains(text) } }

    /** Clicks the nearest clickable node that holds or contains the text [text]. */
    fun click(text: String) {
        val target = nodes().firstOrNull { textOf(it) == text } ?: nodes().firstOrNull { textOf(it)?.contains(text) == true }
            ?: error("no \"$text\" on the screen: ${texts()}")
        var node: SemanticsNode? = target
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        val action = node?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: error("\"$text\" can't be clicked")
        action()
        settle()
    }

    /** Types [value] into the [index]-th text field of the screen. */
    fun type(index: Int, value: String) {
        val field = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        settle()
    }

    /** Opens [route] as a person does: its bottom-bar entry, or "More" and its entry there. */
    fun open(route: String) {
        val main = mainNavItems.firstOrNull { it.route == route }
        if (main != null) {
            click(main.label)
            return
        }
        val more = moreNavItems.firstOrNull { it.route == route } ?: error("no navigation entry for $route")
        click("More")
        click(more.label)
    }

    /** Draws the window into a PNG file. */
    fun screenshot(file: File) {
        settle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
