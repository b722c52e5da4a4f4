/*
 * Lazily creates one shared instance on the first getInstance call and returns that same instance
 * afterwards.
 */
package unnamed;

public class SharedInstanceHolder
implements SingletonMarker {
    public static SharedInstanceHolder instance;

    private SharedInstanceHolder() {
    }

    public static SharedInstanceHolder getInstance() {
        if (instance == null) {
            instance = new SharedInstanceHolder();
        }
        return instance;
    }
}
