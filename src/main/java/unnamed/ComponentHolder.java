/*
 * Mutable holder for the application's context module, null after construction; the int
 * constructor ignores its argument.
 */
package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ComponentHolder {
    public ApplicationContextModule secondary;

    private ComponentHolder() {
    }

    public ComponentHolder(int i) {
        this();
    }
}
