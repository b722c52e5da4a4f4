/*
 * Activity base that registers a PresenterEventListener for itself at construction and fills the
 * shift screen's dependencies once. inject() is guarded by isInjected, takes a new local store
 * from the component cast to ActivityProviders, and creates a new toolbar builder. The instance
 * must be a DefinitionShiftActivity or the cast fails.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;

import com.prilavel.shifts.ui.DefinitionShiftActivity;

public abstract class DefinitionShiftBaseActivity extends BaseActivity {
    public boolean isInjected = false;

    public DefinitionShiftBaseActivity() {
        y(new PresenterEventListener(this));
    }

    @Override
    public final void inject() {
        if (!this.isInjected) {
            this.isInjected = true;
            ActivityComponent activityComponent = (ActivityComponent) generatedComponent();
            DefinitionShiftActivity definitionShiftActivity = (DefinitionShiftActivity) this;
            definitionShiftActivity.shiftStore = ((ActivityProviders) activityComponent).createLocalStore();
            definitionShiftActivity.toolbarConfig = new ToolbarController.ToolbarBuilder();
        }
    }
}
