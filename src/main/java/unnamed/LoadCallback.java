/*
 * Callback contract for a value stream: subscription, items, completion and errors.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface LoadCallback {
    void onComplete();

    void onResponse(Disposable disposable);

    void onNext(Object value);

    void onError(Throwable error);
}
