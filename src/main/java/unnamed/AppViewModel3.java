/*
 * View model tied to the Application that only passes it on to BaseAndroidViewModel.
 */
package unnamed;

import android.app.Application;

public class AppViewModel3 extends BaseAndroidViewModel {
    public AppViewModel3(Application application) {
        super(application);
    }
}
