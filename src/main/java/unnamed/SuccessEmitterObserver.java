/*
 * Relays a value or an error callback to a TaskMaybe.TaskEmitter, then calls finish on the emitter
 * in both paths.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class SuccessEmitterObserver implements ValueCallback, ErrorCallback {
    public final TaskMaybe.TaskEmitter emitter;

    public SuccessEmitterObserver(TaskMaybe.TaskEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onValue(Object o) {
        TaskMaybe.TaskEmitter emitter = this.emitter;
        if (emitter.get() != DisposableHelper.DISPOSED) {
            // Swapping in DISPOSED before delivering means a later call finds DISPOSED and
            // delivers nothing.
            Disposable previous = (Disposable) emitter.getAndSet(DisposableHelper.DISPOSED);
            if (previous != DisposableHelper.DISPOSED) {
                MaybeObserver observer = emitter.downstream;
                try {
                    // A null value becomes an onError NullPointerException instead of onSuccess.
                    if (o == null) {
                        observer.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        observer.onSuccess(o);
                    }
                } finally {
                    // The previous resource is disposed even if the observer throws.
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
        // finish runs whether or not a result was delivered.
        emitter.finish();
    }

    @Override
    public void onError(Exception e) {
        TaskMaybe.TaskEmitter emitter = this.emitter;
        emitter.onError(e);
        emitter.finish();
    }
}
