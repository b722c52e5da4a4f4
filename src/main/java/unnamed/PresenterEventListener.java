/*
 * EventListener that ignores the event's contents and calls inject on the stored
 * DefinitionShiftBaseActivity whenever any event arrives.
 */
package unnamed;

public class PresenterEventListener implements EventListener {

    public final DefinitionShiftBaseActivity presenter;

    public PresenterEventListener(DefinitionShiftBaseActivity presenter) {
        this.presenter = presenter;
    }

    @Override // unnamed.EventListener
    public final void onEvent(Event event) {
        presenter.inject();
    }
}
