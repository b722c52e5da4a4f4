/*
 * Runs a raw response through a ResponseProcessor and reports the outcome to a RequestCallback: a
 * processed Response goes to onSuccess, and any processing failure goes to onFailure. Every catch
 * first passes the throwable to FatalErrors.throwIfFatal, and only after that reports it or prints
 * it.
 */
package unnamed;

public class RequestHandler implements RequestListener {
    public final RequestCallback callback;
    public final ResponseProcessor processor;

    public RequestHandler(ResponseProcessor responseProcessor, RequestCallback requestCallback) {
        this.processor = responseProcessor;
        this.callback = requestCallback;
    }

    public final void reportError(Throwable th) {
        try {
            this.callback.onFailure(this.processor, th);
        } catch (Throwable th2) {
            FatalErrors.throwIfFatal(th2);
            th2.printStackTrace();
        }
    }

    public final void handleRequest(RawResponse rawResponse) {
        Response response;
        try {
            response = this.processor.process(rawResponse);
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            reportError(th);
            return;
        }
        // This call sits outside the first try, so an exception thrown by onSuccess is printed and
        // is never reported back through onFailure as a processing failure.
        try {
            this.callback.onSuccess(this.processor, response);
        } catch (Throwable th2) {
            FatalErrors.throwIfFatal(th2);
            th2.printStackTrace();
        }
    }
}
