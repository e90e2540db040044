/*
 * Mutable holder of a task config, start time and readiness flag.
 */
package app.zenrono.ui4;

import common.StateBase;
import pointer.TaskConfig;

public final class FlaggedState extends StateBase {
    public TaskConfig source;
    public long startTime;
    public boolean ready;
}
