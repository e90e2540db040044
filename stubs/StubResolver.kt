// Local stand-in for the normal DNS resolver that the play-controls block passes lookups to (on a
// phone, the network's own DNS server): one JDK UDP socket on the loopback address that answers an
// A question with the loopback address and any other question with no records, and keeps the names
// it was asked. Start it from a test with StubResolver().start(), which points the
// zenrono.dns.upstream setting at it.
package stubs

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketException
import java.util.Collections
import kotlin.concurrent.thread

class StubResolver(private val port: Int = 0) {

    /** The names asked, in order. */
    val asked: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private var socket: DatagramSocket? = null

    /** Starts the resolver and points the app's setting at it; returns its host:port. */
    fun start(): String {
        val loopback = InetAddress.getLoopbackAddress()
        val s = DatagramSocket(InetSocketAddress(loopback, port))
        socket = s
        thread(isDaemon = true, name = "stub-resolver") {
            val buffer = ByteArray(512)
            while (!s.isClosed) {
                val packet = DatagramPacket(buffer, buffer.size)
                try {
                    s.receive(packet)
                } catch (e: SocketException) {
                    break
                }
                val answer = answer(buffer.copyOf(packet.length), loopback.address) ?: continue
                s.send(DatagramPacket(answer, answer.size, packet.socketAddress))
            }
        }
        val address = "${loopback.hostAddress}:${s.localPort}"
        System.setProperty("zenrono.dns.upstream", address)
        return address
    }

    fun stop() {
        socket?.close()
    }

    private fun answer(query: ByteArray, address: ByteArray): ByteArray? {
        if (query.size < 12) return null
        // The question: the name's labels up to the zero, then its type and class.
        val name = StringBuilder()
        var i = 12
        while (i < query.size && query[i].toInt() != 0) {
            val length = query[i].toInt() and 0xFF
            if (i + 1 + length > query.size) return null
            if (name.isNotEmpty()) name.append('.')
            name.append(String(query, i + 1, length, Charsets.US_ASCII))
            i += 1 + length
        }
        if (i + 5 > query.size) return null
        asked.add(name.toString())
        val isA = query[i + 1].toInt() == 0 && query[i + 2].toInt() == 1
        val header = byteArrayOf(
            query[0], query[1], (0x80 or (query[2].toInt() and 0x79)).toByte(), 0x80.toByte(),
            0, 1, 0, if (isA) 1 else 0, 0, 0, 0, 0,
        )
        // One A record pointing back at the question's name (offset 12), a minute's TTL.
        val record = if (isA) byteArrayOf(0xC0.toByte(), 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4) + address else ByteArray(0)
        return header + query.copyOfRange(12, i + 5) + record
    }
}
