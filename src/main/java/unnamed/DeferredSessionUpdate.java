/*
 * Runnable that applies a captured token, and sometimes a new SessionEvent, to owner.checks. All
 * values are fixed at construction. run checks the scheduler's worker thread before it reads or
 * writes checks.currentToken and checks.pendingEvent.
 */
package unnamed;

import java.util.Objects;

public final class DeferredSessionUpdate implements Runnable {
    public final String key;
    public final String token;
    public final String source;
    public final long timeMillis;
    public final DatabaseHolder owner;

    public DeferredSessionUpdate(DatabaseHolder owner, String key, String token, String source, long timeMillis) {
        this.key = key;
        this.token = token;
        this.source = source;
        this.timeMillis = timeMillis;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        String newToken = this.token;
        DatabaseHolder owner = this.owner;
        String eventKey = this.key;
        // With no key, the token is taken only when none is stored or the stored one matches. For
        // example, stored "A" with token "B" leaves both fields unchanged, while stored null takes
        // "B" and clears pendingEvent.
        if (eventKey == null) {
            Checks2 checks = owner.checks;
            checks.scheduler().checkOnWorkerThread();
            String current = checks.currentToken;
            if (current == null || current.equals(newToken)) {
                checks.currentToken = newToken;
                checks.pendingEvent = null;
                return;
            }
            return;
        }
        // With a key, the token always replaces the stored one and the new event becomes pending,
        // whatever was stored before.
        SessionEvent sessionEvent = new SessionEvent(this.source, eventKey, this.timeMillis);
        Checks2 checks2 = owner.checks;
        checks2.scheduler().checkOnWorkerThread();
        String current2 = checks2.currentToken;
        if (current2 != null) {
            current2.equals(newToken);
        }
        checks2.currentToken = newToken;
        checks2.pendingEvent = sessionEvent;
    }
}
