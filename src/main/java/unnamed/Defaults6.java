/*
 * Initializing this class runs its static block, constructing one DefaultsLoader.
 */
package unnamed;

public abstract class Defaults6 {

    public static final int ZERO = 0;

    static {
        new DefaultsLoader();
    }
}
