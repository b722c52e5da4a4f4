/*
 * Supplies one fixed value, either returned by call or emitted once to an observer in f after an
 * empty disposable is handed over.
 */
package unnamed;

public final class ConstantValueTask extends ik5 implements CallableTask2 {
    public final Object value;

    public ConstantValueTask(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object call() {
        return this.value;
    }

    @Override
    public final void f(ResultObserver3 observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onNext(this.value);
    }
}
