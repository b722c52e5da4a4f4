/*
 * Empty abstract base type for event actions, with no members.
 */
package app.event2;

public abstract class AddEventAction {
}
