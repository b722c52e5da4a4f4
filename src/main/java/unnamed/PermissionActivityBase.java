/*
 * Activity base that registers a ContextAvailableListener in its constructor. The injected flag
 * lets injectDependencies run its body only once, setting powerSavingLogsSender from the generated
 * component.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;

import com.prilavel.permission.CheckPermissionsActivity;

public abstract class PermissionActivityBase extends BaseActivity {
    public boolean injected = false;

    public PermissionActivityBase() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            // The cast requires this instance to be a CheckPermissionsActivity; other subclasses
            // would throw ClassCastException.
            GeneratedComponent generatedComponent = (GeneratedComponent) generatedComponent();
            ((CheckPermissionsActivity) this).powerSavingLogsSender = ((ActivityProviders) generatedComponent).createLocalStore();
        }
    }
}
