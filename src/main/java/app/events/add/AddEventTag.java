/*
 * Declares an empty marker interface that gives its implementers no methods.
 */
package app.events.add;

public interface AddEventTag {
}
