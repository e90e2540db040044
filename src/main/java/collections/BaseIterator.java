/*
 * Base for iterators over a Kotlin MapBuilder. It reads the map's private modCount, length and
 * presenceArray through PrivateAccess reflection. index is the scan position, lastReturned is the
 * slot remove deletes, and expectedModCount is the count used for fail-fast checks. readShort
 * reuses the last two fields as a base and a limit when source is a ByteBuffer.
 */
package collections;

import androidx.emoji2.text.flatbuffer.Utf8;
import androidx.emoji2.text.flatbuffer.Utf8Safe;
import app.zenrono.compose.PrivateAccess;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import kotlin.collections.builders.MapBuilder;

public abstract class BaseIterator {
    public int index;
    public int lastReturned;
    public int expectedModCount;
    public Object source;

    public BaseIterator() {
        if (Utf8.getDefault() == null) {
            Utf8.setDefault(new Utf8Safe());
        }
    }

    // Reads a 16-bit value at the given offset past lastReturned, or 0 when the offset is out of range.
    public int readShort(int indexOfUnmodified) {
        // Example: with lastReturned 8 and expectedModCount 6, offset 4 reads at byte 12 and
        // offset 6 returns 0.
        return indexOfUnmodified < expectedModCount
                ? ((ByteBuffer) source).getShort(lastReturned + indexOfUnmodified)
                : 0;
    }

    public void checkForComodification() {
        // Any change to the map not made through this iterator leaves modCount different, and the
        // next check throws.
        if ((int) PrivateAccess.get(source, MapBuilder.class, "modCount") != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    // Advances index past slots marked as removed.
    public void skipEmptySlots() {
        while (index < (int) PrivateAccess.get(source, MapBuilder.class, "length") && ((int[]) PrivateAccess.get(source, MapBuilder.class, "presenceArray"))[index] < 0) {
            index++;
        }
    }


    /**
     * Compares only against length, so it is exact only after skipEmptySlots has moved index off
     * removed slots.
     */
    public boolean hasNext() {
        return index < (int) PrivateAccess.get(source, MapBuilder.class, "length");
    }


    public void remove() {
        MapBuilder map = (MapBuilder) source;
        checkForComodification();
        if (lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.checkIsMutable$kotlin_stdlib();
        PrivateAccess.call(map, MapBuilder.class, "removeEntryAt", new Class<?>[]{int.class}, lastReturned);
        // Reset so that a second remove without next throws.
        lastReturned = -1;
        // Re-read after the removal, so later checks compare against the map's current count.
        expectedModCount = (int) PrivateAccess.get(map, MapBuilder.class, "modCount");
    }

    public BaseIterator(int unused) {}
}
