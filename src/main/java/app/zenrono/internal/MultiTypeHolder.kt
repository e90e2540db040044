@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "INVISIBLE_SETTER", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.zenrono.internal

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.WindowInsetsAnimation

import app.zenrono.data.playcontrols.PlayControlsRepository

import okhttp3.Response
import okhttp3.ResponseBody
import kotlinx.coroutines.job
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import io.ktor.client.call.save
import io.ktor.client.plugins.isSaved
import io.ktor.client.utils.unwrapCancellationException
import io.ktor.utils.io.cancel
import androidx.compose.runtime.tooling.buildTrace
import coil3.getExtra
import coil3.request.allowHardware
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.transformations
import coil3.util.isHardware
import androidx.core.provider.FontsContractCompat
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import androidx.compose.ui.text.android.selection.SegmentFinder
import androidx.compose.ui.text.android.selection.WordIterator
import app.zenrono.compose.PrivateAccess
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditingBuffer
import kotlinx.serialization.internal.ParametrizedCacheEntry
import kotlinx.serialization.internal.SerializerCache
import retrofit2.Response as RetrofitResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.SoftReference
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

import kotlinx.serialization.KSerializer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.util.concurrent.atomic.AtomicInteger
import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.CancellationHandle
import androidx.compose.runtime.changelist.OperationErrorContext

// One instance plays one of several roles; the constructor used sets `tag` and decides what `primary` and `secondary` hold.
class MultiTypeHolder : CancellationHandle, OperationErrorContext, SegmentFinder, retrofit2.Converter<ResponseBody, Any?>, kotlin.properties.ReadOnlyProperty<Any?, Any?>, SubcomposeSlotReusePolicy, ClassicTypeSystemContext, SerializerCache<Any?>, retrofit2.CallAdapter<Any?, Any?>, retrofit2.Callback<Any?>, okhttp3.Callback {

    /**
     * Tag selects the role. The same tag from different constructors can mean different contents,
     * so check the constructor before casting primary or secondary.
     */
    @JvmField val tag: Int
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null

    // Constructor variants
    constructor(tag: Int, flag: Boolean) {
        this.tag = tag
    }

    constructor(primary: Any?, tag: Int, secondary: Any?) {
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
    }

    constructor(call: retrofit2.Call<*>, callback: retrofit2.Callback<*>, tag: Int) {
        this.tag = tag
        // Call and callback go into secondary and primary, the order that T, r, l0 and s read them
        // back in.
        secondary = call
        primary = callback
    }

    constructor(loader: KSerializer<*>, format: retrofit2.converter.kotlinx.serialization.Serializer) {
        tag = 13
        primary = loader
        secondary = format
    }

    constructor(matchingConstructors: HashMap<*, *>?, equalityAxioms: kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker.TypeConstructorEquality) {
        tag = 17
        primary = matchingConstructors
        secondary = equalityAxioms
    }

    constructor(context: Context) {
        tag = 12
        primary = PlayControlsRepository()
        // File kept in the app's files directory; writeLinesToFile writes to it.
        secondary = File(context.filesDir, "blocklist.txt")
    }

    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            5 -> {
                primary = MutableScatterMap<Any?, Any?>()
                secondary = MutableScatterMap<Any?, Any?>()
            }
            24 -> {
                primary = androidx.compose.ui.text.platform.SynchronizedObject()
                secondary = androidx.collection.LruCache<Any, Any>(16)
            }
            else -> {
                primary = androidx.compose.ui.input.pointer.util.VelocityTracker1D()
                secondary = androidx.compose.ui.input.pointer.util.VelocityTracker1D()
            }
        }
    }

    constructor(registry: androidx.savedstate.internal.SavedStateRegistryImpl) {
        tag = 1
        primary = registry
    }

    constructor(request: io.ktor.client.request.HttpRequestBuilder, client: io.ktor.client.HttpClient) {
        tag = 4
        primary = request
        secondary = client
    }

    constructor(owner: coil3.RealImageLoader) {
        tag = 2
        primary = owner
        val sdk = Build.VERSION.SDK_INT
        // On API 26 and above with u6.g_2.a false, 26 and 27 get u6.l_2 and later versions
        // u6.h_2(true); all other cases get u6.h_2(false).
        secondary = if (sdk >= 26 && !(PrivateAccess.get(null, Class.forName("coil3.util.HardwareBitmapsKt"), "IS_DEVICE_BLOCKED") as Boolean)) {
            if (sdk != 26 && sdk != 27) coil3.util.ImmutableHardwareBitmapService(true) else coil3.util.LimitedFileDescriptorHardwareBitmapService(owner.options.logger)
        } else {
            coil3.util.ImmutableHardwareBitmapService(false)
        }
    }

    constructor(target: kotlin.jvm.functions.Function0<*>) {
        tag = 6
        primary = target
        secondary = AtomicInteger(0)
    }

    constructor(factory: kotlin.jvm.functions.Function1<Any?, Any?>) {
        tag = 18
        primary = factory
        secondary = kotlinx.serialization.internal.ClassValueReferences<Any?>()
    }

    constructor(tag: Int, factory: kotlin.jvm.functions.Function2<Any?, Any?, Any?>) {
        this.tag = tag
        when (tag) {
            20 -> {
                primary = factory
                secondary = ConcurrentHashMap<Any?, Any?>()
            }
            else -> {
                primary = factory
                secondary = kotlinx.serialization.internal.ClassValueReferences<Any?>()
            }
        }
    }

    constructor(equality: androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory) {
        tag = 15
        primary = equality
        secondary = MutableObjectIntMap<Any?>()
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        tag = 8
        primary = androidx.core.graphics.Insets.toCompatInsets(bounds.lowerBound)
        secondary = androidx.core.graphics.Insets.toCompatInsets(bounds.upperBound)
    }

    constructor(source: q0.m_2) {
        tag = 0
        secondary = source
        primary = q0.k_2(source)
    }

    constructor(message: kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage<*>) {
        tag = 9
        // Secondary holds the first entry ahead of use and stays null for an empty map.
        val iterator = (PrivateAccess.get(PrivateAccess.get(message, kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage::class.java, "extensions"), Class.forName("kotlin.reflect.jvm.internal.impl.protobuf.FieldSet"), "fields") as Map<*, *>).entries.iterator()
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

    override fun asFlexibleType(type: KotlinTypeMarker): FlexibleTypeMarker? = ClassicTypeSystemContext.DefaultImpls.asFlexibleType(this, type)

    /**
     * Steps with h until the position's own character is not whitespace; -1 when none is found.
     */
    override fun nextStartBoundary(offset: Int): Int {
        val text = primary as CharSequence
        var current = offset
        do {
            current = (secondary as WordIterator).nextBoundary(current)
            // Reaching text.length counts as not found, since text[current] would be out of range.
            if (current == -1 || current == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[current]))
        return current
    }

    override fun buildStackTrace(index: Int?): List<androidx.compose.runtime.tooling.ComposeStackTraceFrame> {
        val list = (primary as OperationErrorContext).buildStackTrace(null)
        val state = secondary as androidx.compose.runtime.SlotWriter
        val v = state.parent
        // A negative v means nothing is prepended and the list is returned as given.
        if (v < 0) {
            return list
        }
        return state.buildTrace(index, v, state.parent(v)) + list
    }

    override fun isCapturedType(type: KotlinTypeMarker): Boolean {
        val simple = ClassicTypeSystemContext.DefaultImpls.asRigidType(this, type)
        return (if (simple != null) ClassicTypeSystemContext.DefaultImpls.asCapturedType(this, originalType(simple)) else null) != null
    }

    override fun identicalArguments(first: RigidTypeMarker, second: RigidTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.identicalArguments(this, first, second)

    override fun isNothing(type: KotlinTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isNothingConstructor(this, typeConstructor(type)) && !ClassicTypeSystemContext.DefaultImpls.isNullableType(this, type)

    override fun getType(argument: TypeArgumentMarker): KotlinTypeMarker? = ClassicTypeSystemContext.DefaultImpls.getType(this, argument)

    /**
     * Steps with i until the character before the position is not whitespace; -1 when none is
     * found.
     */
    override fun previousEndBoundary(offset: Int): Int {
        var current = offset
        do {
            current = (secondary as WordIterator).prevBoundary(current)
            // Reaching 0 counts as not found, since the character before it would be at -1.
            if (current == -1 || current == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[current - 1]))
        return current
    }

    fun E(type: RigidTypeMarker): RigidTypeMarker? = ClassicTypeSystemContext.DefaultImpls.captureFromArguments(this, type, CaptureStatus.FOR_SUBTYPING)

    override fun getVariance(parameter: TypeParameterMarker): TypeVariance = ClassicTypeSystemContext.DefaultImpls.getVariance(this, parameter)

    override fun isAnyConstructor(typeConstructor: TypeConstructorMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isAnyConstructor(this, typeConstructor)

    override fun possibleIntegerTypes(type: RigidTypeMarker): Collection<KotlinTypeMarker> = ClassicTypeSystemContext.DefaultImpls.possibleIntegerTypes(this, type)

    fun applyCommands(commands: List<*>): TextFieldValue {
        var lastCommand: EditCommand? = null
        try {
            val size = commands.size
            for (index in 0 until size) {
                // The last command is tracked so the error message can mark which one failed.
                lastCommand = commands[index] as EditCommand
                lastCommand.applyTo(secondary as EditingBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val buffer = secondary as EditingBuffer
            val length = buffer.length
            val composition = buffer.composition.toString()
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + TextRange(buffer.selectionStart, buffer.selectionEnd).toString() + "):"
            )
            builder.append('\n')
            commands.joinTo(builder, "\n", transform = { (if (lastCommand === it) " > " else "   ") + PrivateAccess.call(androidx.compose.ui.text.input.EditProcessor(), androidx.compose.ui.text.input.EditProcessor::class.java, "toStringForLog", arrayOf(EditCommand::class.java), it) })
            // The message holds buffer length, composition and selection at the moment of failure;
            // the original exception stays as the cause.
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = secondary as EditingBuffer
        val text = AnnotatedString(buffer.toString())
        val range = TextRange(buffer.selectionStart, buffer.selectionEnd)
        // The selection is rebuilt from TextRange.e and TextRange.f of the range only when TextRange.g holds for
        // field b of the previous value.
        val selection = if (!(primary as TextFieldValue).selection.reversed) range else TextRange(range.end, range.start)
        val value = TextFieldValue(text, selection, buffer.composition)
        // The new value replaces primary, so the next batch compares against it.
        primary = value
        return value
    }

    override fun getArgument(type: KotlinTypeMarker, index: Int): TypeArgumentMarker = ClassicTypeSystemContext.DefaultImpls.getArgument(this, type, index)

    @OptIn(io.ktor.utils.io.InternalAPI::class)
    suspend fun releaseResponse(response: io.ktor.client.statement.HttpResponse) {
        val job = response.coroutineContext.job as kotlinx.coroutines.CompletableJob
        job.complete()
        // The body is discarded only when l8.q_2.a reports false; a failure there is ignored so
        // join() still runs.
        if (!response.isSaved) {
            try {
                response.rawContent.cancel()
            } catch (ignored: Throwable) { }
        }
        job.join()
    }

    override fun previousStartBoundary(offset: Int): Int {
        var current = offset
        do {
            current = (secondary as WordIterator).prevBoundary(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[current]))
        return current
    }

    @JvmName("consumeRestoredState")
    fun consumeRestoredState(key: String): Bundle? {
        val restoreHandler = primary as androidx.savedstate.internal.SavedStateRegistryImpl
        // Reads are refused until g is set on the handler.
        if (!restoreHandler.isRestored) {
            throw IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        }
        // A missing saved state returns null. Each key is removed once read, so a second call for
        // it returns null, and an emptied bundle is dropped entirely.
        val savedState = PrivateAccess.get(restoreHandler, androidx.savedstate.internal.SavedStateRegistryImpl::class.java, "restoredState") as Bundle? ?: return null
        val bundle = if (savedState.containsKey(key)) androidx.savedstate.SavedStateReader(savedState).getSavedState(key) else null
        savedState.remove(key)
        if (savedState.isEmpty) {
            PrivateAccess.set(restoreHandler, androidx.savedstate.internal.SavedStateRegistryImpl::class.java, "restoredState", null)
        }
        return bundle
    }

    override fun nextEndBoundary(offset: Int): Int {
        var current = offset
        do {
            current = (secondary as WordIterator).nextBoundary(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[current - 1]))
        return current
    }

    @OptIn(io.ktor.utils.io.InternalAPI::class)
    suspend fun execute(): io.ktor.client.statement.HttpResponse {
        try {
            val request = io.ktor.client.request.HttpRequestBuilder()
            val source = primary as io.ktor.client.request.HttpRequestBuilder
            request.executionContext = source.executionContext
            request.takeFrom(source)
            val call = (secondary as io.ktor.client.HttpClient).execute(request) as io.ktor.client.call.HttpClientCall
            val savedCall = call.save() as io.ktor.client.call.HttpClientCall
            val response = savedCall.response
            releaseResponse(call.response)
            return response
        } catch (e: CancellationException) {
            // Cancellation leaves here wrapped by s8.a_2.a and not as the raw exception.
            throw e.unwrapCancellationException()
        }
    }

    override fun convert(value: ResponseBody): Any? {
        val body = value as ResponseBody
        val format = secondary as retrofit2.converter.kotlinx.serialization.Serializer
        val loader = primary as KSerializer<*>
        val text = body.string()
        return (PrivateAccess.get(format, retrofit2.converter.kotlinx.serialization.Serializer.FromString::class.java, "format") as kotlinx.serialization.json.Json).decodeFromString(loader, text)
    }

    fun cachedSerializerResult(kClass: kotlin.reflect.KClass<*>, types: ArrayList<*>): Result<KSerializer<*>?> {
        when (tag) {
            19 -> {
                val cache = (secondary as kotlinx.serialization.internal.ClassValueReferences<*>).get(kClass.java) as kotlinx.serialization.internal.MutableSoftReference<Any?>
                // The holder sits behind a SoftReference and can be collected under memory
                // pressure, so cached results may be rebuilt. The lock is taken only when it is
                // missing, and the reference is checked again inside the lock so only one holder
                // is installed.
                var holder = cache.reference.get()
                if (holder == null) {
                    synchronized(cache) {
                        holder = cache.reference.get()
                        if (holder == null) {
                            holder = ParametrizedCacheEntry<Any?>()
                            cache.reference = SoftReference(holder)
                        }
                    }
                }
                val keys = types.map { kotlinx.serialization.internal.KTypeWrapper(it as kotlin.reflect.KType) }
                val results = PrivateAccess.get(holder, ParametrizedCacheEntry::class.java, "serializers") as ConcurrentHashMap<Any?, Any?>
                val cached = results[keys] ?: run {
                    // runCatching stores failures too, so a factory that throws for one key list
                    // is not called again for that list.
                    val produced = runCatching { (primary as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(kClass, types) as KSerializer<*>? }
                    // When another thread stored a result first, its result wins, so every caller
                    // sees the same Result for a key list.
                    results.putIfAbsent(keys, produced) ?: produced
                }
                @Suppress("UNCHECKED_CAST")
                return cached as Result<KSerializer<*>?>
            }
            else -> {
                val classes = secondary as ConcurrentHashMap<Any?, Any?>
                val javaClass = kClass.java
                var holder = classes[javaClass]
                if (holder == null) {
                    holder = ParametrizedCacheEntry<Any?>()
                    // putIfAbsent settles a race: the holder already in the map is kept and this
                    // one is dropped.
                    val existing = classes.putIfAbsent(javaClass, holder)
                    if (existing != null) {
                        holder = existing
                    }
                }
                val keys = types.map { kotlinx.serialization.internal.KTypeWrapper(it as kotlin.reflect.KType) }
                val results = PrivateAccess.get(holder, ParametrizedCacheEntry::class.java, "serializers") as ConcurrentHashMap<Any?, Any?>
                val cached = results[keys] ?: run {
                    val produced = runCatching { (primary as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(kClass, types) as KSerializer<*>? }
                    results.putIfAbsent(keys, produced) ?: produced
                }
                @Suppress("UNCHECKED_CAST")
                return cached as Result<KSerializer<*>?>
            }
        }
    }

    override fun asArgumentList(type: RigidTypeMarker): TypeArgumentListMarker = ClassicTypeSystemContext.DefaultImpls.asArgumentList(this, type)

    @JvmName("getSavedStateProvider")
    fun getSavedStateProvider(key: String): androidx.savedstate.SavedStateRegistry.SavedStateProvider? {
        val restoreHandler = primary as androidx.savedstate.internal.SavedStateRegistryImpl
        // Lookup and registration share the lock on c, so a scan never overlaps a registration.
        synchronized(PrivateAccess.get(restoreHandler, androidx.savedstate.internal.SavedStateRegistryImpl::class.java, "lock")!!) {
            for (entry in (PrivateAccess.get(restoreHandler, androidx.savedstate.internal.SavedStateRegistryImpl::class.java, "keyToProviders") as Map<*, *>).entries) {
                val provider = entry.value as androidx.savedstate.SavedStateRegistry.SavedStateProvider?
                if (entry.key == key && provider != null) {
                    return provider
                }
            }
            return null
        }
    }

    override fun isDenotable(typeConstructor: TypeConstructorMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isDenotable(this, typeConstructor)

    @JvmName("onTypefaceRetrieved")
    fun onTypefaceRetrieved(result: Any) {
        (secondary as Executor).execute(when (PrivateAccess.get(result, Class.forName("androidx.core.provider.FontRequestWorker\$TypefaceResult"), "mResult") as Int) {
            0 -> {
                val typeface = PrivateAccess.get(result, Class.forName("androidx.core.provider.FontRequestWorker\$TypefaceResult"), "mTypeface") as android.graphics.Typeface
                (primary as FontsContractCompat.FontRequestCallback).let { callback -> Runnable { callback.onTypefaceRetrieved(typeface) } }
            }
            else -> (primary as FontsContractCompat.FontRequestCallback).let { callback -> val code = PrivateAccess.get(result, Class.forName("androidx.core.provider.FontRequestWorker\$TypefaceResult"), "mResult") as Int; Runnable { callback.onTypefaceRequestFailed(code) } }
        })
    }

    override fun hasRecursiveBounds(parameter: TypeParameterMarker, typeConstructor: TypeConstructorMarker?): Boolean = ClassicTypeSystemContext.DefaultImpls.hasRecursiveBounds(this, parameter, typeConstructor)

    // Image transformation
    @OptIn(coil3.annotation.InternalCoilApi::class)
    @JvmName("createImageRequest")
    fun createImageRequest(
        request: coil3.request.ImageRequest,
        targetSize: coil3.size.Size
    ): coil3.request.Options {
        val context = request.context
        val scale = request.scale
        val precision = request.precision
        val fileSystem = request.fileSystem
        val memoryPolicy = request.memoryCachePolicy
        val diskPolicy = request.diskCachePolicy
        val networkPolicy = request.networkCachePolicy

        // Handle bitmap config logic
        val configKey = coil3.Extras.Key.bitmapConfig
        var newConfig = request.getExtra(configKey) as Bitmap.Config?
        val flagKey = coil3.Extras.Key.allowRgb565
        val alphaChannelEnabled = request.getExtra(flagKey) as Boolean
        val transformationsKey = coil3.Extras.Key.transformations
        val validForTransformations = (request.getExtra(transformationsKey) as List<*>).isEmpty() ||
                coil3.util.VALID_TRANSFORMATION_CONFIGS.contains(request.getExtra(configKey) as Bitmap.Config?)
        val validForSizeScale = !((request.getExtra(configKey) as Bitmap.Config).isHardware &&
                ((request.getExtra(configKey) as Bitmap.Config).isHardware && !(request.getExtra(coil3.Extras.Key.allowHardware) as Boolean) ||
                    !(secondary as coil3.util.HardwareBitmapService).allowHardwareMainThread(targetSize)))

        // ARGB_8888 is forced when transformations exist and the config is not in u6.p_2.a, or
        // when the config passes na.g_2.B and either flag f is off or u6.f_2 rejects the target
        // size.
        if (!validForTransformations || !validForSizeScale) {
            newConfig = Bitmap.Config.ARGB_8888
        }

        // Handle alpha channel logic
        val alphaChannelAllowed = alphaChannelEnabled &&
                (request.getExtra(transformationsKey) as List<*>).isEmpty() &&
                newConfig != Bitmap.Config.ALPHA_8

        // Build new extras
        val options = (request.defaults.extras.asMap() + request.extras.asMap()).toMutableMap()
        // A key is written only when its value differs from the request's, so unchanged options
        // are carried over as they were.
        if (newConfig != request.getExtra(configKey) as Bitmap.Config?) {
            if (newConfig != null) {
                options[configKey] = newConfig
            } else {
                options.remove(configKey)
            }
        }
        if (alphaChannelAllowed != (request.getExtra(flagKey) as Boolean)) {
            options[flagKey] = alphaChannelAllowed
        }

        return coil3.request.Options(
            context, targetSize, scale, precision, null,
            fileSystem, memoryPolicy, diskPolicy, networkPolicy,
            coil3.Extras.Builder(options).build()
        )
    }

    override fun fastCorrespondingSupertypes(type: RigidTypeMarker, typeConstructor: TypeConstructorMarker): List<SimpleTypeMarker>? = null

    fun originalType(type: RigidTypeMarker): SimpleTypeMarker {
        val definitelyNotNull = ClassicTypeSystemContext.DefaultImpls.asDefinitelyNotNullType(this, type)
        if (definitelyNotNull != null) {
            val original = ClassicTypeSystemContext.DefaultImpls.original(this, definitelyNotNull)
            if (original != null) {
                return original
            }
        }
        return type as SimpleTypeMarker
    }

    override fun lowerType(capturedType: CapturedTypeMarker): KotlinTypeMarker? = ClassicTypeSystemContext.DefaultImpls.lowerType(this, capturedType)

    @JvmName("registerSavedStateProvider")
    fun registerSavedStateProvider(key: String, provider: androidx.savedstate.SavedStateRegistry.SavedStateProvider) {
        val restoreHandler = primary as androidx.savedstate.internal.SavedStateRegistryImpl
        synchronized(PrivateAccess.get(restoreHandler, androidx.savedstate.internal.SavedStateRegistryImpl::class.java, "lock")!!) {
            // Keys are unique; registering one twice throws instead of replacing the provider.
            if ((PrivateAccess.get(restoreHandler, androidx.savedstate.internal.SavedStateRegistryImpl::class.java, "keyToProviders") as Map<*, *>).containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            (PrivateAccess.get(restoreHandler, androidx.savedstate.internal.SavedStateRegistryImpl::class.java, "keyToProviders") as MutableMap<String, androidx.savedstate.SavedStateRegistry.SavedStateProvider>)[key] = provider
        }
    }

    override fun getParameter(typeConstructor: TypeConstructorMarker, index: Int): TypeParameterMarker = ClassicTypeSystemContext.DefaultImpls.getParameter(this, typeConstructor, index)

    @JvmName("enableSavedStateHandles")
    fun enableSavedStateHandles() {
        if (!(primary as androidx.savedstate.internal.SavedStateRegistryImpl).isAllowingSavingState) {
            throw IllegalStateException("Can not perform this action after onSaveInstanceState")
        }
        // The q4.b_2 is created on the first call and reused afterwards.
        secondary = (secondary as androidx.savedstate.Recreator.SavedStateProvider?) ?: androidx.savedstate.Recreator.SavedStateProvider(androidx.savedstate.SavedStateRegistry(primary as androidx.savedstate.internal.SavedStateRegistryImpl))

        try {
            // The default constructor is looked up now so a missing one fails here rather than
            // when the class is recreated.
            androidx.lifecycle.LegacySavedStateHandleController.OnRecreation::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + androidx.lifecycle.LegacySavedStateHandleController.OnRecreation::class.java.simpleName +
                    " must have default constructor in order to be automatically recreated", e
            )
        }

        (secondary as androidx.savedstate.Recreator.SavedStateProvider?)?.let {
            it.add(androidx.lifecycle.LegacySavedStateHandleController.OnRecreation::class.java.name)
        }
    }

    override fun isRawType(type: KotlinTypeMarker): Boolean = type is kotlin.reflect.jvm.internal.impl.types.RawType

    @JvmName("setOptionValue")
    fun setOptionValue(property: kotlin.reflect.KProperty<*>, value: Any?) {
        // Writes are refused once the options are marked read-only.
        if ((secondary as kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl).isLocked) {
            throw IllegalStateException("Cannot modify readonly DescriptorRendererOptions")
        }
        primary = value
    }

    override fun isClassTypeConstructor(typeConstructor: TypeConstructorMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isClassTypeConstructor(this, typeConstructor)

    @OptIn(coil3.annotation.InternalCoilApi::class)
    @JvmName("applyBitmapConfig")
    fun applyBitmapConfig(request: coil3.request.Options): coil3.request.Options {
        var options = request.extras
        val configKey = coil3.Extras.Key.bitmapConfig
        val changed: Boolean
        // The config becomes ARGB_8888 only when it passes na.g_2.B and u6.f_2.a() is false;
        // otherwise the same request instance is returned.
        if ((request.getExtra(configKey) as Bitmap.Config).isHardware && !(secondary as coil3.util.HardwareBitmapService).allowHardwareWorkerThread()) {
            val extras = options.asMap().toMutableMap()
            extras[configKey] = Bitmap.Config.ARGB_8888
            options = coil3.Extras.Builder(extras).build()
            changed = true
        } else {
            changed = false
        }

        return if (changed) {
            coil3.request.Options(
                request.context, request.size, request.scale,
                request.precision, request.diskCacheKey, request.fileSystem,
                request.memoryCachePolicy, request.diskCachePolicy, request.networkCachePolicy, options
            )
        } else request
    }

    override fun onResponse(rawCall: okhttp3.Call, response: Response) {
        val callback = primary as retrofit2.Callback<Any?>
        val call = secondary as retrofit2.Call<Any?>
        val parsed: RetrofitResponse<Any?>
        try {
            // A parse failure goes to the failure callback, never to the success callback.
            parsed = PrivateAccess.call(call, Class.forName("retrofit2.OkHttpCall"), "parseResponse", arrayOf(Response::class.java), response) as RetrofitResponse<Any?>
        } catch (e: Throwable) {
            PrivateAccess.call(null, Class.forName("retrofit2.Utils"), "throwIfFatal", arrayOf(Throwable::class.java), e)
            try {
                callback.onFailure(call, e)
            } catch (t: Throwable) {
                PrivateAccess.call(null, Class.forName("retrofit2.Utils"), "throwIfFatal", arrayOf(Throwable::class.java), t)
                t.printStackTrace()
            }
            return
        }
        // Exceptions thrown by callbacks are logged and swallowed so they never reach the caller
        // of T.
        try {
            callback.onResponse(call, parsed)
        } catch (e: Throwable) {
            PrivateAccess.call(null, Class.forName("retrofit2.Utils"), "throwIfFatal", arrayOf(Throwable::class.java), e)
            e.printStackTrace()
        }
    }

    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun validateMultiValue(key: androidx.compose.runtime.MovableContentStateReference) {
        // Passes only when there is no value or an empty MutableObjectList; anything else throws
        // ClassCastException.
        val value = (secondary as MutableScatterMap<Any?, Any?>).get(key)
        if (value != null) {
            if (value !is MutableObjectList<*>) {
                throw ClassCastException()
            }
            if (value.size > 0) {
                value[0] as Any
                throw ClassCastException()
            }
        }
    }

    override fun getVariance(argument: TypeArgumentMarker): TypeVariance = ClassicTypeSystemContext.DefaultImpls.getVariance(this, argument)

    // Serialization
    fun writeMapEntries(index: Int, writer: kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream) {
        val iterator = primary as Iterator<*>
        while (true) {
            val entry = secondary as Map.Entry<*, *>?
            if (entry == null || PrivateAccess.get(entry.key, Class.forName("kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite\$ExtensionDescriptor"), "number") as Int >= index) {
                return
            }
            val key = entry.key as Any
            val value = entry.value
            val type = PrivateAccess.get(key, Class.forName("kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite\$ExtensionDescriptor"), "type") as kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType
            val number = PrivateAccess.get(key, Class.forName("kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite\$ExtensionDescriptor"), "number") as Int

            if (PrivateAccess.get(key, Class.forName("kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite\$ExtensionDescriptor"), "isRepeated") as Boolean) {
                val values = value as List<*>
                for (item in values) {
                    if (type == kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.GROUP) {
                        val groupItem = item as kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
                        // Wire types 3 and 4 open and close a group under the same field number,
                        // with the group's fields written between them.
                        writer.writeTag(number, 3)
                        groupItem.writeTo(writer)
                        writer.writeTag(number, 4)
                    } else {
                        writer.writeTag(number, type.wireType)
                        PrivateAccess.call(null, Class.forName("kotlin.reflect.jvm.internal.impl.protobuf.FieldSet"), "writeElementNoTag", arrayOf(kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream::class.java, kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType::class.java, Any::class.java), writer, type, item)
                    }
                }
            } else if (type == kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.GROUP) {
                val groupValue = value as kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
                writer.writeTag(number, 3)
                groupValue.writeTo(writer)
                writer.writeTag(number, 4)
            } else {
                writer.writeTag(number, type.wireType)
                PrivateAccess.call(null, Class.forName("kotlin.reflect.jvm.internal.impl.protobuf.FieldSet"), "writeElementNoTag", arrayOf(kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream::class.java, kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType::class.java, Any::class.java), writer, type, value)
            }

            // Secondary becomes null once the iterator is exhausted, which makes every later call
            // return at once.
            secondary = if (iterator.hasNext()) {
                iterator.next() as Map.Entry<*, *>
            } else null
        }
    }

    override fun responseType(): Type = primary as Type

    override fun substitutionSupertypePolicy(type: RigidTypeMarker): kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy = ClassicTypeSystemContext.DefaultImpls.substitutionSupertypePolicy(this, type)

    override fun isMarkedNullable(type: KotlinTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isMarkedNullable(this, type)

    override fun hasFlexibleNullability(type: KotlinTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isMarkedNullable(this, lowerBoundIfFlexible(type)) != ClassicTypeSystemContext.DefaultImpls.isMarkedNullable(this, upperBoundIfFlexible(type))

    override fun projection(typeConstructor: CapturedTypeConstructorMarker): TypeArgumentMarker = ClassicTypeSystemContext.DefaultImpls.projection(this, typeConstructor)

    override fun upperBound(flexibleType: FlexibleTypeMarker): SimpleTypeMarker = ClassicTypeSystemContext.DefaultImpls.upperBound(this, flexibleType)

    override fun isDefinitelyNotNullType(type: KotlinTypeMarker): Boolean {
        val simple = ClassicTypeSystemContext.DefaultImpls.asRigidType(this, type)
        return (if (simple != null) ClassicTypeSystemContext.DefaultImpls.asDefinitelyNotNullType(this, simple) else null) != null
    }

    fun b(type: RigidTypeMarker): kotlin.reflect.jvm.internal.impl.types.SimpleType = ClassicTypeSystemContext.DefaultImpls.withNullability(this, type, true) as kotlin.reflect.jvm.internal.impl.types.SimpleType

    override fun createFlexibleType(first: RigidTypeMarker, second: RigidTypeMarker): KotlinTypeMarker = ClassicTypeSystemContext.DefaultImpls.createFlexibleType(this, first, second)

    override fun lowerBound(flexibleType: FlexibleTypeMarker): SimpleTypeMarker = ClassicTypeSystemContext.DefaultImpls.lowerBound(this, flexibleType)

    override fun isCommonFinalClassConstructor(typeConstructor: TypeConstructorMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isCommonFinalClassConstructor(this, typeConstructor)

    override fun cancel() {
        // compareAndSet(1, 1) succeeds only when the value is already 1 and never changes it; h()
        // runs only when the value is not 1.
        if (!(secondary as AtomicInteger).compareAndSet(1, 1)) {
            (primary as kotlin.jvm.functions.Function0<*>).invoke()
        }
    }

    override fun isNothingConstructor(typeConstructor: TypeConstructorMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isNothingConstructor(this, typeConstructor)

    override fun lowerBoundIfFlexible(type: KotlinTypeMarker): RigidTypeMarker {
        val flexible = ClassicTypeSystemContext.DefaultImpls.asFlexibleType(this, type)
        if (flexible != null) {
            val lower = ClassicTypeSystemContext.DefaultImpls.lowerBound(this, flexible)
            if (lower != null) {
                return lower
            }
        }
        // Without a flexible lower bound the type must be simple; otherwise this throws.
        return ClassicTypeSystemContext.DefaultImpls.asRigidType(this, type)!!
    }

    override fun upperBoundIfFlexible(type: KotlinTypeMarker): RigidTypeMarker {
        val flexible = ClassicTypeSystemContext.DefaultImpls.asFlexibleType(this, type)
        if (flexible != null) {
            val upper = ClassicTypeSystemContext.DefaultImpls.upperBound(this, flexible)
            if (upper != null) {
                return upper
            }
        }
        return ClassicTypeSystemContext.DefaultImpls.asRigidType(this, type)!!
    }

    override fun e0(): Boolean = (primary as OperationErrorContext).e0()

    /**
     * Arguments are either a type, indexed through its own arguments, or an ArgumentList list; anything
     * else throws.
     */
    override fun get(arguments: TypeArgumentListMarker, index: Int): TypeArgumentMarker {
        if (arguments is SimpleTypeMarker) {
            return ClassicTypeSystemContext.DefaultImpls.getArgument(this, arguments as KotlinTypeMarker, index)
        }
        if (arguments !is ArgumentList) {
            throw IllegalStateException("unknown type argument list type: $arguments, ${arguments::class}")
        }
        return arguments[index] as TypeArgumentMarker
    }

    override fun isOldCapturedType(capturedType: CapturedTypeMarker): Boolean = capturedType is kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType

    fun g(type: KotlinTypeMarker) {
        ClassicTypeSystemContext.DefaultImpls.asFlexibleType(this, type)
    }

    override fun asRigidType(type: KotlinTypeMarker): SimpleTypeMarker? = ClassicTypeSystemContext.DefaultImpls.asRigidType(this, type)

    override fun getBuiltIns(): kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns {
        throw UnsupportedOperationException("Not supported")
    }

    override fun isIntegerLiteralType(type: RigidTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isIntegerLiteralTypeConstructor(this, ClassicTypeSystemContext.DefaultImpls.typeConstructor(this, type))

    override fun getSlotsToRetain(scope: SubcomposeSlotReusePolicy.SlotIdsSet) {
        val counts = secondary as MutableObjectIntMap<Any?>
        // Counts start from zero on each call, so limits apply per pass and not across passes.
        counts.clear()
        val set = scope.set as androidx.collection.MutableOrderedScatterSet<Any?>
        val elements = set.elements
        val links = set.nodes
        var index = set.head
        while (index != Int.MAX_VALUE) {
            // Bits 31 to 61 of each link hold the next index (mask 0x7fffffff); Int.MAX_VALUE ends
            // the chain. Example: a link of (5L shl 31) gives next = 5. It is read before any
            // removal so the walk continues past a removed item.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val item = elements[index]
            val key = (primary as androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory).getContentType(item)
            var count = counts.getOrDefault(key, 0)
            // A key keeps at most 7 items: the count goes 1..7 on the first seven, and every later
            // item with that key is removed from the scope.
            if (count == 7) {
                scope.remove(item)
            } else {
                count++
                counts[key] = count
            }
            index = next
        }
    }

    override fun typeConstructor(type: KotlinTypeMarker): TypeConstructorMarker {
        val simple = ClassicTypeSystemContext.DefaultImpls.asRigidType(this, type)
        return ClassicTypeSystemContext.DefaultImpls.typeConstructor(this, simple ?: lowerBoundIfFlexible(type))
    }

    override fun isProjectionNotNull(capturedType: CapturedTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isProjectionNotNull(this, capturedType)

    override fun isStarProjection(argument: TypeArgumentMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isStarProjection(this, argument)

    override fun isIntegerLiteralTypeConstructor(typeConstructor: TypeConstructorMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isIntegerLiteralTypeConstructor(this, typeConstructor)

    override fun typeConstructor(type: RigidTypeMarker): TypeConstructorMarker = ClassicTypeSystemContext.DefaultImpls.typeConstructor(this, type)

    override fun asCapturedTypeUnwrappingDnn(type: RigidTypeMarker): CapturedTypeMarker? = ClassicTypeSystemContext.DefaultImpls.asCapturedType(this, originalType(type))

    override fun onFailure(call: retrofit2.Call<Any?>, error: Throwable) {
        val executor: Executor = PrivateAccess.get(secondary, Class.forName("retrofit2.DefaultCallAdapterFactory\$ExecutorCallbackCall"), "callbackExecutor") as Executor
        val callback = primary as retrofit2.Callback<Any?>
        executor.execute { callback.onFailure(secondary as retrofit2.Call<Any?>, error) }
    }

    override fun get(kClass: kotlin.reflect.KClass<Any>): KSerializer<Any?>? {
        val cache = (secondary as kotlinx.serialization.internal.ClassValueReferences<*>).get(kClass.java) as kotlinx.serialization.internal.MutableSoftReference<Any?>
        var holder = cache.reference.get()
        if (holder == null) {
            synchronized(cache) {
                holder = cache.reference.get()
                if (holder == null) {
                    // A null serializer is cached too, inside xd.k_2, so the factory is not asked
                    // again while the reference lives.
                    holder = kotlinx.serialization.internal.CacheEntry((primary as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(kClass) as KSerializer<Any?>?)
                    cache.reference = SoftReference(holder)
                }
            }
        }
        return (holder as kotlinx.serialization.internal.CacheEntry<Any?>).serializer
    }

    override fun typeConstructor(capturedType: CapturedTypeMarker): CapturedTypeConstructorMarker = ClassicTypeSystemContext.DefaultImpls.typeConstructor(this, capturedType)

    override fun size(arguments: TypeArgumentListMarker): Int {
        if (arguments is RigidTypeMarker) {
            return ClassicTypeSystemContext.DefaultImpls.argumentsCount(this, arguments as KotlinTypeMarker)
        }
        if (arguments !is ArgumentList) {
            throw IllegalStateException("unknown type argument list type: $arguments, ${arguments::class}")
        }
        return arguments.size
    }

    override fun areCompatible(first: Any?, second: Any?): Boolean {
        val equality = primary as androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
        // Two values count as equal when x.y_2.b maps them to the same key.
        return equality.getContentType(first) == equality.getContentType(second)
    }

    override fun asTypeArgument(type: KotlinTypeMarker): TypeArgumentMarker = ClassicTypeSystemContext.DefaultImpls.asTypeArgument(this, type)

    override fun getCustomSubtypingCallback(): ((KotlinTypeMarker, KotlinTypeMarker) -> Boolean)? = null

    override fun adapt(call: retrofit2.Call<Any?>): Any {
        // Without an executor the call is returned unwrapped.
        val executor = secondary as Executor? ?: return call
        return PrivateAccess.construct("retrofit2.DefaultCallAdapterFactory\$ExecutorCallbackCall", arrayOf(Executor::class.java, retrofit2.Call::class.java), executor, call)
    }

    /**
     * Constructors match when mc.g_2.b or the axioms accept them, or when the map pairs either one
     * with the other.
     */
    override fun areEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean {
        require(c1 is kotlin.reflect.jvm.internal.impl.types.TypeConstructor)
        require(c2 is kotlin.reflect.jvm.internal.impl.types.TypeConstructor)
        if (!ClassicTypeSystemContext.DefaultImpls.areEqualTypeConstructors(this, c1, c2)) {
            val matching = primary as Map<*, *>?
            if (!(secondary as kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker.TypeConstructorEquality).equals(c1, c2)) {
                if (matching != null) {
                    val firstMatch = matching[c1] as kotlin.reflect.jvm.internal.impl.types.TypeConstructor?
                    val secondMatch = matching[c2] as kotlin.reflect.jvm.internal.impl.types.TypeConstructor?
                    if (firstMatch != null && firstMatch == c2 || secondMatch != null && secondMatch == c1) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    override fun getArgumentOrNull(type: RigidTypeMarker, index: Int): TypeArgumentMarker? {
        // Out-of-range indexes return null instead of throwing.
        if (index >= 0 && index < ClassicTypeSystemContext.DefaultImpls.argumentsCount(this, type)) {
            return ClassicTypeSystemContext.DefaultImpls.getArgument(this, type, index)
        }
        return null
    }

    override fun isFlexibleWithDifferentTypeConstructors(type: KotlinTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.typeConstructor(this, lowerBoundIfFlexible(type)) != ClassicTypeSystemContext.DefaultImpls.typeConstructor(this, upperBoundIfFlexible(type))

    override fun onFailure(rawCall: okhttp3.Call, error: IOException) {
        try {
            (primary as retrofit2.Callback<Any?>).onFailure(secondary as retrofit2.Call<Any?>, error)
        } catch (t: Throwable) {
            PrivateAccess.call(null, Class.forName("retrofit2.Utils"), "throwIfFatal", arrayOf(Throwable::class.java), t)
            t.printStackTrace()
        }
    }

    override fun argumentsCount(type: KotlinTypeMarker): Int = ClassicTypeSystemContext.DefaultImpls.argumentsCount(this, type)

    override fun onResponse(call: retrofit2.Call<Any?>, response: RetrofitResponse<Any?>) {
        val executor: Executor = PrivateAccess.get(secondary, Class.forName("retrofit2.DefaultCallAdapterFactory\$ExecutorCallbackCall"), "callbackExecutor") as Executor
        val callback = primary as retrofit2.Callback<Any?>
        executor.execute { if ((PrivateAccess.get(secondary, Class.forName("retrofit2.DefaultCallAdapterFactory\$ExecutorCallbackCall"), "delegate") as retrofit2.Call<*>).isCanceled) callback.onFailure(secondary as retrofit2.Call<Any?>, IOException("Canceled")) else callback.onResponse(secondary as retrofit2.Call<Any?>, response) }
    }

    override fun getUnsubstitutedUnderlyingType(type: KotlinTypeMarker): KotlinTypeMarker? = ClassicTypeSystemContext.DefaultImpls.getUnsubstitutedUnderlyingType(this, type)

    override fun isDefinitelyNotNullType(type: RigidTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.asDefinitelyNotNullType(this, type) != null

    fun t0(type: kotlin.reflect.jvm.internal.impl.types.KotlinType): kotlin.reflect.jvm.internal.impl.types.SimpleType? = ClassicTypeSystemContext.DefaultImpls.asRigidType(this, type) as kotlin.reflect.jvm.internal.impl.types.SimpleType?

    fun toInstant(): kotlin.time.Instant {
        // Always throws; the parse error message includes the input, shortened through zc.j_2.q.
        throw IllegalArgumentException((primary as String) + " when parsing an Instant from \"" + PrivateAccess.call(null, Class.forName("kotlin.time.InstantKt"), "truncateForErrorMessage", arrayOf(CharSequence::class.java, Int::class.javaPrimitiveType), secondary as String, 64) + "\"")
    }

    override fun toString(): String {
        return when (tag) {
            4 -> "HttpStatement[" + (primary as io.ktor.client.request.HttpRequestBuilder).url + "]"
            8 -> "Bounds{lower=" + (primary as androidx.core.graphics.Insets) + " upper=" + (secondary as androidx.core.graphics.Insets) + "}"
            14 -> "ObservableProperty(value=" + primary + ")"
            else -> super.toString()
        }
    }

    override fun asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker? = ClassicTypeSystemContext.DefaultImpls.asCapturedType(this, type)

    override fun isStubTypeForBuilderInference(type: RigidTypeMarker): Boolean {
        return ClassicTypeSystemContext.DefaultImpls.isStubTypeForBuilderInference(this, type)
    }

    override fun supertypes(typeConstructor: TypeConstructorMarker): Collection<KotlinTypeMarker> = ClassicTypeSystemContext.DefaultImpls.supertypes(this, typeConstructor)

    override fun isClassType(type: RigidTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isClassTypeConstructor(this, ClassicTypeSystemContext.DefaultImpls.typeConstructor(this, type))

    override fun captureStatus(capturedType: CapturedTypeMarker): CaptureStatus = ClassicTypeSystemContext.DefaultImpls.captureStatus(this, capturedType)

    override fun isError(type: KotlinTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isError(this, type)

    override fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): Any? = primary

    override fun isIntersection(typeConstructor: TypeConstructorMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isIntersection(this, typeConstructor)

    override fun isStubType(type: RigidTypeMarker): Boolean {
        return ClassicTypeSystemContext.DefaultImpls.isStubType(this, type)
    }

    override fun makeDefinitelyNotNullOrNotNull(type: KotlinTypeMarker): KotlinTypeMarker = ClassicTypeSystemContext.DefaultImpls.makeDefinitelyNotNullOrNotNull(this, type, false)

    /**
     * Empty input throws and a single type is returned as is. Any error type yields an error type.
     * Otherwise the lower bounds are intersected, and when any type is flexible the upper bounds
     * are intersected separately to form a flexible result.
     */
    override fun intersectTypes(types: Collection<KotlinTypeMarker>): KotlinTypeMarker {
        val size = types.size
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        if (size != 1) {
            val lowerBounds = ArrayList<Any?>(types.size)
            var hasErrorType = false
            var hasFlexibleType = false
            for (item in types) {
                val type = item as kotlin.reflect.jvm.internal.impl.types.UnwrappedType
                hasErrorType = hasErrorType || kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt.isError(type)
                val lower: kotlin.reflect.jvm.internal.impl.types.SimpleType
                if (type is kotlin.reflect.jvm.internal.impl.types.SimpleType) {
                    lower = type
                } else {
                    if (type !is kotlin.reflect.jvm.internal.impl.types.FlexibleType) {
                        throw kotlin.NoWhenBranchMatchedException()
                    }
                    // A flexible type contributes its field j to the lower bounds.
                    lower = type.lowerBound
                    hasFlexibleType = true
                }
                lowerBounds.add(lower)
            }
            if (hasErrorType) {
                return kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils.createErrorType(kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
            }
            val intersector = kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector.INSTANCE
            if (!hasFlexibleType) {
                return intersector.`intersectTypes$org_jetbrains_kotlin_descriptors`(lowerBounds as List<kotlin.reflect.jvm.internal.impl.types.SimpleType>)
            }
            val upperBounds = ArrayList<Any?>(types.size)
            for (item in types) {
                upperBounds.add(kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt.upperIfFlexible(item as kotlin.reflect.jvm.internal.impl.types.UnwrappedType))
            }
            return kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory.flexibleType(intersector.`intersectTypes$org_jetbrains_kotlin_descriptors`(lowerBounds as List<kotlin.reflect.jvm.internal.impl.types.SimpleType>), intersector.`intersectTypes$org_jetbrains_kotlin_descriptors`(upperBounds as List<kotlin.reflect.jvm.internal.impl.types.SimpleType>))
        }
        return types.single() as kotlin.reflect.jvm.internal.impl.types.UnwrappedType
    }

    override fun parametersCount(typeConstructor: TypeConstructorMarker): Int = ClassicTypeSystemContext.DefaultImpls.parametersCount(this, typeConstructor)

    fun b_4(type: RigidTypeMarker): RigidTypeMarker = ClassicTypeSystemContext.DefaultImpls.withNullability(this, type, false)

    // ClassicTypeSystemContext members that the shrunk class no longer carried: each is the
    // library's own implementation (ClassicTypeSystemContext.DefaultImpls, or the interface default).
    override fun makeDefinitelyNotNullOrNotNull(type: KotlinTypeMarker, preserveAttributes: Boolean): KotlinTypeMarker = ClassicTypeSystemContext.DefaultImpls.makeDefinitelyNotNullOrNotNull(this, type, preserveAttributes)
    override fun withNullability(type: RigidTypeMarker, nullable: Boolean): SimpleTypeMarker = ClassicTypeSystemContext.DefaultImpls.withNullability(this, type, nullable)
    override fun withNullability(type: KotlinTypeMarker, nullable: Boolean): KotlinTypeMarker = ClassicTypeSystemContext.DefaultImpls.withNullability(this, type, nullable)
    override fun isSingleClassifierType(type: RigidTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isSingleClassifierType(this, type)
    override fun nullableAnyType(): SimpleTypeMarker = ClassicTypeSystemContext.DefaultImpls.nullableAnyType(this)
    override fun arrayType(type: KotlinTypeMarker): SimpleTypeMarker = ClassicTypeSystemContext.DefaultImpls.arrayType(this, type)
    override fun isArrayOrNullableArray(type: KotlinTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isArrayOrNullableArray(this, type)
    override fun hasAnnotation(type: KotlinTypeMarker, fqName: kotlin.reflect.jvm.internal.impl.name.FqName): Boolean = ClassicTypeSystemContext.DefaultImpls.hasAnnotation(this, type, fqName)
    override fun isInlineClass(typeConstructor: TypeConstructorMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isInlineClass(this, typeConstructor)
    override fun getRepresentativeUpperBound(parameter: TypeParameterMarker): KotlinTypeMarker = ClassicTypeSystemContext.DefaultImpls.getRepresentativeUpperBound(this, parameter)
    override fun typeSubstitutorForUnderlyingType(map: Map<TypeConstructorMarker, KotlinTypeMarker>): kotlin.reflect.jvm.internal.impl.types.model.TypeSubstitutorMarker = ClassicTypeSystemContext.DefaultImpls.typeSubstitutorForUnderlyingType(this, map)
    override fun makeNullable(type: KotlinTypeMarker): KotlinTypeMarker = asRigidType(type)?.let { withNullability(it as RigidTypeMarker, true) } ?: type
    override fun getPrimitiveType(typeConstructor: TypeConstructorMarker): kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType? = ClassicTypeSystemContext.DefaultImpls.getPrimitiveType(this, typeConstructor)
    override fun getPrimitiveArrayType(typeConstructor: TypeConstructorMarker): kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType? = ClassicTypeSystemContext.DefaultImpls.getPrimitiveArrayType(this, typeConstructor)
    override fun isUnderKotlinPackage(typeConstructor: TypeConstructorMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isUnderKotlinPackage(this, typeConstructor)
    override fun getClassFqNameUnsafe(typeConstructor: TypeConstructorMarker): kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe? = ClassicTypeSystemContext.DefaultImpls.getClassFqNameUnsafe(this, typeConstructor)
    override fun asDynamicType(flexibleType: FlexibleTypeMarker): kotlin.reflect.jvm.internal.impl.types.model.DynamicTypeMarker? = ClassicTypeSystemContext.DefaultImpls.asDynamicType(this, flexibleType)
    override fun asDefinitelyNotNullType(type: RigidTypeMarker): kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker? = ClassicTypeSystemContext.DefaultImpls.asDefinitelyNotNullType(this, type)
    override fun original(type: kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker): SimpleTypeMarker = ClassicTypeSystemContext.DefaultImpls.original(this, type)
    override fun originalIfDefinitelyNotNullable(type: RigidTypeMarker): SimpleTypeMarker = originalType(type)
    override fun getArguments(type: KotlinTypeMarker): List<TypeArgumentMarker> = ClassicTypeSystemContext.DefaultImpls.getArguments(this, type)
    override fun getParameters(typeConstructor: TypeConstructorMarker): List<TypeParameterMarker> = ClassicTypeSystemContext.DefaultImpls.getParameters(this, typeConstructor)
    override fun getTypeParameterClassifier(typeConstructor: TypeConstructorMarker): TypeParameterMarker? = ClassicTypeSystemContext.DefaultImpls.getTypeParameterClassifier(this, typeConstructor)
    override fun getTypeParameter(typeConstructor: kotlin.reflect.jvm.internal.impl.types.model.TypeVariableTypeConstructorMarker): TypeParameterMarker? = ClassicTypeSystemContext.DefaultImpls.getTypeParameter(this, typeConstructor)
    override fun getUpperBounds(parameter: TypeParameterMarker): List<KotlinTypeMarker> = ClassicTypeSystemContext.DefaultImpls.getUpperBounds(this, parameter)
    override fun getTypeConstructor(parameter: TypeParameterMarker): TypeConstructorMarker = ClassicTypeSystemContext.DefaultImpls.getTypeConstructor(this, parameter)
    override fun isFlexible(type: KotlinTypeMarker): Boolean = asFlexibleType(type) != null
    override fun isDynamic(type: KotlinTypeMarker): Boolean = asFlexibleType(type)?.let { asDynamicType(it) } != null
    override fun isNotNullTypeParameter(type: KotlinTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isNotNullTypeParameter(this, type)
    override fun isNullableType(type: KotlinTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isNullableType(this, type)
    override fun captureFromArguments(type: RigidTypeMarker, status: CaptureStatus): RigidTypeMarker? = ClassicTypeSystemContext.DefaultImpls.captureFromArguments(this, type, status)
    override fun isPrimitiveType(type: SimpleTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isPrimitiveType(this, type)
    override fun isTypeVariableType(type: KotlinTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isTypeVariableType(this, type)
    override fun safeSubstitute(substitutor: kotlin.reflect.jvm.internal.impl.types.model.TypeSubstitutorMarker, type: KotlinTypeMarker): KotlinTypeMarker = ClassicTypeSystemContext.DefaultImpls.safeSubstitute(this, substitutor, type)
    override fun isK2(): Boolean = ClassicTypeSystemContext.DefaultImpls.isK2(this)
    override fun newTypeCheckerState(context: kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext, errorTypesEqualToAnything: Boolean, stubTypesEqualToAnything: Boolean, dnnTypesEqualToFlexible: Boolean): kotlin.reflect.jvm.internal.impl.types.TypeCheckerState = ClassicTypeSystemContext.DefaultImpls.newTypeCheckerState(this, context, errorTypesEqualToAnything, stubTypesEqualToAnything, dnnTypesEqualToFlexible)
    override fun newTypeCheckerState(errorTypesEqualToAnything: Boolean, stubTypesEqualToAnything: Boolean, dnnTypesEqualToFlexible: Boolean): kotlin.reflect.jvm.internal.impl.types.TypeCheckerState = newTypeCheckerState(this, errorTypesEqualToAnything, stubTypesEqualToAnything, dnnTypesEqualToFlexible)
}
