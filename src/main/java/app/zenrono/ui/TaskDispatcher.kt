/*
 * When invoked with no arguments, runs one of two view-model state edits, chosen by kind. Each
 * edit reads the current state, builds a changed copy and retries compare-and-set until it
 * succeeds, then returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, coil3.annotation.InternalCoilApi::class)

package app.zenrono.ui

import app.compare.CompareUiState
import app.compare.CompareViewModel
import app.compare.copy
import app.forum.ui.ForumUiState
import app.forum.ui.ForumViewModel
import app.forum.ui.copy
import app.forum.ui.uiState
import kotlin.jvm.functions.Function0

class TaskDispatcher(
    val kind: Int,
    val payload: Any,
) : Function0<Any?> {
    /**
     * kind selects the operation and fixes the type payload is cast to. A payload of the wrong
     * type throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        18 -> {
            val state = (payload as ForumViewModel).uiState
            // Loops because compareAndSet fails if another writer changed the value after it was
            // read, and the copy is then rebuilt from the fresh value so that change is kept.
            while (true) {
                val value = state.value
                if (state.compareAndSet(value, (value as ForumUiState).copy(composerOpen = true))) {
                    break
                }
            }
            Unit
        }
        22 -> {
            val state = (payload as CompareViewModel).mutableUiState
            while (true) {
                val value = state.value
                // Starting a refresh also clears any earlier error.
                if (state.compareAndSet(value, (value as CompareUiState).copy(isRefreshing = true, error = null))) {
                    break
                }
            }
            Unit
        }
        else -> error("library kind $kind: see TaskDispatcherLibraryKinds")
    }
}
