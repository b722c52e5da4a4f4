/*
 * Singleton subtype of StatusBase, reached through INSTANCE.
 */
package app.event;

public final class RejectStatus extends StatusBase {

    public static final RejectStatus INSTANCE = new RejectStatus();
}
