/*
 * Flow collector that turns each emitted list into a new ListScreenState on the view model, adding
 * the current connectivity and offline-message flags.
 */
package unnamed;

import java.util.List;

public final class ListStateCollector implements FlowCollector {
    public final ScreenViewModel viewModel;

    public ListStateCollector(ScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, SubscriberSink subscriberSink) {
        ScreenViewModel screenViewModel = this.viewModel;
        List list = (List) value;
        boolean hasInternet = screenViewModel.networkChecker.isConnected();
        // The offline message is shown only when the network checker reports a connection and
        // IntentHelper.check on the application returns false.
        boolean showOfflineMessage = !IntentHelper.check(screenViewModel.application3) && hasInternet;
        StateUpdatingFlow3 mutableState = screenViewModel.uiState;
        // Compare-and-set retry loop: if another writer changed uiState between the read and the
        // write, it reads again. The fourth state field is always reset to false.
        while (true) {
            Object value2 = mutableState.getValue();
            ((ListScreenState) value2).getClass();
            list.getClass();
            if (mutableState.compareAndSet(value2, new ListScreenState(list, hasInternet, showOfflineMessage, false))) {
                return VoidResult.INSTANCE;
            }
        }
    }
}
