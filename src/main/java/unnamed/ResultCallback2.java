/*
 * Applies a recurrence rule chosen in the reminder editor: stores it on the view model's
 * recurrence model, writes its rule string into the form data, then refreshes the page state so
 * the form reflects it.
 */
package unnamed;

public final class ResultCallback2 implements RecurrenceListener {
    public final AddReminderFragment fragment;

    public ResultCallback2(AddReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRecurrenceChanged(RecurrenceRule receivedRecurrenceRule) {
        AddReminderFragment.Factory factory = AddReminderFragment.factory;
        ReminderEditViewModel viewModel = fragment.getViewModel();
        RecurrenceModel recurrenceModel = viewModel.recurrenceModel;
        recurrenceModel.getClass();
        recurrenceModel.rule = receivedRecurrenceRule;
        viewModel.formData.repeatRule = viewModel.recurrenceModel.rule.toRuleString();
        viewModel.refreshPageState();
    }
}
