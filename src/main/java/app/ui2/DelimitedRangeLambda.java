/*
 * One Function2 with two behaviours, chosen by the constructor. The (changed, logs) constructor
 * gives variant 0, a restart block that recomposes TaxAppSupport.LiveItemList with the stored
 * list. The (logs) constructor gives variant 1, a search of a CharSequence for the earliest
 * delimiter from the stored list. Variant 1 returns a Pair of the start index and the delimiter
 * length, or null when nothing matches. The same list field holds log items in the first case and
 * delimiter Strings in the second.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import app.zenrono.ui3.TaxAppSupport;


import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DelimitedRangeLambda implements Function2 {
    /**
     * 0 for the LiveItemList restart block and 1 for the delimiter search; it is fixed by
     * whichever constructor was used.
     */
    public final int variant;
    public final List $logs;

    public DelimitedRangeLambda(int changed, List logs) {
        this.variant = 0;
        this.$logs = logs;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                TaxAppSupport.LiveItemList(this.$logs, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // Finds the first delimiter at or after the start index and returns (index, length).
                CharSequence charSequence = (CharSequence) p1;
                int startIndex = (Integer) p2;
                Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                List list = this.$logs;
                int size = list.size();
                kotlin.Pair result = null;
                kotlin.Pair match;
                found: {
                    // With a single delimiter the search hands off to indexOf, case-sensitive. For
                    // example, list [","] on "a,b,c" from index 2 finds index 3 and yields (3, 1).
                    if (size == 1) {
                        String delimiter = (String) kotlin.collections.CollectionsKt.last(list);
                        int index = kotlin.text.StringsKt.indexOf(charSequence, delimiter, startIndex, false);
                        if (index >= 0) {
                            match = new kotlin.Pair(index, delimiter);
                        } else {
                            match = null;
                        }
                    } else {
                        // Negative starts are clamped to 0 so that the range below begins inside
                        // the text.
                        if (startIndex < 0) {
                            startIndex = 0;
                        }
                        // The range runs to length() inclusive, and an IntRange has step 1, so
                        // every position from the start to the end is tried in order. At the final
                        // position a non-empty delimiter cannot fit, and the comparison reports
                        // false.
                        kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(startIndex, charSequence.length());
                        boolean isString = charSequence instanceof String;
                        int step = range.getStep();
                        int last = range.getLast();
                        // Both branches run the same scan; the String branch only calls the String
                        // overload of regionMatches.
                        if (isString) {
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                // At each position the delimiters are tried in list order, and the
                                // first one that matches there wins, so an earlier position beats
                                // list order. Example: text "a;b,c", list [",", ";"], start 0.
                                // Position 0 matches nothing; position 1 matches ";", which gives
                                // (1, 1).
                                while (true) {
                                    Iterator iterator = list.iterator();
                                    Object candidate;
                                    String candidateText;
                                    String text;
                                    // regionMatches compares case-sensitively and returns false,
                                    // rather than throwing, when the candidate would run past the
                                    // end of the text.
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        candidateText = (String) candidate;
                                        text = (String) charSequence;
                                    } while (!kotlin.text.StringsKt.regionMatches(candidateText, 0, text, startIndex, candidateText.length(), false));
                                    String delimiter = (String) candidate;
                                    if (delimiter != null) {
                                        match = new kotlin.Pair(startIndex, delimiter);
                                        break found;
                                    }
                                    // The scan stops after the last position. An empty delimiter
                                    // list finds no candidate at any position, so it ends here
                                    // with no match.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator iterator = list.iterator();
                                Object candidate;
                                String candidateText;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    candidateText = (String) candidate;
                                } while (!kotlin.text.StringsKt.regionMatches(candidateText, 0, charSequence, startIndex, candidateText.length(), false));
                                String delimiter = (String) candidate;
                                if (delimiter != null) {
                                    match = new kotlin.Pair(startIndex, delimiter);
                                    break found;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // The returned Pair holds the match start and the number of characters the
                // delimiter covers, taken from the delimiter's length.
                if (match != null) {
                    Object first = match.getFirst();
                    Integer length = ((String) match.getSecond()).length();
                    result = new kotlin.Pair(first, length);
                }
                return result;
            }
        }
    }

    public DelimitedRangeLambda(List logs) {
        this.variant = 1;
        this.$logs = logs;
    }
}
