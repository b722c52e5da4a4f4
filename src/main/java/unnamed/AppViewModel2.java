/*
 * Application-scoped view model that only forwards the Application to BaseAndroidViewModel.
 */
package unnamed;

import android.app.Application;

public class AppViewModel2 extends BaseAndroidViewModel {
    public AppViewModel2(Application application) {
        super(application);
    }
}
