/*
 * Mutable holder for four module references, all null after construction; the int constructor
 * ignores its argument.
 */
package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ComponentHolder {
    public AppModule primary;
    public ApplicationContextModule secondary;
    public DataModule tertiary;
    public NetworkModule quaternary;

    private ComponentHolder() {
    }

    public ComponentHolder(int i) {
        this();
    }
}
