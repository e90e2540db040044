/*
 * Parses a string key into an enum value and stores it in a view model's UI state, with caseIndex
 * choosing which view model, enum and field are used, and any other index throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")

package app.zenrono.ui

import app.zenrono.data.ForumPostType
import kotlinx.coroutines.flow.update
import app.forum.ui.ForumViewModel
import app.forum.ui.copy
import app.forum.ui.uiState
import app.casino.ui.CasinosViewModel
import app.casino.ui.ScreenAction
import app.casino.ui.copy

/**
 * One-argument function that runs the body selected by [caseIndex] on [captured].
 */
class SwitchLambda(
  val caseIndex: Int,
  val captured: Any?,
) : (Any?) -> Any? {

  // The third argument is not used.
  constructor(captured: Any?, caseIndex: Int, ignored: Any?) : this(caseIndex, captured)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg0: Any?): Any? = when (caseIndex) {
    13 -> {
      captured as CasinosViewModel
      // A non-String argument, or a captured object of the wrong type, makes the cast throw
      // ClassCastException.
      val key = arg0 as String
      // A key matching no entry gives null, so the state is left unchanged.
      val filterType = ScreenAction.entries.find { it.key == key }
      if (filterType != null) {
        // The update call may rerun the copy lambda if another writer changes the state in
        // between.
        captured.mutableUiState.update { it.copy(filter = filterType) }
      }
      Unit
    }

    // Works like case 13, but sets draftType on ForumViewModel from a ForumPostType key.
    23 -> {
      captured as ForumViewModel
      val key = arg0 as String
      val forumPostType = ForumPostType.entries.find { it.key == key }
      if (forumPostType != null) {
        captured.uiState.update { it.copy(draftType = forumPostType) }
      }
      Unit
    }

    else -> error("library kind $caseIndex: see SwitchLambdaLibraryKinds")
  }
}
