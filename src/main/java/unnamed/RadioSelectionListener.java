/*
 * Finds the position of the checked radio button in the fragment's radio button list, stores it as
 * the repeat value in both the form data and the reminder data of the view model, then refreshes
 * the page state.
 */
package unnamed;

import android.widget.RadioGroup;

import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;

import java.util.List;

/**
 * در تابع onCheckedChanged، در
 * لیست رادیو باتن ها با جستجو و پیدا کردن ایندکس رادیو باتن انتخاب شده،
 * آن را در ریپیت مقداردهی می کنیم.
 */
public final class RadioSelectionListener
        implements RadioGroup.OnCheckedChangeListener {

    public final AddReminderFragment fragment;

    public RadioSelectionListener(final AddReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(
            RadioGroup radioGroup,
            final int checkId
    ) {
        final AddReminderFragment fr = fragment;

        final List<IranSansRegularRadioButton> rbs =
                (List<IranSansRegularRadioButton>) fr.allRadioButtons.getValue();

        // The index stays -1 when the checked id is not in the list, for example after
        // clearCheck(), which reports -1; that -1 is then stored as the repeat value.
        int index = -1;
        for (int i = 0; i < rbs.size(); i++) {
            if (checkId == rbs.get(i).getId()) {
                index = i;
                break;
            }
        }

        ReminderEditViewModel vm = fr.getViewModel();

        vm.formData.repeatIndex = index;
        vm.reminderData.repeat = index;

        // This runs after both fields are set, so the refreshed state sees the new repeat index.
        vm.refreshPageState();
    }
}
