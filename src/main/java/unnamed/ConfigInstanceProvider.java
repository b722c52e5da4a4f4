/*
 * Provider that always returns Config.INSTANCE; one shared provider lives in Holder, created when
 * Holder is first loaded.
 */
package unnamed;

import javax.inject.Provider;

import androidx.annotation.NonNull;

public final class ConfigInstanceProvider implements Provider {

    @NonNull
    @Override
    public final Object get() {
        return Config.INSTANCE;
    }

    public static final class Holder {
        public static final ConfigInstanceProvider INSTANCE = new ConfigInstanceProvider();

        private Holder() {
        }
    }
}
