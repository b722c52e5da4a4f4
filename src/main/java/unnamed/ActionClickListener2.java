/*
 * Routes clicks from several views of the add-event screen through one listener type, and the
 * actionId fixed at construction picks the behaviour. Each branch reaches the AddEventViewModel
 * through the fragment at click time. Id 0 flips the more-options flag in the UI state, id 1 hands
 * an EventSaveCoroutine to j1b.L, id 2 navigates back and id 4 opens a PrayerFragmentBase. The
 * remaining ids hide the keyboard and dispatch an AddEventAction seeded with the value the UI
 * state currently holds.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.view.View;

import java.util.List;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Fixed per listener instance; 0 through 8 select a dedicated branch, and any other value
     * falls to the recurrence branch.
     */
    public final int actionId;
    /**
     * Every branch reaches the view model and navigation helpers through this fragment, so the
     * view model is fetched anew on each click.
     */
    public final AddEventFragment fragment;

    public ActionClickListener2(AddEventFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        AddEventFragment fragment = this.fragment;
        switch (i) {
            case 0:
                AddEventFragment.AddEventFactory addeventfactory = AddEventFragment.FACTORY;
                AddEventViewModel viewModel = fragment.getViewModel();
                UiStateHolder uiState = viewModel.uiState;
                Object value;
                AddEventUiState addEventUiState;
                // Toggle the "more options" flag atomically
                do {
                    // The state is read again on every retry. compareAndSet fails when another
                    // update has replaced the value since the read, and the loop then recomputes
                    // the flip from the newer state instead of overwriting that update.
                    value = uiState.getValue();
                    addEventUiState = (AddEventUiState) value;
                } while (!uiState.compareAndSet(value,
                        AddEventUiState.copy(addEventUiState, null, null, null,
                                null, null, null, false, null,
                                !addEventUiState.moreOptionVisibility, null, null, null,
                                null, null, null, null, null, 130815)));
                return;
            case 1:
                AddEventFragment.AddEventFactory addeventfactory2 = AddEventFragment.FACTORY;
                AddEventViewModel viewModel2 = fragment.getViewModel();
                ScopeHolder viewModelScope = ViewModelKt.getViewModelScope(viewModel2);
                CoroutineContextHolder coroutineContextHolder = f32.a;
                // Passes the view model's own scope, CoroutineConstants.launchContext and a new
                // EventSaveCoroutine bound to viewModel2 to j1b.L.
                j1b.L(viewModelScope, CoroutineConstants.launchContext, null, new EventSaveCoroutine(viewModel2, null), 2);
                return;
            case 2:
                AddEventFragment.AddEventFactory addeventfactory3 = AddEventFragment.FACTORY;
                fragment.navigateBack();
                return;
            case 3:
                AddEventFragment.AddEventFactory addeventfactory4 = AddEventFragment.FACTORY;
                // As in every picker branch below, the keyboard is hidden before the action is
                // dispatched.
                fragment.hideKeyboard();
                AddEventViewModel viewModel3 = fragment.getViewModel();
                // Seeds the action with the reminders already chosen in the current UI state.
                List remindOptions = ((AddEventUiState) viewModel3.uiState.getValue()).selectedReminds;
                viewModel3.dispatch(new AddEventAction.SetReminders(remindOptions));
                return;
            case 4:
                AddEventFragment.AddEventFactory addeventfactory5 = AddEventFragment.FACTORY;
                fragment.openFragment(new PrayerFragmentBase(), true);
                return;
            case 5:
                AddEventFragment.AddEventFactory addeventfactory6 = AddEventFragment.FACTORY;
                fragment.hideKeyboard();
                AddEventViewModel addEventViewModel = fragment.getViewModel();
                DateInfo date = ((AddEventUiState) addEventViewModel.uiState.getValue()).startDate;
                EventTime time = ((AddEventUiState) addEventViewModel.uiState.getValue()).startTime;
                // The start date and start time are both taken from the current state and sent
                // together in one SetStartTime action.
                addEventViewModel.dispatch(new AddEventAction.SetStartTime(date, time));
                return;
            case 6:
                AddEventFragment.AddEventFactory addeventfactory7 = AddEventFragment.FACTORY;
                fragment.hideKeyboard();
                AddEventViewModel addEventViewModel2 = fragment.getViewModel();
                EventDuration option = ((AddEventUiState) addEventViewModel2.uiState.getValue()).selectedDuration;
                addEventViewModel2.dispatch(new AddEventAction.SetDuration(option));
                return;
            case 7:
                AddEventFragment.AddEventFactory addeventfactory8 = AddEventFragment.FACTORY;
                fragment.hideKeyboard();
                AddEventViewModel addEventViewModel3 = fragment.getViewModel();
                // Ids 7 and 8 run the same steps and both dispatch SetColor with the currently
                // selected color.
                EventColor option2 = ((AddEventUiState) addEventViewModel3.uiState.getValue()).selectedColor;
                addEventViewModel3.dispatch(new AddEventAction.SetColor(option2));
                return;
            case 8:
                AddEventFragment.AddEventFactory addeventfactory9 = AddEventFragment.FACTORY;
                fragment.hideKeyboard();
                AddEventViewModel addEventViewModel4 = fragment.getViewModel();
                EventColor option3 = ((AddEventUiState) addEventViewModel4.uiState.getValue()).selectedColor;
                addEventViewModel4.dispatch(new AddEventAction.SetColor(option3));
                return;
            default:
                // Reached for any id outside 0 to 8, for example 9.
                AddEventFragment.AddEventFactory addeventfactory10 = AddEventFragment.FACTORY;
                fragment.hideKeyboard();
                AddEventViewModel addEventViewModel5 = fragment.getViewModel();
                UiStateHolder state = addEventViewModel5.uiState;
                EventRepeatOption option4 = ((AddEventUiState) state.getValue()).recurrence;
                // Merges the start date and start time into one millisecond value through
                // DateInfo.toMillisAt.
                long millis = ((AddEventUiState) state.getValue()).startDate.toMillisAt(((AddEventUiState) state.getValue()).startTime);
                AppRegistry appRegistry = new AppRegistry(millis);
                // SetRecurrence receives both the current recurrence option and an AppRegistry
                // built from the start moment.
                addEventViewModel5.dispatch(new AddEventAction.SetRecurrence(option4, appRegistry));
                return;
        }
    }
}
