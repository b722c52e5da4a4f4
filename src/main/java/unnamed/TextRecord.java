/*
 * Mutable holder for five text fields; it has no logic, and every field starts null.
 */
package unnamed;

public final class TextRecord {
    public String titleText;

    public String subtitle;

    public String note;

    public String body;

    public String footer;
}
