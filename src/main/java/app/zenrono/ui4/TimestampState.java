/*
 * Mutable holder for a single timestamp value.
 */
package app.zenrono.ui4;

import common.StateBase;

public final class TimestampState extends StateBase {
    public long timestamp;
}
