/*
 * Adapts a MultiTypeHolder to android.text.SegmentFinder. Each of the four boundary queries goes
 * to the holder with the same name and offset, and the holder's result is returned unchanged,
 * including whatever it uses for no boundary.
 */
package app.text.segment;

import android.text.SegmentFinder;

import app.zenrono.internal.MultiTypeHolder;

public final class SegmentBoundaryFinder extends SegmentFinder {

    public final MultiTypeHolder boundaries;

    public SegmentBoundaryFinder(MultiTypeHolder boundaries) {
        this.boundaries = boundaries;
    }

    @Override
    public int nextStartBoundary(int offset) {
        return boundaries.nextStartBoundary(offset);
    }

    @Override
    public int nextEndBoundary(int offset) {
        return boundaries.nextEndBoundary(offset);
    }

    @Override
    public int previousStartBoundary(int offset) {
        return boundaries.previousStartBoundary(offset);
    }

    @Override
    public int previousEndBoundary(int offset) {
        return boundaries.previousEndBoundary(offset);
    }
}
