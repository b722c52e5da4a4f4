package listener;

import app.jsonmodel.JsonHolder;

/**
 * Gets the result of a Sadad payment (SadadManagement): the module's response on success, a
 * message and an error code otherwise.
 */
public interface ParsianPaymentListener {
    void onSuccessSadad(JsonHolder response);

    void onErrorSadad(String message, int errorCode);
}
