/*
 * One class whose instances each play a single role, chosen by the constructor used: the
 * constructor sets `tag` and fills the untyped `primary` and `secondary` slots. Most methods cast
 * those slots to the types that one constructor stored, so a method called on an instance built
 * for another role fails with ClassCastException. Some roles keep state across calls by
 * reassigning a slot: applyCommands keeps the last value, writeMapEntries keeps its place in the
 * map, enableSavedStateHandles creates its registry once, and setOptionValue with x acts as a
 * stored property. The many one-line overrides forward to mc.g_2 and keep no state; toString and
 * two constructors branch on `tag`.
 */
package app.zenrono.internal

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.WindowInsetsAnimation

import app.zenrono.data.playcontrols.PlayControlsRepository

import be.c1_2
import be.f1_2
import app.zenrono.ui2.d1_2
import app.zenrono.ui2.i1_2
import h2.x1_2
import h2.y1_2
import lc.e0_2
import lc.m1_2
import u2.j0_2
import u2.v0_2
import u8.h0_2
import w0.k0_2
import xd.b1_2
import xd.n1_2
import xe.p0_2
import z2.f0_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.SoftReference
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

import kotlinx.serialization.KSerializer

// One instance plays one of several roles; the constructor used sets `tag` and decides what `primary` and `secondary` hold.
class MultiTypeHolderLibraryKinds : s0.d_2, k0_2, w2.e_2, xe.m_2, da.a_2, y1_2, mc.b_2, n1_2, xe.f_2, xe.g_2, be.g_2,
    zc.l_2 {

    /**
     * Role number. Several constructors fix it (0, 1, 2, 4, 6, 8, 9, 13, 15, 17, 18, 27), and the
     * others take it from the caller. toString and cachedSerializerResult read it, and the
     * tag-only constructors use it to choose what the slots hold.
     */
    @JvmField val tag: Int
    /**
     * Its meaning depends on the constructor. It is mutable because applyCommands, setOptionValue
     * and writeMapEntries change the first slot or the second after construction.
     */
    @JvmField var primary: Any? = null
    /**
     * Same rule as primary. cancel, i, m and cachedSerializerResult read state that the
     * constructor placed here, and enableSavedStateHandles fills it on first use.
     */
    @JvmField var secondary: Any? = null

    // Constructor variants
    constructor(tag: Int, flag: Boolean) {
        // The flag argument is not used, so both slots stay null until a caller sets them.
        this.tag = tag
    }

    /**
     * General form: the caller picks the tag and both slot contents, so the casts in later methods
     * depend on what the caller passes here.
     */
    constructor(primary: Any?, tag: Int, secondary: Any?) {
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The order is reversed from the parameters: the callback goes to primary and the call to
     * secondary. T and r read the slots in that order.
     */
    constructor(call: xe.d_2, callback: xe.g_2, tag: Int) {
        this.tag = tag
        secondary = call
        primary = callback
    }

    /**
     * Tag 13. K later uses primary as the deserializer and secondary as the format.
     */
    constructor(loader: KSerializer<*>, format: w6.b_2) {
        tag = 13
        primary = loader
        secondary = format
    }

    /**
     * Tag 17, used by p0. The map may be null, and p0 then skips the map lookup.
     */
    constructor(matchingConstructors: HashMap<*, *>?, equalityAxioms: mc.c_2) {
        tag = 17
        primary = matchingConstructors
        secondary = equalityAxioms
    }


    /**
     * Choose slot contents from the tag. Only 5 and 24 have their own branch, and every other tag
     * gets two e2.d_2(0). validateMultiValue casts secondary to k.i0_2, which matches the tag-5
     * branch.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            5 -> {
                primary = k.i0_2()
                secondary = k.i0_2()
            }
            24 -> {
                primary = ic.f_2(11)
                secondary = k.r_2(16)
            }
            else -> {
                primary = e2.d_2(0)
                secondary = e2.d_2(0)
            }
        }
    }

    /**
     * Tag 1. The saved-state methods cast primary to s4.b_2 and use its lock `c`, map `d`, saved
     * bundle `f` and flags `g` and `h`.
     */
    constructor(registry: s4.b_2) {
        tag = 1
        primary = registry
    }

    /**
     * Tag 4. execute sends a copy of the stored request through the stored client, and toString
     * prints the request's `a`.
     */
    constructor(request: q8.d_2, client: f8.d_2) {
        tag = 4
        primary = request
        secondary = client
    }

    /**
     * Tag 2. secondary depends on the SDK level. Below 26, or whenever u6.g_2.a is true, it is
     * u6.h_2(false). On 26 or 27 with the flag false it is u6.l_2(). On 28 or later with the flag
     * false it is u6.h_2(true). createImageRequest and applyBitmapConfig query it.
     */
    constructor(owner: c6.z_2) {
        tag = 2
        primary = owner
        val sdk = Build.VERSION.SDK_INT
        secondary = if (sdk >= 26 && !u6.g_2.a) {
            if (sdk != 26 && sdk != 27) u6.h_2(true) else u6.l_2()
        } else {
            u6.h_2(false)
        }
    }

    /**
     * Tag 6. cancel uses both slots and runs the target's h() only on its first successful
     * compareAndSet.
     */
    constructor(target: d1.ContextLauncherCallback) {
        tag = 6
        primary = target
        secondary = d1.a_2(0)
    }

    /**
     * Tag 18. m uses the factory to build serializers and secondary as the per-class cache.
     */
    constructor(factory: z9.k_2) {
        tag = 18
        primary = factory
        secondary = xd.q_2()
    }

    /**
     * Tag 20 stores a ConcurrentHashMap, which is what the else-branch of cachedSerializerResult
     * casts to. Tag 19 falls to the xd.q_2 branch, which matches that method's tag-19 branch.
     */
    constructor(tag: Int, factory: z9.n_2) {
        this.tag = tag
        when (tag) {
            20 -> {
                primary = factory
                secondary = ConcurrentHashMap<Any?, Any?>()
            }
            else -> {
                primary = factory
                secondary = xd.q_2()
            }
        }
    }

    /**
     * Tag 15. i and n0 use primary to compute an item's key, and i uses secondary to count items
     * per key.
     */
    constructor(equality: x.y_2) {
        tag = 15
        primary = equality
        secondary = k.a0_2()
    }

    /**
     * Tag 8. Both window-inset bounds are converted with p3.b_2.c, and toString prints them as
     * Bounds{lower=… upper=…}.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        tag = 8
        primary = p3.b_2.c(bounds.lowerBound)
        secondary = p3.b_2.c(bounds.upperBound)
    }

    /**
     * Tag 0. The source is kept in secondary, and primary holds a q0.k_2 built from that same
     * source.
     */
    constructor(source: q0.m_2) {
        tag = 0
        secondary = source
        primary = q0.k_2(source)
    }

    /**
     * Tag 9. The entry iterator is kept in primary and its first entry is fetched at once into
     * secondary, which stays null for an empty map. writeMapEntries always starts from secondary.
     */
    constructor(message: vb.m_2) {
        tag = 9
        val iterator = message.i.a.entries.iterator()
        primary = iterator
        if (iterator.hasNext()) {
            secondary = iterator.next()
        }
    }

    constructor(error: String, input: String?) {
        tag = 27
        primary = error
        secondary = input
    }


    /**
     * This and the other one-line overrides below only forward to mc.g_2, sometimes passing this
     * instance as context.
     */
    override fun A(type: oc.g_2): oc.f_2? = mc.g_2.g(type)

    /**
     * Find the next word-break offset whose character is not whitespace. Each round asks
     * secondary.h for the next offset after the previous one. For example, if h returns 3 and then
     * 5, text[3] is a space and text[5] is not, the result is 5. Reaching -1 or the text length
     * returns -1.
     */
    override fun A0(offset: Int): Int {
        val text = primary as CharSequence
        var current = offset
        do {
            current = (secondary as w2.g_2).h(current)
            if (current == -1 || current == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[current]))
        return current
    }

    /**
     * If state.v is negative, the list from primary is returned unchanged. Otherwise the result of
     * m6.j_2.g for that state and index is placed ahead of it.
     */
    override fun B(index: Int?): List<*> {
        val list = (primary as k0_2).B(null)
        val state = secondary as v0.l_2
        val v = state.v
        if (v < 0) {
            return list
        }
        return m6.j_2.g(state, index, v, state.E(state.b, v)) + list
    }

    /**
     * True only when the type has a simple form and mc.g_2.e finds a value for that form's
     * originalType. A type without a simple form gives false.
     */
    override fun B0(type: oc.g_2): Boolean {
        val simple = mc.g_2.h(type)
        return (if (simple != null) mc.g_2.e(this, originalType(simple)) else null) != null
    }

    override fun C(first: oc.h_2, second: oc.h_2): Boolean = mc.g_2.A(first, second)

    /**
     * Requires both that mc.g_2.K accepts the type's constructor and that mc.g_2.L rejects the
     * type itself.
     */
    override fun C0(type: oc.h_2): Boolean = mc.g_2.K(i0(type)) && !mc.g_2.L(type)

    override fun D(argument: oc.k_2): oc.g_2 = mc.g_2.u(this, argument)

    /**
     * Backward counterpart of A0. It steps with secondary.i and tests the character before each
     * offset. Reaching offset 0 or -1 gives -1, so the current - 1 index never goes below 0.
     */
    override fun D0(offset: Int): Int {
        var current = offset
        do {
            current = (secondary as w2.g_2).i(current)
            if (current == -1 || current == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[current - 1]))
        return current
    }

    override fun E(type: oc.h_2): oc.h_2 = mc.g_2.j(type)

    override fun E0(parameter: oc.m_2): oc.p_2 = mc.g_2.x(parameter)

    override fun F(typeConstructor: oc.l_2): Boolean = mc.g_2.B(typeConstructor)

    override fun G(type: oc.h_2): Collection<*> = mc.g_2.V(this, type)

    /**
     * Apply a batch of edit commands to the buffer in secondary, in list order. Afterwards it
     * builds a new f0_2 from the buffer's text, selection and composition. If any command throws,
     * nothing is built and the method rethrows a RuntimeException instead. The message gives the
     * buffer's length, composition and selection, then lists every command, rendered with
     * knowledge of the one that failed.
     */
    fun applyCommands(commands: List<*>): f0_2 {
        var lastCommand: z2.g_2? = null
        try {
            val size = commands.size
            for (index in 0 until size) {
                // lastCommand is set before the command is applied, so the catch block can tell
                // which command threw.
                lastCommand = commands[index] as z2.g_2
                lastCommand.a(secondary as z2.i_2)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val buffer = secondary as z2.i_2
            val length = buffer.a.a()
            val composition = buffer.c().toString()
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + v0_2.h(j0_2.b(buffer.b, buffer.c)) + "):"
            )
            builder.append('\n')
            // Each command is rendered on its own line by SingleCaptureLambda, which also gets the
            // failing command and this holder.
            commands.joinTo(builder, "\n", transform = l9.SingleCaptureLambda(lastCommand, this))
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = secondary as z2.i_2
        val text = u2.i_2(buffer.a.toString())
        val range = j0_2.b(buffer.b, buffer.c)
        // If v0_2.g accepts the previous value's `b`, the buffer's selection is used as it is.
        // Otherwise it is rebuilt from v0_2.e and v0_2.f of that range.
        val selection = if (!v0_2.g((primary as f0_2).b)) range else j0_2.b(v0_2.e(range), v0_2.f(range))
        val value = f0_2(text, selection, buffer.c())
        // The result is stored as the new previous value, so the next batch's selection check
        // reads this value's `b`.
        primary = value
        return value
    }

    override fun H(type: oc.g_2, index: Int): oc.k_2 = mc.g_2.p(type, index)

    /**
     * Release a response in a fixed order. W(Unit) is called on the job found from response.d().
     * Then the body is passed to io.ktor.utils.io.p_2.b, unless l8.q_2.a(response) says otherwise.
     * Finally w() is called on the job. Anything thrown while handling the body is ignored, so w()
     * still runs.
     */
    suspend fun releaseResponse(response: g8.i_2) {
        val job = cd.b0_2.o(response.d()) as cd.o_2
        (job as d1_2).W(Unit)
        if (!l8.q_2.a(response)) {
            try {
                io.ktor.utils.io.p_2.b(response.b())
            } catch (ignored: Throwable) { }
        }
        (job as i1_2).w()
    }

    /**
     * Like J, it steps backward with secondary.i, but it tests the character at the offset itself.
     * Only -1 stops the loop, so an offset of 0 is returned if text[0] is not whitespace.
     */
    override fun I(offset: Int): Int {
        var current = offset
        do {
            current = (secondary as w2.g_2).i(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[current]))
        return current
    }

    /**
     * Return and forget one restored bundle. The key is removed even when it is absent. Once the
     * saved bundle is empty, it is dropped, so later calls return null straight away. For example,
     * with saved keys a and b, consuming a returns a's bundle and leaves b, and consuming b then
     * clears `f`.
     */
    @JvmName("consumeRestoredState")
    fun consumeRestoredState(key: String): Bundle? {
        val restoreHandler = primary as s4.b_2
        // restoreHandler.g must be true before any call, or the method throws
        // IllegalStateException.
        if (!restoreHandler.g) {
            throw IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        }
        val savedState = restoreHandler.f ?: return null
        val bundle = if (savedState.containsKey(key)) nb.v_2.w(key, savedState) else null
        savedState.remove(key)
        if (savedState.isEmpty) {
            restoreHandler.f = null
        }
        return bundle
    }

    override fun J(offset: Int): Int {
        var current = offset
        do {
            current = (secondary as w2.g_2).h(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[current - 1]))
        return current
    }

    /**
     * Build a new request, set its `e` from the stored request and pass the stored request to `c`,
     * then execute it with the client in secondary. The response returned comes from the saved
     * call produced by m6.j_2.C. The original call's response is then released through
     * releaseResponse.
     */
    suspend fun execute(): g8.i_2 {
        try {
            val request = q8.d_2()
            val source = primary as q8.d_2
            request.e = source.e
            request.c(source)
            val call = (secondary as f8.d_2).e(request) as g8.d_2
            val savedCall = m6.j_2.C(call) as g8.d_2
            val response = savedCall.e()
            releaseResponse(call.e())
            return response
        } catch (e: CancellationException) {
            // A cancellation is not rethrown as it is: it is converted by s8.a_2.a, and that
            // result is thrown.
            throw s8.a_2.a(e)
        }
    }

    /**
     * Read the body's text with g() and decode it with the format's `a`, using the serializer in
     * primary.
     */
    override fun K(value: Any?): Any? {
        val body = value as f1_2
        val format = secondary as w6.b_2
        val loader = primary as KSerializer<*>
        val text = body.g()
        return (format.a as yd.d_2).b(text, loader)
    }

    /**
     * Cache one Result per class and per list of type keys, so the factory's outcome for a given
     * combination is reused, failures included. Tag 19 keeps a holder per class in the xd.q_2
     * cache behind a SoftReference. Other tags keep it in the ConcurrentHashMap.
     */
    fun cachedSerializerResult(kClass: ha.d_2, types: ArrayList<*>): Result<KSerializer<*>?> {
        when (tag) {
            19 -> {
                val cache = (secondary as xd.q_2).get(nb.f_2.D(kClass)) as xd.v0_2
                var holder = cache.a.get()
                if (holder == null) {
                    // Check again inside the lock, because another thread may have created the
                    // holder between the first read and taking the lock.
                    synchronized(cache) {
                        holder = cache.a.get()
                        if (holder == null) {
                            holder = b1_2()
                            // The SoftReference lets the holder be cleared under memory pressure.
                            // A later call then builds a new, empty holder, and the factory runs
                            // again.
                            cache.a = SoftReference(holder)
                        }
                    }
                }
                val keys = types.map { xd.m0(it as ha.t_2) }
                val results = (holder as b1_2).a
                val cached = results[keys] ?: run {
                    // runCatching stores a throwing factory as a failed Result, so the exception
                    // is returned instead of thrown. Two threads may both run the factory for the
                    // same keys.
                    val produced = runCatching { (primary as z9.n_2).invoke(kClass, types) as KSerializer<*>? }
                    // putIfAbsent returns the earlier value if another thread won the race, and
                    // null if this result was stored. Either way, every caller gets the stored
                    // Result.
                    results.putIfAbsent(keys, produced) ?: produced
                }
                @Suppress("UNCHECKED_CAST")
                return cached as Result<KSerializer<*>?>
            }
            else -> {
                val classes = secondary as ConcurrentHashMap<Any?, Any?>
                val javaClass = nb.f_2.D(kClass)
                var holder = classes[javaClass]
                if (holder == null) {
                    holder = b1_2()
                    // putIfAbsent keeps the first holder stored for a class, so threads that race
                    // here all end up using the same one.
                    val existing = classes.putIfAbsent(javaClass, holder)
                    if (existing != null) {
                        holder = existing
                    }
                }
                val keys = types.map { xd.m0(it as ha.t_2) }
                val results = (holder as b1_2).a
                val cached = results[keys] ?: run {
                    val produced = runCatching { (primary as z9.n_2).invoke(kClass, types) as KSerializer<*>? }
                    results.putIfAbsent(keys, produced) ?: produced
                }
                @Suppress("UNCHECKED_CAST")
                return cached as Result<KSerializer<*>?>
            }
        }
    }

    override fun L(type: oc.h_2): oc.j_2 = mc.g_2.d(type)

    /**
     * Linear scan under the same lock that registerSavedStateProvider uses. It returns the first
     * entry with this key and a non-null provider, and null otherwise.
     */
    @JvmName("getSavedStateProvider")
    fun getSavedStateProvider(key: String): q4.e_2? {
        val restoreHandler = primary as s4.b_2
        synchronized(restoreHandler.c) {
            for (entry in restoreHandler.d.entries) {
                val provider = entry.value as q4.e_2?
                if (entry.key == key && provider != null) {
                    return provider
                }
            }
            return null
        }
    }

    override fun M(typeConstructor: oc.l_2): Boolean = mc.g_2.E(typeConstructor)

    /**
     * A code `b` of 0 means success: an hd.f_2 task carrying the typeface is posted. Any other
     * code posts a d4.h_2 task with that code. Both run on the executor in secondary.
     */
    @JvmName("onTypefaceRetrieved")
    fun onTypefaceRetrieved(result: s3.f_2) {
        (secondary as s3.k_2).execute(when (result.b) {
            0 -> {
                val typeface = result.a
                hd.f_2(primary as me.g_2, 1, typeface)
            }
            else -> d4.h_2(primary as me.g_2, result.b)
        })
    }

    override fun N(parameter: oc.m_2, typeConstructor: oc.l_2): Boolean = mc.g_2.z(parameter, typeConstructor)

    // Image transformation
    @JvmName("createImageRequest")
    fun createImageRequest(
        request: q6.h_2,
        targetSize: r6.i_2
    ): q6.o_2 {
        val context = request.a
        val scale = request.p
        val precision = request.q
        val fileSystem = request.e
        val memoryPolicy = request.i
        val diskPolicy = request.j
        val networkPolicy = request.k

        // Handle bitmap config logic
        val configKey = q6.j_2.b
        // newConfig starts as the config in the extras and may be replaced below. The original
        // value is still read from the extras when deciding what to write.
        var newConfig = c6.u_2.d(request, configKey) as Bitmap.Config?
        val flagKey = q6.j_2.g
        val alphaChannelEnabled = c6.u_2.d(request, flagKey) as Boolean
        val transformationsKey = q6.i_2.a
        // This check passes when the transformation list is empty, or when l9.t_2.b0 accepts the
        // config against u6.p_2.a.
        val validForTransformations = (c6.u_2.d(request, transformationsKey) as List<*>).isEmpty() ||
                l9.t_2.b0(c6.u_2.d(request, configKey) as Bitmap.Config?, u6.p_2.a)
        // With B = na.g_2.B(config), this reduces to: not (B and (flag f is false or
        // secondary.b(targetSize) is false)). For example, B true with flag f false fails the
        // check and forces ARGB_8888. Any config for which B is false passes.
        val validForSizeScale = !(na.g_2.B(c6.u_2.d(request, configKey) as Bitmap.Config?) &&
                (na.g_2.B(c6.u_2.d(request, configKey) as Bitmap.Config?) && !(c6.u_2.d(request, q6.j_2.f) as Boolean) ||
                    !(secondary as u6.f_2).b(targetSize)))

        // If either check fails, the config is replaced by ARGB_8888.
        if (!validForTransformations || !validForSizeScale) {
            newConfig = Bitmap.Config.ARGB_8888
        }

        // Handle alpha channel logic
        val alphaChannelAllowed = alphaChannelEnabled &&
                (c6.u_2.d(request, transformationsKey) as List<*>).isEmpty() &&
                newConfig != Bitmap.Config.ALPHA_8

        // Build new extras
        val options = (request.t.n.a + request.r.a).toMutableMap()
        // The extras are merged so that on a duplicate key the entry from request.r wins. A config
        // of null removes the key instead of storing null.
        if (newConfig != c6.u_2.d(request, configKey) as Bitmap.Config?) {
            if (newConfig != null) {
                options[configKey] = newConfig
            } else {
                options.remove(configKey)
            }
        }
        if (alphaChannelAllowed != (c6.u_2.d(request, flagKey) as Boolean)) {
            options[flagKey] = alphaChannelAllowed
        }

        // The rebuilt request keeps the original's other fields, with null in its fifth argument.
        return q6.o_2(
            context, targetSize, scale, precision, null,
            fileSystem, memoryPolicy, diskPolicy, networkPolicy,
            c6.q_2(nb.f_2.k0(options))
        )
    }

    /**
     * Deliberately does nothing for every input.
     */
    override fun O(type: oc.h_2, typeConstructor: oc.l_2) {}

    /**
     * Use the `j` of the definitely-not-null form when there is one. Otherwise the type itself is
     * cast and returned.
     */
    fun originalType(type: oc.h_2): oc.i_2 {
        val definitelyNotNull = mc.g_2.f(type)
        if (definitelyNotNull != null) {
            val original = definitelyNotNull.j
            if (original != null) {
                return original
            }
        }
        return type as oc.i_2
    }

    override fun P(capturedType: oc.d_2): oc.g_2 = mc.g_2.S(capturedType)

    /**
     * Register a provider under the lock `c`. A key already present throws
     * IllegalArgumentException, so a provider is never replaced silently.
     */
    @JvmName("registerSavedStateProvider")
    fun registerSavedStateProvider(key: String, provider: q4.e_2) {
        val restoreHandler = primary as s4.b_2
        synchronized(restoreHandler.c) {
            if (restoreHandler.d.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            restoreHandler.d[key] = provider
        }
    }

    override fun Q(typeConstructor: oc.l_2, index: Int): oc.m_2 = mc.g_2.r(typeConstructor, index)

    /**
     * Needs flag `h` on the registry in primary, or it throws. The q4.b_2 in secondary is created
     * on the first call and reused afterwards. Before the class name is added, reflection checks
     * that androidx.lifecycle.l_2 has a no-argument constructor; if not, IllegalArgumentException
     * is thrown with the reflection error as its cause.
     */
    @JvmName("enableSavedStateHandles")
    fun enableSavedStateHandles() {
        if (!(primary as s4.b_2).h) {
            throw IllegalStateException("Can not perform this action after onSaveInstanceState")
        }
        secondary = (secondary as q4.b_2?) ?: q4.b_2(this)

        try {
            androidx.lifecycle.l_2::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + androidx.lifecycle.l_2::class.java.simpleName +
                    " must have default constructor in order to be automatically recreated", e
            )
        }

        (secondary as q4.b_2?)?.let {
            it.a.add(androidx.lifecycle.l_2::class.java.name)
        }
    }

    override fun R(type: oc.g_2): Boolean = type is mb.i_2

    /**
     * Setter half of a property stored in primary, paired with x. The property argument is
     * ignored. If secondary's `a` is true, it throws instead of writing.
     */
    @JvmName("setOptionValue")
    fun setOptionValue(property: ha.s_2, value: Any?) {
        if ((secondary as wb.n_2).a) {
            throw IllegalStateException("Cannot modify readonly DescriptorRendererOptions")
        }
        primary = value
    }

    override fun S(typeConstructor: oc.l_2): Boolean = mc.g_2.C(typeConstructor)

    /**
     * Replace the config with ARGB_8888 only when na.g_2.B accepts it and secondary.a() returns
     * false. In every other case the same request instance is returned, not a copy.
     */
    @JvmName("applyBitmapConfig")
    fun applyBitmapConfig(request: q6.o_2): q6.o_2 {
        var options = request.j
        val configKey = q6.j_2.b
        val changed: Boolean
        if (na.g_2.B(c6.u_2.e(request, configKey) as Bitmap.Config?) && !(secondary as u6.f_2).a()) {
            val extras = options.a.toMutableMap()
            extras[configKey] = Bitmap.Config.ARGB_8888
            options = c6.q_2(nb.f_2.k0(extras))
            changed = true
        } else {
            changed = false
        }

        return if (changed) {
            q6.o_2(
                request.a, request.b, request.c,
                request.d, request.e, request.f,
                request.g, request.h, request.i, options
            )
        } else request
    }

    /**
     * Turn a raw response into a parsed one with call.c. If parsing throws, the error goes to the
     * callback's l0 and s is never called. Any throwable from the callback is passed to xe.x0.r
     * and printed, not thrown.
     */
    override fun T(rawCall: fe.r_2, response: c1_2) {
        val callback = primary as xe.g_2
        val call = secondary as xe.y_2
        val parsed: p0_2
        try {
            parsed = call.c(response)
        } catch (e: Throwable) {
            xe.x0.r(e)
            try {
                callback.l0(call, e)
            } catch (t: Throwable) {
                xe.x0.r(t)
                t.printStackTrace()
            }
            return
        }
        try {
            callback.s(call, parsed)
        } catch (e: Throwable) {
            xe.x0.r(e)
            e.printStackTrace()
        }
    }

    /**
     * Returns normally only when the key is absent or its value is a k.e0_2 with `b` equal to 0.
     * Any other value ends in an exception.
     */
    fun validateMultiValue(key: s0.t0_2) {
        val value = (secondary as k.i0_2).g(key)
        if (value != null) {
            if (value !is k.e0_2) {
                throw ClassCastException()
            }
            if (value.b > 0) {
                value.a[0] as Any
                throw ClassCastException()
            }
        }
    }

    override fun U(argument: oc.k_2): oc.p_2 = mc.g_2.w(argument)

    // Serialization
    fun writeMapEntries(index: Int, writer: vb.g_2) {
        val iterator = primary as Iterator<*>
        while (true) {
            val entry = secondary as Map.Entry<*, *>?
            if (entry == null || (entry.key as vb.n_2).i >= index) {
                return
            }
            val key = entry.key as vb.n_2
            val value = entry.value
            val type = key.j
            val number = key.i

            // A repeated field (`k` true) writes every list item under the same field number.
            if (key.k) {
                val values = value as List<*>
                for (item in values) {
                    if (type == vb.n0.GROUP) {
                        val groupItem = item as vb.b_2
                        // Group contents go between tags 3 and 4 on the same number. Other types
                        // write their own tag `j` and then the value through vb.j_2.k.
                        writer.x(number, 3)
                        groupItem.f(writer)
                        writer.x(number, 4)
                    } else {
                        writer.x(number, type.j)
                        vb.j_2.k(writer, type, item)
                    }
                }
            } else if (type == vb.n0.GROUP) {
                val groupValue = value as vb.b_2
                writer.x(number, 3)
                groupValue.f(writer)
                writer.x(number, 4)
            } else {
                writer.x(number, type.j)
                vb.j_2.k(writer, type, value)
            }

            // Advance past the entry just written. Once the iterator is exhausted, secondary
            // becomes null, and the next call returns at once.
            secondary = if (iterator.hasNext()) {
                iterator.next() as Map.Entry<*, *>
            } else null
        }
    }

    override fun V(): Type = primary as Type

    override fun W(type: oc.h_2): m6.j_2 = mc.g_2.Y(this, type)

    override fun X(type: oc.g_2): Boolean = mc.g_2.J(type)

    /**
     * True when mc.g_2.J gives different answers for the lower (d0) and upper (e) forms.
     */
    override fun Y(type: oc.g_2): Boolean = mc.g_2.J(d0(type)) != mc.g_2.J(e(type))

    override fun Z(typeConstructor: oc.c_2): oc.k_2 = mc.g_2.W(typeConstructor)

    override fun a(flexibleType: oc.f_2): e0_2 = mc.g_2.c0(flexibleType)

    override fun a0(type: oc.g_2): Boolean {
        val simple = mc.g_2.h(type)
        return (if (simple != null) mc.g_2.f(simple) else null) != null
    }

    /**
     * Same call as b_4, but passes true where b_4 passes false.
     */
    override fun b(type: oc.h_2): e0_2 = mc.g_2.d0(type, true)

    override fun b0(first: oc.i_2, second: oc.i_2): m1_2 = mc.g_2.m(this, first, second)

    override fun c(flexibleType: oc.f_2): e0_2? = mc.g_2.R(flexibleType)

    override fun c0(typeConstructor: oc.l_2): Boolean = mc.g_2.D(typeConstructor)

    override fun cancel() {
        // compareAndSet(0, 1) succeeds only on the first call and sets the value to 1; h() runs
        // only then.
        if ((secondary as d1.a_2).compareAndSet(0, 1)) {
            (primary as d1.ContextLauncherCallback).h()
        }
    }

    override fun d(typeConstructor: oc.l_2): Boolean = mc.g_2.K(typeConstructor)

    /**
     * Use the lower form of a flexible type when there is one, else the simple form. The !! throws
     * when neither exists.
     */
    override fun d0(type: oc.g_2): oc.h_2 {
        val flexible = mc.g_2.g(type)
        if (flexible != null) {
            val lower = mc.g_2.R(flexible)
            if (lower != null) {
                return lower
            }
        }
        return mc.g_2.h(type)!!
    }

    /**
     * Same as d0, but with the upper form from mc.g_2.c0.
     */
    override fun e(type: oc.g_2): oc.h_2 {
        val flexible = mc.g_2.g(type)
        if (flexible != null) {
            val upper = mc.g_2.c0(flexible)
            if (upper != null) {
                return upper
            }
        }
        return mc.g_2.h(type)!!
    }

    override fun e0(): Boolean = (primary as k0_2).e0()

    /**
     * A list that is an oc.i_2 is read through mc.g_2.p, and an oc.a_2 is indexed directly. Any
     * other kind throws IllegalStateException.
     */
    override fun f(arguments: oc.j_2, index: Int): oc.k_2 {
        if (arguments is oc.i_2) {
            return mc.g_2.p(arguments as oc.g_2, index)
        }
        if (arguments !is oc.a_2) {
            throw IllegalStateException("unknown type argument list type: $arguments, ${arguments::class}")
        }
        return arguments[index] as oc.k_2
    }

    override fun f0(capturedType: oc.d_2): Boolean = capturedType is yb.a_2

    override fun g(type: oc.g_2) {
        mc.g_2.g(type)
    }

    override fun g0(type: oc.g_2): oc.h_2? = mc.g_2.h(type)

    /**
     * Always throws, whatever the state of this instance.
     */
    override fun h(): na.k_2 {
        throw UnsupportedOperationException("Not supported")
    }

    override fun h0(type: oc.h_2): Boolean = mc.g_2.H(mc.g_2.a0(type))

    /**
     * Keep at most 7 items per key in the set held by scope. The counts are reset, then the linked
     * entries are walked from `e`, with Int.MAX_VALUE ending the walk. For example, with 9 items
     * that share one key, the first 7 raise its count to 7, and the 8th and 9th are removed.
     */
    override fun i(scope: x1_2) {
        val counts = secondary as k.a0_2
        counts.a()
        val set = scope.j as k.f0_2
        val elements = set.b
        val links = set.c
        var index = set.e
        while (index != Int.MAX_VALUE) {
            // The next index comes from bits 31 to 61 of the link word and is read before any
            // removal, so removing the current item does not break the walk.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val item = elements[index]
            val key = (primary as x.y_2).b(item)
            val slot = counts.d(key)
            var count = if (slot >= 0) counts.c[slot] else 0
            if (count == 7) {
                scope.remove(item)
            } else {
                count++
                counts.g(count, key)
            }
            index = next
        }
    }

    override fun i0(type: oc.g_2): oc.l_2 {
        val simple = mc.g_2.h(type)
        return mc.g_2.a0(simple ?: d0(type))
    }

    override fun j(capturedType: oc.d_2): Boolean = mc.g_2.N(capturedType)

    override fun j0(argument: oc.k_2): Boolean = mc.g_2.O(argument)

    override fun k(typeConstructor: oc.l_2): Boolean = mc.g_2.H(typeConstructor)

    override fun k0(type: oc.h_2): oc.l_2 = mc.g_2.a0(type)

    override fun l(type: oc.h_2): oc.d_2? = mc.g_2.e(this, originalType(type))

    /**
     * Post the failure to the callback on the executor from secondary's `i`, with 3 as the last
     * argument. s posts a success with 2.
     */
    override fun l0(call: xe.d_2, error: Throwable) {
        val executor: Executor = (secondary as xe.n_2).i
        val callback = primary as xe.g_2
        executor.execute(d4.l_2(this, callback, error, 3))
    }

    /**
     * Cache each class's serializer behind a SoftReference, under double-checked locking on its
     * cache entry. A null result is wrapped in xd.k_2 too, so the factory is not called again for
     * that class until the reference is cleared.
     */
    override fun m(kClass: ha.d_2): KSerializer<*>? {
        val cache = (secondary as xd.q_2).get(nb.f_2.D(kClass)) as xd.v0_2
        var holder = cache.a.get()
        if (holder == null) {
            synchronized(cache) {
                holder = cache.a.get()
                if (holder == null) {
                    holder = xd.k_2((primary as z9.k_2).invoke(kClass) as KSerializer<*>?)
                    cache.a = SoftReference(holder)
                }
            }
        }
        return (holder as xd.k_2).a
    }

    override fun m0(capturedType: oc.d_2): oc.c_2 = mc.g_2.b0(capturedType)

    /**
     * Count arguments: an oc.h_2 through mc.g_2.c, and an oc.a_2 by its size. Any other kind
     * throws.
     */
    override fun n(arguments: oc.j_2): Int {
        if (arguments is oc.h_2) {
            return mc.g_2.c(arguments as oc.g_2)
        }
        if (arguments !is oc.a_2) {
            throw IllegalStateException("unknown type argument list type: $arguments, ${arguments::class}")
        }
        return arguments.size
    }

    /**
     * Two values are equal here when primary's `b` maps them to equal keys. This is the same key
     * that i counts.
     */
    override fun n0(first: Any?, second: Any?): Boolean {
        val equality = primary as x.y_2
        return equality.b(first) == equality.b(second)
    }

    override fun o(type: oc.g_2): oc.k_2 = mc.g_2.i(type)

    override fun o0(): z9.n_2? = null

    /**
     * With no executor in secondary, the call is returned unchanged. Otherwise it is wrapped in an
     * xe.n_2 with that executor.
     */
    override fun p(call: xe.y_2): Any {
        val executor = secondary as Executor? ?: return call
        return xe.n_2(executor, call)
    }

    /**
     * Both constructors must be lc.v0_2, or require throws. The result is true if mc.g_2.b or
     * secondary's `a` accepts the pair, or if the matching map sends either one to the other. For
     * example, a map of {c1→c2} alone gives true.
     */
    override fun p0(c1: oc.l_2, c2: oc.l_2): Boolean {
        require(c1 is lc.v0_2)
        require(c2 is lc.v0_2)
        if (!mc.g_2.b(c1, c2)) {
            val matching = primary as Map<*, *>?
            if (!(secondary as mc.c_2).a(c1, c2)) {
                if (matching != null) {
                    val firstMatch = matching[c1] as lc.v0_2?
                    val secondMatch = matching[c2] as lc.v0_2?
                    if (firstMatch != null && firstMatch == c2 || secondMatch != null && secondMatch == c1) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    /**
     * Check the index against mc.g_2.c, so an out-of-range index gives null instead of reaching
     * mc.g_2.p.
     */
    override fun q(type: oc.h_2, index: Int): oc.k_2? {
        if (index >= 0 && index < mc.g_2.c(type)) {
            return mc.g_2.p(type, index)
        }
        return null
    }

    /**
     * True when the lower and upper forms have different constructors.
     */
    override fun q0(type: oc.g_2): Boolean = mc.g_2.a0(d0(type)) != mc.g_2.a0(e(type))

    /**
     * Pass an I/O failure to the callback. If the callback throws, it is reported through xe.x0.r
     * and printed, not thrown.
     */
    override fun r(rawCall: fe.r_2, error: IOException) {
        try {
            (primary as xe.g_2).l0(secondary as xe.y_2, error)
        } catch (t: Throwable) {
            xe.x0.r(t)
            t.printStackTrace()
        }
    }

    override fun r0(type: oc.g_2): Int = mc.g_2.c(type)

    override fun s(call: xe.d_2, response: p0_2) {
        val executor: Executor = (secondary as xe.n_2).i
        val callback = primary as xe.g_2
        executor.execute(d4.l_2(this, callback, response, 2))
    }

    override fun s0(type: oc.g_2): oc.g_2 = mc.g_2.e0(this, type)

    override fun t(type: oc.h_2): Boolean = mc.g_2.f(type) != null

    override fun t0(type: lc.a0_2): e0_2? = mc.g_2.h(type)

    /**
     * Always throws. The message is the error text from primary followed by the input from
     * secondary, passed through zc.j_2.q with 64.
     */
    override fun toInstant(): zc.h_2 {
        throw h0_2((primary as String) + " when parsing an Instant from \"" + zc.j_2.q(secondary as String, 64) + "\"")
    }

    /**
     * Only tags 4, 8 and 14 get their own text. Other tags use the default from Any.
     */
    override fun toString(): String {
        return when (tag) {
            4 -> "HttpStatement[" + (primary as q8.d_2).a + "]"
            8 -> "Bounds{lower=" + (primary as p3.b_2) + " upper=" + (secondary as p3.b_2) + "}"
            14 -> "ObservableProperty(value=" + primary + ")"
            else -> super.toString()
        }
    }

    override fun u(type: oc.i_2): oc.d_2? = mc.g_2.e(this, type)

    override fun u0(type: oc.h_2) {
        mc.g_2.Q(type)
    }

    override fun v(typeConstructor: oc.l_2): Collection<*> = mc.g_2.Z(typeConstructor)

    override fun v0(type: oc.h_2): Boolean = mc.g_2.C(mc.g_2.a0(type))

    override fun w(capturedType: oc.d_2): oc.b_2 = mc.g_2.k(capturedType)

    override fun w0(type: oc.g_2): Boolean = mc.g_2.F(type)

    /**
     * Getter half of the property that setOptionValue writes. It returns primary whatever property
     * is passed.
     */
    override fun x(property: ha.s_2, thisRef: Any?): Any? = primary

    override fun x0(typeConstructor: oc.l_2): Boolean = mc.g_2.I(typeConstructor)

    override fun y(type: oc.h_2) {
        mc.g_2.P(type)
    }

    override fun y0(type: oc.g_2): oc.g_2 = mc.g_2.T(type)

    /**
     * Intersect a list of types. An empty list throws, and a single type is returned as it is.
     * Otherwise the lower bounds are collected: an e0_2 counts as its own bound, an lc.t_2 gives
     * its `j`, and any other kind throws cd.r_2(0). For example, [A, B] with both e0_2 gives
     * intersector.b([A, B]).
     */
    override fun z(types: ArrayList<*>): oc.g_2 {
        val size = types.size
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        if (size != 1) {
            val lowerBounds = ArrayList<Any?>(types.size)
            var hasErrorType = false
            var hasFlexibleType = false
            for (item in types) {
                val type = item as m1_2
                hasErrorType = hasErrorType || ca.a_2.H(type)
                val lower: e0_2
                if (type is e0_2) {
                    lower = type
                } else {
                    if (type !is lc.t_2) {
                        throw cd.r_2(0)
                    }
                    lower = type.j
                    hasFlexibleType = true
                }
                lowerBounds.add(lower)
            }
            // If ca.a_2.H flags any input, the result is an INTERSECTION_OF_ERROR_TYPES type
            // carrying the list's text, and no intersection is computed.
            if (hasErrorType) {
                return nc.l_2.c(nc.k_2.INTERSECTION_OF_ERROR_TYPES, types.toString())
            }
            val intersector = mc.t_2.a_3
            if (!hasFlexibleType) {
                return intersector.b(lowerBounds)
            }
            // A flexible input needs a second intersection over each type mapped through wc.f_2.X.
            // a.a_2.r then combines the lower and upper results.
            val upperBounds = ArrayList<Any?>(types.size)
            for (item in types) {
                upperBounds.add(wc.f_2.X(item as m1_2))
            }
            return a.a_2.r(intersector.b(lowerBounds), intersector.b(upperBounds))
        }
        return types.single() as m1_2
    }

    override fun z0(typeConstructor: oc.l_2): Int = mc.g_2.U(typeConstructor)

    override fun b_4(type: oc.h_2): oc.h_2 = mc.g_2.d0(type, false)
}
