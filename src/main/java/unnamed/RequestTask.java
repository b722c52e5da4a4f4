/*
 * Hands a request and its metadata to the callback's adapter inside a trace scope that
 * try-with-resources closes. Afterwards it always runs the owner's g() and notifies one of two
 * result listeners, whether delivery succeeded or threw.
 */
package unnamed;

public final class RequestTask extends ScopedTask {
    public final RequestManager.Task callback;
    public final RequestPayload request;
    public final Metadata2 response;

    public RequestTask(RequestManager.Task callback, ScopeHandle scope, RequestPayload request, Metadata2 response) {
        super(callback.outer.f);
        this.callback = callback;
        this.request = request;
        this.response = response;
    }

    @Override
    public final void execute() {
        try (a99 traceScope = hn6.d()) {
            b89 tag = callback.outer.tag;
            hn6.a();
            hn6.b();
            executeRequest();
        }
    }

    public final void executeRequest() {
        RequestPayload request = this.request;
        Metadata2 response = this.response;
        RequestPayload overrideRequest = this.callback.overrideRequest;
        // An override request replaces the given one and is paired with a new, empty Metadata2
        // instead of the passed response.
        if (overrideRequest != null) {
            request = overrideRequest;
            response = new Metadata2();
        }
        // Set before delivery, so it is already true while onResponse runs and stays true if
        // onResponse throws.
        this.callback.outer.k = true;
        try {
            this.callback.callbackAdapter.onResponse(request, response);
        } catch (Throwable e) {
            // Runs the same cleanup and listener call as the success path before the error is
            // rethrown. When request.e() is true, listener c is notified; otherwise d.
            this.callback.outer.g();
            ResultListeners listeners = this.callback.outer.e;
            if (request.e()) {
                listeners.c.a();
            } else {
                listeners.d.a();
            }

            throw e;
        }

        this.callback.outer.g();
        ResultListeners listeners = this.callback.outer.e;
        if (request.e()) {
            listeners.c.a();
        } else {
            listeners.d.a();
        }

    }
}
