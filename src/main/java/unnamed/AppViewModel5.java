package unnamed;

import android.app.Application;

/**
 * An application-aware view model that adds nothing beyond its base constructor.
 */
public class AppViewModel5 extends BaseAndroidViewModel {
    public AppViewModel5(Application application) {
        super(application);
    }
}
