/*
 * Holds InterceptedHandler, which wraps a SessionHandler so that every createTransport call goes
 * through an interceptor, while getName reports the delegate's name. The static block builds a
 * RequestCallback whose methods all do nothing and keeps no reference to it.
 */
package unnamed;

public class InterceptedChannels {
    public static final int NONE = 0;

    private InterceptedChannels() {
    }

    public static class InterceptedHandler extends SessionHandler {
        public final SessionHandler delegate;
        public final a01 interceptor;

        @Override
        public final String getName() {
            return this.delegate.getName();
        }

        @Override
        public final RequestCallback createTransport(wr5 method, il0 callOptions) {
            // The interceptor's a() is called with the method, options and delegate, and its
            // result is returned unchanged.
            return this.interceptor.a(method, callOptions, this.delegate);
        }

        private InterceptedHandler(SessionHandler delegate, a01 interceptor) {
            this.delegate = delegate;
            // A null interceptor is rejected at construction; the delegate is not checked.
            Checks3.checkNotNull(interceptor, "interceptor");
            this.interceptor = interceptor;
        }

        /**
         * The d01 argument is ignored; this constructor only forwards to the private one.
         */
        public InterceptedHandler(SessionHandler delegate, a01 interceptor, d01 marker) {
            this(delegate, interceptor);
        }
    }

    static {
        new RequestCallback() {

            @Override
            public final void onError(String message, Throwable cause) {
            }

            @Override
            public final void onCancel() {
            }

            @Override
            public final void onProgress(int i) {
            }

            @Override
            public final void onResult(Object o) {
            }

            @Override
            public final void onSuccess(RequestCallbackAdapter listener, Metadata2 headers) {
            }
        };
    }
}
