/*
 * Evaluates one of many zero-argument computations chosen by the kind given at construction, each
 * reading its inputs from the single payload object. Most branches are one-step lookups or
 * conversions. The heavier ones size a memory cache from the device's heap class, decode a bitmap
 * with power-of-two sampling, density scaling and EXIF orientation, and deliver pending change
 * notifications to observer scopes in a loop. Other branches validate a preferences file path,
 * send a remote action intent, build serializer descriptors, adapt request bodies to byte channels
 * and invalidate UI nodes. A payload of the wrong type throws ClassCastException at its cast.
 */
package app.zenrono.ui

import adapters.ChannelAdapter
import adapters.StreamAdapter
import android.app.ActivityManager
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import animation.Timeline
import animation.Values
import bodies.ChannelBody
import bounds.Bounds
import bounds.Handle
import cache.CombinedCache
import cache.SecondaryCache
import common.PairSupport
import app.compare.CompareUiState
import app.compare.CompareViewModel
import compat.ActivityOptionsHelper
import compat.BitmapOptionsHelper
import compat.FileTask
import controls.Controller
import coroutines.TaskHandle
import dates.DateValue
import dates.parse
import decode.BitmapTask
import decode.DecodeUtils
import decode.DecodedImage
import decode.ExceptionCatchingSource
import decode.ExifOrientation
import decode.ExifSource
import descriptorbuild.DescriptorBuilder
import dispatch.IoDispatcher
import drawing.DrawNode
import editing.EditorNode
import exif.ExifReader
import app.forum.ui.ForumUiState
import app.forum.ui.ForumViewModel
import functions.CalculationFunction
import geometry.PackedSize
import http2.Connection
import http2.stream.ErrorCode
import image.ImageSupport
import image.ModelHolder
import input.InputHolder
import input.ViewHolder
import io.ktor.utils.io.ByteReadChannel
import items.ItemSource
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import loader.ContextHolder
import lru.SizedCache
import models.ViewModelHolder
import motion.MotionSpec
import nodeutil.NodeUtils
import observation.ObservedScope
import observation.ObserverRegistry
import painter.SizedPainter
import refs.Resolvable
import refs.ValueHolder
import request.ImageKeys
import request.SizeKeys
import saveable.SaveableEntry
import saveable.SaveableHolder
import serialdescriptors.ContextualDescriptor
import serialdescriptors.PolymorphicKinds
import size.Exactness
import size.SizeSpec
import sizing.SizeMath
import sources.SourceUtils
import streamio.BlockingReader
import streams.PeekSource
import support.AndroidSupport
import tracking.BoundsCalculator
import tracking.BoundsNode
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class TaskDispatcherLibraryKinds(
    val kind: Int,
    val payload: Any,
) : CalculationFunction {
    /**
     * Kinds without a branch of their own reach the final branch, which treats the payload as a
     * draw node and requests a redraw.
     */
    override fun invoke(): Any? = when (kind) {
        // Wraps the motion spec in a new float state whose initial value is 0.
        0 -> FloatState(payload as MotionSpec, 0f)
        1 -> (payload as PendingValue).current()
        2 -> ((payload as ValueHolder).content as? Resolvable)?.resolve()
        3 -> {
            val file = (payload as FileTask).invoke() as File
            val name = file.name
            // The extension must be exactly preferences_pb, and a name without a dot yields an
            // empty extension and fails. Example: settings.preferences_pb returns its absolute
            // file; settings.json throws IllegalStateException.
            check(name.substringAfterLast('.', "") == "preferences_pb") {
                "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
            }
            file.absoluteFile
        }
        4 -> PairSupport.toValue(payload as Pair<*, *>)
        5 -> {
            val context = (payload as ContextHolder).context
            // The cache budget is 20% of the app's heap class, or 15% on low-RAM devices; if the
            // service lookup throws, the 20% default stays.
            var percent = 0.2
            try {
                if (context.getSystemService(ActivityManager::class.java)!!.isLowRamDevice) {
                    percent = 0.15
                }
            } catch (e: Exception) {
            }
            require(0.0 <= percent && percent <= 1.0) { "percent must be in the range [0.0, 1.0]." }
            val secondaryCache = SecondaryCache()
            // Falls back to 256 MB if the heap class cannot be read. Example: memory class 256 at
            // 0.2 gives 256 × 1,048,576 × 0.2, truncated to 53,687,091 bytes.
            var memoryClass = 256
            try {
                val manager = context.getSystemService(ActivityManager::class.java)!!
                // 0x100000 is the large-heap flag of the application info
                memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) {
                    manager.largeMemoryClass
                } else {
                    manager.memoryClass
                }
            } catch (e: Exception) {
            }
            val sizedCache = SizedCache((percent * (memoryClass * 1048576L)).toLong(), secondaryCache)
            // The same secondary cache instance is handed both to the sized cache and to the
            // combined wrapper.
            CombinedCache(sizedCache, secondaryCache)
        }
        6 -> {
            val painter = payload as SizedPainter
            // Returns null while the painter's size is unset or empty, so nothing resolves until a
            // real size is known; otherwise the delegate resolves at that packed size.
            val sizeState = painter.size
            // 9205357640488583168L is the packed value with both dimensions unset
            if ((sizeState.value as PackedSize).packed == 9205357640488583168L ||
                PackedSize.isEmpty((sizeState.value as PackedSize).packed)
            ) {
                null
            } else {
                painter.delegate.resolve((sizeState.value as PackedSize).packed)
            }
        }
        7 -> (payload as Controller).snapshot()
        8 -> {
            (payload as Handle).close()
            Unit
        }
        9 -> {
            val actionIntent = (payload as RemoteAction).actionIntent
            // From API 34 the intent is sent with a basic ActivityOptions bundle prepared by the
            // helper, and a cancelled PendingIntent is only logged. On older versions send() is
            // called plainly, and a CanceledException reaches the caller.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    actionIntent.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                }
            } else {
                actionIntent.send()
            }
            Unit
        }
        10 -> {
            // Reads one buffered stream three times. The bounds-only pass and the EXIF read both
            // work on peeked copies, so the real stream stays at its start for the full decode.
            // ExceptionCatchingSource records read errors, which are checked and rethrown after
            // each pass, because BitmapFactory reports failure only by returning null.
            val task = payload as BitmapTask
            val options = BitmapFactory.Options()
            val imageOptions = task.options
            val rawSource = task.source.openSource()
            val guardedSource = ExceptionCatchingSource(rawSource)
            val bufferedSource = SourceUtils.buffer(guardedSource)
            // Read only the bounds first, from a peeked copy of the source.
            options.inJustDecodeBounds = true
            val boundsSource = SourceUtils.buffer(PeekSource(bufferedSource))
            BitmapFactory.decodeStream(StreamAdapter(3, boundsSource), null, options)
            val boundsError = guardedSource.exception as Exception?
            if (boundsError != null) {
                throw boundsError
            }
            options.inJustDecodeBounds = false
            val outMimeType = options.outMimeType
            // EXIF is read only for MIME types the policy supports. A missing or unparsable
            // Orientation tag counts as 1, which yields no flip and no rotation.
            val orientation = if (task.exifPolicy.supports(outMimeType)) {
                val exifSource = SourceUtils.buffer(PeekSource(bufferedSource))
                val reader = ExifReader(ExifSource(StreamAdapter(3, exifSource)))
                val flipTag = reader.attribute("Orientation")
                val flipValue = if (flipTag != null) {
                    try {
                        flipTag.intValue(reader.byteOrder)
                    } catch (e: NumberFormatException) {
                        1
                    }
                } else {
                    1
                }
                // EXIF orientations 2, 4, 5 and 7 are mirrored.
                val flipped = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5
                val rotationTag = reader.attribute("Orientation")
                val rotationValue = if (rotationTag != null) {
                    try {
                        rotationTag.intValue(reader.byteOrder)
                    } catch (e: NumberFormatException) {
                        1
                    }
                } else {
                    1
                }
                // Example: tag 7 gives a flip plus a 90 degree rotation; tag 3 gives 180 degrees
                // without a flip.
                val rotation = when (rotationValue) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                ExifOrientation(rotation, flipped)
            } else {
                ExifOrientation.NONE
            }
            val rotation = orientation.rotation
            val flipped = orientation.flipped
            val exifError = guardedSource.exception as Exception?
            if (exifError != null) {
                throw exifError
            }
            options.inMutable = false
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 26) {
                val colorSpaceKey = ImageKeys.COLOR_SPACE
                if ((ImageSupport.extra(imageOptions, colorSpaceKey) as ColorSpace?) != null) {
                    BitmapOptionsHelper.setColorSpace(
                        options,
                        ImageSupport.extra(imageOptions, colorSpaceKey) as ColorSpace,
                    )
                }
            }
            val premultiplied = ImageSupport.extra(imageOptions, ImageKeys.PREMULTIPLIED) as Boolean
            val context = imageOptions.context
            options.inPremultiplied = premultiplied
            // A flip or rotation is drawn into a new bitmap later, so a missing or hardware config
            // is replaced with ARGB_8888.
            var config = ImageSupport.extra(imageOptions, ImageKeys.BITMAP_CONFIG) as Bitmap.Config?
            if ((flipped || rotation > 0) && (config == null || AndroidSupport.isHardware(config))) {
                config = Bitmap.Config.ARGB_8888
            }
            // RGB_565 is chosen only when the options allow it, the config is ARGB_8888 and the
            // image is a JPEG.
            if (ImageSupport.extra(imageOptions, ImageKeys.ALLOW_RGB565) as Boolean &&
                config == Bitmap.Config.ARGB_8888 &&
                options.outMimeType == "image/jpeg"
            ) {
                config = Bitmap.Config.RGB_565
            }
            // A half-float source keeps RGBA_F16 on API 26 and up unless a hardware bitmap was
            // requested.
            options.inPreferredConfig =
                if (sdk >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }
            val outWidth = options.outWidth
            val outHeight = options.outHeight
            // A width or height of 0 or less means the bounds pass found no size, so the image
            // decodes at full size with no sampling or scaling.
            if (outWidth > 0 && outHeight > 0) {
                // For 90 and 270 degree rotations, width and height are swapped so the targets are
                // compared against the upright result.
                val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                val size = imageOptions.size
                val scale = imageOptions.scale
                val dstSize = SizeMath.computeDstSize(
                    srcWidth,
                    srcHeight,
                    size,
                    scale,
                    ImageSupport.extra(imageOptions, SizeKeys.LIMIT) as SizeSpec,
                )
                // The target width and height come packed into the high and low 32 bits.
                val dstWidth = (dstSize shr 32).toInt()
                val dstHeight = (dstSize and 0xffffffffL).toInt()
                // The sample size is a power of two taken from the integer source/target ratio:
                // scale ordinal 0 takes the smaller factor, and ordinal 1 takes the larger. A
                // source smaller than its target gives 0, which is raised to 1. Example: 4000×3000
                // into 1000×1000 gives factors 4 and 2, so a sample size of 2 or 4.
                val widthFactor = Integer.highestOneBit(srcWidth / dstWidth)
                val heightFactor = Integer.highestOneBit(srcHeight / dstHeight)
                var sampleSize = when (scale.ordinal) {
                    0 -> min(widthFactor, heightFactor)
                    1 -> max(widthFactor, heightFactor)
                    else -> throw NoWhenBranchMatchedException()
                }
                if (sampleSize < 1) {
                    sampleSize = 1
                }
                options.inSampleSize = sampleSize
                val sample = sampleSize.toDouble()
                // The remaining ratio between target and sampled size is applied through
                // densities. Continuing with sample 2, the ratios are 1000/2000 = 0.5 and
                // 1000/1500 ≈ 0.667. Ordinal 0 takes 0.667, so the decode comes out near
                // 1333×1000. Inexact requests are capped at 1.0 and never upscale.
                val widthRatio = dstWidth / (srcWidth / sample)
                val heightRatio = dstHeight / (srcHeight / sample)
                var ratio = when (scale.ordinal) {
                    0 -> max(widthRatio, heightRatio)
                    1 -> min(widthRatio, heightRatio)
                    else -> throw NoWhenBranchMatchedException()
                }
                if (imageOptions.precision == Exactness.INEXACT && ratio > 1.0) {
                    ratio = 1.0
                }
                val unscaled = ratio == 1.0
                options.inScaled = !unscaled
                // BitmapFactory scales by inTargetDensity divided by inDensity. Putting
                // Int.MAX_VALUE on one side keeps that quotient close to the ratio after rounding.
                if (!unscaled) {
                    if (ratio > 1.0) {
                        options.inDensity = (Int.MAX_VALUE / ratio).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = (Int.MAX_VALUE * ratio).roundToInt()
                    }
                }
            } else {
                options.inSampleSize = 1
                options.inScaled = false
            }
            // use closes the buffered source once the decode returns or throws.
            val decoded = bufferedSource.use {
                BitmapFactory.decodeStream(StreamAdapter(3, bufferedSource), null, options)
            }
            val decodeError = guardedSource.exception as Exception?
            if (decodeError != null) {
                throw decodeError
            }
            var bitmap: Bitmap = checkNotNull(decoded) {
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
            }
            // Tags the bitmap with the display's density.
            bitmap.density = context.resources.displayMetrics.densityDpi
            if (flipped || rotation > 0) {
                // Mirrors horizontally and then rotates, both about the bitmap's center. Mapping
                // the original rectangle shows where the result lands, and the translation moves
                // it back to start at 0,0, as a quarter turn of a non-square image requires.
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (flipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotation > 0) {
                    matrix.postRotate(rotation.toFloat(), centerX, centerY)
                }
                val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(rect)
                val left = rect.left
                if (left != 0.0f || rect.top != 0.0f) {
                    matrix.postTranslate(-left, -rect.top)
                }
                // The output takes swapped dimensions for quarter turns. The source bitmap is
                // recycled once drawn and must not be used afterwards.
                val output = if (rotation != 90 && rotation != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(output).drawBitmap(bitmap, matrix, DecodeUtils.PAINT)
                bitmap.recycle()
                bitmap = output
            }
            val resources = context.resources
            val image = ImageSupport.asImage(BitmapDrawable(resources, bitmap))
            // Marks the result as sampled when it was subsampled or density-scaled rather than
            // decoded at full size.
            val sampled = options.inSampleSize > 1 || options.inScaled
            DecodedImage(image, sampled)
        }
        11 -> {
            val node = payload as BoundsNode
            // A detached node reports zero bounds instead of measuring.
            if (node.attached) {
                BoundsCalculator.boundsOf(node)
            } else {
                Bounds.Zero
            }
        }
        12 -> {
            val entry = payload as SaveableEntry
            val saver = entry.saver
            // Saving requires an initialized value; a null value throws IllegalArgumentException.
            val value = requireNotNull(entry.value) { "Value should be initialized" }
            saver.save(entry, value)
        }
        13 -> {
            val writer = (payload as SaveableHolder).writer
            var bundle: Bundle? = null
            if (writer != null) {
                val state = AndroidSupport.bundleOf()
                writer.writeTo(state)
                // Returns null rather than an empty bundle when there is no writer or the writer
                // wrote nothing.
                if (!state.isEmpty) {
                    bundle = state
                }
            }
            bundle
        }
        14 -> {
            val registry = payload as ObserverRegistry
            // Repeats delivery until drainChanges returns false. The sending flag makes a call
            // made from inside a callback skip delivery, since the lock is reentrant; that call
            // only drains. The callbacks run while the registry lock is held, and each scope's
            // invalidated set is cleared after its elements are reported.
            while (true) {
                synchronized(registry.lock) {
                    if (!registry.sending) {
                        registry.sending = true
                        try {
                            val entries = registry.entries
                            val content = entries.content
                            val size = entries.size
                            for (index in 0 until size) {
                                val scope = content[index] as ObservedScope
                                val invalidated = scope.invalidated
                                val onChanged = scope.onChanged
                                val elements = invalidated.elements
                                val metadata = invalidated.metadata
                                val lastIndex = metadata.size - 2
                                // Walk the set's metadata eight slots at a time and report every occupied slot.
                                if (lastIndex >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slots = metadata[group]
                                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                                            for (slot in 0 until count) {
                                                if ((slots and 0xffL) < 128L) {
                                                    // A slot maps to element index group × 8 + slot; for
                                                    // example, group 2, slot 3 is elements[19].
                                                    onChanged.invoke(elements[(group shl 3) + slot])
                                                }
                                                slots = slots shr 8
                                            }
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastIndex) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                invalidated.clear()
                            }
                        } finally {
                            registry.sending = false
                        }
                    }
                }
                if (!registry.drainChanges()) {
                    break
                }
            }
            Unit
        }
        15 -> {
            val connection = payload as Connection
            try {
                // A write failure fails the whole connection, passing PROTOCOL_ERROR as both codes
                // and the IOException as the cause.
                connection.writer.write(2, 0, false)
            } catch (e: IOException) {
                val code = ErrorCode.PROTOCOL_ERROR
                connection.failConnection(code, code, e)
            }
            Unit
        }
        16 -> (payload as ViewHolder).view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The false argument asks for a connection without full-editor support.
        17 -> BaseInputConnection((payload as InputHolder).view, false)
        19 -> {
            val body = payload as ChannelBody
            // Bodies of kind 0 already hold a byte channel and are returned as they are; every
            // other kind is treated as an InputStream.
            val channel = when (body.kind) {
                0 -> body.data as ByteReadChannel
                else -> {
                    // Blocking streams are read on the IO dispatcher.
                    val stream = body.data as InputStream
                    ChannelAdapter(BlockingReader(stream), IoDispatcher)
                }
            }
            channel
        }
        20 -> {
            val node = payload as EditorNode
            // Clears the pending value, then invalidates the node's semantics, measurement and
            // drawing, and reports true.
            node.pendingValue = null
            NodeUtils.refreshSemantics(node)
            NodeUtils.remeasure(node)
            NodeUtils.redraw(node)
            true
        }
        21 -> {
            val serializer = payload as PolymorphicSerializer<*>
            // Builds an open polymorphic descriptor with no element descriptors, whose contents
            // come from a dispatch callback bound to this serializer, and then ties it to the base
            // class through a contextual wrapper.
            val descriptor = DescriptorBuilder.build(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKinds.OPEN,
                arrayOf<SerialDescriptor>(),
                DispatchCallback(20, serializer),
            )
            ContextualDescriptor(descriptor, serializer.baseClass)
        }
        23 -> DateValue.parse((payload as ItemSource).raw)
        24 -> (payload as Array<*>).iterator()
        25 -> (payload as Iterable<*>).iterator()
        26 -> (payload as ModelHolder).owner.model.value as ViewModelHolder
        27 -> Values.wrap((payload as TaskHandle).result())
        28 -> {
            val timeline = payload as Timeline
            val clock = timeline.clock
            // Play time follows the clock's elapsed value and resets to 0 when no clock is
            // attached.
            timeline.playTime = if (clock != null) (clock.elapsed.value as Number).toLong() else 0L
            Unit
        }
        else -> {
            NodeUtils.redraw(payload as DrawNode)
            Unit
        }
    }
}
