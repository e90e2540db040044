/*
 * A single decode call that takes a coroutine Continuation and returns an untyped Object.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

public interface Decoder2 {
    Object decode(Continuation continuation);
}
