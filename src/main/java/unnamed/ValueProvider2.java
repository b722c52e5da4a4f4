/*
 * Extends CalendarListener with a single accessor returning an untyped value.
 */
package unnamed;

public interface ValueProvider2 extends CalendarListener {
    Object getValue();
}
