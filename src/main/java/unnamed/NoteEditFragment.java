/*
 * Shows a single note for creating, viewing or editing. A new note opens editable with its date
 * and time set to now. An id loads its row from note_table and shows it read-only with copy,
 * delete and edit buttons. The flags readOnlyMode, isEditing, isNewNote and isDiscarding decide
 * what clicks, focus changes and back presses do, and touching a field of a read-only note
 * switches it to editing. Saving checks the title and text, stamps the current clock time, then
 * updates or inserts through the view model's repository, asking for alarm permission first when a
 * reminder is set. Results and prompts come back through observers registered in initViews, so
 * onCreate must create noteViewModel before the view is built.
 */
package unnamed;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;


import dialog.WarningDialog;


import app.date.TimeOfDay;

import dialog.DialogBuilder;

import kotlin.jvm.internal.Reflection;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;

import java.util.Arrays;
import java.util.List;

import unnamed.CalendarDate.SolarDate;

/**
 * The fragment is its own click, focus, back-press and date/time-picker listener, so every
 * callback reads and changes the shared fields below.
 */
public class NoteEditFragment extends BaseFragment7
        implements View.OnClickListener, BackPressHandler,
        DateSelectListener, TimeSelectListener, View.OnFocusChangeListener {

    public EditText titleInput;
    public EditText textInput;
    public Button reminderButton;
    public Button saveButton;
    public Button copyButton;
    public Button editButton;
    public Button deleteButton;
    public TextView letterCountLabel;
    public View separatorView;

    public TextView reminderDateLabel;
    public TextView reminderTimeLabel;
    public ImageView reminderDeleteIcon;
    public View reminderLayout;

    public TextView noteDateLabel;
    public TextView noteTimeLabel;

    /**
     * readOnlyMode marks an existing note shown without editing, isEditing marks that note opened
     * for change, and isNewNote marks a note not yet saved. When isDiscarding is true, a back
     * press during editing restores the stored note instead of asking again.
     */
    public boolean readOnlyMode = false;
    public boolean isEditing = false;
    public boolean isNewNote = false;
    public boolean exitRequested = false;
    public boolean isDiscarding = false;

    public KeyboardHelper keyboardHelper;
    public View parentLayout;
    /**
     * For a new note, an eventDate set before initViews runs is kept; otherwise it becomes today.
     */
    public SolarDate eventDate;
    public TimeOfDay startTime;
    /**
     * Set by the date and time pickers and read by saveNote only when hasReminder is true.
     */
    public SolarDate reminderDate;
    public TimeOfDay reminderTime;

    public AlarmNote noteDraft;
    /**
     * Changed only through setReminderVisible, so it always matches whether the reminder row is
     * shown; it decides whether a remind time is written and whether saving checks permissions.
     */
    public boolean hasReminder = false;

    /**
     * -1 means no stored note; onCreate reads the real id from the arguments.
     */
    public long noteId = -1;
    public ClockConverter timeZoneConverter;
    public NoteViewModel noteViewModel;
    /**
     * When notifications are supported, this lets the permissions screen open only once per
     * fragment; later saves go on to the channel check.
     */
    public boolean alarmPermissionRequested = false;
    public CalendarPagerAdapter2 pendingAction = null;
    public int noteType;

    public ConfirmDialog calendarHelper;
    public WarningDialog dialogHost;
    public AlarmPermissionHelper permissionChecker;
    public ToolbarHelper.ToolbarBuilder toolbarBuilder;

    //factories
    public static NoteEditFragment newInstanceForType(int type) {
        // Only a type is stored, so onCreate leaves noteId at -1 and initViews takes the new-note
        // path.
        NoteEditFragment fragment = new NoteEditFragment();
        Bundle args = new Bundle();
        args.putInt("note_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The key "note_Id" must match the one read in onCreate exactly, including its case.
     */
    public static NoteEditFragment newInstanceForId(long id) {
        NoteEditFragment fragment = new NoteEditFragment();
        Bundle args = new Bundle();
        args.putLong("note_Id", id);
        args.putInt("note_type", 1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final ToolbarConfig getToolbarConfig() {
        // No config is returned; the toolbar is built by hand in initViews through toolbarBuilder.
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_note;
    }

    @Override
    public final void initViews() {

        // Every conversion between stored milliseconds and solar dates or time text goes through
        // this fixed GMT+3:30 converter, so saving and loading agree.
        timeZoneConverter = new ClockConverter("GMT+3:30");
        keyboardHelper = new KeyboardHelper(context);
        parentLayout = requireView().findViewById(R.id.add_note_cl_parent);
        reminderDeleteIcon = requireView().findViewById(R.id.add_note_reminder_img_delete);

        reminderButton = requireView().findViewById(R.id.add_note_btn_reminder);
        titleInput = requireView().findViewById(R.id.add_note_et_title);
        textInput = requireView().findViewById(R.id.add_note_et_text);
        textInput.addTextChangedListener(new CharCounterWatcher(this));

        saveButton = requireView().findViewById(R.id.add_note_btn_save);
        saveButton.setSelected(true);


        noteDateLabel = requireView().findViewById(R.id.add_note_tv_note_date);
        noteTimeLabel = requireView().findViewById(R.id.add_note_tv_note_time);
        letterCountLabel = requireView().findViewById(R.id.add_note_tv_letter_count);

        reminderDateLabel = requireView().findViewById(R.id.add_note_reminder_date);
        reminderTimeLabel = requireView().findViewById(R.id.add_note_reminder_time);
        reminderDeleteIcon = requireView().findViewById(R.id.add_note_reminder_img_delete);
        reminderLayout = requireView().findViewById(R.id.add_note_ll_reminder);

        copyButton = requireView().findViewById(R.id.add_note_btn_copy);
        deleteButton = requireView().findViewById(R.id.add_note_btn_delete);
        editButton = requireView().findViewById(R.id.add_note_btn_edit);
        separatorView = requireView().findViewById(R.id.view_separator);

        // With the fragment as its back listener, the toolbar's back action runs onBackPressed and
        // so follows the same discard rules as the system back key.
        toolbarBuilder.setView(requireView());
        toolbarBuilder.title = getString(R.string.note_main);
        toolbarBuilder.onBackListener = this;
        toolbarBuilder.build();

        //set listener
        parentLayout.setOnClickListener(this);
        reminderButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        reminderDeleteIcon.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        textInput.setOnFocusChangeListener(this);
        textInput.setOnClickListener(this);
        titleInput.setOnFocusChangeListener(this);
        titleInput.setOnClickListener(this);
        reminderLayout.setOnClickListener(this);

        // These observers differ only in the integer passed with the fragment; keep each integer
        // paired with the LiveData it observes.
        noteViewModel.dateLiveData.observe(this, new NoteActionCallback(this, 4));
        noteViewModel.noteLiveData.observe(this, new NoteActionCallback(this, 5));
        noteViewModel.reminderToggle.observe(this, new NoteActionCallback(this, 1));
        noteViewModel.insertResult.observe(this, new NoteActionCallback(this, 2));
        noteViewModel.updateResult.observe(this, new NoteActionCallback(this, 6));
        noteViewModel.timeLiveData.observe(this, new NoteActionCallback(this, 3));
        noteViewModel.discardResult.observe(this, new NoteActionCallback(this, 0));

        // An existing note is read synchronously with a raw query. The count check turns an empty
        // result into a null note rather than a failed read.
        if (noteId != -1) {
            readOnlyMode = true;
            NoteViewModel viewModel = noteViewModel;
            viewModel.repository.getNoteTable();
            String query = "Select * from note_table where id = " + noteId;
            SQLiteDatabase database = NoteTable.getDatabase();
            AlarmNote note = null;
            Cursor cursor = database.rawQuery(query, null);
            cursor.moveToFirst();
            if (cursor.getCount() > 0) {
                note = NoteTable.fromCursor(cursor);
            }
            cursor.close();
            // The loaded note, or null when no row matched, is handed to noteLiveData, whose
            // observer was registered above.
            viewModel.noteLiveData.i(note);
        } else {
            // A new note starts editable with the reminder hidden. The month name comes from a
            // zero-based array, so month 1 reads index 0. showViewMode leaves only the Save button
            // visible.
            isNewNote = true;
            if (eventDate == null) {
                eventDate = SolarDate.Factory.today();
            }
            startTime = TimeOfDay.now();
            noteDateLabel.setText(getResources().getString(R.string.reminder_detail_date_format1,
                    eventDate.day, getResources().getStringArray(R.array.solarMonthName)[eventDate.month - 1], eventDate.year));
            noteTimeLabel.setText(getString(R.string.add_event_time_format, startTime.hour, startTime.minute));
            reminderLayout.setVisibility(View.GONE);
            setEditable(true);
            titleInput.requestFocus();
            keyboardHelper.showKeyboard(titleInput);
            showViewMode();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created here, before initViews registers observers on it.
        noteViewModel = (NoteViewModel) new ModelProvider(this).get(Reflection.getOrCreateKotlinClass(NoteViewModel.class));
        // Without arguments, noteId stays -1 and noteType keeps the field default of 0.
        if (arguments != null) {
            noteId = arguments.getLong("note_Id", -1);
            noteType = arguments.getInt("note_type", 1);
        }
    }

    /**
     * Needs noteDraft to be non-null. It copies the stored note into the fields and labels and
     * switches the buttons to copy, delete and edit. A null title or description leaves that field
     * unchanged.
     */
    public final void bindNoteToViews() {
        if (noteDraft.title != null) titleInput.setText(noteDraft.title);
        if (noteDraft.description != null) {
            textInput.setText(noteDraft.description);
            letterCountLabel.setText(String.valueOf(noteDraft.description.length()));
        }
        showEditMode();
        // For an edited note, eventDate is taken from the stored noteTime, so saving again keeps
        // the date and only the clock time changes.
        eventDate = timeZoneConverter.toDate(noteDraft.noteTime);
        startTime = TimeOfDay.fromMillis(noteDraft.noteTime);

        noteDateLabel.setText(getString(R.string.reminder_detail_date_format1,
                eventDate.day, getResources().getStringArray(R.array.solarMonthName)[eventDate.month - 1], eventDate.year));
        String timeStr = timeZoneConverter.format(noteDraft.noteTime);
        noteTimeLabel.setText(timeStr);
        // A remindTime of 0 or less means no reminder, matching the 0 that saveNote writes when
        // hasReminder is false.
        if (noteDraft.remindTime > 0) {
            reminderDate = timeZoneConverter.toDate(noteDraft.remindTime);
            reminderTime = TimeOfDay.fromMillis(noteDraft.remindTime);
            reminderDateLabel.setText(
                    getString(R.string.reminder_detail_date_format1,
                            reminderDate.day, getResources().getStringArray(R.array.solarMonthName)[reminderDate.month - 1], reminderDate.year));
            timeStr = timeZoneConverter.format(noteDraft.remindTime);
            reminderTimeLabel.setText(timeStr);
            setReminderVisible(true);
        } else {
            setReminderVisible(false);
        }

        Typeface tf = FontProvider.getTypeface();
        // Draws one text glyph from note_preview_icon above each of copy, delete and edit in turn,
        // so the array order must match that list: index 0 copy, 1 delete, 2 edit.
        for (int i = 0; i < 3; i++) {
            TextAppearanceDrawable noteIconDrawable = new TextAppearanceDrawable(context);
            noteIconDrawable.setTextSize(1, 26f);
            noteIconDrawable.setAlignmentCenter();
            noteIconDrawable.setTypefaceIfChanged(tf);
            noteIconDrawable.setText(getResources().getStringArray(R.array.note_preview_icon)[i]);
            noteIconDrawable.setTextColor(getResources().getColor(R.color.gray_normal_privacy));
            List<View> views = Arrays.asList(copyButton, deleteButton, editButton);
            ((IranSansMediumButton) views.get(i)).setCompoundDrawablesWithIntrinsicBounds(null, noteIconDrawable, null, null);
            ((IranSansMediumButton) views.get(i)).setCompoundDrawablePadding(20);
        }
        setEditable(false);
        if (getActivity() != null) {
            keyboardHelper.closeKeyboard(getActivity());
        }
    }

    /**
     * Both focusable flags are changed so that a read-only field can't take focus by touch either.
     */
    public final void setEditable(boolean value) {
        titleInput.setFocusable(value);
        textInput.setFocusable(value);
        titleInput.setFocusableInTouchMode(value);
        textInput.setFocusableInTouchMode(value);
    }

    /**
     * The keyboard is hidden first. An unchanged note, or one already marked as discarding, then
     * either reverts or exits. A changed note instead posts true to discardResult. For example, a
     * new note with title "ab" and empty text posts true, while an edited note whose title and
     * text match noteDraft posts false.
     */
    @Override
    public final void onBackPressed() {
        View view = requireView();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (isEditing) {
            if (!isDiscarding) {
                noteViewModel.discardResult.i(!noteDraft.title.equals(titleInput.getText().toString())
                        || !noteDraft.description.equals(textInput.getText().toString()));
            } else {
                bindNoteToViews();
                showEditMode();
                isEditing = false;
                readOnlyMode = true;
                isDiscarding = false;
            }
        } else if (isNewNote && !isDiscarding) {
            noteViewModel.discardResult.i(!"".equals(titleInput.getText().toString())
                    || !"".equals(textInput.getText().toString()));
        } else {
            exitRequested = true;
            navigateBack();
        }
    }

    /**
     * Only a false isActive acts: it reverts an edit to read-only, or otherwise leaves the screen.
     * A true value changes nothing.
     */
    public final void handleEditToggle(boolean isActive) {
        if (isEditing && !isActive) {
            bindNoteToViews();
            showEditMode();
            isEditing = false;
            readOnlyMode = true;
            isDiscarding = false;
        } else if (!isActive) {
            exitRequested = true;
            navigateBack();
        }
    }

    public final void saveNote() {
        if (getActivity() != null) keyboardHelper.closeKeyboard(getActivity());
        // While editing, the loaded draft is reused so its id selects the row to update; otherwise
        // a fresh AlarmNote is inserted.
        if (!isEditing) noteDraft = new AlarmNote();

        // Checks run in order: empty title, title shorter than 3 by StringUtils.countChars, then
        // empty text. Each failure returns before anything is written. A short title gets an error
        // but no refocus.
        if (titleInput.getText().toString().isEmpty()) {
            titleInput.setError(getString(R.string.enter_title));
            titleInput.requestFocus();
            return;
        }
        if (StringUtils.countChars(titleInput) < 3) {
            titleInput.setError(getString(R.string.short_title_error));
            return;
        } else {
            noteDraft.title = titleInput.getText().toString();
            titleInput.setError(null);
        }

        if (textInput.getText().toString().isEmpty()) {
            textInput.setError(getString(R.string.enter_note));
            textInput.requestFocus();
            return;
        } else {
            noteDraft.description = textInput.getText().toString();
            textInput.setError(null);
        }

        // The note time is always the current clock time on eventDate. An old note edited now
        // keeps its date but moves to the current hour and minute.
        startTime = TimeOfDay.now();
        noteDraft.noteTime = timeZoneConverter.toMillis(eventDate.toGregorian(), startTime);
        if (hasReminder) {
            noteDraft.remindTime = timeZoneConverter.toMillis(reminderDate.toGregorian(), reminderTime);
        } else {
            // Zero is stored as "no reminder", which bindNoteToViews tests with remindTime > 0.
            noteDraft.remindTime = 0;
        }

        NoteViewModel viewModel = noteViewModel;
        AlarmNote note = noteDraft;
        // An update writes the four columns for the matching id, posts the changed-row count to
        // updateResult and always refreshes alarms. An insert posts the new row id to insertResult
        // and refreshes alarms only when a reminder was set.
        if (isEditing) {
            NoteRepository repository = viewModel.repository;
            long id = note.id;
            repository.getNoteTable();
            String where = "id=" + id;
            ContentValues values = new ContentValues();
            values.put("title", note.title);
            values.put("description", note.description);
            values.put("note_time", note.noteTime);
            values.put("remind_time", note.remindTime);
            long updatedRows = NoteTable.getDatabase().update("note_table", values, where, null);
            viewModel.updateResult.i(updatedRows);
            viewModel.refreshAlarms();
        } else {
            boolean withReminder = hasReminder;
            viewModel.repository.getNoteTable();
            long insertedId = NoteTable.insert(note);
            viewModel.insertResult.i(insertedId);
            if (withReminder) {
                viewModel.refreshAlarms();
            }
        }

        // Reached only after a write, so a failed check leaves the fields editable for correction.
        setEditable(false);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // The reminder button and the reminder row both switch a read-only note to editing,
            // close the keyboard and post TRUE to reminderToggle.
            case R.id.add_note_btn_reminder:
            case R.id.add_note_ll_reminder:
                onEditFieldFocused(reminderButton);
                if (getActivity() != null) keyboardHelper.closeKeyboard(getActivity());
                noteViewModel.reminderToggle.i(Boolean.TRUE);
                break;
            case R.id.add_note_et_text:
            // A title click also passes textInput; onEditFieldFocused uses its argument only to
            // test for an EditText, and the keyboard goes to whichever view has focus.
            case R.id.add_note_et_title:
                onEditFieldFocused(textInput);
                break;
            case R.id.add_note_btn_save:
                saveWithPermissionCheck();
                break;
            case R.id.add_note_reminder_img_delete:
                // Hiding the row clears hasReminder, so the next save stores remindTime 0.
                onEditFieldFocused(textInput);
                keyboardHelper.hideKeyboard(textInput);
                setReminderVisible(false);
                break;
            case R.id.add_note_btn_copy:
                // Only the note body, not the title, is put on the clipboard.
                CustomToast.make(context, getString(R.string.copy_message)).show();
                new ActivityNavigator();
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setText(textInput.getText().toString());
                break;
            case R.id.add_note_btn_edit:
                onEditFieldFocused(textInput);
                break;
            case R.id.add_note_btn_delete:
                // The delete confirmation sends cancel, negative and positive to NoteDialogAction
                // with 2, 3 and 4, so any deletion happens in that handler and not here.
                DialogBuilder dialogBuilder = dialogHost.builder;
                dialogBuilder.title = getString(R.string.remove);
                dialogBuilder.message = getString(R.string.remove_note_warning);
                dialogBuilder.cancellable = true;
                dialogBuilder.cancelListener = new NoteDialogAction(this, 2);
                dialogBuilder.negativeText = getString(R.string.enseraf_fa);
                dialogBuilder.negativeListener = new NoteDialogAction(this, 3);
                dialogBuilder.positiveText = getString(R.string.remove);
                dialogBuilder.positiveListener = new NoteDialogAction(this, 4);
                dialogBuilder.show();
                break;
        }
    }

    /**
     * Without a reminder it saves at once. Without alarm permission, the first attempt opens the
     * permissions screen and returns unsaved, so the user must press Save again; the same happens
     * every time if notifications are unsupported. After that, or when permission is held, it
     * saves only if the alarm notification channel exists and otherwise shows a permission alert.
     */
    public final void saveWithPermissionCheck() {
        if (!hasReminder) {
            saveNote();
            return;
        }
        if (!permissionChecker.hasAlarmPermission()) {
            if (!NotificationPermissionUtil.isEnabled() || !alarmPermissionRequested) {
                alarmPermissionRequested = true;
                Intent intent = new Intent(context, AzanAndAlarmsPermissionsActivity.class);
                startActivity(intent);
                return;
            }
            if (NotificationPermissionUtil.isChannelEnabled(context.getString(R.string.alarm_notify_channel_id))) {
                saveNote();
                return;
            }
        } else if (NotificationPermissionUtil.isChannelEnabled(context.getString(R.string.alarm_notify_channel_id))) {
            saveNote();
            return;
        }
        NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(R.string.permission_alert_note_alarm));
    }

    /**
     * Shows the read-only actions (copy, delete, edit) and hides Save.
     */
    public final void showEditMode() {
        saveButton.setVisibility(View.GONE);
        copyButton.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.VISIBLE);
        editButton.setVisibility(View.VISIBLE);
        separatorView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only Save, the layout used for a new or edited note.
     */
    public final void showViewMode() {
        saveButton.setVisibility(View.VISIBLE);
        copyButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        editButton.setVisibility(View.GONE);
        separatorView.setVisibility(View.GONE);
    }

    /**
     * The single place that sets hasReminder, keeping the flag and the row's visibility together.
     */
    public final void setReminderVisible(boolean visible) {
        hasReminder = visible;
        int visibility = hasReminder ? View.VISIBLE : View.GONE;
        reminderLayout.setVisibility(visibility);
    }

    @Override
    public final void onDateSelected(SolarDate date) {
        // Picking a date shows the reminder row, which turns hasReminder on for the next save.
        reminderDate = date;
        reminderDateLabel.setText(getString(R.string.reminder_detail_date_format1,
                date.day, getResources().getStringArray(R.array.solarMonthName)[reminderDate.month - 1], reminderDate.year));
        setReminderVisible(true);
    }

    @Override
    public final void onReminderTimeSelected(TimeOfDay time) {
        // Only the stored time and its label change; the reminder row's visibility is left as it
        // was.
        reminderTime = time;
        reminderTimeLabel.setText(getString(R.string.add_event_time_format, time.hour, reminderTime.minute));
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does nothing; gaining it on either field may switch a read-only note to
        // editing.
        if (hasFocus) {
            int id = v.getId();
            switch (id) {
                case R.id.add_note_et_text:
                    onEditFieldFocused(textInput);
                    return;
                case R.id.add_note_et_title:
                    onEditFieldFocused(titleInput);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * The first touch on a read-only note switches to editing: the flags flip, Save appears and
     * the fields become editable. The keyboard is requested only for an EditText while an activity
     * is attached, using the focused view or, when none has focus, a new View.
     */
    public final void onEditFieldFocused(View view) {
        if (readOnlyMode) {
            isEditing = true;
            readOnlyMode = false;
            showViewMode();
            setEditable(true);
        }
        if (view instanceof EditText && getActivity() != null) {
            Activity activity = getActivity();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocus = activity.getCurrentFocus();
            imm.showSoftInput(currentFocus == null ? new View(activity) : currentFocus, 0);
        }
    }
}
