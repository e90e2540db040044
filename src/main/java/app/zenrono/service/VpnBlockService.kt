package app.zenrono.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.VpnService
import android.os.ParcelFileDescriptor
import app.dns.rules.DnsQuery
import app.dns.rules.DomainRuleSet
import app.dns.rules.RuleSetFactory
import app.friends.BlockNotificationsKt
import app.zenrono.data.playcontrols.PlayControlsRepository
import app.zenrono.data.userMessage
import app.zenrono.internal.MultiTypeHolder
import app.zenrono.ui4.SuspendAction
import com.zenrono.auditguard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The device-wide block: a local VPN whose only route is its own DNS server address, so the
 * phone's name lookups come to it and nothing else does. A lookup of a domain on the blocklist (or
 * under one) is answered "does not exist" (NXDOMAIN) on the device; every other lookup is passed to
 * the normal resolver and its answer handed back. Nothing is logged.
 */
class VpnBlockService : VpnService() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null
    private var tunnel: Tunnel? = null
    private lateinit var upstream: InetSocketAddress

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            stop()
            return START_NOT_STICKY
        }
        startForeground(NOTIFICATION_ID, notification())
        // A start while the filter runs (the block was extended or its end asked for) changes nothing.
        if (job?.isActive != true) job = scope.launch { run() }
        return START_STICKY
    }

    /** Android took the VPN away (another VPN started, or the user turned it off). */
    override fun onRevoke() = stop()

    override fun onDestroy() {
        stop()
        scope.cancel()
        super.onDestroy()
    }

    private fun stop() {
        job?.cancel()
        job = null
        tunnel?.close()
        tunnel = null
        _blocking.value = false
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    private suspend fun run() {
        var opened: Tunnel? = null
        try {
            // Read before the VPN comes up: afterwards the phone's resolver is this service.
            upstream = upstreamServer()
            val rules = loadRules()
            val dns = InetAddress.getByName(System.getProperty("zenrono.vpn.dns", "10.111.222.2"))
            val builder = Builder()
                .setSession("Play controls")
                .addAddress(InetAddress.getByName(System.getProperty("zenrono.vpn.address", "10.111.222.1")), 32)
                .addDnsServer(dns)
                .addRoute(dns, 32)
            opened = openInterface(builder) ?: throw IllegalStateException("Android didn't let the block start. Turn it on again.")
            tunnel = opened
            _errorMessage.value = null
            _blocking.value = true
            readPackets(rules, opened)
        } catch (e: Throwable) {
            currentCoroutineContext().ensureActive()
            _errorMessage.value = e.userMessage("The block couldn't start on this phone.")
        } finally {
            opened?.close()
            _blocking.value = false
        }
    }

    /** The `zenrono.dns.upstream` setting (host or host:port), else the network's own DNS server. */
    private fun upstreamServer(): InetSocketAddress {
        val setting = System.getProperty("zenrono.dns.upstream")
        if (setting != null) {
            return InetSocketAddress(setting.substringBeforeLast(':'), setting.substringAfterLast(':', "53").toInt())
        }
        val connectivity = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val server = connectivity.getLinkProperties(connectivity.activeNetwork)?.dnsServers?.firstOrNull()
            ?: throw IllegalStateException("This network has no DNS server to pass lookups to.")
        return InetSocketAddress(server, 53)
    }

    /**
     * The blocklist, fetched with the cached version (an unchanged list is not sent again) and
     * cached in blocklist.txt; the cache stands in when the fetch fails.
     */
    private suspend fun loadRules(): DomainRuleSet {
        val holder = MultiTypeHolder(this)
        val cached = (holder.secondary as File).takeIf { it.exists() }?.readLines()
        // writeLinesToFile puts the version on the first line and one domain on each of the others.
        val cachedRules by lazy { RuleSetFactory.fromDomains(cached.orEmpty().drop(1)) }
        val response = try {
            (holder.primary as PlayControlsRepository).getBlocklist(cached?.firstOrNull()?.ifEmpty { null })
        } catch (e: Exception) {
            if (cached == null) throw e
            return cachedRules
        }
        if (response.unchanged && cached != null) return cachedRules
        val rules = RuleSetFactory.fromRules(response.rules)
        MultiTypeHolder.writeLinesToFile(holder, response.version, rules)
        return rules
    }

    private suspend fun readPackets(rules: DomainRuleSet, tunnel: Tunnel) {
        val buffer = ByteArray(32767)
        while (currentCoroutineContext().isActive) {
            val length = tunnel.input.read(buffer)
            if (length < 0) break
            // A read from the device interface holds one packet; a pipe in its place may hold
            // several, one after the other, each as long as its IPv4 header says.
            var offset = 0
            while (offset + 20 <= length) {
                val size = u16(buffer, offset + 2)
                if (size < 20 || offset + size > length) break
                val query = parseQuery(buffer.copyOfRange(offset, offset + size))
                if (query != null && blocks(rules, query.domain)) {
                    write(tunnel.output, blockAnswer(query))
                } else if (query != null) {
                    scope.launch { SuspendAction(this@VpnBlockService, query, tunnel.output, 11).invoke(this) }
                }
                offset += size
            }
        }
    }

    /**
     * Passes the query to the normal resolver and writes its answer back. The VPN routes only its
     * own DNS address, so this socket reaches the resolver over the phone's normal network.
     */
    fun forwardQuery(query: DnsQuery, out: FileOutputStream) {
        // A query that gets no answer is dropped; the asking app tries again.
        runCatching {
            DatagramSocket().use { socket ->
                socket.soTimeout = 5000
                socket.send(DatagramPacket(query.dnsMessage, query.dnsMessage.size, upstream))
                val answer = DatagramPacket(ByteArray(4096), 4096)
                socket.receive(answer)
                write(out, udpPacket(query, answer.data.copyOf(answer.length)))
            }
        }
    }

    /** A listed domain blocks itself and every name under it. */
    private fun blocks(rules: DomainRuleSet, domain: String): Boolean =
        generateSequence(domain) { it.substringAfter('.', "").ifEmpty { null } }.any { it in rules.domains }

    /** The DNS query in an IPv4 UDP packet to port 53, or null for any other packet. */
    private fun parseQuery(packet: ByteArray): DnsQuery? {
        val ihl = (packet[0].toInt() and 0x0F) * 4
        if (packet[0].toInt() shr 4 != 4 || packet[9].toInt() != 17 || packet.size < ihl + 8 + 12) return null
        val udpLength = u16(packet, ihl + 4)
        if (u16(packet, ihl + 2) != 53 || udpLength < 8 + 12 || ihl + udpLength > packet.size) return null
        val message = packet.copyOfRange(ihl + 8, ihl + udpLength)
        if (u16(message, 4) == 0) return null
        // The first question's name, label by label; a compressed name is not a plain query.
        val name = StringBuilder()
        var i = 12
        while (true) {
            if (i >= message.size) return null
            val label = message[i].toInt() and 0xFF
            if (label == 0) break
            if (label and 0xC0 != 0 || i + 1 + label > message.size) return null
            if (name.isNotEmpty()) name.append('.')
            name.append(String(message, i + 1, label, Charsets.US_ASCII))
            i += 1 + label
        }
        // The question ends after the name's closing zero and its type and class.
        val questionEnd = i + 5
        if (questionEnd > message.size) return null
        return DnsQuery(
            packet.copyOfRange(12, 16), packet.copyOfRange(16, 20), u16(packet, ihl), 53,
            name.toString().lowercase(), message, message.copyOfRange(12, questionEnd), u16(message, 0),
        )
    }

    /** "Does not exist" (NXDOMAIN) for the query's question, with its id, opcode and RD flag. */
    private fun blockAnswer(query: DnsQuery): ByteArray {
        val flags = query.dnsMessage[2].toInt() and 0x79
        val header = byteArrayOf(
            (query.dnsId shr 8).toByte(), query.dnsId.toByte(), (0x80 or flags).toByte(), 0x83.toByte(),
            0, 1, 0, 0, 0, 0, 0, 0,
        )
        return udpPacket(query, header + query.questionBytes)
    }

    /** An IPv4 UDP packet carrying [payload] back to where [query] came from. */
    private fun udpPacket(query: DnsQuery, payload: ByteArray): ByteArray {
        val packet = ByteArray(28 + payload.size)
        packet[0] = 0x45
        put16(packet, 2, packet.size)
        packet[8] = 64
        packet[9] = 17
        query.dstIp.copyInto(packet, 12)
        query.srcIp.copyInto(packet, 16)
        var sum = 0
        for (i in 0 until 20 step 2) sum += u16(packet, i)
        while (sum shr 16 != 0) sum = (sum and 0xFFFF) + (sum shr 16)
        put16(packet, 10, sum.inv() and 0xFFFF)
        // The UDP checksum stays 0: none, which IPv4 allows.
        put16(packet, 20, query.dstPort)
        put16(packet, 22, query.srcPort)
        put16(packet, 24, 8 + payload.size)
        payload.copyInto(packet, 28)
        return packet
    }

    private fun write(out: FileOutputStream, packet: ByteArray) = synchronized(out) { out.write(packet) }

    private fun u16(bytes: ByteArray, at: Int) = (bytes[at].toInt() and 0xFF shl 8) or (bytes[at + 1].toInt() and 0xFF)

    private fun put16(bytes: ByteArray, at: Int, value: Int) {
        bytes[at] = (value shr 8).toByte()
        bytes[at + 1] = value.toByte()
    }

    private fun notification(): Notification {
        val channel = BlockNotificationsKt.createNotificationChannel()
        BlockNotificationsKt.setChannelDescription(channel)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        return BlockNotificationsKt.createNotificationBuilder(this)
            .setSmallIcon(R.drawable.zenrono_logo)
            .setContentTitle("Gambling sites are blocked")
            .setContentText("Play controls answer gambling sites' lookups on this phone.")
            .setOngoing(true)
            .build()
    }

    /** The device interface: packets come in on [input] and the answers go out on [output]. */
    class Tunnel(val input: FileInputStream, val output: FileOutputStream, private val device: Closeable) : Closeable {
        constructor(device: ParcelFileDescriptor) :
            this(FileInputStream(device.fileDescriptor), FileOutputStream(device.fileDescriptor), device)

        override fun close() {
            runCatching { input.close() }
            runCatching { output.close() }
            runCatching { device.close() }
        }
    }

    companion object {
        const val ACTION_STOP = "app.zenrono.action.STOP_BLOCK"
        private const val NOTIFICATION_ID = 20

        private val _blocking = MutableStateFlow<Boolean?>(null)
        /** Whether the filter runs on this phone; null until the service has run. */
        val blocking: StateFlow<Boolean?> = _blocking.asStateFlow()

        private val _errorMessage = MutableStateFlow<String?>(null)
        /** Why the filter could not run, until it runs again. */
        val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

        /** Opens the device interface; a run can put a stand-in (a pipe) in its place. */
        @JvmField
        var openInterface: (Builder) -> Tunnel? = { builder -> builder.establish()?.let { Tunnel(it) } }

        /** Starts the filter, as a foreground service. */
        fun start(app: Application) {
            BlockNotificationsKt.startForegroundService(app, Intent(app, VpnBlockService::class.java))
        }
    }
}
