/*
 * Three feature kinds, each with its lowercase text from getFeature. entries wraps values() once,
 * when the enum class loads, as a Kotlin EnumEntries list.
 */
package app.style;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum FeatureType {
    SEARCH("search"),
    GROUP("group"),
    POLL("poll");

    static private final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    static public EnumEntries getEntries() { return entries; }

    private final String feature;

    FeatureType(String feature) { this.feature = feature; }

    public final String getFeature() {
        return this.feature;
    }
}
