/*
 * Builds a component whose one scoped value comes from a Factory with id 0, passed through o52.b.
 * The Factory returns a new ScopedInstance for id 0 and raises AssertionError for any other id.
 */
package unnamed;

public final class LazyHolder4 extends ComponentBase {
    public final LazyHolder4 self = this;
    public final AppComponent provider;
    public final StorageContract instance;

    public LazyHolder4(AppComponent appComponent, ComponentArgument componentArgument) {
        this.provider = appComponent;
        // Id 0 is the only id that Factory.get accepts; any other id would fail on the first get.
        this.instance = o52.b(new Factory(appComponent, this, 0));
    }

    public static final class Factory implements StorageContract {
        public final int id;

        public Factory(AppComponent appComponent, LazyHolder4 that, int i) {
            this.id = i;
        }

        @Override
        public final Object get() {
            int id = this.id;
            if (id != 0) {
                throw new AssertionError(id);
            }
            return new ScopedInstance();
        }
    }
}
