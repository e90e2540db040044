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
import java.nio.ByteBuffer
import java.time.Duration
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
        // The flag is set either way: the app's DataStore outlives one test in the same sandbox.
        runBlocking { OnboardingPreferences(RuntimeEnvironment.getApplication()).setOnboardingDone(onboardingDone) }
        // Robolectric's native graphics looks its java.nio buffer classes up once, on the first call that
        // takes a buffer, and aborts the VM when the lookup fails ("JniConstants: Class not found:
        // java/nio/FloatBuffer", as Coil 3 issue 3049 reports), as it does when that first call comes
        // from a cancelled image load (favicons). Copying pixels into a buffer here makes it look them up first.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    val activity: MainActivity get() = controller.get()

    /** The Compose roots of the windows on the screen, the activity's first (sheets and dialogs have their own). */
    private fun roots(): List<SemanticsNode> {
        settle(0)
        return windows().mapNotNull { findRoot(it)?.semanticsOwner?.unmergedRootSemanticsNode }
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(): List<SemanticsNode> = roots().flatMap { nodes(it) }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            layoutWindows()
            if (timeoutMs > 0 && done()) return true
            if (System.currentTimeMillis() >= end) return false
            Thread.sleep(20)
        }
    }

    /** Draws each window, as a frame does: drawing measures and lays out first, and a lazy list composes its rows then. */
    private fun layoutWindows() {
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        for (view in windows()) {
            if (view.width > 0 && view.height > 0) view.draw(canvas)
        }
    }

    /** Waits until a text containing [text] shows; false when it doesn't within the time. */
    fun waitFor(text: String, timeoutMs: Long = 10_000): Boolean =
        settle(timeoutMs) { texts().any { it.contains(text) } }

    /** Clicks the first clickable node that holds (else contains) the text [text], else that an icon's description names. */
    fun click(text: String) {
        val all = nodes()
        val candidates = byText(all, text) + byDescription(all, text)
        if (candidates.isEmpty()) error("no \"$text\" on the screen: ${texts()}")
        val action = candidates.firstNotNullOfOrNull { clickableOf(it) }?.config?.get(SemanticsActions.OnClick)?.action
            ?: error("\"$text\" can't be clicked")
        action()
        settle()
    }

    /** Clicks the first clickable node whose content description (an icon's label) is [description]. */
    fun clickIcon(description: String) {
        val node = byDescription(nodes(), description).firstOrNull() ?: error("no icon \"$description\" on the screen")
        (clickableOf(node)?.config?.get(SemanticsActions.OnClick)?.action ?: error("icon \"$description\" can't be clicked"))()
        settle()
    }

    // The window on top (a sheet or dialog) comes last in the tree, so each list is reversed to try it first.

    /** The nodes that hold [text], then those that contain it. */
    private fun byText(all: List<SemanticsNode>, text: String): List<SemanticsNode> =
        all.filter { textOf(it) == text }.reversed() + all.filter { textOf(it)?.contains(text) == true }.reversed()

    /** The nodes whose content description (an icon's label) contains [description]. */
    private fun byDescription(all: List<SemanticsNode>, description: String): List<SemanticsNode> =
        all.filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }.reversed()

    /** The node itself or its nearest ancestor that has a click action. */
    private fun clickableOf(node: SemanticsNode): SemanticsNode? =
        generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /**
     * Whether the first clickable node holding (else containing) [text] takes a tap: a disabled
     * button still carries its click action in the tree, which click() would run.
     */
    fun enabled(text: String): Boolean {
        val clickable = byText(nodes(), text).firstNotNullOfOrNull { clickableOf(it) }
            ?: error("no clickable \"$text\" on the screen: ${texts()}")
        return SemanticsProperties.Disabled !in clickable.config
    }

    /** Types [value] into the [index]-th text field of the screen. */
    fun type(index: Int, value: String) {
        val field = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        settle()
    }

    /**
     * Scrolls the screen's vertical list down, as a person swipes, until a text containing [text]
     * shows (a lazy list composes only the rows in view); false when it doesn't within [swipes].
     */
    fun scrollTo(text: String, swipes: Int = 30): Boolean {
        repeat(swipes) {
            if (texts().any { it.contains(text) }) return true
            val list = nodes().lastOrNull {
                it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollBy) != null
            } ?: return false
            list.config[SemanticsActions.ScrollBy].action!!(0f, list.size.height / 3f)
            settle(300)
        }
        return texts().any { it.contains(text) }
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

    /** The window as drawn now. */
    fun picture(): Bitmap {
        settle(0)
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Draws the window into a PNG file. */
    fun screenshot(file: File) {
        val bitmap = picture()
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
