/*
 * Passes the Application straight to BaseAndroidViewModel and adds no state or behaviour.
 */
package unnamed;

import android.app.Application;

// ViewModel base that takes an Application as a constructor parameter.
public final class ApplicationViewModel extends BaseAndroidViewModel {

  public ApplicationViewModel(Application app) {
    super(app);
  }
}
