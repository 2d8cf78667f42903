/*
 * Implements LocaleListInterface by delegating each method to a platform LocaleList. The
 * constructor casts that list from the Object it is given.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

final class LocaleListPlatformWrapper implements LocaleListInterface {
    private final LocaleList localeList;

    LocaleListPlatformWrapper(Object localeList) {
        this.localeList = (LocaleList) localeList;
    }

    public String toLanguageTags() {
        return localeList.toLanguageTags();
    }

    public Object unwrap() {
        return localeList;
    }

    public boolean equals(Object obj) {
        // Compares the wrapped LocaleList with the other side's unwrapped object. hashCode
        // likewise uses only the wrapped list, so equal wrappers hash alike.
        return localeList.equals(((LocaleListInterface) obj).unwrap());
    }

    public Locale get(int index) {
        return localeList.get(index);
    }

    public int hashCode() {
        return localeList.hashCode();
    }

    public boolean isEmpty() {
        return localeList.isEmpty();
    }

    public int size() {
        return localeList.size();
    }

    public String toString() {
        return localeList.toString();
    }
}
