/*
 * Declares four callbacks: subscription with a Disposable2 handle, each next item, completion and
 * error.
 */
package unnamed;

public interface ResultObserver3 {
    void onComplete();

    void onNext(Object obj);

    void onSubscribe(Disposable2 disposable);

    void onError(Throwable throwable);
}
