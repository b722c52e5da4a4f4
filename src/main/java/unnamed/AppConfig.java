/*
 * Holds the Application and a name, and builds a CallableCompletable that will run a
 * SessionRunnable given this config, the value 3 and the event settings.
 */
package unnamed;

import android.app.Application;

public class AppConfig {

    public final Application application;

    public final String name;

    public AppConfig(Application application, String name) {
        this.application = application;
        this.name = name;
    }

    public CallableCompletable createSession(MessageType3 eventSettings) {
        SessionRunnable nr = new SessionRunnable(this, 3, eventSettings);
        int flags = Preconditions2.defaultFlags;
        return new CallableCompletable(nr);
    }
}
