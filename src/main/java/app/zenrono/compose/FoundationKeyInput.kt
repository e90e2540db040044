@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("FoundationKeyInput")

package app.zenrono.compose

import androidx.compose.foundation.text.KeyMapping
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

// Java cannot name the foundation key-input members whose JVM names are mangled for value classes
// (KeyEvent.getType-ZmokQxo, KeyMapping.map-ZmokQxo, BaseTextPreparedSelection.getSelection-d9O1mEE);
// KeyMapping and TextFieldPreparedSelection are internal to foundation, hence the file-level Suppress
// and the Any parameters.

/** KeyEvent(event).type as its code: 2 KeyDown, 1 KeyUp, 0 anything else */
fun keyEventTypeOf(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
    KeyEventType.KeyDown -> 2
    KeyEventType.KeyUp -> 1
    else -> 0
}

/** (mapping as KeyMapping).map(KeyEvent(event)), the KeyCommand bound to the event, or null */
fun mapKeyCommand(mapping: Any, event: android.view.KeyEvent): Any? = (mapping as KeyMapping).map(KeyEvent(event))

/** (selection as TextFieldPreparedSelection).selection, packed (start in the high word, end in the low word) */
fun preparedSelectionOf(selection: Any): Long = (selection as TextFieldPreparedSelection).selection.let {
    (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL)
}
