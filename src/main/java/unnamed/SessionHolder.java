/*
 * Holds an optional cached Session and wraps it in a SessionWrapper when it is requested.
 */
package unnamed;

public final class SessionHolder {

    public Session cachedInstance;

    /**
     * The config argument is not used, and the cache starts empty.
     */
    public SessionHolder(SessionConfig sessionConfig) {
        this();
    }

    public final SessionWrapper get() {
        Session cachedInstance = this.cachedInstance;
        if (cachedInstance != null) {
            return new SessionWrapper(cachedInstance);
        }
        // With no cached session, logs the Session class name and returns null.
        Logger7.logError(Session.class.getCanonicalName());
        return null;
    }

    private SessionHolder() {
    }
}
