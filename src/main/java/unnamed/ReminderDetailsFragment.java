/*
 * Shows one reminder read-only. onCreate reads the reminder, id and type from the arguments and
 * creates the fragment's view model. initViews then builds the toolbar, finds every row, draws the
 * glyph icons, and either loads the record by id or calls bindDetails. bindDetails fills each row
 * and hides the rows that have no data. Results come back through the view model's live data, each
 * observed by a ReminderUpdateConsumer chosen by an int selector. Share, link, edit and delete
 * clicks call the view model, open a browser, post a fragment or raise a confirm dialog. The event
 * bus subscription made in initViews is disposed in onDestroy.
 */
package unnamed;

import dialog.WarningDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import androidx.lifecycle.ViewModelProvider;

import dialog.DialogBuilder;

import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;

import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReminderDetailsFragment extends BaseFragment7 implements View.OnClickListener, DialogInterface.OnCancelListener, InternetDialogListener {

    public final RecurrenceRuleUtil rruleParser = new RecurrenceRuleUtil();
    public TextView
            dateIcon,
            dueDateIcon,
            occasionIcon,
            reminderIcon,
            recurrenceIcon,
            descriptionIcon,
            locationIcon,
            linkIcon,
            titleText,
            linkText,
            dateText,
            dueDateText,
            occasionText,
            reminderText,
            recurrenceText,
            descriptionText,
            locationText,
            timeText,
            dueTimeText,
            recurrenceCountText;
    public Button deleteButton, editButton;
    /**
     * A value of -1 makes initViews bind the reminder passed in the arguments instead of fetching
     * a record by id; newInstance always sets this from its parameter.
     */
    public long eventId = 0;
    /**
     * Set in onCreate from the serializable "data" argument. bindDetails, share and edit all read
     * it, so it must be non-null before they run.
     */
    public ReminderRecord reminder;
    public String eventType;
    public ShareEventViewModel detailsViewModel;
    public SharedEventViewModel sharedViewModel;
    public ToolbarController.ToolbarBuilder toolbarBuilder;
    public WarningDialog dialogHost;
    public ErrorStateView resourceLoader;
    public ImageView titleIcon;
    public EventSubscription disposable;
    public List attendees;
    /**
     * onCancel dismisses this and then clears the reference.
     */
    public LoadingDialog dismissCallback;
    public ReminderDetailsBinding binding;

    public ReminderDetailsFragment() {
    }

    /**
     * Only eventId goes into the arguments, so there is no "data" reminder. itemID should
     * therefore be a real id, not -1, or initViews would call bindDetails with no reminder.
     */
    public static ReminderDetailsFragment newInstance(long itemID) {
        ReminderDetailsFragment fragment = new ReminderDetailsFragment();
        Bundle args = new Bundle();
        args.putLong("eventId", itemID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewBinding createBinding() {
        binding = ReminderDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_reminder_details;
    }


    @Override
    public void initViews() {
        toolbarBuilder.setView(requireView());
        // The title and navigator are set on the builder before build() so the built toolbar
        // includes them.
        toolbarBuilder.title = getString(R.string.reminder_detail_title);
        toolbarBuilder.navigator = new DetailsCallback(this);
        toolbarBuilder.build();

        dateIcon = requireView().findViewById(R.id.event_details_date_iv);
        occasionIcon = requireView().findViewById(R.id.event_details_occasion_iv);
        reminderIcon = requireView().findViewById(R.id.event_details_reminder_iv);
        recurrenceIcon = requireView().findViewById(R.id.event_details_recurrence_iv);
        descriptionIcon = requireView().findViewById(R.id.event_details_description_iv);
        locationIcon = requireView().findViewById(R.id.event_details_location_iv);
        linkIcon = requireView().findViewById(R.id.event_details_link_iv);

        deleteButton = requireView().findViewById(R.id.event_details_delete_tv);
        editButton = requireView().findViewById(R.id.event_details_edit_tv);

        dueDateIcon = requireView().findViewById(R.id.event_details_due_date_iv);

        dateText = requireView().findViewById(R.id.event_details_date_tv);
        dueDateText = requireView().findViewById(R.id.event_details_due_date_tv);
        occasionText = requireView().findViewById(R.id.event_details_occasion_tv);
        reminderText = requireView().findViewById(R.id.event_details_reminder_tv);
        recurrenceText = requireView().findViewById(R.id.event_details_recurrence_tv);
        descriptionText = requireView().findViewById(R.id.event_details_description_tv);
        locationText = requireView().findViewById(R.id.event_details_location_tv);
        linkText = requireView().findViewById(R.id.event_details_link_tv);

        timeText = requireView().findViewById(R.id.event_details_time_tv);
        dueTimeText = requireView().findViewById(R.id.event_details_due_time_tv);
        recurrenceCountText = requireView().findViewById(R.id.event_details_recurrence_tv_count);
        titleText = requireView().findViewById(R.id.event_details_title_tv);
        titleIcon = requireView().findViewById(R.id.event_details_title_icon);

        // All four clickable views share onClick, which tells them apart by view id.
        binding.shareButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        linkText.setOnClickListener(this);

        Typeface tp = FontProvider.getTypeface();
        // Index i selects both the glyph string from remind_preview_icon and the target view in
        // the list below, so the array's first 11 entries must follow that list's order. Each
        // glyph becomes a centered 26dp text drawable in gray_normal_privacy with the shared
        // typeface, and the casts require the views to be the IranSans types.
        for (int i = 0; i < 11; i++) {
            TextAppearanceDrawable spannable = new TextAppearanceDrawable(activity);
            spannable.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
            Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
            spannable.setAlignmentCenter();
            spannable.setTypefaceIfChanged(tp);
            spannable.setText(getResources().getStringArray(R.array.remind_preview_icon)[i]);
            spannable.setTextColor(getResources().getColor(R.color.gray_normal_privacy));
            List<View> views = Arrays.asList(dateIcon, dueDateIcon, occasionIcon, reminderIcon, recurrenceIcon, descriptionIcon, locationIcon, linkIcon, binding.shareButton, deleteButton, editButton);
            // The first eight rows are text views with the icon on the right, the rest are buttons with the icon on top
            if (i < 8) {
                ((IranSansMediumTextView) views.get(i)).setCompoundDrawablesWithIntrinsicBounds(null, null, spannable, null);
                ((IranSansMediumTextView) views.get(i)).setCompoundDrawablePadding(20);
            } else {
                ((IranSansMediumButton) views.get(i)).setCompoundDrawablesWithIntrinsicBounds(null, spannable, null, null);
                ((IranSansMediumButton) views.get(i)).setCompoundDrawablePadding(20);
            }
        }

        // Keyed to requireActivity(), unlike detailsViewModel, which onCreate keys to this
        // fragment.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(Reflection.getOrCreateKotlinClass(SharedEventViewModel.class));
        // This subscription is released by SubscriptionUtil.dispose in onDestroy.
        disposable = AppEventBus.getInstance().subscribe(new DetailsCallback(this));
        // With any id other than -1, the record is fetched from the repository and pushed into
        // eventLiveData for the selector-5 consumer. With -1, the argument reminder is bound
        // straight away.
        if (eventId != -1) {
            ReminderRecord event = detailsViewModel.repository.getReminder(eventId);
            detailsViewModel.eventLiveData.setValue(event);
        } else {
            bindDetails();
        }

        // Every stream gets the same consumer type, told apart by the int selector from 0 to 8,
        // with this fragment as the lifecycle owner.
        detailsViewModel.successLiveData.observe(this, new ReminderUpdateConsumer(this, 8));
        detailsViewModel.navigationLiveData.observe(this, new ReminderUpdateConsumer(this, 7));
        detailsViewModel.remindersLiveData.observe(this, new ReminderUpdateConsumer(this, 3));
        detailsViewModel.occasionLiveData.observe(this, new ReminderUpdateConsumer(this, 1));
        detailsViewModel.eventLiveData.observe(this, new ReminderUpdateConsumer(this, 5));
        detailsViewModel.progressLiveData.observe(this, new ReminderUpdateConsumer(this, 6));
        detailsViewModel.networkErrorLiveData.observe(this, new ReminderUpdateConsumer(this, 4));
        detailsViewModel.dialogLiveData.observe(this, new ReminderUpdateConsumer(this, 0));
        detailsViewModel.shareTextLiveData.observe(this, new ReminderUpdateConsumer(this, 2));
    }

    public void bindDetails() {
        // All conversions use the fixed "GMT+3:30" offset. startTime feeds the date and time rows,
        // and modifiedAt feeds the due date and due time rows.
        ClockConverter clockConverter = new ClockConverter("GMT+3:30");
        AbstractDate eventDate = clockConverter.toDate(reminder.startTime);
        AbstractDate eventDueDate = clockConverter.toDate(reminder.modifiedAt);

        titleText.setText(reminder.title);
        // month is 1-based, so month 1 reads index 0 of solarMonthName. The format receives day,
        // month name and year in that order.
        dateText.setText(getString(R.string.reminder_detail_date_format1, eventDate.day, getResources().getStringArray(R.array.solarMonthName)[eventDate.month - 1], eventDate.year));
        timeText.setText(clockConverter.format(reminder.startTime));
        dueDateText.setText(getString(R.string.reminder_detail_date_format1, eventDueDate.day, getResources().getStringArray(R.array.solarMonthName)[eventDueDate.month - 1], eventDueDate.year));
        dueTimeText.setText(clockConverter.format(reminder.modifiedAt));
        // minute is used as an index into ColorPalette2.colors, so it must be in range. The parsed
        // color tints the title icon's background with SRC_ATOP.
        titleIcon.getBackground().setColorFilter(Color.parseColor(ColorPalette2.colors[reminder.minute]), PorterDuff.Mode.SRC_ATOP);

        //region occasion row
        if (reminder.hour != -1) {
            occasionText.setVisibility(View.VISIBLE);
            occasionIcon.setVisibility(View.VISIBLE);
            // hour holds the occasion id. -1 hides the row, 0 shows the row without a lookup, and
            // a positive id is looked up in occasion_table.
            int occasionId = reminder.hour;
            if (occasionId > 0) {
                new OccasionDao();
                String query = "Select * from occasion_table WHERE item_id = " + occasionId;
                // readOccasion reads the row the cursor was moved to, so a row with this item_id
                // must exist. The cursor is closed before the title is posted to occasionLiveData.
                Cursor cursor = OccasionDao.getDatabase().rawQuery(query, null);
                cursor.moveToFirst();
                Occasion occasion = OccasionDao.readOccasion(cursor);
                cursor.close();
                detailsViewModel.occasionLiveData.setValue(occasion.title);
            }
        } else {
            occasionText.setVisibility(View.GONE);
            occasionIcon.setVisibility(View.GONE);
        }
        //endregion

        //region reminder row
        if (reminder.repeat) {
            reminderText.setVisibility(View.VISIBLE);
            reminderIcon.setVisibility(View.VISIBLE);
            // Fetches this reminder's list by its id and hands it to remindersLiveData for the
            // selector-3 consumer. The row is shown only when repeat is true.
            ArrayList reminders = ReminderRepository.getReminders(reminder.id);
            detailsViewModel.remindersLiveData.setValue(reminders);
        } else {
            reminderText.setVisibility(View.GONE);
            reminderIcon.setVisibility(View.GONE);
        }
        //endregion

        //region recurrence text
        if (!reminder.category.isEmpty()) {
            recurrenceText.setVisibility(View.VISIBLE);
            recurrenceIcon.setVisibility(View.VISIBLE);
            recurrenceCountText.setVisibility(View.VISIBLE);

            // category is parsed as a recurrence rule; an empty category hides all three
            // recurrence views in the else branch.
            RecurrenceData data = RecurrenceRuleUtil.parseRrule(reminder.category);
            String[] items = getResources().getStringArray(R.array.recurrence_dialog_items_en);
            // The position of data.frequency in the English items array chooses the branch. A
            // frequency equal to "WEEKLY" lists weekdays, and positions 0 to 3 otherwise map to a
            // rule used only for its label.
            int recurrenceIndex = Arrays.asList(items).indexOf(data.frequency);
            if (recurrenceIndex >= 0 && items[recurrenceIndex].equals("WEEKLY")) {
                boolean[] weekDays = data.weekDays;
                String[] weekDaysName = getResources().getStringArray(R.array.DaysName);
                StringBuilder text = new StringBuilder();
                text.append(getString(R.string.week_day))
                        .append(' ');
                boolean atLeastOne = false;
                // weekDays and DaysName share indexes 0 to 6. Each chosen day is written as name,
                // Arabic comma, space. For example, days 0 and 2 give prefix + "A، C، ".
                for (int i = 0; i < 7; i++) {
                    if (weekDays[i]) {
                        atLeastOne = true;
                        text.append(weekDaysName[i])
                                .append('،')
                                .append(' ');
                    }
                }

                // The second-to-last character is the last day's comma, so "A، C، " becomes "A، C
                // ", keeping the trailing space. atLeastOne stops this from cutting into the
                // prefix when no day is set.
                if (text.length() > 0 && atLeastOne) {
                    text.deleteCharAt(text.length() - 2);
                }
                recurrenceText.setText(text);
            } else {
                // Each rule is built with a FOREVER end only so its label can be described. The
                // real end condition is shown separately in recurrenceCountText.
                RecurrenceRule rrule = null;
                switch (recurrenceIndex) {
                    case 0:
                        rrule = new RecurrenceRule.Daily(DurationEnd.ForeverEnd.FOREVER);
                        break;
                    case 1:
                        rrule = new RecurrenceRule.Weekly(DurationEnd.ForeverEnd.FOREVER, null, 2, null);
                        break;
                    case 2:
                        rrule = new RecurrenceRule.Monthly(DurationEnd.ForeverEnd.FOREVER);
                        break;
                    case 3:
                        rrule = new RecurrenceRule.Yearly(DurationEnd.ForeverEnd.FOREVER);
                        break;
                }

                // A position outside 0 to 3 leaves rrule null, and recurrenceText keeps whatever
                // text it had.
                if (rrule != null) {
                    recurrenceText.setText(rrule.label.describe(requireContext()));
                }
            }

            //region end option
            String endString = "";
            // endType 0 gives the forever text, 1 formats the count (a count of 5 fills count_end
            // with 5), and 2 converts untilMillis with the same offset and 1-based month lookup as
            // the date rows.
            if (data.endType == 0) {
                endString = getString(R.string.forever_end);
            } else if (data.endType == 1) {
                endString = getString(R.string.count_end, data.count);
            } else if (data.endType == 2) {
                AbstractDate untilDate = new ClockConverter("GMT+3:30").toDate(data.untilMillis);
                endString = getString(R.string.until_end, untilDate.day, getResources().getStringArray(R.array.solarMonthName)[untilDate.month - 1], untilDate.year);
            }

            // Any other endType leaves the string empty, so the count view is hidden. The setText
            // below still runs, with "".
            if (endString.isEmpty()) {
                recurrenceCountText.setVisibility(View.GONE);
            }

            recurrenceCountText.setText(endString);
            //endregion
        } else {
            recurrenceText.setVisibility(View.GONE);
            recurrenceIcon.setVisibility(View.GONE);
            recurrenceCountText.setVisibility(View.GONE);
        }
        //endregion

        //region description text
        if (!reminder.subtitle.isEmpty()) {
            descriptionText.setVisibility(View.VISIBLE);
            descriptionIcon.setVisibility(View.VISIBLE);
            // The subtitle field fills the description row; an empty subtitle hides the row and
            // its icon.
            descriptionText.setText(reminder.subtitle);
        } else {
            descriptionText.setVisibility(View.GONE);
            descriptionIcon.setVisibility(View.GONE);
        }
        //endregion

        //region location
        if (!reminder.description.isEmpty()) {
            locationText.setVisibility(View.VISIBLE);
            locationIcon.setVisibility(View.VISIBLE);
            // The description field fills the location row.
            locationText.setText(reminder.description);
        } else {
            locationText.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
        }
        //endregion

        //region link
        if (!reminder.location.isEmpty()) {
            linkText.setVisibility(View.VISIBLE);
            linkIcon.setVisibility(View.VISIBLE);
            // The location field fills the link row, and onClick opens this same text as a URL.
            linkText.setText(reminder.location);
        } else {
            linkText.setVisibility(View.GONE);
            linkIcon.setVisibility(View.GONE);
        }
        //endregion
    }

    @Override
    public void onCloseDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created here so it already exists when initViews uses its repository
        // and live data.
        detailsViewModel = new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ShareEventViewModel.class));
        if (getArguments() != null) {
            // With no arguments at all, reminder stays null and eventId stays 0. Bundle.getLong
            // likewise returns 0 when the "eventId" key is missing.
            reminder = (ReminderRecord) getArguments().getSerializable("data");
            eventId = getArguments().getLong("eventId");
            eventType = getArguments().getString("type");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the event bus subscription that initViews opened.
        SubscriptionUtil.dispose(disposable);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The null check plus clearing the reference makes a second cancel a no-op.
        if (dismissCallback != null)
            dismissCallback.dismiss();
        dismissCallback = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.event_details_share_btn:
                // Sends the same request as onShareClicked, passing the current reminder and
                // attendees.
                detailsViewModel.requestShareLink(reminder, attendees);
                break;
            case R.id.event_details_link_tv: {
                new IntentHelper();
                // The URL is built from the link row's visible text, not read again from the
                // reminder.
                String url = UrlFormatter.format(linkText.getText().toString());
                String packageName = BrowserPackageResolver.resolve(activity);
                // With no resolved browser package, the URL goes straight to
                // IntentHelper.openInBrowser.
                if (packageName == null) {
                    IntentHelper.openInBrowser(activity, url);
                    break;
                }
                // Tries a custom tab in the resolved package and falls back to the plain browser
                // when open returns false.
                if (!new CustomTabOpener(activity, packageName).open(url, false)) {
                    IntentHelper.openInBrowser(activity, url);
                }
                break;
            }
            case R.id.event_details_edit_tv: {
                // The editor receives the reminder id under "remind_id" plus the type. The
                // fragment is posted to navigationLiveData for the selector-7 consumer rather than
                // shown here.
                Fragment fragment = new AddReminderFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("remind_id", reminder.id);
                bundle.putString("type", eventType);
                fragment.setArguments(bundle);
                detailsViewModel.navigationLiveData.setValue(fragment);
                break;
            }
            case R.id.event_details_delete_tv: {
                // Fills the shared dialogHost builder with the remove texts and a DetailsCallback
                // listener. Nothing is deleted in this method itself.
                DialogBuilder builder = dialogHost.builder;
                builder.title = getString(R.string.remove);
                builder.message = getString(R.string.remove_event_warning);
                builder.cancelable = true;
                builder.negativeButton = getString(R.string.enseraf_fa);
                builder.positiveButton = getString(R.string.remove);
                builder.listener = new DetailsCallback(this);
                builder.show();
                break;
            }
        }
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        detailsViewModel.requestShareLink(reminder, attendees);
    }

}
