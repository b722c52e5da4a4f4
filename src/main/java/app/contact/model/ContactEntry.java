/*
 * Immutable holder of a name, a code string and an int count, all set by the constructor.
 */
package app.contact.model;

public final class ContactEntry {
    public final String name;
    public final String code;
    public final int count;

    public ContactEntry(String name, String code, int count) {
        this.name = name;
        this.code = code;
        this.count = count;
    }
}
