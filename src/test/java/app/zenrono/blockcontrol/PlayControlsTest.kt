package app.zenrono.blockcontrol

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ServiceInfo
import app.dns.rules.RuleSetFactory
import app.zenrono.AppDriver
import app.zenrono.data.StubBackend
import app.zenrono.data.playcontrols.BlocklistCondition
import app.zenrono.data.playcontrols.BlocklistRule
import app.zenrono.data.playcontrols.PlayControls
import app.zenrono.data.playcontrols.PlayControlsRepository
import app.zenrono.service.VpnBlockService
import java.io.Closeable
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.time.Duration
import java.time.Instant
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.StubResolver

/**
 * Play controls (the screen and its block) and the VPN block (the service), from MainActivity
 * against the stand-in. Robolectric starts no services: a test runs the one the app asked for
 * with Robolectric.buildService, over two named pipes in place of the device interface.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayControlsTest {
    private val services = mutableListOf<ServiceController<VpnBlockService>>()
    private var device: Device? = null
    private val deviceInterface = VpnBlockService.openInterface
    /** The phone's normal resolver: the lookups the block lets through go to it. */
    private val resolver = StubResolver()

    @Before
    fun setUp() {
        resolver.start()
    }

    @After
    fun tearDown() {
        device?.close()
        services.forEach { it.destroy() }
        VpnBlockService.openInterface = deviceInterface
        resolver.stop()
    }

    @Test
    fun signedOutItAsksToSignInAndShowsTheControlsBackFromSigningIn() {
        StubBackend.startSignedOut()
        val app = AppDriver(onboardingDone = true)
        app.open("playcontrols")
        assertTrue(app.texts().toString(), app.waitFor("SIGN IN NEEDED"))
        assertFalse("START A BLOCK" in app.texts())
        app.click("Sign in")
        assertTrue(app.texts().toString(), app.waitFor("We e-mail you a code to sign in with."))
        StubBackend.signInOnScreen(app, "returner@example.com")
        assertTrue(app.texts().toString(), app.waitFor("You're signed in as returner@example.com."))
        app.click("Back")
        assertTrue(app.texts().toString(), app.waitFor("START A BLOCK"))
    }

    @Test
    fun aBlockStartsAfterVpnConsentAndIsExtendedAndEndedWithTheCoolOff() {
        val app = signedIn("starter@example.com")
        app.click("7 days")
        app.click("Start the 7 days block")
        answerVpnConsent(app, Activity.RESULT_OK)
        // The app asks the service to run; it reports the filter running and the screen shows it.
        runService(app)
        var controls = controls()
        assertEquals(Duration.ofDays(7), Duration.between(Instant.parse(controls.blockStartedAt), Instant.parse(controls.blockUntil)))
        assertTrue(app.texts().toString(), app.waitFor("BLOCK ACTIVE"))
        assertTrue(app.texts().toString(), "Ends " + BlockScreenKt.formatTimestamp(controls.endsAt) in app.texts())

        app.click("+7 days")
        controls = controls()
        assertEquals(Duration.ofDays(14), Duration.between(Instant.parse(controls.blockStartedAt), Instant.parse(controls.blockUntil)))
        assertTrue(app.texts().toString(), app.waitFor("Ends " + BlockScreenKt.formatTimestamp(controls.endsAt)))

        app.click("End block (24-hour wait)")
        controls = controls()
        assertTrue(app.texts().toString(), app.waitFor("Ending after cool-off: " + BlockScreenKt.formatTimestamp(controls.cooloffUntil)))
        // The block holds through the cool-off: the filter is kept running, not stopped.
        assertEquals(null, lastServiceIntent()?.action)
        assertTrue("BLOCK ACTIVE" in app.texts())

        app.click("Keep the block (cancel cool-off)")
        assertTrue(app.texts().toString(), app.waitFor("End block (24-hour wait)"))
        assertEquals(null, controls().cooloffUntil)
    }

    @Test
    fun withoutVpnConsentNoBlockStarts() {
        val app = signedIn("refuser@example.com")
        app.click("24 hours")
        app.click("Start the 24 hours block")
        answerVpnConsent(app, Activity.RESULT_CANCELED)
        assertTrue(app.texts().toString(), app.waitFor("The block can't run without VPN permission"))
        assertTrue("START A BLOCK" in app.texts())
        assertFalse(controls().blockActive)
    }

    @Test
    fun theServiceAnswersBlocklistedDomainsAndForwardsTheRest() {
        // A block already on the account: opening play controls turns the filter on.
        val app = signedIn("filter@example.com") { PlayControlsRepository().startBlock(24) }
        val service = runService(app)
        assertTrue(app.texts().toString(), app.waitFor("BLOCK ACTIVE"))

        device!!.send(query(1, "starlight-bet.example"))
        device!!.send(query(2, "www.Aurora-Spins.example"))
        device!!.send(query(3, "news.example"))
        val answers = List(3) { device!!.receive() }.associateBy { id(it) }
        // Listed domains, and names under them, do not exist; nothing of them leaves the phone.
        assertEquals(NXDOMAIN, rcode(answers.getValue(1)))
        assertEquals(NXDOMAIN, rcode(answers.getValue(2)))
        // Any other name goes to the resolver, whose answer (127.0.0.1) comes back as it was.
        assertEquals(0, rcode(answers.getValue(3)))
        assertEquals(listOf(127, 0, 0, 1), answers.getValue(3).takeLast(4).map { it.toInt() and 0xFF })
        assertEquals(listOf("news.example"), resolver.asked.toList())

        // It is the manifest's VPN service, in the foreground under the block's notification channel.
        val declared = service.get().packageManager.getServiceInfo(ComponentName(service.get(), VpnBlockService::class.java), 0)
        assertEquals(Manifest.permission.BIND_VPN_SERVICE, declared.permission)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED, declared.foregroundServiceType)
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertEquals("zenrono_block", notification.channelId)
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("zenrono_block").importance)
        // The blocklist is cached with its version on the first line.
        val cache = File(RuntimeEnvironment.getApplication().filesDir, "blocklist.txt").readLines()
        assertEquals(runBlocking { PlayControlsRepository().getBlocklist(null).version }, cache.first())
        assertTrue("starlight-bet.example" in cache)

        // The stop action ends the filter.
        service.withIntent(Intent(service.get(), VpnBlockService::class.java).setAction(VpnBlockService.ACTION_STOP)).startCommand(0, 2)
        assertTrue(app.texts().toString(), app.waitFor("BLOCK NOT RUNNING"))

        // Turned on again while the blocklist can't be fetched, it filters with the cached list.
        app.click("Turn the block on")
        answerVpnConsent(app, Activity.RESULT_OK)
        whilePlayControlsAreDown { runService(app) }
        assertTrue(app.texts().toString(), app.waitFor("BLOCK ACTIVE"))
        device!!.send(query(4, "starlight-bet.example"))
        assertEquals(NXDOMAIN, rcode(device!!.receive()))

        // When the interface's input ends, the filter stops and lets the interface go.
        device!!.close()
        assertTrue(app.texts().toString(), app.waitFor("BLOCK NOT RUNNING"))
        assertTrue(device!!.released)
    }

    @Test
    fun aFilterThatCantStartSaysWhyAndCanBeTurnedOnAgain() {
        val app = signedIn("offline@example.com") { PlayControlsRepository().startBlock(24) }
        // No blocklist and none cached: the filter can't start.
        whilePlayControlsAreDown { runService(app, withDevice = false) }
        assertTrue(app.texts().toString(), app.waitFor("Couldn't load the blocklist (404)."))
        assertTrue("BLOCK NOT RUNNING" in app.texts())
        assertTrue("Gambling sites are still reachable" in app.texts())

        app.click("Turn the block on")
        answerVpnConsent(app, Activity.RESULT_OK)
        runService(app)
        assertTrue(app.texts().toString(), app.waitFor("BLOCK ACTIVE"))
        assertFalse(app.texts().any { it.contains("Couldn't load the blocklist") })
    }

    @Test
    fun theRulesKeepTheWholeDomainName() {
        val fetched = listOf(BlocklistRule(BlocklistCondition(listOf("Casino.COM.", " ", "casino.com"))), BlocklistRule(null))
        assertEquals(setOf("casino.com"), RuleSetFactory.fromRules(fetched).domains)
        // The cached list goes through the same rule.
        assertEquals(setOf("casino.com"), RuleSetFactory.fromDomains(listOf("Casino.COM.", "")).domains)
    }

    /** Signs in, puts what [setUp] does on the account, starts the app and opens play controls. */
    private fun signedIn(email: String, setUp: suspend () -> Unit = {}): AppDriver {
        StubBackend.start()
        runBlocking {
            StubBackend.signIn(email)
            setUp()
        }
        val app = AppDriver(onboardingDone = true)
        app.open("playcontrols")
        assertTrue(app.texts().toString(), app.waitFor("Play controls"))
        app.settle(2000) { "START A BLOCK" in app.texts() || "EXTEND" in app.texts() }
        return app
    }

    /** Runs [block] while the play-controls API (and its blocklist) answers nothing but 404. */
    private fun whilePlayControlsAreDown(block: () -> Unit) {
        val url = System.getProperty("zenrono.playcontrols.url")
        System.setProperty("zenrono.playcontrols.url", "$url/down")
        try {
            block()
        } finally {
            System.setProperty("zenrono.playcontrols.url", url)
        }
    }

    private fun controls(): PlayControls = runBlocking { PlayControlsRepository().getControls() }

    /** Answers Android's VPN consent screen, which the app opened for a result. */
    private fun answerVpnConsent(app: AppDriver, resultCode: Int) {
        val shadow = shadowOf(app.activity)
        val asked = generateSequence { shadow.nextStartedActivityForResult }.toList()
        // The app also asks for the notification permission, left unanswered here.
        val consent = asked.single { it.intent.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
        shadow.receiveResult(consent.intent, resultCode, null)
        app.settle()
    }

    private fun lastServiceIntent(): Intent? =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.lastOrNull()

    /** Runs the service the app last asked to start, over a stand-in device interface. */
    private fun runService(app: AppDriver, withDevice: Boolean = true): ServiceController<VpnBlockService> {
        val intent = lastServiceIntent()
        assertEquals(null, intent?.action)
        if (withDevice) {
            device?.close()
            val pipes = Device(RuntimeEnvironment.getApplication().cacheDir)
            VpnBlockService.openInterface = { pipes.open() }
            device = pipes
        }
        val service = Robolectric.buildService(VpnBlockService::class.java, intent).create().startCommand(0, 1)
        services.add(service)
        // The test's ends of the pipes open once the service opens its own; a service that fails
        // first leaves this thread waiting, and the test fails on what the screen shows.
        val connecting = thread(isDaemon = true) { if (withDevice) device!!.connect() }
        app.settle(5000) { VpnBlockService.blocking.value == true || VpnBlockService.errorMessage.value != null }
        connecting.join(5000)
        return service
    }

    /** Two named pipes standing in for the tunnel: packets to the service and packets from it. */
    private class Device(dir: File) : Closeable {
        private val toService = File(dir, "tun-in").also { fifo(it) }
        private val fromService = File(dir, "tun-out").also { fifo(it) }
        private var out: FileOutputStream? = null
        private var input: DataInputStream? = null
        var released = false

        private fun fifo(file: File) {
            file.delete()
            assertEquals(0, ProcessBuilder("mkfifo", file.path).start().waitFor())
        }

        /** The service's side; each open waits for the test's side. */
        fun open() = VpnBlockService.Tunnel(FileInputStream(toService), FileOutputStream(fromService), Closeable { released = true })

        fun connect() {
            out = FileOutputStream(toService)
            input = DataInputStream(FileInputStream(fromService))
        }

        fun send(packet: ByteArray) = out!!.write(packet)

        /** The DNS message of the next IPv4 UDP packet from the service. */
        fun receive(): ByteArray {
            val header = ByteArray(20).also { input!!.readFully(it) }
            val rest = ByteArray(u16(header, 2) - 20).also { input!!.readFully(it) }
            return rest.copyOfRange(8, rest.size)
        }

        override fun close() {
            runCatching { out?.close() }
            runCatching { input?.close() }
        }
    }

    companion object {
        const val NXDOMAIN = 3

        /** An A query for [name] in an IPv4 UDP packet from an app on the phone to the VPN's DNS address. */
        fun query(id: Int, name: String): ByteArray {
            val question = name.split('.').fold(ByteArray(0)) { acc, label -> acc + label.length.toByte() + label.toByteArray() } +
                byteArrayOf(0, 0, 1, 0, 1)
            val dns = byteArrayOf((id shr 8).toByte(), id.toByte(), 1, 0, 0, 1, 0, 0, 0, 0, 0, 0) + question
            val packet = ByteArray(28 + dns.size)
            packet[0] = 0x45
            put16(packet, 2, packet.size)
            packet[8] = 64
            packet[9] = 17
            byteArrayOf(10, 111, 222.toByte(), 1).copyInto(packet, 12)
            byteArrayOf(10, 111, 222.toByte(), 2).copyInto(packet, 16)
            put16(packet, 20, 40000 + id)
            put16(packet, 22, 53)
            put16(packet, 24, 8 + dns.size)
            dns.copyInto(packet, 28)
            return packet
        }

        fun id(dns: ByteArray) = u16(dns, 0)

        fun rcode(dns: ByteArray) = dns[3].toInt() and 0x0F

        fun u16(bytes: ByteArray, at: Int) = (bytes[at].toInt() and 0xFF shl 8) or (bytes[at + 1].toInt() and 0xFF)

        fun put16(bytes: ByteArray, at: Int, value: Int) {
            bytes[at] = (value shr 8).toByte()
            bytes[at + 1] = value.toByte()
        }
    }
}
