/*
 * Receives WorkInfo values from a flow and forwards an outcome to a participant view model, whose
 * type is chosen by mode. The succeeded and showMessage flags are fixed at construction, so every
 * emitted value takes the same branch. When succeeded is false, the chosen view model's response
 * handler gets showMessage. In the non-zero mode, a success instead sends an ApplyChanges action.
 */
package events.participants;

import androidx.work.WorkInfo;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantViewModel;
import com.prilavel.events.presentation.ui.removeEventParticipants.RemoveEventParticipantViewModel;

import app.event.ui.ApplyChanges;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

// Collects work results for the remove (mode 0) and add participant screens
public final class WorkInfoCollector implements FlowCollector<Object> {
    public final boolean succeeded;
    public final BaseViewModel viewModel;
    /**
     * Any non-zero value selects the add view model. viewModel must match the type for the mode,
     * or the cast in emit throws ClassCastException.
     */
    public final int mode;
    public final boolean showMessage;

    /**
     * Argument order differs from field order: succeeded, view model, message flag, then mode.
     */
    public WorkInfoCollector(boolean succ, BaseViewModel vm, boolean msg, int mode) {
        this.mode = mode;
        this.succeeded = succ;
        this.viewModel = vm;
        this.showMessage = msg;
    }

    @Override
    public final java.lang.Object emit(java.lang.Object value, Continuation<? super Unit> continuation) {
        switch (mode) {
            case 0: {
                WorkInfo info = (WorkInfo) value;
                // With succeeded true, this mode does nothing.
                if (!this.succeeded) {
                    RemoveEventParticipantViewModel vm = (RemoveEventParticipantViewModel) this.viewModel;
                    vm.manageDeleteParticipantsResponse(this.showMessage);
                }
                break;
            }
            default: {
                WorkInfo info = (WorkInfo) value;
                if (!this.succeeded) {
                    AddEventParticipantViewModel vm = (AddEventParticipantViewModel) this.viewModel;
                    vm.manageAddParticipantsResponse(this.showMessage);
                } else {
                    AddEventParticipantViewModel vm = (AddEventParticipantViewModel) this.viewModel;
                    // ApplyChanges is built with two null arguments.
                    vm.sendAction(new ApplyChanges(null, null));
                }
                break;
            }
        }
        // Returns Unit directly, without suspending.
        return Unit.INSTANCE;
    }
}
