/*
 * Title watcher for the reminder form. After each edit it shows the input's start icon only while
 * the field has text. It also copies the text into both the form data and the reminder model of
 * the fragment's view model.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher7 implements TextWatcher {
   public final AddReminderFragment fragment;

   public SearchTextWatcher7(AddReminderFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void afterTextChanged(Editable s) {
      boolean hasText = s.toString().length() > 0;

      AddReminderFragment fragment = this.fragment;
      BindingHolder2 binding = fragment.binding;
      binding.titleInputLayout.setStartIconVisible(hasText);
      ReminderEditViewModel viewModel = fragment.getViewModel();
      String title = s.toString();
      // Both copies get the same string on every edit, so they stay equal. Clearing the field
      // stores an empty string.
      viewModel.formData.title = title;
      viewModel.reminderModel.title = title;
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }
}
