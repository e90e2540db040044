/*
 * Wraps an Android LocaleList and forwards equality, hash code and string form to the wrapped
 * list, so wrappers over equal lists compare equal and hash alike.
 */
package app.locale;

import android.os.LocaleList;

/**
 * Wrapper around [LocaleList].
 */
public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object other) {
        return this.localeList.equals(((LocaleListWrapper) other).localeList);
    }

    @Override
    public int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public String toString() {
        return this.localeList.toString();
    }
}
