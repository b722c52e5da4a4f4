/*
 * Declares no members, so implementing it adds a type and no behavior.
 */
package app.ticket;

public interface EmptyMarker {
}
