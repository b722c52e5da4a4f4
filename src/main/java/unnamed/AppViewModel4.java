/*
 * View model bound to the Application; it keeps the service holder passed in and creates its own
 * ValueHolder4 for each instance.
 */
package unnamed;

import android.app.Application;

public final class AppViewModel4 extends BaseAndroidViewModel {
    public final LazyServiceHolder repository;
    public final ValueHolder4 pendingEvents;

    public AppViewModel4(Application application, LazyServiceHolder lazyServiceHolder) {
        super(application);
        this.repository = lazyServiceHolder;
        this.pendingEvents = new ValueHolder4();
    }
}
