/*
 * Fills the dependencies of an AndroidDataProblemActivity from the activity component at most once
 * per instance, guarded by the injected flag.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;

import com.prilavel.androiddataproblem.AndroidDataProblemActivity;

/**
 * Base of {@link AndroidDataProblemActivity} that fills its dependencies
 * from the activity component the first time it is asked to.
 */
public abstract class InjectableActivity2 extends BaseActivity {
  public boolean injected = false;

  public InjectableActivity2() {
    addContextListener(new ListenerAdapter2(this));
  }

  @Override
  public final void injectMembers() {
    // The flag is set before the fields are filled, so repeated calls do nothing. The cast below
    // throws ClassCastException unless this object is an AndroidDataProblemActivity.
    if (!injected) {
      injected = true;
      AndroidDataProblemActivity activity = ((AndroidDataProblemActivity) this);
      ActivityProviders component = ((ActivityProviders) ((ActivityComponent2) getComponent()));
      activity.powerSavingLogsSender = component.createLocalStore();
      activity.errorHandler = component.createActivityTracker();
      activity.permissionHelper = component.createActivityHelper();
    }
  }
}
