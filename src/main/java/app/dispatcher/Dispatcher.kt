/*
 * A single class serves many unrelated roles: each secondary constructor fixes an integer tag and
 * fills the untyped slots first to fourth, and each method casts those slots to the types its role
 * expects. The roles are a memoized class lookup, an enum-backed bit-field property, per-dimension
 * animation specs, a locked view-model cache and a once-only data store initializer. Others are
 * annotation visitors that gather constant values into lists and hand them up on visitEnd, a
 * socket wrapper and nested-scroll fling dispatch. The last is an HTTP call dispatcher whose
 * companion function moves calls from a ready deque to running deques and onto a thread pool. A
 * method called on an instance built for another role fails at its first cast.
 */
package app.dispatcher

import actor.MessageConsumer
import android.graphics.Typeface
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import animation.AnimationVector
import animation.FloatAnimationSpec
import animation.VectorizedAnimationSpec
import annotations.AnnotationDescriptor
import atomic.MessageCounter
import autofill.AutofillHandler
import autofill.AutofillSource
import binaryclass.AnnotationArgumentVisitor
import binaryclass.AnnotationArrayArgumentVisitor
import binaryclass.AnnotationLoader
import binaryclass.AnnotationVisitor
import binaryclass.MemberSignature
import call.AsyncCall
import call.RealCall
import collect.CollectionCompat
import constants.AnnotationValue
import constants.ClassLiteralValue
import constants.ConstantValue
import constants.ConstantValueFactory
import constants.EnumValue
import constants.ErrorValueWithMessage
import constants.KClassValue
import constants.NormalClassValue
import constants.TypedArrayValue
import datastore.CompleteHandler
import datastore.DataState
import datastore.DataStoreCore
import datastore.InitLockBlock
import deserialization.AnnotationLoadingVisitor
import deserialization.ClassData
import deserialization.ClassDataFinder
import deserialization.ClassSourceFunction
import deserialized.DeserializedClassDescriptor
import descriptors.ClassDescriptor
import descriptors.ClassRequest
import descriptors.ModuleDescriptor
import descriptors.NotFoundClassesFunction
import descriptors.SourceElements
import dispatch.DispatchEffects
import emoji.EmojiRasterizer
import emoji.MetadataNode
import flatbuffer.MetadataList
import fling.FlingCalculator
import fling.FlingSpline
import geometry.Velocity
import handlers.UndeliveredHandler
import httputil.HttpUtil
import httputil.NamedThreadFactory
import io.Sink
import io.Source
import io.StreamSocket
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.reflect.Method
import java.net.Socket
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javaresolve.JavaResolverComponents
import javaresolve.TypeParameterResolver
import kotlin.enums.EnumEntries
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import lazyjava.EnumNamesFunction
import metadata.MetadataVersion
import name.ClassId
import name.Name
import nameresolver.FlagField
import nameresolver.NameResolver
import nestedscroll.NestedScrollNode
import nestedscroll.ScopeProvider
import nodes.FlagsNode
import ta.ValueParameterDescriptorImpl
import platform.OwnerView
import proto.ClassProto
import proto.EnumEntryProto
import proto.PackageProto
import protocol.EnumLite
import reflection.ResolverUtils
import shared.ActorCompletionListener
import shared.Animations
import shared.EnumEntryFunction
import shared.MemberAnnotationCollector
import socketio.SocketSink
import socketio.SocketSource
import source.SourceElement
import storage.LazyValue
import storage.MemoizedFunction
import storage.StorageManager
import sync.LockObject
import typeresolve.JavaTypeResolver
import util.AutofillCompat
import viewsupport.ViewSupport

/**
 * One object serving several unrelated roles; [tag] selects the role and
 * [first] to [fourth] hold that role's state.
 */
@Suppress("UNCHECKED_CAST")
class Dispatcher(@JvmField var tag: Int, @JvmField var first: Any?) :
    ClassDataFinder,
    AutofillHandler,
    VectorizedAnimationSpec,
    AnnotationVisitor,
    AnnotationArgumentVisitor,
    AnnotationArrayArgumentVisitor,
    StreamSocket {

    /**
     * The secondary constructors set second, third and fourth after the primary constructor stores
     * tag and first. Several animation methods also fill them lazily with reusable result vectors.
     */
    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    /**
     * Builds a ClassRequest from the id and type-parameter list and passes it to the memoized
     * function in fourth, which the storage-manager constructor creates.
     */
    fun getClassDescriptor(classId: ClassId, typeParametersCount: List<*>): ClassDescriptor {
        return (fourth as MemoizedFunction).invoke(ClassRequest(classId, typeParametersCount)) as ClassDescriptor
    }

    fun getNestedCoroutineScope(): CoroutineScope {
        // third holds a zero-argument function, and a null result from it means no scope is
        // attached yet, so the call throws instead of returning null.
        return (third as () -> Any?).invoke() as CoroutineScope?
            ?: throw IllegalStateException(
                "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
            )
    }

    /**
     * Reads the packed int from thisRef through the property in first and decodes one field with
     * the FlagField in second. That field's EnumLite number is then used as an index into the
     * entries in third. For example, a decoded entry whose number is 2 returns entries[2], so
     * every number must be a valid index into the entries list.
     */
    fun getValue(property: KProperty<*>, thisRef: Any?): Enum<*> {
        val entries = third as EnumEntries<*>
        val flags = (first as KMutableProperty1<Any?, Int>).get(thisRef)
        val number = ((second as FlagField).get(flags.toInt()) as EnumLite).getNumber()
        return entries[number] as Enum<*>
    }

    /**
     * Computes fling velocity per dimension from the initial velocity alone, without a target. It
     * looks up that velocity's fling info, takes the fraction of the fling's duration that has
     * elapsed and scales the spline's velocity coefficient by distance over duration. With a 500
     * ms fling at 250 ms of play time, the fraction is 0.5.
     */
    fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // The result vector is allocated once from initialValue and reused on every later call, so
        // a caller that keeps the returned vector sees it overwritten by the next call.
        if (third == null) {
            third = initialValue.newVector()
        }
        val size = (third as AnimationVector).size()
        for (index in 0 until size) {
            val velocityVector = third as AnimationVector
            val animations = first as Animations
            val velocity = initialVelocity.get(index)
            // Integer division truncates to whole milliseconds, so 1,999,999 ns counts as 1 ms.
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo = (animations.delegate as FlingCalculator).flingInfo(velocity)
            val duration = flingInfo.duration
            val velocityCoefficient = FlingSpline.splineValues(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            ).velocityCoefficient
            // The sign of the initial velocity sets the direction. Distance over a duration in
            // milliseconds, times 1000, gives units per second.
            velocityVector.set(
                Math.signum(flingInfo.initialVelocity) * velocityCoefficient * flingInfo.distance / duration * 1000.0f,
                index
            )
        }
        return third as AnimationVector
    }

    /**
     * Under the lock in fourth, a stored model that is an instance of the requested class is
     * reused. A missing entry, or one of another class under the same key, causes a new model to
     * be created and stored under that key.
     */
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        var viewModel: ViewModel?
        synchronized(fourth as LockObject) {
            val store = first as ViewModelStore
            viewModel = store[key]
            if (modelClass.isInstance(viewModel)) {
                val factory = second as ViewModelProvider.Factory
                // An OnRequeryFactory is told each time an existing model is handed out again.
                if (factory is ViewModelProvider.OnRequeryFactory) {
                    factory.onRequery(viewModel!!)
                }
            } else {
                // Copying the default extras keeps the shared extras in third from gaining this
                // key's VIEW_MODEL_KEY entry.
                val extras = MutableCreationExtras(third as CreationExtras)
                extras[ViewModelProvider.VIEW_MODEL_KEY] = key
                val factory = second as ViewModelProvider.Factory
                // Older factories may only implement the Class-based overloads.
                val created: ViewModel = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    // Only AbstractMethodError is caught. Any other exception from the factory
                    // leaves the synchronized block with nothing stored.
                    try {
                        factory.create(modelClass.java, extras)
                    } catch (e1: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }
                }
                viewModel = created
                // Replacing an existing entry clears the previous view model.
                store.put(key, created)
            }
        }
        return viewModel as T
    }

    /**
     * Runs doRun at most once successfully. A completed deferred returns without taking the mutex,
     * and the check is repeated after locking because another coroutine may have finished the run
     * while this one waited.
     */
    suspend fun runIfNeeded() {
        val didRun = second as CompletableDeferred<Unit>
        if (didRun.isCompleted) {
            return
        }
        val runMutex = first as Mutex
        runMutex.lock()
        try {
            if (didRun.isCompleted) {
                return
            }
            // If doRun throws, the deferred stays incomplete and the finally block releases the
            // mutex, so the next caller retries the run.
            doRun()
            didRun.complete(Unit)
        } finally {
            runMutex.unlock()
        }
    }

    /**
     * Writes one enum into a bit field inside the packed int. The Flag is taken from fourth by the
     * enum's ordinal, so that list must follow declaration order.
     */
    fun setValue(node: FlagsNode, property: KProperty<*>, value: Enum<*>) {
        val flags = first as KMutableProperty1<Any?, Int>
        val flag = (fourth as ArrayList<*>)[value.ordinal] as Flag
        val current = flags.get(node).toInt()
        val mask = (1 shl flag.bitWidth) - 1
        val offset = flag.offset
        // Example: bitWidth 3 and offset 4 give mask 0b111. The inverted 0x70 clears bits 4 to 6,
        // and a value of 5 adds 0x50. A value wider than bitWidth would carry into neighbouring
        // fields.
        flags.set(node, (current and (mask shl offset).inv()) + (flag.value shl offset))
    }

    fun visitParameterAnnotation(
        index: Int,
        classId: ClassId,
        source: SourceElement
    ): AnnotationLoadingVisitor? {
        // The parameter's signature is derived from the method signature in first plus the
        // parameter index, and it keys the collector's member map.
        val paramSignature = MemberSignature.fromMethodSignatureAndParameterIndex(first as MemberSignature, index)
        val collector = third as MemberAnnotationCollector
        val memberAnnotations = collector.memberAnnotations as HashMap<Any?, Any?>
        var result = memberAnnotations[paramSignature] as MutableList<Any?>?
        if (result == null) {
            result = ArrayList()
            // The list is registered before any annotation is loaded, so the key is present even
            // when the loader adds nothing to it.
            memberAnnotations[paramSignature] = result
        }
        return (collector.loader as AnnotationLoader).loadAnnotationIfNotSpecial(classId, source, result)
    }

    override fun visitEnd() {
        when (tag) {
            // This branch serves the member visitor made by the collector-and-signature
            // constructor. Its collected list is stored only when non-empty, so members without
            // loaded annotations leave no map entry.
            11 -> {
                val result = fourth as ArrayList<Any?>
                if (result.isNotEmpty()) {
                    ((second as MemberAnnotationCollector).memberAnnotations as HashMap<Any?, Any?>)[first as MemberSignature] =
                        result
                }
            }

            // This branch serves a nested annotation inside an array argument. It finishes the
            // inner visitor, then appends its one descriptor, wrapped as an AnnotationValue, to
            // the parent's element list. single() throws unless exactly one descriptor was loaded.
            12 -> {
                (second as AnnotationLoadingVisitor).visitEnd()
                ((third as Dispatcher).fourth as ArrayList<Any?>).add(
                    AnnotationValue((fourth as ArrayList<*>).single() as AnnotationDescriptor)
                )
            }

            else -> {
                // This branch serves the array-argument visitor. Nothing is recorded when the
                // argument has no name.
                val visitor = third as AnnotationLoadingVisitor
                val name = second as Name?
                val elements = fourth as ArrayList<Any?>
                if (name != null) {
                    val parameter = ResolverUtils.getAnnotationParameterByName(
                        name,
                        visitor.annotationClass as ClassDescriptor
                    )
                    // A matching annotation parameter gets the compacted elements as a
                    // TypedArrayValue of that parameter's type.
                    if (parameter != null) {
                        val arguments = visitor.arguments as HashMap<Any?, Any?>
                        val values = CollectionCompat.compact(elements)
                        val type = (parameter as ValueParameterDescriptorImpl).type
                        arguments[name] = TypedArrayValue(values, type)
                    } else if ((visitor.loader as AnnotationLoader).isImplicitRepeatableContainer(visitor.annotationClassId as ClassId) &&
                        name.asString() == "value"
                    ) {
                        // A "value" array on an implicit repeatable container is unwrapped: each
                        // nested annotation goes straight into the visitor's result as if written
                        // separately. Elements that are not annotations are dropped.
                        val annotationValues = ArrayList<AnnotationValue>()
                        for (element in elements) {
                            if (element is AnnotationValue) {
                                annotationValues.add(element)
                            }
                        }
                        val result = visitor.result as MutableList<Any?>
                        for (annotationValue in annotationValues) {
                            result.add(annotationValue.value as AnnotationDescriptor)
                        }
                    }
                }
            }
        }
    }

    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        // The overall duration is the largest per-dimension duration, so every dimension can
        // finish. An empty vector gives 0.
        val size = initialValue.size()
        var durationNanos = 0L
        for (index in 0 until size) {
            durationNanos = Math.max(
                durationNanos,
                (first as Animations).get(index).getDurationNanos(
                    initialValue.get(index),
                    targetValue.get(index),
                    initialVelocity.get(index)
                )
            )
        }
        return durationNanos
    }

    /**
     * Closing the socket is how cancel takes effect, and an IOException from close propagates to
     * the caller.
     */
    @Throws(IOException::class)
    override fun cancel() {
        (first as Socket).close()
    }

    /**
     * Member-level annotations are loaded into the list in fourth, which visitEnd stores for this
     * member's signature.
     */
    override fun visitAnnotation(classId: ClassId, source: SourceElement): AnnotationArgumentVisitor? {
        return ((second as MemberAnnotationCollector).loader as AnnotationLoader)
            .loadAnnotationIfNotSpecial(classId, source, fourth as ArrayList<Any?>)
    }

    /**
     * The named-argument callbacks here and below forward to the annotation visitor held in first.
     */
    override fun visitClassLiteral(name: Name, value: ClassLiteralValue) {
        (first as AnnotationLoadingVisitor).visitClassLiteral(name, value)
    }

    override fun findClassData(classId: ClassId): ClassData? {
        // A class id not present in this package gives null. Every class found is reported with the
        // source element given by the class source function.
        val classProto = (fourth as LinkedHashMap<*, *>)[classId] as ClassProto? ?: return null
        val nameResolver = first as NameResolver
        val metadataVersion = second as MetadataVersion
        val source = (third as ClassSourceFunction).invoke(classId) as SourceElement
        // The proto comes from the map built by the package constructor, keyed by ClassId, so
        // lookups depend on ClassId equality.
        return ClassData(nameResolver, classProto, metadataVersion, source)
    }

    override fun visitAnnotation(name: Name, classId: ClassId): AnnotationArgumentVisitor? {
        return (first as AnnotationLoadingVisitor).visitAnnotation(name, classId)
    }

    /**
     * Array elements that are class literals are wrapped as KClassValue before being appended.
     */
    override fun visitClassLiteral(value: ClassLiteralValue) {
        (fourth as ArrayList<Any?>).add(KClassValue(NormalClassValue(value)))
    }

    override fun visitEnum(name: Name, enumClassId: ClassId, enumEntryName: Name) {
        (first as AnnotationLoadingVisitor).visitEnum(name, enumClassId, enumEntryName)
    }

    /**
     * The source and sink are created once by the socket constructor and hold a reference back to
     * this instance.
     */
    override fun source(): Source {
        return third as SocketSource
    }

    override fun visit(name: Name, value: Any?) {
        (first as AnnotationLoadingVisitor).visit(name, value)
    }

    /**
     * An annotation nested in an array is loaded into a fresh list and wrapped in a child instance
     * whose parent is this one. The child's visitEnd then appends the result to this instance's
     * elements.
     */
    override fun visitAnnotation(classId: ClassId): AnnotationArgumentVisitor? {
        val list = ArrayList<Any?>()
        val visitor = (first as AnnotationLoader).loadAnnotation(classId, SourceElements.NO_SOURCE, list)
        return Dispatcher(visitor, this, list)
    }

    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // Cached result vectors: getValueFromNanos uses second, both velocity methods use third
        // and getEndVelocity uses fourth. Each call overwrites the previous result held in its own
        // slot.
        if (fourth == null) {
            fourth = initialVelocity.newVector()
        }
        val size = (fourth as AnimationVector).size()
        for (index in 0 until size) {
            (fourth as AnimationVector).set(
                (first as Animations).get(index).getEndVelocity(
                    initialValue.get(index),
                    targetValue.get(index),
                    initialVelocity.get(index)
                ),
                index
            )
        }
        return fourth as AnimationVector
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        if (third == null) {
            third = initialVelocity.newVector()
        }
        val size = (third as AnimationVector).size()
        for (index in 0 until size) {
            (third as AnimationVector).set(
                (first as Animations).get(index).getVelocityFromNanos(
                    playTimeNanos,
                    initialValue.get(index),
                    targetValue.get(index),
                    initialVelocity.get(index)
                ),
                index
            )
        }
        return third as AnimationVector
    }

    /**
     * Enum entries inside an array become EnumValue elements in list order.
     */
    override fun visitEnum(enumClassId: ClassId, enumEntryName: Name) {
        (fourth as ArrayList<Any?>).add(EnumValue(enumClassId, enumEntryName))
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        if (second == null) {
            second = initialValue.newVector()
        }
        val size = (second as AnimationVector).size()
        for (index in 0 until size) {
            (second as AnimationVector).set(
                (first as Animations).get(index).getValueFromNanos(
                    playTimeNanos,
                    initialValue.get(index),
                    targetValue.get(index),
                    initialVelocity.get(index)
                ),
                index
            )
        }
        return second as AnimationVector
    }

    override fun sink(): Sink {
        return fourth as SocketSink
    }

    override fun visitArray(name: Name): AnnotationArrayArgumentVisitor? {
        return (first as AnnotationLoadingVisitor).visitArray(name)
    }

    override fun toString(): String {
        return when (tag) {
            // An instance built around a socket describes itself by that socket's own toString.
            15 -> (first as Socket).toString()
            else -> super.toString()
        }
    }

    /**
     * Adds one array element as a constant value. An unsupported value becomes an
     * ErrorValueWithMessage naming the argument, so the list still holds one entry per visited
     * element.
     */
    override fun visit(value: Any?) {
        val elements = fourth as ArrayList<Any?>
        val loader = first as AnnotationLoader
        val name = second as Name?
        var constant: ConstantValue? = ConstantValueFactory.createConstantValue(value, loader.module)
        if (constant == null) {
            constant = ErrorValueWithMessage("Unsupported annotation argument: $name")
        }
        elements.add(constant)
    }

    /**
     * Forwards post-fling velocity to the current parent. Once the node has no parent, it uses the
     * last known parent in second, and with neither it reports zero velocity.
     */
    suspend fun dispatchPostFling(consumed: Long, available: Long): Velocity {
        val parent = (first as NestedScrollNode?)?.parentNode()
        val velocity: Long
        if (parent == null) {
            // Fall back to the last known parent once the node has been detached.
            val lastKnownParent = second as NestedScrollNode?
            velocity = if (lastKnownParent == null) {
                0L
            } else {
                lastKnownParent.onPostFling(consumed, available).packedValue
            }
        } else {
            val currentParent = (first as NestedScrollNode?)?.parentNode()
            velocity = if (currentParent == null) {
                0L
            } else {
                currentParent.onPostFling(consumed, available).packedValue
            }
        }
        return Velocity(velocity)
    }

    /**
     * Unlike the post-fling case there is no fallback, so a node without a parent always reports
     * zero velocity.
     */
    suspend fun dispatchPreFling(available: Long): Velocity {
        val parent = (first as NestedScrollNode?)?.parentNode()
        val velocity = if (parent == null) {
            0L
        } else {
            parent.onPreFling(available).packedValue
        }
        return Velocity(velocity)
    }

    /**
     * Loads the initial data and puts it in the in-memory cache. With init tasks present, the read
     * runs under the coordinator's lock through InitLockBlock, and otherwise the data is read
     * directly. runIfNeeded calls this while holding its mutex.
     */
    suspend fun doRun() {
        val dataStore = fourth as DataStoreCore
        // The data-store constructor stores a copy of the caller's task list, so later changes to
        // that list do not affect this check.
        val initTasks = third as List<*>?
        val initData: DataState = if (initTasks != null && !initTasks.isEmpty()) {
            dataStore.coordinator().lock(InitLockBlock(dataStore, this, null)) as DataState
        } else {
            DataStoreCore.readDataOrHandleCorruption(dataStore, false) as DataState
        }
        dataStore.inMemoryCache.tryUpdate(initData)
    }

    /**
     * Creates the pool on first use under this instance's monitor, the same lock promoteAndExecute
     * takes. Core size 0 with a SynchronousQueue means each task goes to an idle thread or a new
     * one, and idle threads end after 60 seconds.
     */
    @Synchronized
    fun executorService(): ExecutorService {
        if (first == null) {
            val name = HttpUtil.clientName + " Dispatcher"
            first = ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                SynchronousQueue<Runnable>(),
                NamedThreadFactory(false, name)
            )
        }
        return first as ThreadPoolExecutor
    }

    /**
     * Searches the running async deque first and then the ready deque, returning the first call
     * with the same host. Reusing that call's counter makes every call to one host share one
     * per-host count.
     */
    fun findExistingCallWithHost(host: String): AsyncCall? {
        for (existingCall in third as ArrayDeque<AsyncCall>) {
            if (existingCall.call.originalRequest.url.host == host) {
                return existingCall
            }
        }
        for (existingCall in second as ArrayDeque<AsyncCall>) {
            if (existingCall.call.originalRequest.url.host == host) {
                return existingCall
            }
        }
        return null
    }

    /**
     * The Flag list in fourth is indexed by enum ordinal in setValue, and the entries in third by
     * proto number in getValue.
     */
    constructor(
        flags: KMutableProperty1<*, *>,
        protoSet: FlagField,
        entries: EnumEntries<*>,
        flagValues: ArrayList<*>
    ) : this(0, flags) {
        second = protoSet
        third = entries
        fourth = flagValues
    }

    constructor(storageManager: StorageManager, module: ModuleDescriptor) : this(14, storageManager) {
        second = module
        // Both memoized functions come from the same storage manager, and the integer passed to
        // each NotFoundClassesFunction tells them apart. getClassDescriptor uses the one in
        // fourth.
        third = storageManager.createMemoizedFunction(NotFoundClassesFunction(this, 0))
        fourth = storageManager.createMemoizedFunction(NotFoundClassesFunction(this, 1))
    }

    constructor(
        packageProto: PackageProto,
        nameResolver: NameResolver,
        metadataVersion: MetadataVersion,
        classSource: ClassSourceFunction
    ) : this(5, nameResolver) {
        second = metadataVersion
        third = classSource
        // Each class proto is keyed by the ClassId resolved through the name resolver. With
        // duplicate ids, associateBy keeps the last proto.
        fourth = (packageProto.classList as Iterable<Any?>).associateBy {
            ResolverUtils.getClassId(first as NameResolver, (it as ClassProto).fqName)
        }
    }

    constructor(
        scope: CoroutineScope,
        onComplete: CompleteHandler,
        onUndeliveredElement: UndeliveredHandler,
        consumeMessage: MessageConsumer
    ) : this(18, scope) {
        second = consumeMessage
        // Capacity Int.MAX_VALUE is Channel.UNLIMITED, so sends never suspend for lack of buffer
        // space.
        third = Channel<Any?>(Int.MAX_VALUE)
        fourth = MessageCounter(2)
        val job = scope.coroutineContext[Job]
        // A scope without a Job gets no completion listener.
        if (job != null) {
            job.invokeOnCompletion(ActorCompletionListener(onComplete, this, onUndeliveredElement, 16))
        }
    }

    constructor(
        store: ViewModelStore,
        factory: ViewModelProvider.Factory,
        defaultExtras: CreationExtras
    ) : this(8, store) {
        second = factory
        third = defaultExtras
        fourth = LockObject()
    }

    /**
     * The HTTP dispatcher role uses the three empty deques: second for ready calls, third for
     * running async calls and fourth for running sync calls. first stays null until
     * executorService creates the pool.
     */
    constructor(tag: Int) : this(tag, null) {
        when (tag) {
            2 -> {
                third = ScopeProvider(0, this)
            }

            else -> {
                second = ArrayDeque<Any?>()
                third = ArrayDeque<Any?>()
                fourth = ArrayDeque<Any?>()
            }
        }
    }

    @Throws(IOException::class)
    constructor(socket: Socket) : this(15, socket) {
        second = AtomicInteger()
        third = SocketSource(this)
        fourth = SocketSink(this)
    }

    constructor(view: OwnerView, autofillSource: AutofillSource) : this(7, view) {
        second = autofillSource
        // A missing AutofillManager fails construction, and so does a null autofill id, through
        // checkNotNull after the view is prepared.
        val systemService = view.context.getSystemService(AutofillManager::class.java)
            ?: throw IllegalStateException("Autofill service could not be located.")
        third = systemService
        ViewSupport.prepareForAutofill(view)
        val autofillId = AutofillCompat.autofillIdOf(view)?.value as AutofillId?
        fourth = checkNotNull(autofillId)
    }

    /**
     * Builds an emoji lookup from the metadata list: a char array with two slots per item for the
     * item's code point, and a trie rooted in third that each item is put into.
     */
    constructor(typeface: Typeface, metadataList: MetadataList) : this(3, metadataList) {
        fourth = typeface
        third = MetadataNode(1024)
        // A zero offset means the field is absent and the length is 0. Otherwise the int at the
        // field's position is a relative offset to the vector, whose first int is its element
        // count.
        val listOffset = metadataList.offset(6)
        val listLength: Int
        if (listOffset != 0) {
            val vectorOffset = listOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
            listLength = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            listLength = 0
        }
        // Three items give a CharArray of 6. Character.toChars writes one char for a BMP code
        // point and two for a supplementary one.
        second = CharArray(listLength * 2)
        val countOffset = metadataList.offset(6)
        val itemCount: Int
        if (countOffset != 0) {
            val vectorOffset = countOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
            itemCount = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            itemCount = 0
        }
        for (index in 0 until itemCount) {
            val rasterizer = EmojiRasterizer(this, index)
            val item = rasterizer.metadataItem()
            val idOffset = item.offset(4)
            Character.toChars(
                if (idOffset != 0) (item.buffer as ByteBuffer).getInt(idOffset + item.position) else 0,
                second as CharArray,
                index * 2
            )
            val lengthItem = rasterizer.metadataItem()
            val codepointsOffset = lengthItem.offset(16)
            val codepointsLength: Int
            if (codepointsOffset != 0) {
                val vectorOffset = codepointsOffset + lengthItem.position
                val vectorStart = (lengthItem.buffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
                codepointsLength = (lengthItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                codepointsLength = 0
            }
            // Every item must have a positive codepoint length, or construction throws.
            if (!(codepointsLength > 0)) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            val root = third as MetadataNode
            val endItem = rasterizer.metadataItem()
            val endOffset = endItem.offset(16)
            val endLength: Int
            if (endOffset != 0) {
                val vectorOffset = endOffset + endItem.position
                val vectorStart = (endItem.buffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
                endLength = (endItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                endLength = 0
            }
            // The item is inserted from codepoint index 0 through the last index of its codepoint
            // vector.
            root.put(rasterizer, 0, endLength - 1)
        }
    }

    constructor(collector: MemberAnnotationCollector, signature: MemberSignature) : this(11, signature) {
        third = collector
        second = collector
        fourth = ArrayList<Any?>()
    }

    constructor(
        components: JavaResolverComponents,
        typeParameterResolver: TypeParameterResolver,
        delegateForDefaultTypeQualifiers: Lazy<*>
    ) : this(4, components) {
        second = typeParameterResolver
        third = delegateForDefaultTypeQualifiers
        fourth = JavaTypeResolver(this, typeParameterResolver)
    }

    constructor(first: Method, second: Method, third: Method, fourth: Method) : this(16, first) {
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(loader: AnnotationLoader, name: Name, visitor: AnnotationLoadingVisitor) : this(13, loader) {
        second = name
        third = visitor
        fourth = ArrayList<Any?>()
    }

    /**
     * The child shares its parent instance, whose fourth list receives the child's single
     * annotation in visitEnd.
     */
    constructor(visitor: AnnotationLoadingVisitor, parent: Dispatcher, elements: ArrayList<*>) : this(12, visitor) {
        second = visitor
        third = parent
        fourth = elements
    }

    constructor(classDescriptor: DeserializedClassDescriptor) : this(6, null) {
        fourth = classDescriptor
        // Enum entry protos are keyed by their resolved names, and a nullable memoized lookup plus
        // a lazy value are built on the same storage manager.
        first = (classDescriptor.classProto.enumEntryList as Iterable<Any?>).associateBy {
            ResolverUtils.getName(classDescriptor.context.nameResolver, (it as EnumEntryProto).name)
        }
        val descriptor = fourth as DeserializedClassDescriptor
        second = descriptor.context.components.storageManager.createMemoizedFunctionWithNullableValues(
            EnumEntryFunction(this, 7, descriptor)
        )
        val storageManager = (fourth as DeserializedClassDescriptor).context.components.storageManager
        third = LazyValue(storageManager, EnumNamesFunction(8, this))
    }

    /**
     * first holds a fresh Mutex and second an incomplete deferred, the state runIfNeeded relies
     * on.
     */
    constructor(dataStore: DataStoreCore, initTasks: List<*>) : this(17, Mutex()) {
        fourth = dataStore
        second = CompletableDeferred<Unit>()
        third = initTasks.toList()
    }

    constructor(animation: FloatAnimationSpec) : this(9, Animations(28, animation))

    companion object {
        @JvmStatic
        fun promoteAndExecute(
            dispatcher: Dispatcher,
            enqueuedCall: AsyncCall?,
            finishedCall: RealCall?,
            finishedAsyncCall: AsyncCall?,
            mask: Int
        ) {
            var enqueued = enqueuedCall
            var finished = finishedCall
            var finishedAsync = finishedAsyncCall
            if (mask and 1 != 0) {
                enqueued = null
            }
            if (mask and 2 != 0) {
                finished = null
            }
            if (mask and 4 != 0) {
                finishedAsync = null
            }
            val utc = HttpUtil.UTC
            // The shutdown state is read once, before locking, and this call creates the pool if
            // it does not exist yet.
            val isShutdown = (dispatcher.executorService() as ThreadPoolExecutor).isShutdown
            val effects: DispatchEffects = synchronized(dispatcher) {
                // A finished sync call must still be in the running sync deque, so finishing the
                // same call twice throws.
                if (finished != null && !(dispatcher.fourth as ArrayDeque<Any?>).remove(finished)) {
                    throw IllegalStateException("Call wasn't in-flight!")
                }
                if (finishedAsync != null) {
                    // The per-host count is released before the call leaves the running async
                    // deque.
                    finishedAsync.callsPerHost.decrementAndGet()
                    if (!(dispatcher.third as ArrayDeque<Any?>).remove(finishedAsync)) {
                        throw IllegalStateException("Call wasn't in-flight!")
                    }
                }
                if (enqueued != null) {
                    (dispatcher.second as ArrayDeque<Any?>).add(enqueued)
                    val call = enqueued.call
                    if (!call.forWebSocket) {
                        val existingCall = dispatcher.findExistingCallWithHost(call.originalRequest.url.host)
                        if (existingCall != null) {
                            enqueued.callsPerHost = existingCall.callsPerHost
                        }
                    }
                }
                if ((finished != null || finishedAsync != null) &&
                    (isShutdown || (dispatcher.third as ArrayDeque<*>).isEmpty())
                ) {
                    (dispatcher.fourth as ArrayDeque<*>).isEmpty()
                }
                if (!isShutdown) {
                    val readyCalls = ArrayList<AsyncCall>()
                    val iterator = (dispatcher.second as ArrayDeque<AsyncCall>).iterator()
                    while (iterator.hasNext()) {
                        val asyncCall = iterator.next()
                        // At most 64 running calls, and 5 per host.
                        if ((dispatcher.third as ArrayDeque<*>).size >= 64) {
                            break
                        }
                        if (asyncCall.callsPerHost.get() < 5) {
                            iterator.remove()
                            asyncCall.callsPerHost.incrementAndGet()
                            readyCalls.add(asyncCall)
                            (dispatcher.third as ArrayDeque<AsyncCall>).add(asyncCall)
                        }
                    }
                    DispatchEffects(readyCalls)
                } else {
                    // After shutdown every ready call is drained so that each can be failed below.
                    val calls = (dispatcher.second as ArrayDeque<AsyncCall>).toList()
                    (dispatcher.second as ArrayDeque<AsyncCall>).clear()
                    DispatchEffects(calls)
                }
            }
            val size = effects.callsToExecute.size
            // Calls are executed or failed outside the lock, so callbacks never run while the
            // dispatcher's monitor is held.
            for (index in 0 until size) {
                val asyncCall = effects.callsToExecute[index] as AsyncCall
                if (asyncCall !== enqueued) {
                    val call = asyncCall.call
                }
                if (isShutdown) {
                    val e = InterruptedIOException("executor rejected")
                    e.initCause(null)
                    val call = asyncCall.call
                    call.noMoreExchanges(e)
                    // After shutdown each drained call is closed and told of failure with an
                    // InterruptedIOException.
                    asyncCall.responseCallback.onFailure(call, e)
                } else {
                    val executorService = dispatcher.executorService()
                    val call = asyncCall.call
                    try {
                        try {
                            (executorService as ThreadPoolExecutor).execute(asyncCall)
                            // A successful hand-off skips the finish below, because the running
                            // call reports its own completion.
                            continue
                        } catch (e: RejectedExecutionException) {
                            val ioException = InterruptedIOException("executor rejected")
                            ioException.initCause(e)
                            val rejectedCall = asyncCall.call
                            rejectedCall.noMoreExchanges(ioException)
                            // A rejected call is failed with an InterruptedIOException that keeps
                            // the rejection as its cause.
                            asyncCall.responseCallback.onFailure(rejectedCall, ioException)
                        }
                    } catch (e: Throwable) {
                        // Any other throwable still marks the call finished, freeing its slots,
                        // before it is rethrown.
                        promoteAndExecute(call.client.dispatcher, null, null, asyncCall, 3)
                        throw e
                    }
                    // A rejected call is marked finished so its host count and running slot are
                    // released and waiting calls can be promoted.
                    promoteAndExecute(call.client.dispatcher, null, null, asyncCall, 3)
                }
            }
        }
    }
}
