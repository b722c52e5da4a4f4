/*
 * Bundles an executor, registry, local store, remote API and dispatcher, fixed at construction, as
 * public final fields with no behaviour of its own.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class ServiceComponents implements ComponentService {
    /**
     * The logger is keyed by ServiceRuntime's name, so its records appear under that class.
     */
    public static final Logger LOGGER = Logger.getLogger(ServiceRuntime.class.getName());

    public final Executor executor;
    public final ComponentRegistry registry;
    public final LocalStore localStore;
    public final RemoteApi remoteApi;
    public final Dispatcher dispatcher;

    public ServiceComponents(Executor executor, ComponentRegistry registry, LocalStore localStore, RemoteApi remoteApi,
                      Dispatcher dispatcher) {
        this.executor = executor;
        this.registry = registry;
        this.localStore = localStore;
        this.remoteApi = remoteApi;
        this.dispatcher = dispatcher;
    }
}
