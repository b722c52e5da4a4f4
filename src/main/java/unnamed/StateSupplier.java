/*
 * Producer for an EventFragment whose invoke acts by id. Id 0 builds a SharePickerViewModel from
 * the fragment's context, fragment manager and view model. Id 1 sends the event's selected
 * reminders to a reminder bottom sheet. Any other id replaces the UI state with a copy. That copy
 * loop re-reads the latest value on each attempt, so a concurrent change is never overwritten.
 */
package unnamed;

import kotlin.collections.EmptyList;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class StateSupplier implements Producer {
   public final int id;
   public final EventFragment fragment;

   public StateSupplier(EventFragment eventFragment, int id) {
      this.id = id;
      this.fragment = eventFragment;
   }

   @Override
   public final Object invoke() {
      EventFragment eventFragment = this.fragment;
      switch (this.id) {
      case 0: {
         Context ctx = eventFragment.t1();
         FragmentManager fragmentManager = eventFragment.J0();
         EventViewModel eventViewModel = eventFragment.getViewModel();
         return new SharePickerViewModel(ctx, fragmentManager, eventViewModel);
      }
      case 1: {
         EventViewModel viewModel = eventFragment.getViewModel();
         EventDetail event = ((UiState) viewModel.state.flow.getValue()).event;
         List list;
         // A missing event or a missing reminder list both become EmptyList, so the sheet always
         // receives a list.
         if (event == null || (list = event.selectedReminds) == null) {
            list = EmptyList.INSTANCE;
         }
         viewModel.sendResult(new CalendarAction.ShowRemindBottomSheet(list));
         return VoidResult.INSTANCE;
      }
      default: {
         MutableState mutableState = eventFragment.getViewModel().mutableState;
         Object objectUpdate;
         // Retry until the state update is applied atomically
         while (!mutableState.compareAndSet(objectUpdate = mutableState.getValue(),
                 UiState.copy((UiState) objectUpdate, null, null, null, 13))) {
         }
         return VoidResult.INSTANCE;
      }
      }
   }
}
