package app.content;

import app.enums.ExtendedList;

import com.google.common.reflect.j;

public enum ContentType
{
    /**
     * Keys are fixed strings, so renaming a constant leaves its key unchanged.
     */
    VOD("vod"), APARAT("aparat"), SLIDER_BANNER("sliderBanner"), NEWS_CONTENT("newsContent"), ADS("ads");

    private static final ExtendedList $ENTRIES = j.i(values());
    private final String key;

    private ContentType(final String key) {
        this.key = key;
    }

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
