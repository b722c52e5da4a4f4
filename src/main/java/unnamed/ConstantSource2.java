/*
 * Emits a single fixed value: call returns it directly, and subscribeActual pairs it with the
 * subscriber in a gb6.
 */
package unnamed;

public final class ConstantSource2 extends AbstractPreference implements CallableTask2 {

    public final Object value;

    public ConstantSource2(Object value) {
        this.value = value;
    }

    @Override
    public final Object call() {
        return value;
    }

    @Override
    public final void subscribeActual(LoadCallback s) {
        gb6 sds = new gb6(s, value);
        // The subscriber receives the gb6 through onResponse before run is called on it.
        s.onResponse(sds);
        sds.run();
    }
}
