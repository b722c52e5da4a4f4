/*
 * Base class for EditObledexActivity that fills in the activity's dependencies once. The constructor
 * registers an Observer on context availability. injectDependencies copies a dependency from the
 * generated component and a default factory into the activity.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;

import com.prilavel.aghsat.ui.activity.EditObledexActivity;

public abstract class EditObledexActivityBase extends BaseActivity {
    public boolean injected = false;

    public EditObledexActivityBase() {
        addOnContextAvailableListener(new Observer(this));
    }

    @Override
    public final void injectDependencies() {
        // The flag turns repeated calls into no-ops, so the dependencies are set at most once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            EditObledexActivity_GeneratedInjector injector = (EditObledexActivity_GeneratedInjector) generatedComponent();
            // This cast requires the runtime object to be an EditObledexActivity; any other subclass
            // throws ClassCastException.
            EditObledexActivity activity = (EditObledexActivity) this;
            activity.injectedDependency = ((ActivityComponentImpl) injector).provideDependency();
            activity.injectedFactory = new DependencyFactory.Default();
        }
    }
}
