/*
 * Abstract base with no members. AcceptStatus and RejectStatus extend it as singletons.
 */
package app.event;

public abstract class StatusBase {
}
