/*
 * Finds grapheme boundaries with a java.text character BreakIterator, sending each next query to
 * following and each previous query to preceding.
 */
package app.text.segment;

import java.text.BreakIterator;

import base.AbstractSegmentFinder;

public final class BreakIteratorFinder extends AbstractSegmentFinder {

    public final BreakIterator breakIterator;

    public BreakIteratorFinder(CharSequence text) {
        super(16);

        BreakIterator it = BreakIterator.getCharacterInstance();

        // The iterator holds a String copy made here, so later edits to a mutable CharSequence are
        // not seen.
        it.setText(text.toString());
        this.breakIterator = it;
    }

    @Override
    public int nextBoundary(int offset) {
        // following returns BreakIterator.DONE past the last boundary and throws
        // IllegalArgumentException when the offset is outside the text.
        return breakIterator.following(offset);
    }

    @Override
    public int previousBoundary(int offset) {
        return breakIterator.preceding(offset);
    }
}
