/*
 * Looks up a stored session id and hands it to a listener. The listener gets null when analytics
 * storage consent is denied, when prefs.p is true for the current time, or when the stored id is
 * 0. Otherwise config.V receives the listener and the id. Each component is passed to a bjb check
 * before it is read.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class SessionIdRunnable implements Runnable {
    public final t5b listener;
    public final ppb owner;

    public SessionIdRunnable(ppb owner, t5b appInstanceIdListener) {
        this.listener = appInstanceIdListener;
        this.owner = Objects.requireNonNull(owner);
    }

    @Override
    public final void run() {
        ppb owner  = this.owner;
        bjb guards = owner.a_4;
        vyb config = owner.a_4.i;

        tvb service = guards.h;
        bjb.k(service);
        bjb core = service.a_4;
        ghb prefs = core.e;

        bjb.j(prefs);

        Long sessionId;
        if (!prefs.n().j(qlb.ANALYTICS_STORAGE)) {
            zfb logger = core.f;
            bjb.l(logger);
            logger.k.a("Analytics storage consent denied; will not get session id");
            sessionId = null;
        } else {
            bjb.j(prefs);
            ahb sessionIdPref = prefs.q;
            long utcTimeMillis = System.currentTimeMillis();
            if (prefs.p(utcTimeMillis) || sessionIdPref.a() == 0L) {
                sessionId = null;
            } else {
                sessionId = sessionIdPref.a();
            }
        }

        t5b listener = this.listener;
        if (sessionId != null) {

            bjb.j(config);
            config.V(listener, sessionId);
        } else {

            try {
                // A RemoteException from delivering null is logged through guards.f and not
                // rethrown. The V path has no such catch here.
                listener.N(null);
            } catch (RemoteException e) {
                zfb errorLogger = guards.f;
                bjb.l(errorLogger);
                errorLogger.f.b(e, "getSessionId failed with exception");
            }

        }
    }
}
