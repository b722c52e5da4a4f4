/*
 * Callback contract with completion, subscription, success and error signals.
 */
package unnamed;

public interface ResponseListener2 {
    void onComplete();

    void onSubscribe(Delayable sequential);

    void onSuccess(Object value);

    void onError(Throwable e);
}
