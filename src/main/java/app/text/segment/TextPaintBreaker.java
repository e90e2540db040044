/*
 * Finds break boundaries in text as measured with a TextPaint. Each next or previous query goes to
 * TextMeasure with the whole text as the range, read afresh on each call.
 */
package app.text.segment;

import android.text.TextPaint;

import base.AbstractSegmentFinder;

import measure.TextMeasure;

public final class TextPaintBreaker extends AbstractSegmentFinder {

    public final CharSequence text;
    public final TextPaint paint;

    public TextPaintBreaker(CharSequence text, TextPaint paint) {
        super(16);
        this.text = text;
        this.paint = paint;
    }

    @Override
    public int nextBoundary(int offset) {
        CharSequence text = this.text;
        // text.length() is read on every call, so edits to a mutable CharSequence between calls
        // change the range searched.
        return TextMeasure.nextBreak(paint, text, text.length(), offset);
    }

    @Override
    public int previousBoundary(int offset) {
        CharSequence text = this.text;
        return TextMeasure.previousBreak(paint, text, text.length(), offset);
    }
}
