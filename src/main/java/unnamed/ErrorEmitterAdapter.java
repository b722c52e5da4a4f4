/*
 * Bridges results to a ResultCallback. accept passes a value to onSuccess. apply passes a
 * Throwable to onError, wrapping non-Exception throwables such as Errors in a RuntimeException,
 * and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ErrorEmitterAdapter implements MapFunction, Consumer2 {

    public ErrorEmitterAdapter(ResultCallback emitter) {
        this.emitter = emitter;
    }

    @Override
    public Object apply(Object o) {
        // An argument that is not a Throwable throws ClassCastException here.
        Throwable error = (Throwable) o;
        if (error instanceof Exception) {
            this.emitter.onError((Exception) error);
        } else {
            this.emitter.onError(new RuntimeException(error));
        }

        return UnitValue.INSTANCE;
    }

    @Override
    public void accept(Object t) {
        this.emitter.onSuccess(t);
    }

    public final ResultCallback emitter;

}
