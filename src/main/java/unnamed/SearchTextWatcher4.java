/*
 * Copies the reminder name field into the fragment's view model on every edit. Only
 * afterTextChanged acts; the other two callbacks only check their argument for null.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher4 implements TextWatcher
{
	public final AddReminderFragment fragment;

	public SearchTextWatcher4(AddReminderFragment addReminderFragment)
	{
		fragment = addReminderFragment;
	}

	@Override
	public final void afterTextChanged(Editable editable)
	{
		editable.getClass();
		// Empty text hides the input's start icon and any character shows it.
		boolean bolWrittenNotEmpty = editable.toString().length() > 0;

		AddReminderFragment addReminderFragment = fragment;

		BindingHolder2 b = addReminderFragment.binding;
		b.getClass();
		b.inputLayout.setStartIconVisible(bolWrittenNotEmpty);

		ReminderEditViewModel reminderEditViewModel = addReminderFragment.getViewModel();
		String strNewName = editable.toString();
		strNewName.getClass();
		// Both copies get the same string, so the form data and the reminder model stay equal.
		reminderEditViewModel.formData.name = strNewName;
		reminderEditViewModel.reminderModel.name = strNewName;
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3)
	{
		charSequence.getClass();
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3)
	{
		charSequence.getClass();
	}
}
