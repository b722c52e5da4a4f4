/*
 * Pairs a RawResponse with either a decoded body on success or an error body on failure. Each
 * factory checks RawResponse.successful against the kind it builds and, on a mismatch, logs an
 * error and returns null instead of a Response.
 */
package unnamed;

public final class Response<T> {
    public final RawResponse rawResponse;
    public final Object body;
    public final TextBody errorBody;

    private Response(RawResponse rawResponse, T t, TextBody errorBody) {
        this.rawResponse = rawResponse;
        this.body = t;
        this.errorBody = errorBody;
    }

    public static Response success(Object obj, RawResponse rawResponse) {
        if (rawResponse.successful) {
            return new Response<>(rawResponse, obj, null);
        }
        Logger3.logError("rawResponse must be successful response");
        return null;
    }

    public static Response error(ByteArrayBody body, RawResponse rawResponse) {
        if (!rawResponse.successful) {
            return new Response<>(rawResponse, null, body);
        }
        Logger3.logError("rawResponse should not be successful response");
        return null;
    }

    /**
     * Shows only the raw response, not the body or error body.
     */
    @Override
    public final String toString() {
        return this.rawResponse.toString();
    }
}
