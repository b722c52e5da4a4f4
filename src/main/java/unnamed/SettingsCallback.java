/*
 * Routes the result of a request into ReminderEditViewModel. A failure is turned into an error
 * title and message that go to saveReminder. On success, the returned EventShareRequestModel is copied into
 * the view model's formData, the reminder model is rebuilt from it, and an updated page state is
 * published.
 */
package unnamed;

import android.app.Application;

import com.prilavel.badesaba.R;
import com.prilavel.reminderNote.data.model.reminder.EventShareRequestModel;

import java.util.Iterator;
import java.util.List;

public final class SettingsCallback implements BillResultListener {
    public final ReminderEditViewModel viewModel;

    public SettingsCallback(ReminderEditViewModel reminderEditViewModel) {
        this.viewModel = reminderEditViewModel;
    }

    @Override
    public final void onFailure(int i2, String str, List errorDetails) {
        errorDetails.getClass();
        ReminderEditViewModel reminderEditViewModel = this.viewModel;
        reminderEditViewModel.getClass();
        Application application = reminderEditViewModel.savedStateHandle;
        // Codes below 599 other than -1 try to use the reported error details. All other codes get
        // the generic unexpected-error text.
        if (i2 < 599 && i2 != -1) {
            Iterator it = errorDetails.iterator();
            String str2 = "";
            while (it.hasNext()) {
                ErrorDetail errorDetail = (ErrorDetail) it.next();
                errorDetail.getClass();
                // Each detail overwrites the previous one, so only the last message is used. With
                // messages "a" and "b", "b" is shown.
                str2 = errorDetail.getMessage();
                str2.getClass();
            }
            // With no details, or an empty last message, the text falls back to the
            // unexpected-error string.
            if (str2.length() > 0) {
                String stringById = reminderEditViewModel.getStringById(R.string.error_str);
                reminderEditViewModel.saveReminder(stringById, ErrorFormatter.getInstance(application).buildErrorMessage(i2, str2));
                return;
            }
            String stringById2 = reminderEditViewModel.getStringById(R.string.error_str);
            String stringById3 = reminderEditViewModel.getStringById(R.string.error_un_expected);
            reminderEditViewModel.saveReminder(stringById2, ErrorFormatter.getInstance(application).buildErrorMessage(i2, stringById3));
            return;
        }
        String stringById4 = reminderEditViewModel.getStringById(R.string.error_str);
        String stringById5 = reminderEditViewModel.getStringById(R.string.error_un_expected);
        reminderEditViewModel.saveReminder(stringById4, ErrorFormatter.getInstance(application).buildErrorMessage(i2, stringById5));
    }

    @Override
    public final void onSuccess(String str, int i2, Object book) {
        int i3 = ReminderEditViewModel.DEFAULT_INDEX;
        book.getClass();
        // The result must be an EventShareRequestModel, or this cast throws.
        EventShareRequestModel calendarEvent = (EventShareRequestModel) book;
        ReminderDaysState reminderDaysState = this.viewModel.formData;
        reminderDaysState.baseId = calendarEvent.getBaseId();
        String title = calendarEvent.getTitle();
        title.getClass();
        reminderDaysState.title = title;
        reminderDaysState.desc = calendarEvent.getDescription();
        reminderDaysState.location = calendarEvent.getLocation();
        reminderDaysState.link = calendarEvent.getLink();
        reminderDaysState.rrule = calendarEvent.getRrule();
        reminderDaysState.holiday = calendarEvent.getOccasion();
        reminderDaysState.issueColor = calendarEvent.getColor();
        reminderDaysState.startTime = calendarEvent.getStartTime();
        reminderDaysState.hasRemind = calendarEvent.getHasRemind();
        boolean[] remind = calendarEvent.getRemind();
        remind.getClass();
        reminderDaysState.remind = remind;
        // This runs after formData is filled, so the rebuilt reminderModel reflects the event. The
        // page state is then copied with that model; if no state exists yet, it stays null.
        this.viewModel.prepareReminderModel();
        ValueHolder4 pageState = this.viewModel.pageState;
        ReminderEditViewModel.PageInitiateState pageInitiateState = (ReminderEditViewModel.PageInitiateState) pageState.getValue();
        pageState.setValue(pageInitiateState != null ? ReminderEditViewModel.PageInitiateState.copy$default(pageInitiateState, this.viewModel.reminderModel, false, null, false, 19) : null);
    }
}
