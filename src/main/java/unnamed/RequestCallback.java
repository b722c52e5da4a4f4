/*
 * Callback contract for a request. Subclasses must handle error, cancel, progress, result and
 * success. The nested adapter gives empty defaults, so its subclasses override only the response,
 * start, data or finish steps they need.
 */
package unnamed;

public abstract class RequestCallback {
    public RequestCallback() {}

    public abstract void onError(String message, Throwable cause);

    public abstract void onCancel();

    public abstract void onProgress(int progress);

    public abstract void onResult(Object result);

    public abstract void onSuccess(RequestCallbackAdapter callback, Metadata2 metadata);

    public static abstract class RequestCallbackAdapter {
        public RequestCallbackAdapter() {}

        public void onResponse(CallStatus request, Metadata2 metadata) {}

        public void onStart(Metadata2 metadata) {}

        public void onData(Object data) {}

        public void onFinish() {}
    }
}
