package app.zenrono

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the app against the stand-in, opens the route named by the
 * `route` property (none: the first screen), prints the texts the screen shows and saves a PNG of
 * it under target/start/. `onboarding=done` starts as a returning user; otherwise a first run shows
 * onboarding. Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @Test
    fun start() {
        val route = System.getProperty("route").orEmpty()
        val app = AppDriver(onboardingDone = route.isNotEmpty() || System.getProperty("onboarding") == "done")
        app.settle(3000)
        when {
            route.isEmpty() -> {}
            route.startsWith("detail/") -> {
                app.open("casinos")
                app.waitFor(route.removePrefix("detail/"))
                app.click(route.removePrefix("detail/"))
            }
            route.startsWith("thread/") -> {
                app.open("forum")
                app.waitFor(route.removePrefix("thread/"))
                app.click(route.removePrefix("thread/"))
            }
            route == "signin" -> {
                app.open("account")
                app.click("Sign in")
            }
            else -> app.open(route)
        }
        app.settle(3000)
        println("---- ${route.ifEmpty { "start" }} ----")
        app.texts().forEach { println(it) }
        val png = File("target/start/${route.ifEmpty { "start" }.replace('/', '_')}.png")
        app.screenshot(png)
        println("---- saved ${png.path} ----")
    }
}
