/*
 * Screen for adding or editing a single countdown event. onCreate fills the shared
 * EventEditViewModel from the fragment arguments, and loads a stored CountDownEvent when an id is
 * passed. setupView then wires the clicks, switches and title watcher to that view model and
 * observes its LiveData fields. The date and time pickers write back into the view model and
 * refresh its combined date-time text. Saving goes through onClick, which first checks the alarm
 * permission and the notification channels and only then calls viewModel.saveEvent.
 */
package unnamed;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;

import androidx.lifecycle.ViewModelProvider;

import app.date.TimeOfDay;

import kotlin.jvm.internal.Reflection;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prilavel.badesaba.R;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;

public class SingleCountDownEditFragment extends BaseFragment2 implements BackPressHandler, View.OnClickListener, DateSelectListener, TimeSelectListener {

    /**
     * Assigned in onCreate; setupView and every handler dereference it, so it must be set before
     * the view is built.
     */
    public EventEditViewModel viewModel;
    public FragmentAddEditCountDownTimerBinding binding;
    /**
     * Built on the first date click and reused after that, so one dialog instance serves every
     * later pick.
     */
    public CalendarPagerAdapter2 reminderDialog = null;
    /**
     * Becomes true once the confirm button has launched the permission screen; it lets the next
     * confirm press go on to the channel checks even if the alarm permission is still missing.
     */
    public boolean permissionRequested = false;
    /**
     * Never created here; setupView dereferences it, so it must be assigned before the view is set
     * up.
     */
    public ToolbarController.ToolbarBuilder toolbarBuilder;
    public ForegroundNotifier foregroundNotifier;
    public AlarmPermissionHelper permissionHelper;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_add_edit_count_down_timer;
    }

    @Override
    public final LayoutBinding createBinding() {
        binding = FragmentAddEditCountDownTimerBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void setupView() {
        binding.titleLayout.setOnClickListener(this);
        binding.dateLayout.setOnClickListener(this);
        binding.dateEditText.setOnClickListener(this);
        binding.buttonsBinding.confirmButton.setOnClickListener(this);
        binding.buttonsBinding.cancelButton.setOnClickListener(this);

        String titleActionBar;
        // isSaving is set in onCreate only when an event id was passed, so it chooses the edit
        // title over the add title.
        if (viewModel.isSaving) {
            titleActionBar = getResources().getString(R.string.edit_day_counter);
        } else {
            titleActionBar = getResources().getString(R.string.add_day_counter);
        }

        ToolbarController.ToolbarBuilder builder = toolbarBuilder;
        builder.setParentView(requireView().findViewById(R.id.cl_toolbar_parent));
        builder.title = titleActionBar;
        builder.backPressListener = this;
        builder.build();

        //set start icon for calendar text
        new TextIconDrawableFactory();
        binding.dateLayout.setStartIconDrawable(TextIconDrawableFactory.createTextIcon(context,
                context.getString(R.string.bs_month), context.getColor(R.color.textColorLight), 20));

        // The second constructor argument tells the shared listener and observer classes which
        // control or LiveData field each instance serves.
        binding.showInWidgetSwitch.setOnCheckedChangeListener(new CountDownSwitchListener(this, 0));

        binding.showInNotificationBarSwitch.setOnCheckedChangeListener(new CountDownSwitchListener(this, 1));

        binding.titleEditText.addTextChangedListener(new CountDownTitleWatcher(this));

        // Observing with the view lifecycle owner ties these observers to the current view, so a
        // rebuilt view does not keep stale ones.
        viewModel.dateTimeText.observe(getViewLifecycleOwner(), new CountDownViewObserver(this, 0));

        viewModel.saveSucceeded.observe(getViewLifecycleOwner(), new CountDownViewObserver(this, 1));

        viewModel.errorMessage.observe(getViewLifecycleOwner(), new CountDownViewObserver(this, 2));

        viewModel.titleText.observe(getViewLifecycleOwner(), new CountDownViewObserver(this, 3));

        viewModel.hiddenState.observe(getViewLifecycleOwner(), new CountDownViewObserver(this, 4));

        viewModel.pinnedState.observe(getViewLifecycleOwner(), new CountDownViewObserver(this, 5));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider factory = new ViewModelProvider(this);
        viewModel = factory.get(Reflection.getOrCreateKotlinClass(EventEditViewModel.class));
        if (this.arguments != null) {
            Bundle arguments = this.arguments;
            // -1 means no event id was passed and marks add mode; the date also defaults to -1,
            // and an empty title is not pushed to titleText.
            viewModel.editingEventId = arguments.getInt(ReminderArguments.ReminderKey.ID.key, -1);
            viewModel.title = arguments.getString(ReminderArguments.ReminderKey.TITLE.key, "");
            long timeStamp = arguments.getLong(ReminderArguments.ReminderKey.DATE.key, -1);
            if (!TextUtils.isEmpty(viewModel.title)) {
                viewModel.titleText.setValue(viewModel.title);
            }
            if (viewModel.editingEventId != -1) {
                viewModel.isSaving = true;
                // An id with no stored event still leaves isSaving true but keeps the view model's
                // default date and fields.
                CountDownEvent event = CountDownEventDao.getById(viewModel.editingEventId);
                if (event != null) {
                    viewModel.event = event;
                    // The solar date and the TimeOfDay start time are both derived from the same
                    // createdAt timestamp.
                    long eventTimeCreated = event.createdAt;
                    viewModel.currentCalendarDate = viewModel.dateConverter.toSolarDate(eventTimeCreated);
                    viewModel.startDateTime = TimeOfDay.fromMillis(eventTimeCreated);
                    viewModel.setDateTimeText(viewModel.currentCalendarDate, viewModel.startDateTime);
                    viewModel.titleText.setValue(viewModel.event.name);
                    viewModel.hiddenState.setValue(viewModel.event.isHidden);
                    viewModel.pinnedState.setValue(viewModel.event.isPinned);
                }
            }
            // Runs after the event load, so a passed date overrides the event's createdAt; both -1
            // and 0 count as no date.
            if (timeStamp != -1 && timeStamp != 0) {
                viewModel.currentCalendarDate = viewModel.dateConverter.toSolarDate(timeStamp);
                viewModel.startDateTime = TimeOfDay.fromMillis(timeStamp);
                viewModel.setDateTimeText(viewModel.currentCalendarDate, viewModel.startDateTime);
            }
        } else {
            viewModel.editingEventId = -1;
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == binding.dateEditText.getId()) {
            if (reminderDialog == null) {
                String dialogTitle = context.getString(R.string.add_note_add_reminder);
                reminderDialog = new CalendarPagerAdapter2(context, getChildFragmentManager(), this, this,
                        dialogTitle, true);
            }
            // Each opening reloads the dialog with the current date and time, so it shows the
            // latest picks.
            reminderDialog.setDateTime(viewModel.currentCalendarDate, viewModel.startDateTime, true);
            reminderDialog.show();
        } else if (v.getId() == binding.buttonsBinding.confirmButton.getId()) {
            boolean hasPermission = permissionHelper.hasAlarmPermission();
            // Without the alarm permission, the first press opens the permission screen. A later
            // press, when notifications are permitted (NotificationPermissionUtil.isEnabled()), goes on to the channel checks and may
            // save even if permission was not granted. Without that,
            // every press reopens the screen.
            if (!hasPermission) {
                // only go on once the permission screen has been shown
                if (NotificationPermissionUtil.isEnabled() && permissionRequested) {
                    //check alert setting
                    if (binding.showInNotificationBarSwitch.isChecked() && !NotificationPermissionUtil.isChannelEnabled(context.getString(R.string.counter_channel_id))) {
                        NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(R.string.permission_alert_count_down_timer_notif));
                    } else if (!NotificationPermissionUtil.isChannelEnabled(context.getString(R.string.counter_notify_channel_id))) {
                        NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(R.string.permission_alert_count_down_timer_finish_notif));
                    } else {
                        viewModel.saveEvent();
                    }
                } else {
                    permissionRequested = true;
                    Intent permissionActivity = new Intent(context, AzanAndAlarmsPermissionsActivity.class);
                    startActivity(permissionActivity);
                }
            } else {
                //check alert setting
                if (binding.showInNotificationBarSwitch.isChecked() && !NotificationPermissionUtil.isChannelEnabled(context.getString(R.string.counter_channel_id))) {
                    NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(R.string.permission_alert_count_down_timer_notif));
                } else if (!NotificationPermissionUtil.isChannelEnabled(context.getString(R.string.counter_notify_channel_id))) {
                    NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(R.string.permission_alert_count_down_timer_finish_notif));
                } else {
                    viewModel.saveEvent();
                }
            }
        } else if (v.getId() == binding.buttonsBinding.cancelButton.getId()) {
            close();
        }
    }

    @Override
    public final void onTimeSelected(TimeOfDay time) {
        // Seconds are zeroed so the stored start time keeps minute precision.
        time.second = 0;
        viewModel.startDateTime = time;
        String startTimeText = viewModel.timeText = getString(R.string.add_event_time_format, time.hour, time.minute);
        // The combined text reuses weekDayText and dateText cached in the view model, so only the
        // time part changes; picking 9:05 keeps the earlier date and swaps in the new time string.
        viewModel.dateTimeText.setValue(viewModel.context.getString(R.string.dateSpace,
                viewModel.weekDayText, viewModel.dateText, startTimeText));
    }

    @Override
    public final void onDateSelected(AbstractDate.SolarDate shamsiSelectedDate) {
        viewModel.currentCalendarDate = shamsiSelectedDate;
        String dateText;
        // The month is used as 1-based: month 1 reads index 0 and month 12 reads index 11.
        String persianMonthName = getResources().getStringArray(R.array.solarMonthName)[shamsiSelectedDate.month - 1];
        dateText = getString(R.string.reminder_detail_date_format1, shamsiSelectedDate.day, persianMonthName, shamsiSelectedDate.year);
        // Only the date part is updated here; the stored start time is left as it is.
        viewModel.setDateText(dateText);
    }

    @Override
    public final void onResume() {
        superCalled = true;
        // Runs on every resume, including the return from the permission screen opened by the
        // confirm button.
        ForegroundNotifier.notifyForeground(requireActivity());
    }
}
