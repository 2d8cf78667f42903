/*
 * Read-only locale list abstraction whose unwrap exposes the underlying platform object.
 */
package app.compat;

import java.util.Locale;

interface LocaleListInterface {
    Object unwrap();

    Locale get(int index);

    boolean isEmpty();

    int size();

    String toLanguageTags();
}
