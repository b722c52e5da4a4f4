/*
 * Holds the executor, remote API, local store and task dispatcher as one set of final references
 * that are passed around together.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ServiceDependencies {
    public final Executor executor;
    public final RemoteApi remoteSource;
    public final LocalStore localStore;
    public final TaskDispatcher dispatcher;

    public ServiceDependencies(Executor executor, RemoteApi remoteApi, LocalStore localStore, TaskDispatcher dispatcher) {
        this.executor = executor;
        this.remoteSource = remoteApi;
        this.localStore = localStore;
        this.dispatcher = dispatcher;
    }
}
