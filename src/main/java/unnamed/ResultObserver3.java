/*
 * Declares four callbacks: subscription with a Disposable handle, each next item, completion and
 * error.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ResultObserver3 {
    void onComplete();

    void onNext(Object value);

    void onSubscribe(Disposable disposable);

    void onError(Throwable throwable);
}
