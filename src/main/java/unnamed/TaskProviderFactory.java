/*
 * Provider whose get builds a new TaskRepository on every call, while the holder class keeps one
 * shared factory instance.
 */
package unnamed;

import javax.inject.Provider;

public final class TaskProviderFactory implements Provider {

    public static final class SingletonHolder {
        public static final TaskProviderFactory instance = new TaskProviderFactory();

        private SingletonHolder() {
        }
    }

    @Override
    public final Object get() {
        return new TaskRepository();
    }
}
