/*
 * Packs many small callbacks into one function object: the integer chosen at construction picks a
 * branch of invoke. That branch casts the captured object and the single argument to the types it
 * needs, then either changes state or computes a value. The branches cover text-selection
 * semantics, scroll clamping, type-projection formatting, drawable painting, HTTP client engine
 * and plugin lifecycle, context menus, snapshot read tracking, serializer descriptors,
 * pointer-driven word selection, layout placement and job completion. Branches that only have side
 * effects return Unit; the rest return a Float, String, Boolean or a new callback. A captured
 * object or argument of the wrong type makes its cast throw ClassCastException.
 */
package app.zenrono.ui

import android.graphics.drawable.Drawable
import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.zenrono.data.ForumPostType
import bytes.ByteStreamReader
import cache.JournalCache
import contextmenu.ContextMenuComponentsNode
import contextmenu.ContextMenuDataNode
import effects.EffectTarget
import engine.ClientEngine
import engine.SharedClientEngine
import events.ClientEvents
import httpclient.NetworkClient
import inputsession.InputSessionHandler
import io.ktor.util.Attributes
import io.ktor.utils.io.CloseToken
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobImpl
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import menuscope.MenuBuilderScope
import network.StreamHandle
import plugins.ClientPlugin
import plugins.engineLogger
import plugins.installedPluginsKey
import postdraft.PostDraftViewModel
import postlist.PostFilter
import postlist.PostListViewModel
import request.RequestScope
import saveable.SaveableValueHolder
import selection.SelectionAdjustmentMode
import selection.SelectionManager
import selectiongesture.SelectionGestureHandler
import snapshots.ObserverList
import sync.LockHandle
import textfield.TextLayoutInfo
import util.AttributesFactoryLambda

/**
 * One-argument function that runs the body selected by [caseIndex] on [captured].
 */
class SwitchLambdaLibraryKinds(
  val caseIndex: Int,
  val captured: Any?,
) : (Any?) -> Any? {

  // The third argument is not used.
  constructor(captured: Any?, caseIndex: Int, ignored: Any?) : this(caseIndex, captured)

  /**
   * Any index without a branch of its own reaches the final branch, which expects captured to be a
   * Job and cancels it.
   */
  @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg0: Any?): Any? = when (caseIndex) {
    0 -> {
      // Sets the cursor-handle info on the semantics receiver, taking the position from the offset
      // provider at the moment of the call and anchoring it in the middle.
      captured as OffsetProvider
      (arg0 as SemanticsPropertyReceiver)[SelectionHandleInfoKey] =
        SelectionHandleInfo(
          Handle.Cursor,
          captured.provide(),
          SelectionHandleAnchor.Middle,
          true,
        )
      Unit
    }

    1 -> {
      captured as TextFieldScrollerPosition
      // Clamps the requested delta so offset stays within 0..maximum, applies it and returns the
      // delta actually used. Example: offset 90, maximum 100 and delta 20 give delta 10 and offset
      // 100; offset 10 with delta -30 gives -10 and offset 0.
      var delta = arg0 as Float
      if (captured.offset + delta > captured.maximum) {
        delta = captured.maximum - captured.offset
      } else if (captured.offset + delta < 0.0f) {
        delta = -captured.offset
      }
      captured.offset += delta
      delta
    }

    2 -> {
      val pair = arg0 as KTypeProjection
      val policy = pair.variance
      val value = pair.type
      // A null variance is the star projection, rendered as "*" without looking at the type.
      // Otherwise the type name gets an in or out prefix, or none for invariant. TypeReference
      // types format through asString(true), and any other type through toString.
      if (policy == null) {
        "*"
      } else {
        val name = (value as? TypeReference)?.asString(true) ?: value.toString()
        when (policy) {
          KVariance.INVARIANT -> {
            name
          }

          KVariance.IN -> {
            "in $name"
          }

          KVariance.OUT -> {
            "out $name"
          }
        }
      }
    }

    3 -> {
      captured as Drawable
      val drawScope = arg0 as DrawScope
      val canvas = drawScope.drawContext.canvas
      // The bounds are the draw scope size truncated to whole pixels, so 100.7 becomes 100, and
      // the drawable fills that area on the underlying Android canvas.
      val width = drawScope.size.width.toInt()
      val height = drawScope.size.height.toInt()
      captured.setBounds(0, 0, width, height)
      captured.draw(canvas.nativeCanvas)
      Unit
    }

    4 -> {
      captured as ClientEngine
      val cause = arg0 as Throwable?
      val shouldCloseAsync = captured is SharedClientEngine
      // A shared engine is decremented here and closed only when its open count drops to zero;
      // while other holders remain, nothing happens. With no cause the engine closes normally.
      // With a cause it is cancelled, reusing the cause if it already is a CancellationException
      // and wrapping it otherwise.
      if (shouldCloseAsync && SharedClientEngine.openCount.decrementAndGet(captured as SharedClientEngine) > 0) {
        // The engine is still held elsewhere.
      } else if (cause == null) {
        captured.close()
      } else {
        captured.cancel(
          cause as? CancellationException ?: CancellationException("Client scope is canceled", cause),
        )
      }
      Unit
    }

    5 -> {
      captured as ClientPlugin
      val mainScope = arg0 as NetworkClient
      // Fetches the client's registry of installed plugins under installedPluginsKey, creating it
      // on first use.
      val registry =
        mainScope.attributes.computeIfAbsent(installedPluginsKey, AttributesFactoryLambda(4))
          as Attributes
      // The plugin needs a configuration entry under its key; without one, the !! throws
      // NullPointerException before anything is prepared.
      val callback = mainScope.config.pluginConfigurations[captured.key]!!
      val plugin = captured.prepare(callback as (Any?) -> Any?)
      captured.install(plugin, mainScope)
      // The plugin enters the registry only after install returns, so an install that throws
      // leaves it unregistered.
      registry.put(captured.key, plugin)
      Unit
    }

    6 -> {
      captured as ContextMenuComponentsNode
      // Runs the node's menu builder against the scope, passing the Context read from composition
      // locals at the time of the call.
      captured.builder.invoke(arg0 as MenuBuilderScope, captured.currentValueOf(LocalContext))
      Unit
    }

    7 -> {
      captured as MenuBuilderScope
      (arg0 as (Any?) -> Any?).invoke(captured)
      Unit
    }

    8 -> {
      captured as SwitchLambdaLibraryKinds
      val semanticsModifierNode = arg0 as TraversableNode
      // Only context-menu data nodes may carry this traverse key; any other node throws
      // IllegalStateException. The nested callback receives the node's menu data, and the branch
      // returns true, which Compose's Boolean traversal blocks treat as "keep going".
      if (semanticsModifierNode !is ContextMenuDataNode) error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
      captured.invoke(semanticsModifierNode.menuData)
      true
    }

    9 -> {
      val registry = (captured as SaveableValueHolder).registry
      // With no registry attached, every value counts as saveable; otherwise the registry decides.
      registry?.canBeSaved(arg0 as Any) ?: true
    }

    10 -> {
      captured as JournalCache
      // Only raises the flag that an I/O failure was reported; the failure itself is not stored.
      captured.ioExceptionReported = true
      Unit
    }

    11 -> {
      // Returns a new callback bound to the effect target instead of acting now.
      EffectResultLambda(4, captured as EffectTarget)
    }

    12 -> {
      captured as ObserverList
      // Under the observer lock, records that the current scope read arg0 at the current token;
      // the !! calls require an active scope. The per-scope read map is created on the first read
      // and stored both as currentScopeReads and in scopeToValues, so later reads in that scope
      // reuse it.
      synchronized(captured.lock) {
        val iterator = captured.currentMap!!
        val key = iterator.currentScope!!
        val maxValue = iterator.currentToken
        val currentKeyIterators =
          iterator.currentScopeReads ?: MutableObjectIntMap<Any>()
            .also {
              iterator.currentScopeReads = it
              iterator.scopeToValues[key] = it
            }
        iterator.recordRead(arg0, maxValue, key, currentKeyIterators)
      }
      Unit
    }

    14 -> {
      captured as NetworkClient
      (arg0 as Throwable?)?.let { captured.errorHandler.handleError(ClientEvents.failure) }
      Unit
    }

    15 -> {
      captured as ByteStreamReader
      (arg0 as Throwable?)?.let { throwable ->
        val cancellation = (throwable as? CancellationException)
          ?: CancellationException(
            throwable.message ?: "Channel was cancelled",
            throwable,
          )
        // Only the first close takes effect: once closed is set, later causes are ignored and the
        // delegate is not closed again. The stored token wraps a CancellationException, reusing
        // the cause or wrapping it with its message or a default one.
        if (captured.closed == null) {
          captured.closed = CloseToken(cancellation)
          captured.delegate.close()
        }
      }
      Unit
    }

    16 -> {
      (captured as InputSessionHandler).updateRect(arg0 as TextLayoutInfo)
      Unit
    }

    17 -> {
      (captured as StreamHandle).close()
      Unit
    }

    18 -> {
      (captured as LockHandle).unlock(null)
      Unit
    }

    19 -> {
      captured as ContextualSerializer<*>
      val builder = arg0 as ClassSerialDescriptorBuilder
      // Copies the annotations of the fallback serializer's descriptor; with no fallback the list
      // is empty.
      builder.annotations = captured.fallbackSerializer?.descriptor?.annotations.orEmpty()
      Unit
    }

    20 -> {
      captured as PolymorphicSerializer<*>
      val builder = arg0 as ClassSerialDescriptorBuilder
      // Describes the polymorphic form as two elements: a string "type" discriminator and a
      // contextual "value" named after the base class's simple name. The annotations are cleared
      // afterwards.
      builder.element(
        "type",
        String.serializer().descriptor,
      )
      builder.element(
        "value",
        buildSerialDescriptor(
          "kotlinx.serialization.Polymorphic<${captured.baseClass.simpleName}>",
          SerialKind.CONTEXTUAL,
        ),
      )
      builder.annotations = emptyList()
      Unit
    }

    21 -> {
      captured as SelectionGestureHandler
      val change = arg0 as PointerInputChange
      val offset = change.position
      val state = captured.target as SelectionManager
      val content = state.layoutProxy
      // The selection moves only when the field has focus, holds non-empty text and has a laid-out
      // result. In that case the selection is updated at the pointer position with word-level
      // adjustment, and the change is consumed so later handlers see it as handled. Otherwise the
      // event passes through untouched.
      if (state.hasFocus() && state.textFieldValue().annotatedString.text.isNotEmpty() && content != null && content.layoutResult() != null) {
        val newVTextFieldValue = state.textFieldValue()
        captured.updateSelection(
          newVTextFieldValue,
          offset,
          false,
          SelectionAdjustmentMode.Word,
        )
        change.consume()
      }
      Unit
    }

    22 -> {
      captured as ArrayList<Placeable>
      val scope = arg0 as Placeable.PlacementScope
      val size = captured.size
      // Places every child at the origin in list order, so the children stack on top of one
      // another. placeRelative mirrors x in right-to-left layouts, putting each child at the start
      // edge.
      for (index in 0 until size) {
        with(scope) { captured[index].placeRelative(0, 0) }
      }
      Unit
    }

    24 -> {
      (captured as JobImpl).complete()
      Unit
    }

    25 -> {
      captured as CompletableJob
      val cause = arg0 as Throwable?
      val log = engineLogger

      if (cause != null) {
        // Engine failed: cancel the request job.
        log.trace("Cancelling request because engine Job failed with error: $cause")
        captured.cancel(CancellationException("Engine failed", cause))
      } else {
        // Engine completed: complete the request job.
        log.trace("Cancelling request because engine Job completed")
        captured.complete()
      }
      Unit
    }

    26 -> {
      (captured as DisposableHandle).dispose()
      Unit
    }

    27 -> {
      captured as RequestScope
      val throwable = arg0 as Throwable?
      val requestJob = captured.job as CompletableJob
      // Ends the request job the same way the awaited job ended: exceptionally with the given
      // cause, or normally when the cause is null.
      throwable?.let {
        requestJob.completeExceptionally(it)
      } ?: requestJob.complete()
      Unit
    }

    else -> {
      (captured as Job).cancel(null)
      Unit
    }
  }
}
