/*
 * Mutable holder pairing a task config with a start time.
 */
package app.zenrono.ui4;

import common.StateBase;
import pointer.TaskConfig;

public final class MutableSnapshotKt extends StateBase {
    public TaskConfig source;
    public long startTime;
}
