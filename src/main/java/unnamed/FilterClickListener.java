/*
 * Handles clicks on the reminder form. Each instance is built with a mode that selects one fixed
 * action: clearing the search and repeat selection, calling the fragment's setupField for the
 * title, description or start-date views, or toggling the options panel. Every action works on
 * views from a BindingHolder2 and on state held by the AddReminderFragment, so the listener keeps
 * no state of its own.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Click handler for the reminder form; the mode selects which field or toggle is handled.
 */
public final class FilterClickListener implements View.OnClickListener {
  public final BindingHolder2 binding;
  public final AddReminderFragment fragment;
  /**
   * Chooses the branch in onClick: 0 clears search and repeat state; 1, 2 and 3 handle title,
   * description and start date; any other value, negatives included, toggles the options panel.
   */
  public final int mode;

  public FilterClickListener(BindingHolder2 binding, AddReminderFragment fragment, int mode) {
    this.mode = mode;
    this.binding = binding;
    this.fragment = fragment;
  }
  /**
   * Sets the same fields as the other constructor with the first two parameters swapped; both
   * build an identical listener, so either argument order works at call sites.
   */
  public FilterClickListener(AddReminderFragment fragment, BindingHolder2 binding, int mode) {
    this.mode = mode;
    this.fragment = fragment;
    this.binding = binding;
  }
  @Override
  public void onClick(View view) {
    AddReminderFragment.Factory factory;
    switch (mode) {
      case 0:
        factory = AddReminderFragment.factory;
        BindingHolder2 bindingHolder = binding;
        IranSansRegularEditText searchField = bindingHolder.searchText;
        searchField.setText("");
        // The repeat type, its label and the selected index are set to -1 or null before
        // updateRepeatType runs, so that call sees the cleared selection rather than the old one.
        ReminderEditViewModel viewModel = fragment.getViewModel();
        viewModel.reminderModel.repeatType = -1;
        viewModel.reminderModel.repeatLabel = null;
        viewModel.formData.selectedIndex = -1;
        viewModel.updateRepeatType();
        break;
      case 1:
        factory = AddReminderFragment.factory;
        Group group1 = binding.titleGroup;
        IranSansRegularTextView label1 = binding.titleLabel;
        IranSansRegularEditText input1 = binding.titleInput;
        String str1 = "";
        // Passes an empty string and false to setupField together with the title group, label and
        // input; cases 2 and 3 do the same for the description and start-date views.
        fragment.setupField(group1, label1, input1, str1, false);
        break;
      case 2:
        factory = AddReminderFragment.factory;
        Group descGroup = binding.descriptionGroup;
        IranSansRegularTextView label2 = binding.descriptionLabel;
        IranSansRegularEditText input2 = binding.descriptionInput;
        fragment.setupField(descGroup, label2, input2, "", false);
        break;
      case 3:
        factory = AddReminderFragment.factory;
        Group group3 = binding.startDateGroup;
        IranSansRegularTextView label3 = binding.startDateLabel;
        IranSansRegularEditText input3 = binding.startDateInput;
        String str3 = "";
        fragment.setupField(group3, label3, input3, str3, false);
        break;
      default:
        factory = AddReminderFragment.factory;
        // Collapse the options and all field groups when the options are showing
        if (binding.optionsGroup.getVisibility() == View.VISIBLE) {
          // Visibility is read from this listener's binding, while the hiding below goes through
          // fragment.binding.
          BindingHolder2 binding2 = fragment.binding;
          // Each getClass() call here and below throws NullPointerException if its reference is
          // null, so a missing holder or group stops the collapse at that step.
          binding2.getClass();
          Group optionsGroup = binding2.optionsGroup;
          optionsGroup.getClass();
          optionsGroup.setVisibility(View.GONE);
          // While the panel is collapsed, the arrow shows R.string.bs_arrow_down.
          binding2.arrowView.setText(fragment.getString(R.string.bs_arrow_down));
          Group startDateGroup = binding2.startDateGroup;
          startDateGroup.getClass();
          startDateGroup.setVisibility(View.GONE);
          Group titleGroup = binding2.titleGroup;
          titleGroup.getClass();
          titleGroup.setVisibility(View.GONE);
          Group descriptionGroup = binding2.descriptionGroup;
          descriptionGroup.getClass();
          descriptionGroup.setVisibility(View.GONE);
        } else {
          // When the options are hidden, the expand case is left entirely to
          // updateFieldVisibility.
          fragment.updateFieldVisibility();
        }
        break;
    }
  }
}
