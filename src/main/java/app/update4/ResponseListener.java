package app.update4;

/**
 * On failure, only the two request identifiers are passed, with no data and no cause.
 */
public interface ResponseListener {

    /**
     * When request succeeded
     * @param result data which is in byte array
     */
    void onResponse(int requestCode, byte[] result, String requestId);

    /**
     * When request failed
     */
    void onResponseError(int requestCode, String requestId);

}
