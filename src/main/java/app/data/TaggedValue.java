/*
 * Key and label are fixed at construction, next to a value that can be reassigned later.
 */
package app.data;

public final class TaggedValue {
    public Object value;
    public final String key;
    public final String label;

    public TaggedValue(Object value, String key, String label) {
        this.value = value;
        this.key = key;
        this.label = label;
    }

    /**
     * Leaves value null until it is assigned.
     */
    public TaggedValue(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
