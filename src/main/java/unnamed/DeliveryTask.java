/*
 * Defers a delivery: run passes the stored request and listener to the host's dispatcher, so the
 * dispatch happens on whichever thread runs this task.
 */
package unnamed;

public class DeliveryTask implements Runnable {

    public final Presenter.Host host;
    public final DeliveryRequest request;
    public final Metadata2 listener;

    public DeliveryTask(Presenter.Host host, DeliveryRequest request, Metadata2 listener) {
        this.host = host;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void run() {
        host.dispatcher.dispatch(request, listener);
    }
}
