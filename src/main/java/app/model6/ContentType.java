/*
 * Three content kinds, ad web view, ad data and news; getEntries returns them in declaration order
 * from one cached list.
 */
package app.model6;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum ContentType {
    ADS_WEB_VIEW,

    ADS_DATA,

    NEWS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
