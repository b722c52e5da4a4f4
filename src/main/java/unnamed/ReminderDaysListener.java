/*
 * Receives the weekday choices from the reminder days dialog and pushes them into the reminder
 * model and the edit view model. It then builds the display text from the remind_dialog_items
 * labels, stores an encoded form of the selection and refreshes the page.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.prilavel.badesaba.R;

import java.util.Arrays;

public final class ReminderDaysListener implements BooleanArrayCallback {
   public final AddReminderFragment fragment;

   public ReminderDaysListener(AddReminderFragment reminderFragment) {
      this.fragment = reminderFragment;
   }

   @Override
   public final void onResult(boolean[] selectedItems) {
      selectedItems.getClass();
      AddReminderFragment reminderFragment = fragment;
      ReminderModel reminderModel = reminderFragment.reminderModel;
      if (reminderModel != null) {
         // Copies are stored, so later changes to the caller's array do not reach the model or the
         // form state.
         reminderModel.selectedDays = Arrays.copyOf(selectedItems, selectedItems.length);
         ReminderEditViewModel viewModel = reminderFragment.getViewModel();
         boolean[] items = Arrays.copyOf(selectedItems, selectedItems.length);
         ReminderDaysState daysState = viewModel.formData;
         daysState.getClass();

         daysState.selectedDays = items;
         boolean[] chosenDays = viewModel.formData.selectedDays;
         StringBuilder stringBuilder = new StringBuilder();
         for (int index = 0; index < chosenDays.length; index = index + 1) {
            if (chosenDays[index]) {
               // Index i of the selection maps to label i of remind_dialog_items, so that array
               // must have at least as many items as the selection.
               String daysItem = viewModel.context.getResources().getStringArray(R.array.remind_dialog_items)[index];
               stringBuilder.append(daysItem);
               stringBuilder.append("\u060c ");
            }
         }
         if (stringBuilder.length() > 0) {
            // Deletes the last separator's comma but keeps its space. For example, with days 0 and
            // 2 chosen from labels A, B, C, the text "A، C، " becomes "A، C " with a trailing
            // space.
            int index = stringBuilder.length() - 2;
            stringBuilder.deleteCharAt(index);
         }
         String daysString = stringBuilder.toString();
         viewModel.reminderModel.daysText = daysString;
         // Encodes from daysState.selectedDays, the copy assigned just above.
         daysState.encodedDays = ArrayModel.encodeSelection(daysState.selectedDays);
         viewModel.refreshPageState();
         return;
      }
      // A null reminderModel on the fragment throws here, and no state is changed.
      Intrinsics.throwUninitializedPropertyAccessException("reminderModel");
      throw null;
   }
}
