/*
 * Request for the "getEvnotro" call, bound to a EvnotroWebserviceWorker. Each delivered handle is
 * registered with the worker's refreshHelper and is also kept as this request's requestHandle.
 */
package unnamed;

import com.prilavel.calendar.webservice.EvnotroWebserviceWorker;

public final class EvnotroRequest extends BaseRequest {
    public final EvnotroWebserviceWorker worker;

    public EvnotroRequest(EvnotroWebserviceWorker evnotroWebserviceWorker) {
        super(evnotroWebserviceWorker, null, "getEvnotro");
        this.worker = evnotroWebserviceWorker;
    }

    @Override
    public final void deliverResult(RequestHandle handle) {
        handle.getClass();
        this.worker.refreshHelper.add(handle);
        this.requestHandle = handle;
    }
}
