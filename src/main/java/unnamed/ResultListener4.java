/*
 * Callback pair receiving a ConsumerCallback on success or on error.
 */
package unnamed;

public interface ResultListener4 {
     void onSuccess(ConsumerCallback consumerCallback);

     void onError(ConsumerCallback consumerCallback);
}
