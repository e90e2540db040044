package app.messages;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    public final int kind;
    public final List list;

    public ListItemGetter(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                // Reads the item at the index; the value itself is not used
                int intValue = ((Number) obj).intValue();
                // An index outside the list throws here; otherwise the result is always null.
                list.get(intValue);
                return null;
        }
    }
}
