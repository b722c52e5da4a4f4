/*
 * Marker interface that adds nothing to what Flow3 declares.
 */
package unnamed;

public interface CalendarListener extends Flow3 {
}
