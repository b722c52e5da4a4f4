/*
 * Receives a request's outcome: either the body or a list of errors, along with a status code and
 * the caller's tag.
 */
package payment.callback;

import java.util.List;

public interface ApiCallback {

    void onSuccess(Object object, int resId, String requestTag);

    void onError(List error, int resId, String requestTag);

}
