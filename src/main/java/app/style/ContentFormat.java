package app.style;

import com.google.common.reflect.j;

import app.enums.a_2;

/**
 * Each format carries its lowercase string, which getFormat returns; entries lists both.
 */
public enum ContentFormat {
    HTML("html"),
    TEXT("text");

    static private final a_2 entries = j.i(values());
    static public a_2 getEntries() { return entries; }

    private final String format;

    ContentFormat(String format) {
        this.format = format;
    }

    public final String getFormat() {
        return this.format;
    }
}
