/*
 * Callback contract for a value stream: subscription, items, completion and errors.
 */
package unnamed;

public interface LoadCallback {
    void onComplete();

    void onResponse(Disposable2 disposable);

    void onNext(Object value);

    void onError(Throwable error);
}
