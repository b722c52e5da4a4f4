package app.calendar2;

/**
 * Receives a string result with a success flag, as fetchPushToken reports.
 */
public interface ResultCallback {
    void onResult(String result, boolean success);

}
