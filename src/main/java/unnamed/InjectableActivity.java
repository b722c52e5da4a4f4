/*
 * Registers an ActivityModule for itself when constructed, and on the first inject() call fills
 * SearchActivity.dependency from the component's provider.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.search.ui.activity.SearchActivity;

public abstract class InjectableActivity extends BaseActivity {
    public boolean injected = false;

    public InjectableActivity() {
        register(new ActivityModule(this));
    }

    @Override
    public final void inject() {
        // Later calls do nothing, and the concrete object must be a SearchActivity or the cast
        // throws.
        if (!injected) {
            injected = true;
            ((SearchActivity) this).dependency = ((ActivityProviders) ((ActivityComponent) getComponent())).provideDependency();
        }
    }
}
