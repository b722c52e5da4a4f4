/*
 * Request for the getOccasionContents call of an OccasionsInfoWebserviceWorker.
 */
package unnamed;

import com.prilavel.calendar.webservice.OccasionsInfoWebserviceWorker;

public final class OccasionsContentCallback extends BaseRequest {
    public final OccasionsInfoWebserviceWorker worker;

    public OccasionsContentCallback(OccasionsInfoWebserviceWorker occasionsInfoWebserviceWorker) {
        super(occasionsInfoWebserviceWorker, null, "getOccasionContents");
        this.worker = occasionsInfoWebserviceWorker;
    }

    @Override
    public final void onResult(RequestDisposable disposable) {
        // The disposable is registered with the worker's refreshHelper and kept as this request's
        // own.
        this.worker.refreshHelper.add(disposable);
        this.disposable = disposable;
    }
}
