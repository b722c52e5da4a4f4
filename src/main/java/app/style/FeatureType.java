package app.style;

import com.google.common.reflect.j;

import app.enums.a_2;

/**
 * getFeature returns the lowercase key of each feature; entries is built once from values().
 */
public enum FeatureType {
    SEARCH("search"),
    GROUP("group"),
    POLL("poll");

    static private final a_2 entries = j.i(values());
    static public a_2 getEntries() { return entries; }

    private final String feature;

    FeatureType(String feature) { this.feature = feature; }

    public final String getFeature() {
        return this.feature;
    }
}
