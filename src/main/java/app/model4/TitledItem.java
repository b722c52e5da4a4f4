/*
 * Immutable holder of a title, a description and an integer count, all set once in the
 * constructor.
 */
package app.model4;

public final class TitledItem {
    public final String title;
    public final String description;
    public final int count;

    public TitledItem(String title, String description, int count) {
        this.title = title;
        this.description = description;
        this.count = count;
    }
}
