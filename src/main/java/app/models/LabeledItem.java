/*
 * Immutable holder pairing any payload object with a display label and a key string.
 */
package app.models;

public final class LabeledItem {
    public final Object payload;
    public final String key;
    public final String label;

    public LabeledItem(Object payload, String label, String key) {
        this.payload = payload;
        this.label = label;
        this.key = key;
    }
}
