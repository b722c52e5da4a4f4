/*
 * Supplies a new object on each get(), chosen by a mode fixed at construction. Mode 0 builds a
 * popup alarm manager, and any other mode builds a counter notifier for the same Application.
 */
package unnamed;

import android.app.Application;

import java.util.Calendar;

public final class ProviderFactory2 implements ValueSupplier {
    public final int mode;

    public ProviderFactory2(Application application, int i) {
        this.mode = i;
        this.application = application;
    }

    @Override
    public final Object get() {
        Application application = this.application;
        // No instance is cached, so two get() calls return two separate objects.
        switch (this.mode) {
            case 0:
                // Uses the current calendar time at the moment of the call and a new TimeUtil.
                return new PopupAlarmManager(
                        application,
                        PopupDatabase.getDatabase(),
                        Calendar.getInstance(),
                        new TimeUtil()
                );
            default:
                return new CounterNotifier(application);
        }
    }
    public final Application application;
}
