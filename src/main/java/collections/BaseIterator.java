package collections;

import builtins.loading.f_2;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import m9.g_2;

public abstract class BaseIterator {
    public int index;
    public int lastReturned;
    public int expectedModCount;
    public Object source;

    public BaseIterator() {
        if (f_2.j == null) {
            f_2.j = new f_2(18);
        }
    }

    // Reads a 16-bit value at the given offset past lastReturned, or 0 when the offset is out of range.
    public int readShort(int indexOfUnmodified) {
        return indexOfUnmodified < expectedModCount
                ? ((ByteBuffer) source).getShort(lastReturned + indexOfUnmodified)
                : 0;
    }

    /**
     * Throws when the map's modification count no longer matches the count this iterator last
     * recorded.
     */
    public void checkForComodification() {
        if (((g_2) source).p != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    // Advances index past slots marked as removed.
    public void skipEmptySlots() {
        while (index < ((g_2) source).n && ((g_2) source).k[index] < 0) {
            index++;
        }
    }


    public boolean hasNext() {
        return index < ((g_2) source).n;
    }


    public void remove() {
        g_2 map = (g_2) source;
        checkForComodification();
        // A value of -1 means there is nothing to remove. It is reset to -1 below, so calling
        // remove twice in a row throws.
        if (lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.c();
        map.n(lastReturned);
        lastReturned = -1;
        // Takes on the map's new count after this iterator's own removal, so the next check does
        // not throw for it.
        expectedModCount = map.p;
    }

    public BaseIterator(int unused) {}
}
