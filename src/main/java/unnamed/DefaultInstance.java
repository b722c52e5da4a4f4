/*
 * One shared InstanceBase object; the private constructor blocks further instances.
 */
package unnamed;

public final class DefaultInstance extends InstanceBase {

    public static final DefaultInstance INSTANCE = new DefaultInstance();

    private DefaultInstance() {
    }
}
