/*
 * Relays kh4 session events to a ScrollHost holder and a HealthListener. a and b pass the session
 * to the host's tracker with true and false, and c forwards a state to the listener. d removes the
 * session from the host's active set and registry, then notifies the host.
 */
package unnamed;

public final class SessionCallback extends kh4.c {

    public final ScrollHost.Holder holder;
    public final HealthListener listener;

    public SessionCallback(ScrollHost.Holder holder, HealthListener healthListener) {
        super();
        this.holder = holder;
        this.listener = healthListener;
    }

    @Override
    public final void a(kh4 session) {
        holder.host.tracker.c(session, true);
    }

    @Override
    public final void b(kh4 session) {
        holder.host.tracker.c(session, false);
    }

    @Override
    public final void c(u91 state) {
        HealthListener listener = this.listener;
        Checks3.checkMessage("listener is null", listener != null);
        listener.onEvent(state);
    }

    @Override
    public final void d(kh4 session) {
        ScrollHost.Holder holder = this.holder;
        holder.host.activeSessions.remove(session);
        ScrollHost scrollHost = holder.host;
        // The registry entry is removed using the value from session.f().c, boxed as a Long.
        fh4 removed = (fh4) scrollHost.registry.entries.remove(Long.valueOf(session.f().c));
        ScrollHost.onSessionRemoved(scrollHost);
    }
}
