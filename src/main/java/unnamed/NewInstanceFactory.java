/*
 * Provider that builds a new Wrapper2 on every get call. Instances come only from create, which
 * stores the given ModuleSource.
 */
package unnamed;

import javax.inject.Provider;

public final class NewInstanceFactory implements Provider {
    public final ModuleSource provider;

    private NewInstanceFactory(ModuleSource provider) {
        this.provider = provider;
    }

    public static NewInstanceFactory create(ModuleSource provider) {
        return new NewInstanceFactory(provider);
    }

    @Override
    public final Object get() {
        return new Wrapper2();
    }

}
