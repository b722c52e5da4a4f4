/*
 * Provider whose get builds a new TaskRepository on every call, while the holder class keeps one
 * shared factory instance.
 */
package unnamed;

public final class TaskProviderFactory implements Provider3 {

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
