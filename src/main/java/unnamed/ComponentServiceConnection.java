/*
 * On connection, warms up the bound service and asks it for a new session through a callback
 * wrapper. The resulting session, or null, is stored on the owning SessionHost. On disconnect,
 * only the owner's connected flag is cleared.
 */
package unnamed;

import android.content.ComponentName;
import android.os.RemoteException;

public final class ComponentServiceConnection extends ServiceConnectionBase {
   public final SessionHost owner;

   public ComponentServiceConnection(SessionHost sessionHost) {
      this.owner = sessionHost;
   }

   @Override
   public final void onServiceConnected(ComponentName name, ComponentConnector sessionConnector) {
      SessionService service = sessionConnector.service;
      try {
         ((SessionStub.SessionProxy) service).warmup();
      } catch (RemoteException e) {
         // A failed warm-up does not stop the session from being created.
      }
      int flags = SessionHost.flags;
      SessionHost owner = this.owner;
      SessionCallbackImpl onSessionReleaseCallback = new SessionCallbackImpl();
      SessionCallbackWrapper callbackWrapper = new SessionCallbackWrapper(sessionConnector, onSessionReleaseCallback);
      ClientSession session = null;
      // If newSession returns false or throws, session stays null; owner.session is overwritten
      // either way, so a failed attempt clears any earlier session.
      createSession: {
         try {
            if (!((SessionStub.SessionProxy) service).newSession(callbackWrapper)) {
               break createSession;
            }
         } catch (RemoteException e) {
            break createSession;
         }
         session = new ClientSession(service, callbackWrapper, sessionConnector.component, null);
      }
      owner.session = session;
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      // The stored session is left as it is; only the flag changes.
      this.owner.connected = false;
   }
}
