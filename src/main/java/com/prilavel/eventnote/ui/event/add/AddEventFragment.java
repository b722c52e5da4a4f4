/*
 * Lets a user create or edit a calendar event: title, Persian-calendar date and time, occasion,
 * reminders, recurrence rule, color, description, location and link. onCreate runs getData, which
 * reads a shared-event id or the arguments bundle. setupView then binds views, requests occasions
 * and picks one of three modes: a passed model (edit), an event id loaded asynchronously (edit),
 * or add mode with defaults. Saving validates the title, builds a start timestamp from the chosen
 * date and time, fills the EventModel and asks the view model to add or edit it. LiveData
 * observers continue the chain: reminders are inserted (after edit, first deleted), then event-bus
 * messages, a widget broadcast and a notification sync run before leaving the screen.
 */
package com.prilavel.eventnote.ui.event.add;

import com.prilavel.badesaba.R;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import eventdialog.RecurrenceDialog;
import eventdialog.RemindDialog;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.eventnote.ui.activity.EventNoteActivityViewModel;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import app.task.TaskType;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import com.prilavel.widget.widgetremind.WidgetRemindProvider;

import calendar.BirthDate;
import app.date.TimeOfDay;

import picker.DateTimePicker;
import picker.DateTimePickerDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import header.HeaderBuilder;


import sync.NotificationSync;

import unnamed.ConfirmDialog;
import dialog.ConfirmationDialog;
import dialog.ProgressDialog;

import app.ui.text.KeyboardManager;
import utils.PersianCalendar;

import model.EventModel;
import model.OccasionItem;
import model.RRuleModel;
import model.RemindItem;

import helper.EventConstants;
import helper.EventUtil;
import helper.RRuleManager;

import permission.PermissionUtil;

import bus.EventBus;

import busevent.EventMessage;

import arrays.ArrayUtils;

import viewmessage.DialogMessage;

import action.DialogAction;

import error.ErrorEvent;

/**
 * Implements every callback interface itself, so header, click, color radio, picker, occasion,
 * reminder and recurrence dialog, internet retry and progress-cancel events all land on this
 * fragment and share its fields.
 */
public class AddEventFragment extends BaseMVVMFragment<AddEventViewModel> implements HeaderBuilder.HeaderClickListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener, DateTimePicker.DateSelectListener, DateTimePicker.TimeSelectListener,
        ConfirmationDialog.ConfirmationListener, RemindDialog.RemindDialogListener, RecurrenceDialog.RecurrenceDialogListener, InternetDialogListener, DialogInterface.OnCancelListener {

    /**
     * Bundle keys written by the newInstance factories and read back in getData; the title,
     * date-key and id extras use inline literal keys in the same way.
     */
    private static final String DATA = "data", TYPE = "type", DATE = "date";
    /**
     * DEFAULT_RECURRENCE_INTERVAL goes into every rule that getRRule builds; ON_TIME_REMINDER is
     * the flag index pre-ticked in add mode.
     */
    private static final int DEFAULT_RECURRENCE_INTERVAL = 1, ON_TIME_REMINDER = 0;
    /**
     * DAY_SIZE sizes the weekday arrays; addLinearLayoutChildCountDefault matches the three
     * optional rows (description, location, link), and once all three are shown the "add" row is
     * hidden.
     */
    private static final int DAY_SIZE = 7, addLinearLayoutChildCountDefault = 3;
    /**
     * Date picked on screen; setDataInEventModel converts it to Gregorian before building the
     * timestamp, so it must be non-null by then.
     */
    private BirthDate selectedDate;
    private EventNoteActivityViewModel sharedViewModel;
    /**
     * Hour and minute of the event; seconds are set to zero wherever this class builds one.
     */
    private TimeOfDay timeModel;
    private EditText location_et, link_et, description_et, title_et;
    private Button saveButton, cancelButton;
    private TextView titleCloseButton, recurrence_tv, date_tv, time_tv, link_iv, description_iv, location_iv, occasion_tv, reminder_tv, repeat_count_tv, add_iv, recurrenceCloseButton,
            description_tv, location_tv, link_tv, occasionCloseButton, reminderCloseButton, descriptionCloseButton, locationCloseButton, linkCloseButton;
    private View descriptionLinear, linkLinear, locationLinear, occasionLinear, reminderLinear, repeatLinear, dateLinear, linearLayout;
    private View headerMenu;
    private RadioGroup radioGroup;
    private RadioButton radioButtonBlue, radioButtonGreen, radioButtonYellow, radioButtonRed;
    /**
     * Counts optional rows opened through handleAddVisibilities; compared with
     * addLinearLayoutChildCountDefault.
     */
    private int linearLayoutChildGoneCount = 0;
    /**
     * Colors map 0 red, 1 green, 2 yellow, 3 blue, with blue as the default. The indexes use -1
     * for "none"; otherwise they index occasionList and the parallel recurrence and
     * recurrence_choice arrays.
     */
    private int selectedColorNumber = 3, occasionIndex = -1, recurrenceIndex = -1;
    private List<OccasionItem> occasionList;
    private String[] occasionTitle;
    /**
     * One flag per reminder option, in the same order as reminder_selection_option and
     * EventConstants.REMIND_TIMES. Dialog callbacks, the loaded model and occasion defaults
     * replace the whole array, not just its contents.
     */
    private boolean[] selectedRemindsList = new boolean[EventConstants.REMIND_COUNT];
    /**
     * Weekly-recurrence day flags, indexed the same way as dateTimeUtil.getDayOfWeek and the
     * week_day string array.
     */
    private boolean[] weekDay = new boolean[7];
    private ConfirmationDialog customConfirmationDialog;
    private EventModel mEventModel;
    private String type, recurrenceType, eventTitle;
    private PersianCalendar dateTimeUtil;
    private KeyboardManager keyBoardManager;
    private ProgressDialog progressMyDialog;
    /**
     * isEdit decides editEvent versus addEvent and the path after reminders are saved; isAlarmSet
     * is handed to the reminder dialog as its current and default state.
     */
    private boolean isEdit = false, isShared = false, hasRemindBeforeEdit = false, isAlarmSet = false;
    /**
     * Filled by setIntentData before the fragment is created; a non-blank value makes getData load
     * a shared event instead of reading arguments.
     */
    private String serverEventId = "";
    /**
     * Created on the first date-row click and reused for later ones.
     */
    private DateTimePicker dateTimePickerManager = null;
    private final EventUtil eventUtil = new EventUtil();
    private final RRuleManager rruleManager = new RRuleManager();
    /**
     * -1 means no id was passed; any other value makes setupView switch to edit mode and load the
     * event.
     */
    private long eventId = -1;
    /**
     * Recurrence end state: endTime is the until timestamp, recurrenceCount the repeat count, and
     * endRecurrenceType 0 for no end, 1 for a count, otherwise an until date (as
     * setRecurrenceCount reads it).
     */
    private long endTime = 0;
    private int recurrenceCount = 0;
    private int endRecurrenceType = 0;
    /**
     * Only the first cancel press navigates back; later presses just increase the count.
     */
    private int cancelPressCount = 0;

    /**
     * Titles of one or two characters are rejected on save; "abc" is the shortest accepted.
     */
    private static final int MINIMUM_TITLE_LENGTH = 3;

    /**
     * URL-decodes a UTF-8 string, so "a%20b" and "a+b" both become "a b". Null or empty input
     * returns "". The checked exception is rethrown unchecked because every Java platform must
     * support UTF-8.
     */
    public static String decodeUtf8(final String value) {

        if (!TextUtils.isEmpty(value)) {
            try {
                return URLDecoder.decode(value, "utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The calendar helper and keyboard manager are created before getData, since getData
        // converts the argument dates with dateTimeUtil.
        super.onCreate(savedInstanceState);
        // Display and save both use this fixed-offset zone, so a date shown and then saved
        // round-trips through the same offset.
        dateTimeUtil = new PersianCalendar("GMT+3:30");
        keyBoardManager = new KeyboardManager(getContext());
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_add;
    }

    @Override
    public AddEventViewModel getViewModel() {
        // Scoped to this fragment, so repeated calls during its life return the same view model
        // instance.
        return new ViewModelProvider(this).get(AddEventViewModel.class);
    }

    @Override
    public ViewBinding getBindView() {
        // No view binding is used; findView looks up every view from currView instead.
        return null;
    }

    @Override
    public void setupView() {
        // findView must run first because every later step touches the bound views.
        findView();
        setHeaderTitleAndBackIcon();
        initiateViews();
        // Occasions are requested before the mode is chosen; handleOccasionData and
        // handleEventLoaded each resolve the event's occasion, because either reply may arrive
        // first.
        getViewModel().requestOccasionList();

        // The activity-scoped view model must be fetched here, because handleSetRemind uses it
        // after an edit.
        getParentViewModel(); // eventNoteViewModel

        // A model from the arguments fills the form at once. An id only triggers a request, and
        // handleEventLoaded fills the form later. Otherwise add-mode defaults apply.
        if (isEdit)
            initiateDataInEditMode();
        else if (eventId != -1) {
            isEdit = true;
            mViewModel.requestEvent(eventId);
        } else
            initiateDataInAddMode();

        // Runs after the mode setup, so a title passed as an argument replaces an edited model's
        // title.
        manageTitle();
        // Observers are attached after the requests. LiveData hands its latest value to a new
        // active observer, so replies that arrived first are still delivered.
        observeGetEvent();
        observeOccasionData();
        observeIsAddEventSuccessful();
        observeSetRemind();
        observeGetRemindList();
        observeIsDeleteRemindSuccessful();
        observeIsEditEventSuccessful();
        observerNavigator();
        observeLoadingProgress();
        observerShowErrorInternet();
        observerShowMessage();
    }

    @Override
    public void onBackClick() {
        back();
    }

    /**
     * Nothing to do when the internet dialog closes.
     */
    @Override
    public void onCloseDialog() {
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        // Retries the same shared-event download that getData started.
        mViewModel.requestSharedEvent(serverEventId);
    }

    private void initiateDataInEditMode() {
        // Reads mEventModel directly, so it must only run once a model is set (edit arguments or
        // handleEventLoaded).
        title_et.setText(mEventModel.title);

        //set Date
        BirthDate birthDate = dateTimeUtil.getPersianDate(mEventModel.startTime);
        // The month name comes from a zero-based array, so a 1-based month such as 1 picks element
        // 0.
        date_tv.setText(getString(R.string.common_ymd,
                birthDate.day,
                getResources().getStringArray(R.array.persian_month)[birthDate.month - 1],
                birthDate.year
        ));

        time_tv.setText(dateTimeUtil.getTimeText(mEventModel.startTime));

        //get Reminds
        if (mEventModel.hasAlarm) {
            // Reminders arrive later through handleRemindListLoaded, which sets the flags and the
            // label.
            getViewModel().requestGetRemindsList(mEventModel.id);
        }

        //get Recurrence
        if (!mEventModel.rrule.isEmpty()) {
            setRecurrence();
        }

        //get Color
        setColor(mEventModel.color);

        //get Description
        if (!mEventModel.description.isEmpty()) {
            // Each non-empty optional field opens its row and adds one to the count that hides the
            // "add" row.
            handleAddVisibilities(descriptionLinear, description_tv, description_iv, description_et, mEventModel.description);
        }

        //get Location
        if (!mEventModel.location.isEmpty()) {
            handleAddVisibilities(locationLinear, location_tv, location_iv, location_et, mEventModel.location);
        }

        //get Link
        if (!mEventModel.link.isEmpty()) {
            handleAddVisibilities(linkLinear, link_tv, link_iv, link_et, mEventModel.link);
        }

        // timeModel and selectedDate come from startTime, so saving without touching the picker
        // keeps the original start minute, with seconds dropped.
        initiateTime(); // get Time
    }

    /**
     * Linear search by id; only the first match is used. With no match, occasionIndex and the
     * label stay unchanged.
     */
    private void getOccasionTitle() {
        for (int i = 0; i < occasionList.size(); i++) {
            if (occasionList.get(i).id == mEventModel.occasionId) {
                occasionIndex = i;
                occasion_tv.setText(occasionList.get(i).title);
                break;
            }
        }
    }

    private void initiateTime() {
        TimeOfDay timeOfDay = dateTimeUtil.getTime(mEventModel.startTime);
        // Seconds are forced to 0; only hour and minute are kept.
        timeModel = new TimeOfDay(timeOfDay.hour, timeOfDay.minute, 0);
        selectedDate = dateTimeUtil.getPersianDate(mEventModel.startTime);
    }

    /**
     * Sets the color drawables, routes all row, button and close clicks to onClick, and links each
     * text field to its clear button.
     */
    private void initiateViews() {

        radioButtonBlue.setButtonDrawable(R.drawable.btn_blue);
        radioButtonRed.setButtonDrawable(R.drawable.btn_red);
        radioButtonGreen.setButtonDrawable(R.drawable.btn_green);
        radioButtonYellow.setButtonDrawable(R.drawable.btn_yellow);

        occasionLinear.setOnClickListener(this);
        reminderLinear.setOnClickListener(this);
        repeatLinear.setOnClickListener(this);
        dateLinear.setOnClickListener(this);
        description_tv.setOnClickListener(this);
        location_tv.setOnClickListener(this);
        link_tv.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        titleCloseButton.setOnClickListener(this);
        occasionCloseButton.setOnClickListener(this);
        reminderCloseButton.setOnClickListener(this);
        recurrenceCloseButton.setOnClickListener(this);
        descriptionCloseButton.setOnClickListener(this);
        locationCloseButton.setOnClickListener(this);
        linkCloseButton.setOnClickListener(this);

        // Each clear button shows only while its field holds text; see
        // ClearButtonVisibilityWatcher.
        setTextChangedListener(title_et, titleCloseButton);
        setTextChangedListener(description_et, descriptionCloseButton);
        setTextChangedListener(location_et, locationCloseButton);
        setTextChangedListener(link_et, linkCloseButton);

        saveButton.setSelected(true);

        headerMenu.setVisibility(View.GONE);

        radioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Builds a comma-joined label of the ticked reminders. For example, "A، B، " becomes "A، B"
     * once the last two-character separator is removed. The label text matters beyond display,
     * because hasRemind reads it.
     */
    private void setRemindsListInTextView() {
        StringBuilder reminds = new StringBuilder();
        for (int index = 0; index < EventConstants.REMIND_COUNT; index++) {
            if (selectedRemindsList[index]) {
                // Selected index i takes label i from reminder_selection_option, so the flags and
                // this array must have the same order and length.
                reminds.append(getResources().getStringArray(R.array.reminder_selection_option)[index]).append("،").append(" ");
            }
        }

        if (reminds.length() > 0) {
            reminds.delete(reminds.length() - 2, reminds.length());
            // The close button is shown only when at least one reminder is ticked.
            reminderCloseButton.setVisibility(View.VISIBLE);
        } else
            reminderCloseButton.setVisibility(View.GONE);

        reminder_tv.setText(reminds);
    }

    /**
     * The first argument must be an EditText, or the cast throws ClassCastException.
     */
    private void setTextChangedListener(View editTextItem, View closeButton) {
        ((EditText) editTextItem).addTextChangedListener(new ClearButtonVisibilityWatcher(closeButton));
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. Close buttons reset both the label and the state that save reads;
        // openers show a field or a dialog.
        int viewId = view.getId();
        if (viewId == R.id.event_add_btn_save) saveEvent();
        else if (viewId == R.id.event_add_btn_cancel) {
            if (cancelPressCount == 0)
                onBackClick();
            cancelPressCount++;
        } else if (viewId == R.id.event_add_tv_description)
            handleAddVisibilities(descriptionLinear, description_tv, description_iv, description_et, "");
        else if (viewId == R.id.event_add_tv_link) handleAddVisibilities(linkLinear, link_tv, link_iv, link_et, "");
        else if (viewId == R.id.event_add_tv_location)
            handleAddVisibilities(locationLinear, location_tv, location_iv, location_et, "");
        else if (viewId == R.id.event_add_layout_date) showDatePicker();
        else if (viewId == R.id.event_add_layout_occasion)
            openDialog(getString(R.string.select_occasion), occasionTitle, occasionIndex);
        else if (viewId == R.id.event_add_layout_reminder) openRemindDialog();
        else if (viewId == R.id.event_add_layout_repeat)
            openRecurrenceDialog(getResources().getStringArray(R.array.recurrence_choice));
        else if (viewId == R.id.event_add_tv_title_close) {
            title_et.setText("");
        } else if (viewId == R.id.event_add_tv_occasion_close) {
            // Save reads the occasion label, so clearing it stores occasionId -1 and resetting the
            // index keeps the dialog from preselecting.
            occasion_tv.setText("");
            occasionCloseButton.setVisibility(View.GONE);
            occasionIndex = -1;
        } else if (viewId == R.id.event_add_tv_reminder_close) {
            // Clearing the label makes hasRemind false, so save stores hasAlarm false; the flags
            // are cleared so the dialog opens empty.
            reminder_tv.setText("");
            reminderCloseButton.setVisibility(View.GONE);
            isAlarmSet = false;
            Arrays.fill(selectedRemindsList, false);
        } else if (viewId == R.id.event_add_tv_recurrence_close) {
            // An empty label makes save store an empty rule; the end settings and weekdays reset
            // so the next dialog starts from defaults.
            recurrence_tv.setText("");
            repeat_count_tv.setText("");
            recurrenceCloseButton.setVisibility(View.GONE);
            recurrenceIndex = -1;
            recurrenceCount = 0;
            endTime = 0;
            endRecurrenceType = 0;
            Arrays.fill(weekDay, false);
        } else if (viewId == R.id.event_add_tv_description_close)
            description_et.setText("");
        else if (viewId == R.id.event_add_tv_location_close) location_et.setText("");
        else if (viewId == R.id.event_add_tv_link_close) link_et.setText("");
    }

    private void manageTitle() {
        // A passed title may contain HTML; it is shown as rendered text, and the cursor is moved
        // to the end of it.
        if (eventTitle != null && !eventTitle.equalsIgnoreCase("")) {
            title_et.setText(Html.fromHtml(eventTitle));
            title_et.setSelection(title_et.getText().toString().length());
        }
    }

    /**
     * Reads the shared event id from the last path segment of the intent data.
     *
     * @param noteIntent Intent
     */
    private void setIntentData(Intent noteIntent) {
        // For data "content/e/42" the id is "42". String.split drops trailing empty strings, so
        // "content/e/42/" also gives "42".
        Uri data = noteIntent.getData();
        if (data != null) {
            String sData = data.toString();
            String[] path = sData.split("/");
            if (path.length > 0)
                serverEventId = path[path.length - 1];
        }
    }

    /**
     * Runs from onCreate. A shared id takes precedence over arguments and forces add-style save,
     * with isShared set.
     */
    private void getData() {

        if (serverEventId.trim().length() > 0) {
            mViewModel.requestSharedEvent(serverEventId);

            isShared = true;
            isEdit = false;

        } else if (getArguments() != null) {
            // A non-null model switches to edit mode; setupView then fills the form from it.
            mEventModel = (EventModel) getArguments().getSerializable(DATA);
            if (mEventModel != null)
                isEdit = true;

            type = getArguments().getString(TYPE);
            eventTitle = decodeUtf8(getArguments().getString("event_title"));
            eventId = getArguments().getLong("event_id", -1);
            // A date argument is converted with toPersianDate before it is used as the picker
            // date.
            selectedDate = (BirthDate) getArguments().getSerializable(DATE);
            if (selectedDate != null)
                selectedDate = dateTimeUtil.toPersianDate(selectedDate);

            // The date key is epoch milliseconds as text; when present it replaces the date
            // argument and also presets the time. A non-numeric key throws NumberFormatException.
            String eventDateKey = getArguments().getString("event_date_key");
            if (!TextUtils.isEmpty(eventDateKey)) {
                PersianCalendar pc = new PersianCalendar();
                TimeOfDay timeOfDay = pc.getTime(Long.parseLong(eventDateKey));
                timeModel = new TimeOfDay(timeOfDay.hour, timeOfDay.minute, 0);
                selectedDate = pc.getPersianDate(Long.parseLong(eventDateKey));
            }
        }
    }

    /**
     * Edit entry: the model sets edit mode; type is later passed to onEventListOpenClick.
     */
    public static Fragment newInstance(EventModel eventModel, String type) {
        Fragment fragment = new AddEventFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA, eventModel);
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shared-event entry: the id goes into a field, not into the arguments bundle.
     */
    public static Fragment newInstance(Intent noteIntent) {
        AddEventFragment addEventFragment = new AddEventFragment();
        addEventFragment.setIntentData(noteIntent);
        return addEventFragment;
    }

    /**
     * Blank add: date and time default to now and the on-time reminder is ticked.
     */
    public static Fragment newInstance() {
        return new AddEventFragment();
    }

    /**
     * Add with a preset date; time defaults to now.
     */
    public static Fragment newInstance(BirthDate date) {
        Fragment fragment = new AddEventFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATE, date);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The model forces edit mode, and initiateTime then replaces the passed date with the model's
     * start time.
     */
    public static Fragment newInstance(EventModel eventModel, String type, BirthDate date) {
        Fragment fragment = new AddEventFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA, eventModel);
        bundle.putString(TYPE, type);
        bundle.putSerializable(DATE, date);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Add with a prefilled title (URL-decoded in getData) and a preset date.
     */
    public static Fragment newInstance(String title, BirthDate date) {
        Fragment fragment = new AddEventFragment();
        Bundle bundle = new Bundle();
        bundle.putString("event_title", title);
        bundle.putSerializable(DATE, date);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * date must be epoch milliseconds as text; getData parses it into both date and time.
     */
    public static Fragment newInstance(String title, String date) {
        Fragment fragment = new AddEventFragment();
        Bundle bundle = new Bundle();
        bundle.putString("event_title", title);
        bundle.putString("event_date_key", date);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Load-by-id entry; setupView requests the event and handleEventLoaded fills the form.
     */
    public static Fragment newInstance(long eventId) {
        Fragment fragment = new AddEventFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("event_id", eventId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Single-choice occasion list; a choice of -1 preselects nothing. The result comes back
     * through selectOptionConfirmPressed(int).
     */
    private void openDialog(String title, String[] items, int choice) {
        customConfirmationDialog = new ConfirmationDialog(mContext);
        customConfirmationDialog.setData(this, items, 1);
        customConfirmationDialog.selectedIndex = choice;
        customConfirmationDialog.defaultIndex = choice;
        customConfirmationDialog.cancelable = false;
        customConfirmationDialog.title = title;
        customConfirmationDialog.show();

    }

    private void showDatePicker() {

        if (dateTimePickerManager == null) {
            dateTimePickerManager = new DateTimePickerDialog(mContext, this, this, mContext.getString(R.string.ChangeTaskDateHijri));
        }
        // Every open resets the reused picker to the current date and time; results arrive in
        // onDateSelected and onTimeSelected.
        dateTimePickerManager.setDateTime(selectedDate, timeModel, true);
        dateTimePickerManager.show();
    }

    private void openRemindDialog() {
        RemindDialog remindDialog = new RemindDialog(mContext);
        boolean[] currentRemind = new boolean[EventConstants.REMIND_COUNT];
        // The dialog gets a copy, so ticking boxes and then cancelling leaves the saved selection
        // unchanged; confirm swaps in the dialog's array.
        System.arraycopy(selectedRemindsList, 0, currentRemind, 0, EventConstants.REMIND_COUNT);
        String[] items = getResources().getStringArray(R.array.reminder_selection_option);

        remindDialog.listener = this;
        remindDialog.items = items;
        remindDialog.selectedItems = currentRemind;
        remindDialog.alarmSet = isAlarmSet;
        remindDialog.defaultAlarmSet = isAlarmSet;
        remindDialog.show();

    }

    private void openRecurrenceDialog(String[] items) {
        BirthDate currentDate = dateTimeUtil.getCurrentDate();
        RecurrenceDialog recurrenceDialog = new RecurrenceDialog(mContext, recurrenceIndex);
        // Index 1 is the weekly choice (as selectOptionConfirmPressed treats it), and only then
        // are the stored weekdays passed. Otherwise the dialog starts with only today's weekday
        // ticked.
        if (recurrenceIndex != 1) {
            int currentDay = dateTimeUtil.getDayOfWeek(currentDate);
            recurrenceDialog.listener = this;
            recurrenceDialog.items = items;
            recurrenceDialog.weekDays = new boolean[DAY_SIZE];
            recurrenceDialog.weekDays[currentDay] = true;
            recurrenceDialog.selectedIndex = recurrenceIndex;
            recurrenceDialog.endRecurrenceType = endRecurrenceType;
            recurrenceDialog.endTime = endTime;
            recurrenceDialog.recurrenceCount = recurrenceCount;
        } else {
            recurrenceDialog.listener = this;
            recurrenceDialog.items = items;
            recurrenceDialog.selectedIndex = recurrenceIndex;
            recurrenceDialog.weekDays = weekDay;
            recurrenceDialog.endRecurrenceType = endRecurrenceType;
            recurrenceDialog.endTime = endTime;
            recurrenceDialog.recurrenceCount = recurrenceCount;
        }
        recurrenceDialog.show();
    }

    /**
     * Runs after a save completes: posts update messages on the event bus, broadcasts the widget's
     * update action and starts a notification sync.
     */
    private void setObservable() {
        EventBus.getInstance().post(new EventMessage<>("ShowRemind", "update"));
        EventBus.getInstance().post(new EventMessage<>("updateCalendarInfo", "update"));
        Intent intent = new Intent(mContext, WidgetRemindProvider.class);
        intent.setAction("com.prilavel.widget.widgetremind.UPDATE");
        mContext.sendBroadcast(intent);

        NotificationSync notificationSync = new NotificationSync();
        notificationSync.sync(mContext);
    }

    private void saveEvent() {
        keyBoardManager.hideKeyboard(title_et);
        keyBoardManager.hideKeyboard(description_et);
        keyBoardManager.hideKeyboard(location_et);
        keyBoardManager.hideKeyboard(link_et);
        // With reminders set but no calendar permission, only the permission dialog is shown;
        // nothing is saved, and the user must press save again.
        if (hasRemind() && !PermissionUtil.hasPermission(mContext.getString(R.string.perm_calendar))) {
            PermissionUtil.showPermissionDialog(requireActivity(), getString(R.string.event_alert_permission_message));
        } else {
            setDataInEventModel();
        }
    }

    private boolean hasRemind() {
        // Decided from the label text, not the flags, so every path that changes reminders must
        // also update reminder_tv.
        return !reminder_tv.getText().toString().isEmpty();
    }

    private void setDataInEventModel() {
        if (getActivity() != null) {
            Activity activity = getActivity();
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            View currentFocusedView = activity.getCurrentFocus();
            // Without a focused view, a new detached view supplies the window token for hiding the
            // keyboard.
            if (currentFocusedView == null) {
                currentFocusedView = new View(activity);
            }
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }

        // Add mode starts a new model; edit mode changes the loaded one in place and keeps its id
        // for editEvent.
        if (!isEdit)
            mEventModel = new EventModel();

        // set title
        if (title_et.getText().toString().isEmpty()) {
            title_et.setError(getString(R.string.enter_title));
            return;
        }
        if (title_et.getText().toString().length() < MINIMUM_TITLE_LENGTH) {
            title_et.setError(getString(R.string.least_title_char));
            return;
        } else {
            mEventModel.title = title_et.getText().toString();
            title_et.setError(null);
        }

        // date
        BirthDate gregorianDate = dateTimeUtil.toGregorianDate(selectedDate);
        Calendar calendar = Calendar.getInstance(dateTimeUtil.timeZone);
        calendar.set(gregorianDate.year, gregorianDate.month - 1, gregorianDate.day, timeModel.hour, timeModel.minute, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTimestamp = calendar.getTimeInMillis();
        mEventModel.startTime = startTimestamp;
        mEventModel.endTime = startTimestamp;

        // occasion
        if (occasion_tv.getText().toString().isEmpty())
            mEventModel.occasionId = -1;
        else
            mEventModel.occasionId = occasionList.get(occasionIndex).id;

        // color
        mEventModel.color = selectedColorNumber;

        // hasAlert
        mEventModel.hasAlarm = hasRemind();

        // recurrence
        if (!recurrence_tv.getText().toString().isEmpty())
            mEventModel.rrule = getRRule();
        else
            mEventModel.rrule = "";

        mEventModel.extraData = "";

        // description
        mEventModel.description = description_et.getText().toString();
        mEventModel.location = location_et.getText().toString();
        mEventModel.link = link_et.getText().toString();

        // The outcome is not returned here; it arrives through the add or edit observers.
        if (isEdit)
            mViewModel.editEvent(mEventModel);
        else
            mViewModel.addEvent(mEventModel);
    }

    /**
     * Opens an optional row: shows the row and its icon, hides the "add" text and sets the field
     * text. After three calls the whole "add" row is hidden, for example once description,
     * location and link are all open.
     */
    private void handleAddVisibilities(View linear, TextView title, TextView imageView, EditText editView, String value) {
        linear.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        title.setVisibility(View.GONE);
        editView.setText(value);
        linearLayoutChildGoneCount++;
        if (linearLayoutChildGoneCount == addLinearLayoutChildCountDefault) {
            linearLayout.setVisibility(View.GONE);
            add_iv.setVisibility(View.GONE);
        }
    }

    /**
     * Binds every view used by this class from currView, so it must run before any other view
     * access in setupView.
     */
    private void findView() {
        date_tv = currView.findViewById(R.id.event_add_tv_date);
        time_tv = currView.findViewById(R.id.event_add_tv_time);
        occasion_tv = currView.findViewById(R.id.event_add_tv_occasion);
        reminder_tv = currView.findViewById(R.id.event_add_tv_reminder);
        recurrence_tv = currView.findViewById(R.id.event_add_tv_recurrence);
        description_tv = currView.findViewById(R.id.event_add_tv_description);
        location_tv = currView.findViewById(R.id.event_add_tv_location);
        link_tv = currView.findViewById(R.id.event_add_tv_link);
        repeat_count_tv = currView.findViewById(R.id.event_add_tv_repeat_count);

        titleCloseButton = currView.findViewById(R.id.event_add_tv_title_close);
        occasionCloseButton = currView.findViewById(R.id.event_add_tv_occasion_close);
        reminderCloseButton = currView.findViewById(R.id.event_add_tv_reminder_close);
        recurrenceCloseButton = currView.findViewById(R.id.event_add_tv_recurrence_close);
        descriptionCloseButton = currView.findViewById(R.id.event_add_tv_description_close);
        locationCloseButton = currView.findViewById(R.id.event_add_tv_location_close);
        linkCloseButton = currView.findViewById(R.id.event_add_tv_link_close);

        location_et = currView.findViewById(R.id.event_add_et_location);
        link_et = currView.findViewById(R.id.event_add_et_link);
        description_et = currView.findViewById(R.id.event_add_et_description);
        title_et = currView.findViewById(R.id.event_add_et_title);

        location_iv = currView.findViewById(R.id.fragment_event_add_tv_location_image_view);
        link_iv = currView.findViewById(R.id.event_add_iv_link);
        description_iv = currView.findViewById(R.id.event_add_iv_description);
        locationLinear = currView.findViewById(R.id.fragment_event_add_linear_location);
        linkLinear = currView.findViewById(R.id.fragment_event_add_linear_link);
        descriptionLinear = currView.findViewById(R.id.fragment_event_add_linear_description);
        occasionLinear = currView.findViewById(R.id.event_add_layout_occasion);
        reminderLinear = currView.findViewById(R.id.event_add_layout_reminder);
        repeatLinear = currView.findViewById(R.id.event_add_layout_repeat);
        dateLinear = currView.findViewById(R.id.event_add_layout_date);
        add_iv = currView.findViewById(R.id.event_add_iv_add);
        saveButton = currView.findViewById(R.id.event_add_btn_save);
        cancelButton = currView.findViewById(R.id.event_add_btn_cancel);
        radioButtonBlue = currView.findViewById(R.id.color_radio_blue);
        radioButtonGreen = currView.findViewById(R.id.color_radio_green);
        radioButtonYellow = currView.findViewById(R.id.color_radio_yellow);
        radioButtonRed = currView.findViewById(R.id.color_radio_red);
        radioGroup = currView.findViewById(R.id.event_add_radio_group);
        linearLayout = currView.findViewById(R.id.event_add_layout_add);
        headerMenu = currView.findViewById(R.id.fragment_event_add_ic_menu);
    }

    private void setColor(int color) {
        // Checking the radio also fires onCheckedChanged with the same mapping. Values outside 0–3
        // leave the current color, blue by default.
        switch (color) {
            case 0:
                radioButtonRed.setChecked(true);
                selectedColorNumber = 0;
                break;
            case 1:
                radioButtonGreen.setChecked(true);
                selectedColorNumber = 1;
                break;
            case 2:
                radioButtonYellow.setChecked(true);
                selectedColorNumber = 2;
                break;
            case 3:
                radioButtonBlue.setChecked(true);
                selectedColorNumber = 3;
                break;
            default:
                break;
        }
    }

    private void setRecurrence() {
        // The parsed frequency is found in the recurrence array, and the same index gives the
        // shown label from recurrence_choice, so the two arrays must stay parallel.
        RRuleModel rRuleModel = rruleManager.parse(mEventModel.rrule);
        String[] recurrenceArray = getResources().getStringArray(R.array.recurrence);
        recurrenceIndex = Arrays.asList(recurrenceArray).indexOf(rRuleModel.frequency);
        recurrence_tv.setText(getResources().getStringArray(R.array.recurrence_choice)[recurrenceIndex]);
        recurrenceType = recurrenceArray[recurrenceIndex];
        recurrenceCount = rRuleModel.count;
        endTime = rRuleModel.until;
        endRecurrenceType = rRuleModel.endType;
        recurrenceCloseButton.setVisibility(View.VISIBLE);

        // Only weekly rules carry weekdays; the label then lists the days in place of the plain
        // frequency text.
        if (recurrenceType.equals("WEEKLY")) {
            weekDay = rRuleModel.weekDays;
            setWeekDayString(weekDay);
        }
        setRecurrenceCount();
    }

    private String getRRule() {

        RRuleModel rRuleModel = new RRuleModel();
        rRuleModel.frequency = recurrenceType;
        // The interval is always 1. recurrenceType must be set, which happens in setRecurrence,
        // the recurrence dialog or setDefaultsOfOccasion.
        rRuleModel.interval = DEFAULT_RECURRENCE_INTERVAL;
        rRuleModel.endType = endRecurrenceType;
        rRuleModel.count = recurrenceCount;
        rRuleModel.until = endTime;

        if (recurrenceType.equals("WEEKLY"))
            rRuleModel.weekDays = weekDay;

        return rruleManager.build(rRuleModel);
    }

    /**
     * Builds "<every_week> day، day، " from the flags and removes the character before the final
     * space. For example, "X A، B، " becomes "X A، B ". With no day ticked, only the prefix and a
     * space remain.
     */
    private void setWeekDayString(boolean[] weekSelected) {
        String[] weekDaysList = getResources().getStringArray(R.array.week_day);
        StringBuilder weekDays = new StringBuilder();
        weekDays.append(getString(R.string.every_week)).append(" ");

        boolean hasAdd = false;
        for (int index = 0; index < DAY_SIZE; index++) {
            if (weekSelected[index]) {
                weekDays.append(weekDaysList[index]).append("،").append(" ");
                hasAdd = true;
            }
        }
        if (weekDays.length() > 0 && hasAdd) {
            weekDays.deleteCharAt(weekDays.length() - 2);
        }
        recurrence_tv.setText(weekDays);
    }

    private void setRecurrenceCount() {
        String recurrenceToString;
        // No end shows the deactive text; type 1 shows the count; any other type formats the until
        // timestamp as day, month name and year using a literal resource id.
        if (endRecurrenceType == 0) {
            recurrenceToString = getString(R.string.deactive);
        } else if (endRecurrenceType == 1) {
            recurrenceToString = getString(R.string.persian_date_time_picker_count, recurrenceCount);
        } else {
            BirthDate d = new PersianCalendar("GMT+3:30").getPersianDate(endTime);
            recurrenceToString = getString(2131888230,
                    d.day,
                    getResources().getStringArray(R.array.persian_month)[d.month - 1],
                    d.year
            );
        }
        repeat_count_tv.setText(recurrenceToString);
    }

    private void setHeaderTitleAndBackIcon() {
        // The header title and back click are wired here; back presses come to onBackClick.
        HeaderBuilder headerBuilder = new HeaderBuilder();
        headerBuilder.bind(currView);
        headerBuilder.title = getString(R.string.add_reminder_title);
        headerBuilder.listener = this;
        headerBuilder.build();
    }

    private void initiateDataInAddMode() {

        // Earlier presets from arguments are kept; only missing values default to the current date
        // and time.
        if (selectedDate == null) {
            selectedDate = dateTimeUtil.getCurrentPersianDate();
        }

        if (timeModel == null) {
            timeModel = dateTimeUtil.getCurrentTime();
        }

        isAlarmSet = true;
        // New events start with the on-time reminder ticked and isAlarmSet true.
        selectedRemindsList[ON_TIME_REMINDER] = true;
        setRemindsListInTextView(); // set isAlarmSet true and setRemindsListInTextView

        date_tv.setText(getString(R.string.common_ymd,
                selectedDate.day,
                getResources().getStringArray(R.array.persian_month)[selectedDate.month - 1],
                selectedDate.year
        ));

        // Formats hour and minute into the time label.
        time_tv.setText(getString(R.string.persian_date_time_picker_time, timeModel.hour, timeModel.minute));
    }

    /**
     * When reminders exist, they are inserted for the new id, and handleSetRemind later finishes.
     * Otherwise the app is notified and the event list opens at once.
     */
    private void handleAddSuccess(Long eventId){
        if (mEventModel.hasAlarm)
            getViewModel().requestInsertRemind(selectedRemindsList, eventId.intValue());
        else {
            setObservable();
            mViewModel.onEventListOpenClick(type);
        }
    }

    /**
     * Edits always delete the event's existing reminders first, using mEventModel.id;
     * handleDeleteRemindSuccess then inserts the current selection.
     */
    private void handleEditSuccess(Long eventId){
        // delete remind
        getViewModel().requestDeleteRemind(mEventModel.id);
    }

    /**
     * Re-inserts reminders from the current flags; the insert result goes to handleSetRemind.
     */
    private void handleDeleteRemindSuccess(Boolean aBoolean) {
        // insert remind
        getViewModel().requestInsertRemind(selectedRemindsList, mEventModel.id);
    }

    /**
     * Last step of both save paths. An edit tells the activity view model which event changed and
     * goes back; an add opens the event list for type.
     */
    private void handleSetRemind(Boolean aBoolean){
        if (isEdit) {
            setObservable();
            sharedViewModel.setUpdatePageByEventId(mEventModel.id);
            onBackClick();
        } else {
            setObservable();
            mViewModel.onEventListOpenClick(type);
        }
    }

    private void handleRemindListLoaded(List<RemindItem> aRemindList){
        // Each loaded reminder's beforeTime is looked up in REMIND_TIMES, and the flag at that
        // position is set; a value at position 2 ticks option 2.
        for (int index = 0; index < aRemindList.size(); index++) {
            hasRemindBeforeEdit = true;
            String[] beforeTimeArray = EventConstants.REMIND_TIMES;
            int position = ArrayUtils.indexOf(beforeTimeArray, aRemindList.get(index).beforeTime);
            selectedRemindsList[position] = true;
        }
        // The label and alarm state change only when at least one reminder was loaded.
        if (hasRemindBeforeEdit) {
            setRemindsListInTextView();
            isAlarmSet = true;
        }
    }

    /**
     * Replaces both the model and the reminder flags. When occasions already arrived, the occasion
     * label is resolved here. A shared event's label is drawn from the model's own reminders.
     */
    private void handleEventLoaded(EventModel eventModel){
        mEventModel = eventModel;
        selectedRemindsList = mEventModel.reminds;
        initiateDataInEditMode();
        if (occasionList != null)
            getOccasionTitle();
        if (isShared)
            setRemindsListInTextView();
    }

    private void handleNavigator(Fragment fragment){
        // Swaps in the fragment the view model asks for.
        changeFragment(fragment, false);
    }

    /**
     * Builds a title array parallel to occasionList for the selection dialog. In edit mode the
     * current occasion is resolved if the event is already here.
     */
    private void handleOccasionData(List<OccasionItem> occasionList){
        this.occasionList = occasionList;
        occasionTitle = new String[occasionList.size()];

        for (int i = 0; i < this.occasionList.size(); i++) {
            occasionTitle[i] = this.occasionList.get(i).title;
        }

        if (isEdit && mEventModel != null && mEventModel.occasionId != -1) {
            getOccasionTitle();
            occasionCloseButton.setVisibility(View.VISIBLE);
        }
    }

    private void getParentViewModel() {
        // Scoped to the host activity, so it is shared with it and with other fragments of that
        // activity.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(EventNoteActivityViewModel.class);
    }

    @Override
    public void selectOptionBackPressed() {
        // Closes the occasion dialog when its back action fires.
        if (customConfirmationDialog != null)
            customConfirmationDialog.dismiss();
    }

    @Override
    public void selectOptionConfirmPressed(int selectedChoice) {
        // Picking an occasion also applies that occasion's default recurrence and reminders,
        // replacing the current ones.
        occasion_tv.setText(occasionTitle[selectedChoice]);
        occasionCloseButton.setVisibility(View.VISIBLE);
        occasionIndex = selectedChoice;
        setDefaultsOfOccasion();
    }

    @Override
    public void selectOptionConfirmPressed(int radioSelect, String weeklyMonthly, boolean[] weekDays, int countOrData, int repeatCount, long setEndDateOfRepeat) {
        // -1 means the dialog returned no choice, so all recurrence state is left unchanged.
        if (radioSelect != -1) {
            recurrenceCloseButton.setVisibility(View.VISIBLE);
            String[] recurrenceArray = getResources().getStringArray(R.array.recurrence);
            recurrenceType = recurrenceArray[radioSelect];
            recurrenceIndex = radioSelect;
            endRecurrenceType = countOrData;
            endTime = setEndDateOfRepeat;
            recurrenceCount = repeatCount;

            setRecurrenceCount();

            // Weekly keeps the dialog's weekday array and builds the day label. Other choices
            // clear weekdays and show the label the dialog supplied.
            if (radioSelect == 1) {
                weekDay = weekDays;
                setWeekDayString(weekDays);
            } else {
                Arrays.fill(weekDay, false);
                recurrence_tv.setText(weeklyMonthly);
            }
        }
    }

    @Override
    public void behaviorDialogConfirmPressed(boolean[] checkReminderList, boolean isSet) {
        // Adopts the dialog's array itself and redraws the label that hasRemind reads.
        isAlarmSet = isSet;
        selectedRemindsList = checkReminderList;
        setRemindsListInTextView();
    }

    @Override
    public void behaviorDialogCancelPressed(boolean isCancel) {
    }

    /**
     * Dismisses the occasion dialog, if one was opened.
     */
    public void onBackParentPressed() {
        if (customConfirmationDialog != null)
            customConfirmationDialog.dismiss();
    }

    @Override
    public void onDateSelected(BirthDate birthDate) {
        // The picker's date becomes the save date; the month label uses month - 1 as the array
        // index.
        date_tv.setText(getString(R.string.common_ymd, birthDate.day, getResources().getStringArray(R.array.persian_month)[birthDate.month - 1], birthDate.year));
        selectedDate = birthDate;
    }

    @Override
    public void onTimeSelected(TimeOfDay timeOfDay) {
        timeModel = timeOfDay;
        time_tv.setText(getString(R.string.persian_date_time_picker_time, timeModel.hour, timeModel.minute));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Inverse of setColor: maps the checked radio id to the stored color number.
        if (checkedId == R.id.color_radio_red)
            selectedColorNumber = 0;
        if (checkedId == R.id.color_radio_green)
            selectedColorNumber = 1;
        if (checkedId == R.id.color_radio_yellow)
            selectedColorNumber = 2;
        if (checkedId == R.id.color_radio_blue)
            selectedColorNumber = 3;
    }

    private void setDefaultsOfOccasion() {
        String[] recurrenceArray = getResources().getStringArray(R.array.recurrence);
        // Finds the occasion's recurrence string in the recurrence array; that index gives the
        // label from recurrence_choice.
        recurrenceIndex = Arrays.asList(recurrenceArray).indexOf(occasionList.get(occasionIndex).recurrence);
        recurrence_tv.setText(getResources().getStringArray(R.array.recurrence_choice)[recurrenceIndex]);

        BirthDate currentDate = dateTimeUtil.getCurrentDate();
        int currentDay = dateTimeUtil.getDayOfWeek(currentDate);
        // Today's weekday is added to weekDay, and earlier flags are not cleared.
        weekDay[currentDay] = true;

        recurrenceType = recurrenceArray[recurrenceIndex];

        recurrenceCloseButton.setVisibility(View.VISIBLE);
        // Occasion defaults have no end: zero count, no until date, end type 0.
        endTime = 0;
        endRecurrenceType = 0;
        recurrenceCount = 0;

        setRecurrenceCount();

        isAlarmSet = true;
        // A clone, so later reminder edits do not change the stored occasion item. The label comes
        // from the occasion's remindTitle, so hasRemind depends on that text.
        selectedRemindsList = occasionList.get(occasionIndex).reminds.clone();
        reminder_tv.setText(occasionList.get(occasionIndex).remindTitle);
        reminderCloseButton.setVisibility(View.VISIBLE);
    }

    private void handleLoadingProgress(Boolean isShowing) {
        // The view model's loading flag drives the progress dialog.
        if (isShowing)
            showMyDialog();
        else
            dismissMyDialog();
    }

    private void handleInternetError(ErrorEvent errorEvent) {
        if (errorEvent.show)
            showInternetError();
    }

    private void handleShowMessage(DialogMessage dialogMessage){
        // data must be a DialogAction; its backPress decides whether confirming the message also
        // leaves the screen.
        showDialog(dialogMessage.title, dialogMessage.message, ((DialogAction) dialogMessage.data).backPress);
    }

    private void showDialog(String title, String description, boolean isBackPress) {
        // The progress dialog is closed first so it does not stay above the message.
        dismissMyDialog();
        ConfirmDialog.DialogListener listener = new ConfirmDialog.DialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int state) {
                if (isBackPress)
                    back();
            }

            @Override
            public void behaviorDialogCancelPressed(boolean isCancel) {
            }
        };

        ConfirmDialog confirmDialogBuilder = new ConfirmDialog(mContext);
        confirmDialogBuilder.setTitleAndMessage(title, description);
        confirmDialogBuilder.listener = listener;
        confirmDialogBuilder.type = 1;
        confirmDialogBuilder.show();
    }

    private void showInternetError() {
        // Download-type internet dialog; retry comes back through
        // onRetryClickInDialogSelectInternet.
        SelectInternetDialog selectInternetDialog = SelectInternetDialog.newInstance();
        selectInternetDialog.setListener(this);
        selectInternetDialog.prepare(TaskType.DOWNLOAD);
        selectInternetDialog.show(getChildFragmentManager(), getTag());
    }

    private void showMyDialog() {
        // Closes any earlier progress dialog first, so at most one is shown; cancelling it goes
        // through onCancel.
        dismissMyDialog();
        progressMyDialog = new ProgressDialog(mContext);
        progressMyDialog.display();
        progressMyDialog.setOnCancelListener(this);
    }

    private void dismissMyDialog() {
        if (progressMyDialog != null)
            progressMyDialog.close();
        // Reset to null so that repeated dismiss calls do nothing.
        progressMyDialog = null;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // A user-cancelled progress dialog is released the same way as one closed by the loading
        // flag.
        dismissMyDialog();
    }

    /**
     * observer
     */

    private void observeGetEvent(){
        ((AddEventViewModel) mViewModel).showEvent().observe(this, eventModel -> handleEventLoaded(eventModel));
    }

    /**
     * Loaded reminder lists feed handleRemindListLoaded during edit setup.
     */
    private void observeGetRemindList() {
        getViewModel().showRemindsList().observe(this, remindList -> handleRemindListLoaded(remindList));
    }

    /**
     * A successful add emits the new id, which starts the reminder step in handleAddSuccess.
     */
    private void observeIsAddEventSuccessful() {
        ((AddEventViewModel) mViewModel).getIsAddSuccessfully().observe(this, addedId -> handleAddSuccess(addedId));
    }

    private void observeIsDeleteRemindSuccessful() {
        ((AddEventViewModel) mViewModel).showDeleteRemind().observe(this, isDeleted -> handleDeleteRemindSuccess(isDeleted));
    }

    /**
     * A successful edit starts the delete-then-insert reminder chain.
     */
    private void observeIsEditEventSuccessful() {
        ((AddEventViewModel) mViewModel).getIsEditSuccessfully().observe(this, editedId -> handleEditSuccess(editedId));
    }

    private void observeLoadingProgress() {
        ((AddEventViewModel) mViewModel).loading().observe(this, isShowing -> handleLoadingProgress(isShowing));
    }

    private void observeOccasionData() {
        ((AddEventViewModel) mViewModel).showOccasionList().observe(this, occasions -> handleOccasionData(occasions));
    }

    /**
     * The reminder insert result ends both save paths in handleSetRemind.
     */
    private void observeSetRemind(){
        ((AddEventViewModel) mViewModel).showRemindsAdd().observe(this, isAdded -> handleSetRemind(isAdded));
    }

    private void observerNavigator() {
        ((AddEventViewModel) mViewModel).navigator().observe(this, fragment -> handleNavigator(fragment));
    }

    private void observerShowErrorInternet() {
        ((AddEventViewModel) mViewModel).internetError().observe(this, errorEvent -> handleInternetError(errorEvent));
    }

    private void observerShowMessage() {
        ((AddEventViewModel) mViewModel).showDialogMessage().observe(this, dialogMessage -> handleShowMessage(dialogMessage));
    }

}
