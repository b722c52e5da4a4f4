/*
 * Watches the reminder title field. After each edit it shows the field's start icon only when
 * there is text, and it copies the text into the view model.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher3 implements TextWatcher {
   public final AddReminderFragment fragment;

   public SearchTextWatcher3(AddReminderFragment fragment) {
      this.fragment = fragment;
   }

   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      s.getClass();
   }

   public void onTextChanged(CharSequence s, int start, int before, int count) {
      s.getClass();
   }

   public void afterTextChanged(Editable s) {
      s.getClass();
      boolean hasText;
      // hasText is true for any non-empty text, whitespace included.
      if (s.toString().length() > 0) {
         hasText = true;
      } else {
         hasText = false;
      }

      BindingHolder2 binding = this.fragment.binding;
      binding.getClass();
      binding.textInputLayout.setStartIconVisible(hasText);
      ReminderEditViewModel viewModel = this.fragment.getViewModel();
      String text = s.toString();
      text.getClass();
      // Both the form data and the reminder model are updated, so they never disagree on the
      // title.
      viewModel.formData.title = text;
      viewModel.reminderModel.title = text;
   }
}
