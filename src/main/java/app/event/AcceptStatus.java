/*
 * Singleton subtype of StatusBase, reached through INSTANCE.
 */
package app.event;

public final class AcceptStatus extends StatusBase {
    public static final AcceptStatus INSTANCE = new AcceptStatus();
}
