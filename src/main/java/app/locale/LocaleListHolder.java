package app.locale;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Holder for a [LocaleList] wrapper.
 */
public final class LocaleListHolder {
    public final LocaleListWrapper wrapper;

    static {
        // Builds an empty locale list; the result is not kept.
        Locale[] locales = new Locale[0];
        new LocaleList(locales);
    }

    /**
     * Equality needs another LocaleListHolder with an equal wrapper; hashCode and toString read
     * the same localeList, so all three agree.
     */
    public LocaleListHolder(LocaleListWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListHolder && wrapper.equals(((LocaleListHolder) other).wrapper);
    }

    @Override
    public int hashCode() {
        return wrapper.localeList.hashCode();
    }

    @Override
    public String toString() {
        return wrapper.localeList.toString();
    }
}
