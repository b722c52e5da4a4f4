/*
 * Holds one process-wide ConnectionHolder in a volatile static field that starts as null, and
 * nests a factory subclass of BaseConnection.
 */
package unnamed;

public final class SharedHolder {
    public static volatile ConnectionHolder sharedConnection = null;

    private SharedHolder() {}

    public static final class ConnectionFactory extends BaseConnection
    {
        /**
         * Returns a new instance built from the given config and options; the constructor is
         * private, so instances come only from here.
         */
        public final ConnectionResult2 create(RequestConfig requestConfig, il0 callOptions) {
            return new ConnectionFactory(requestConfig, callOptions);
        }

        private ConnectionFactory(RequestConfig requestConfig, il0 callOptions)
        {
            super(requestConfig, callOptions);
        }
    }
}
