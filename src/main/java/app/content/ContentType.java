/*
 * Maps each content category to the lowercase or camel-case key returned by getKey. getEntries
 * exposes a list of constants built once in declaration order.
 */
package app.content;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum ContentType
{
    VOD("vod"), APARAT("aparat"), SLIDER_BANNER("sliderBanner"), NEWS_CONTENT("newsContent"), ADS("ads");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    private ContentType(final String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
