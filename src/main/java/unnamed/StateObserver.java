/*
 * Writes a changed recurrence rule into the owner's view model UI state, replacing only the rule.
 */
package unnamed;

public final class StateObserver implements RecurrenceListener {
    public final StateHolder owner;

    public StateObserver(StateHolder stateHolder) {
        this.owner = stateHolder;
    }

    @Override
    public final void onRuleChanged(RecurrenceRule rule) {
        MutableState mutableState = this.owner.viewModel.uiState;
        while (true) {
            Object value = mutableState.getValue();
            AddEventUiState addEventUiState = (AddEventUiState) value;
            // Retries with a fresh copy until compareAndSet succeeds, so an update made by another
            // writer between the read and the write is not lost.
            if (mutableState.compareAndSet(value, AddEventUiState.copy(addEventUiState, null, null, null, null, null, null, false, null, false, null, null, null, rule, null, null, null, null, 126975))) {
                return;
            }
        }
    }
}
