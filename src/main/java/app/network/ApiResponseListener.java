package app.network;

import java.util.List;

/**
 * Hears the reply of a server call made through the old reactive callback (ThemesResponseCallback):
 * the reply's body, its HTTP status and the call's tag (the web service's name), or the failure.
 */
public interface ApiResponseListener {

    void onSuccess(Object result, int status, String tag);

    void onError(List<?> errors, int status, String tag);
}
