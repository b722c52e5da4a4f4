/*
 * Injects BrideNoActivity once, after a context-available listener is registered in the
 * constructor.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;

import com.prilavel.brideno.ui.BrideNoActivity;

public abstract class BrideNoActivityBase extends BaseActivity {
  public boolean injected = false;

  public BrideNoActivityBase() {
    addOnContextAvailableListener(new DelegatingCallback2(this));
  }

  @Override
  public final void inject() {
    // The injected flag makes repeat calls do nothing, so the activity helper and the toolbar
    // builder are never replaced.
    if (!injected) {
      injected = true;
      BrideNoActivity_GeneratedInjector injector = (BrideNoActivity_GeneratedInjector) generatedComponent();
      BrideNoActivity activity = (BrideNoActivity) this;
      activity.activityHelper = ((ActivityComponentImpl) injector).provideActivityHelper();
      activity.toolbarBuilder = new InfoDialog2.ToolbarBuilder();
    }
  }
}
