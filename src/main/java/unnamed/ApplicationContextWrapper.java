/*
 * View model base that takes the Application and adds nothing to BaseAndroidViewModel.
 */
package unnamed;

import android.app.Application;

public class ApplicationContextWrapper extends BaseAndroidViewModel {
    public ApplicationContextWrapper(Application application) {
        super(application);
    }
}
