/*
 * Forwards every event to presenter.refresh() without reading the event. The presenter is fixed at
 * construction.
 */
package unnamed;

public class PresenterListener implements EventListener {

    public final Presenter presenter;

    public PresenterListener(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onEvent(Event event) {
        presenter.refresh();
    }
}
