/*
 * Callback for an HttpCall: onSuccess receives the Response and onFailure receives the Throwable.
 */
package unnamed;

public interface ResultCallback7 {
    void onFailure(HttpCall httpCall, Throwable th);

    void onSuccess(HttpCall httpCall, Response response);
}
