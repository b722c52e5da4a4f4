/*
 * Factory whose create returns a new StateHandle on every call.
 */
package unnamed;

public final class StateFactory extends BaseFactory {

    @Override
    public final Object create() {
        return new StateHandle();
    }
}
