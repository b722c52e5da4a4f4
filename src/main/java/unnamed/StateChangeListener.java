/*
 * Receives date and prayer-time selections and writes each into the host's AddEventUiState flow.
 * Each handler reads the current state and replaces it with a copy that changes only the selected
 * field. It retries with compare-and-set until no other writer has changed the state in between,
 * so concurrent updates are not lost.
 */
package unnamed;

import app.date.TimeOfDay;

public final class StateChangeListener implements DateSelectListener, TimeSelectListener {
    public final StateHolder host;

    public StateChangeListener(StateHolder stateholder) {
        this.host = stateholder;
    }

    @Override
    public void onEvent(DateSelection.DateInfo data) {
        MutableState stateflow = host.state.stateFlow;
        Object value;
        // retries until the updated state is stored without a concurrent change
        do {
            value = stateflow.getValue();
        } while (!stateflow.compareAndSet(value, AddEventUiState.copy((AddEventUiState) value, null, null, data, null,
                null, null, false, null, false, null, null, null, null, null, null, null, null, 131067)));
    }

    @Override
    public void onStateChanged(TimeOfDay data) {
        // Same loop as onEvent, except the new TimeOfDay fills the next copy argument and the
        // selected date is left as it was.
        MutableState stateflow = host.state.stateFlow;
        Object value;
        do {
            value = stateflow.getValue();
        } while (!stateflow.compareAndSet(value, AddEventUiState.copy((AddEventUiState) value, null, null, null, data,
                null, null, false, null, false, null, null, null, null, null, null, null, null, 131063)));
    }
}
