/*
 * Backs a reminder edit screen. loadOccasions reads every occasion row from the database and works
 * out each one's weekday flags and day names. prepareReminderModel turns the mutable formData into
 * a fresh ReminderModel and publishes a PageInitiateState through pageState. selectOccasion,
 * updateRepeatType and refreshPageState keep formData and reminderModel in step as the occasion
 * changes, and these methods read and overwrite formData, reminderModel and occasionModelList in
 * place. loadOccasions must run before prepareReminderModel, updateRepeatType or selectOccasion,
 * since they iterate or index occasionModelList, and saveReminder hands the entered text to a
 * coroutine.
 */
package unnamed;

import app.date.TimeOfDay;

import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Application;
import android.database.Cursor;

import com.prilavel.badesaba.R;
import com.prilavel.reminderNote.data.model.reminder.RemindPreFilledModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReminderEditViewModel
        extends BaseAndroidViewModel {

    public final Application application;
    public final EventReminderRepository repository;
    public final AlarmPermissionHelper permissionChecker;
    public final ReminderSettings settings;
    public final ValueHolder4 pageState;
    public final ValueHolder4 saveState;
    public boolean hasChanges;

    public int selectedOccasionIndex = -1;
    /**
     * Copied into every PageInitiateState that prepareReminderModel builds, so it must be set
     * before that call to take effect.
     */
    public PageOpenState pageOpenState = PageOpenState.DEFAULT;
    /**
     * Stays null until loadOccasions runs. After that it holds one entry per occasion row in
     * ascending id order, with alarmList and daysText filled in. Positions in this list are what
     * occasionIndex and the OccasionItem entries refer to.
     */
    public ArrayList<OccasionModel> occasionModelList;

    public String title;
    public String description;

    public final String sessionName = "Session";

    public Long startDateMillis;

    public final AtomicBoolean isSaving = new AtomicBoolean(false);

    public RemindPreFilledModel preFilledModel;

    /**
     * Built on first getValue through LazyFactory.createSynchronizedLazy, from a factory that
     * makes a new ClockConverter; updateStartDateText is its only reader here.
     */
    public final Lazy clockConverterLazy =
            LazyFactory.createSynchronizedLazy(() -> new ClockConverter()
            );

    /**
     * Mutable form state behind the screen, starting with zero, null and false values.
     * prepareReminderModel reads it, while updateRepeatType, selectOccasion and
     * applyDefaultReminder write its days, daysBitmask, recurrenceString and occasionId.
     */
    public ReminderDaysState formData = new ReminderDaysState(
            0L, null,
            null, null, null, null,
            null, null, 0L, 0L,
            null, null,
            false, false, false, 0L, 0L, 0, 0, null, null,
            2097151, null
    );

    /**
     * Replaced by a new instance on each prepareReminderModel call, while every other method
     * changes whichever instance is current. Code holding an older reference does not see later
     * edits.
     */
    public ReminderModel reminderModel = new ReminderModel();

    public static final int DEFAULT_INDEX = 0;

    static {
        new Companion(null);
    }

    /**
     * pageState gets its first PageInitiateState from prepareReminderModel.
     */
    public ReminderEditViewModel(Application application,
                                 EventReminderRepository repository,
                                 AlarmPermissionHelper permissionChecker,
                                 ReminderSettings settings) {
        super(application);
        this.application = application;
        this.repository = repository;
        this.permissionChecker = permissionChecker;
        this.settings = settings;
        this.pageState = new ValueHolder4();
        this.saveState = new ValueHolder4();
    }

    /**
     * Loads all occasions. For each one it turns the comma-separated day numbers in daysCsv into a
     * weekday flag array (alarmList) and a joined list of localized day names (daysText). Every
     * call replaces occasionModelList.
     */
    public final void loadOccasions() {
        new OccasionDao();
        ArrayList occasionModels = new ArrayList<>();
        Cursor cursor = OccasionDao.getDatabase()
                .rawQuery("Select * from occasion_table order by id ASC ", null);
        // Calling moveToFirst and then reading exactly getCount rows, with moveToNext after each,
        // visits every row once. On an empty table the loop body never runs and the list ends up
        // empty.
        cursor.moveToFirst();
        int count = cursor.getCount();
        for (int i = 0; i < count; i++) {
            occasionModels.add(OccasionDao.readOccasion(cursor));
            cursor.moveToNext();
        }
        cursor.close();
        this.occasionModelList = new ArrayList<>(occasionModels);

        for (OccasionModel item : occasionModelList) {
            String days_string = item.daysCsv;

            //calculate Selected days
            List parts = new DelimiterPattern(",").split(days_string);
            // Default result when there are no parts or every part is empty, so an all-empty
            // daysCsv yields no selected days.
            Collection nonEmptyParts = EmptyItems.INSTANCE;
            // drop trailing empty entries
            if (!parts.isEmpty()) {
                ListIterator iterator = parts.listIterator(parts.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        // Walking backwards, the first non-empty part found has its own index as
                        // nextIndex(), so take keeps everything up to and including it. For parts
                        // ["1", "3", ""], previous() returns "" and then "3" at index 1, so
                        // nextIndex() is 1 and take(2) keeps ["1", "3"].
                        nonEmptyParts = CollectionHelpers.take(iterator.nextIndex() + 1, parts);
                        break;
                    }
                }
            }
            // Each remaining entry must be integer text, since Integer.parseInt below throws
            // NumberFormatException otherwise.
            String[] selectDays = (String[]) nonEmptyParts.toArray(new String[0]);

            StringBuilder stringSelectedDays = new StringBuilder();

            // One flag per day, sized by ColorPalette2.DAY_COUNT; every index WeekdayMapper
            // returns must fall inside it, or the write below throws
            // ArrayIndexOutOfBoundsException.
            boolean[] daysList = new boolean[ColorPalette2.DAY_COUNT];
            int index = 0;
            // The counter advances by the return value of CommonUtils.appendPairAndSum. That call
            // gets the builder, the current counter, the localized name at the index the body just
            // mapped, a step of 1, and a separator of a comma character plus a space.
            for (int i = 0; i < selectDays.length; i = CommonUtils.appendPairAndSum(
                    stringSelectedDays,
                    i,
                    this.application.getBaseContext().getResources()
                            .getStringArray(R.array.remind_dialog_items)[index],
                    1,
                    "،" + " "
            )) {
                // Maps the stored day number to a position in the day arrays, using the range 0 to
                // 7 and ColorPalette2.DAY_ORDER; the same position picks the name from
                // remind_dialog_items.
                index = WeekdayMapper.mapToIndex(Integer.parseInt(selectDays[i]),
                        0, 7, ColorPalette2.DAY_ORDER
                );
                daysList[index] = true;
            }

            // Removes the second-to-last character, which is where the comma sits when the text
            // ends with the two-character separator. The guard skips empty text, where length - 2
            // would be negative.
            if (stringSelectedDays.length() > 0) {
                stringSelectedDays.deleteCharAt(stringSelectedDays.length() - 2);
            }
            // Both derived values are written back onto the occasion itself, so
            // prepareReminderModel and updateRepeatType copy them without parsing again.
            item.alarmList = daysList;
            item.daysText = stringSelectedDays.toString();
        }
    }

    /**
     * Fills formData.startDateMillis with the current time while it is still 0, then derives the
     * solar date and clock time from it and formats startDateText on the current reminderModel.
     */
    public final void updateStartDateText() {
        ClockConverter clockConverter = (ClockConverter) clockConverterLazy.getValue();

        // Zero means no start date has been chosen yet. The current time from
        // TimeOfDay.now is converted for the default calendar type and kept in
        // formData, so later calls reuse it instead of taking a new current time.
        if (formData.startDateMillis == 0)
            formData.startDateMillis = clockConverter.toMillis(
                    CalendarDay.CalendarType.Companion.of(CalendarDay.CalendarType.DEFAULT_TYPE),
                    TimeOfDay.now()
            );

        reminderModel.startTimeStructDate = clockConverter.toSolarDate(formData.startDateMillis);
        reminderModel.startTimeStructTime = TimeOfDay.fromMillis(formData.startDateMillis);

        AbstractDate startTimeStructDate = reminderModel.startTimeStructDate;
        TimeOfDay startTimeStructTime = reminderModel.startTimeStructTime;

        // month is 1-based, hence the - 1: month 1 reads index 0 of solarMonthName.
        String month = application.getResources()
                .getStringArray(R.array.solarMonthName)[startTimeStructDate.month - 1];

        // Arguments are passed in the order day, month name, year, hour, minute, which the
        // placeholders of reminder_detail_date_format must follow.
        String start = application.getString(R.string.reminder_detail_date_format,
                startTimeStructDate.day,
                month,
                startTimeStructDate.year,
                startTimeStructTime.hour,
                startTimeStructTime.minute);

        reminderModel.startDateText = start;
    }

    /**
     * Rebuilds reminderModel from formData and publishes it. It copies the time and day fields,
     * finds the chosen occasion by id, fills the start date text and resolves the selected days.
     * It then encodes the days into formData.daysBitmask, parses the recurrence rule and sets a
     * new PageInitiateState on pageState. occasionModelList must already be loaded, since it is
     * iterated without a null check.
     */
    public final void prepareReminderModel() {
        ReminderModel model = new ReminderModel();
        model.endHour = formData.endHour;
        model.hour = formData.hour;
        model.preHour = formData.preHour;
        model.minute = formData.minute;
        model.preMinute = formData.preMinute;
        // Assigns the same array, not a copy, so model.days and formData.days are one array;
        // writes through formData.days below also show up in the model.
        model.days = formData.days;
        reminderModel = model;

        // Linear search for the occasion whose id equals formData.occasionId, where the first
        // match wins. A result of -1 means none matched, and then the title and index stay as the
        // new ReminderModel has them.
        int occasionPosition = -1;
        int position = 0;
        for (OccasionModel item : occasionModelList) {
            if (item.id == formData.occasionId) {
                occasionPosition = position;
                break;
            }
            position = position + 1;
        }

        if (occasionPosition != -1) {
            reminderModel.occasionTitle = this.occasionModelList.get(occasionPosition).title;
            reminderModel.occasionIndex = occasionPosition;
        }

        // Runs after reminderModel has been replaced, so the start date fields land on the new
        // model; it also fills formData.startDateMillis when that is 0.
        this.updateStartDateText();

        List<SampleTiming> itemList = formData.alarmTimes;
        // Three cases. With no alarmTimes but a chosen occasion, the occasion's precomputed days
        // are used. With alarmTimes, each timing's minute field is mapped to a day. Otherwise
        // applyDefaultReminder selects only the first day.
        if (itemList == null && reminderModel.occasionIndex != -1) {
            reminderModel.daysText = this.occasionModelList.get(reminderModel.occasionIndex).daysText;
            reminderModel.days = this.occasionModelList.get(reminderModel.occasionIndex).alarmList;
        } else if (itemList != null) {
            StringBuilder selectDaysInString = new StringBuilder();
            int index;
            // Same counter scheme as in loadOccasions: appendPairAndSum gets the day name for
            // index, and its return value becomes the next counter.
            for (int day = 0; day < itemList.size(); ) {
                index = WeekdayMapper.mapToIndex(itemList.get(day).minute,
                        0, 7, ColorPalette2.DAY_ORDER
                );
                // formData.days must be non-null and long enough for every mapped index here.
                formData.days[index] = true;
                day = CommonUtils.appendPairAndSum(
                        selectDaysInString,
                        day,
                        this.application
                                .getResources()
                                .getStringArray(R.array.remind_dialog_items)[index],
                        1,
                        "،" + " "
                );
            }

            if (selectDaysInString.length() > 0)
                selectDaysInString.deleteCharAt(selectDaysInString.length() - 2);

            reminderModel.daysText = selectDaysInString.toString();
            reminderModel.days = formData.days;
        } else {
            applyDefaultReminder();
        }

        // Encoded from whichever days array the branches above settled on.
        formData.daysBitmask = ArrayUtils.toBitmask(reminderModel.days);
        RecurrenceRule.Companion companion = RecurrenceRule.Companion;
        reminderModel.recurrence = companion.parse(formData.recurrenceString);

        // Mask 59 sets bits 1, 2, 8, 16 and 32 of the eight-argument constructor. The state
        // therefore starts with a null pageOpenState, EmptyItems.INSTANCE as titles, isLoading
        // false, a null errorMessage and isNetworkError false; only reminderModel is taken from
        // the arguments.
        PageInitiateState state = new PageInitiateState(null, null, reminderModel, false, null, false, 59, null);
        state.pageOpenState = pageOpenState;

        // Capacity comes from CollectionSizeHelper.sizeOrDefault with 10 as the fallback. Each
        // OccasionItem is built from its list position and title, so positions line up with
        // occasionIndex.
        List<OccasionItem> occasionItemList =
                new ArrayList<>(CollectionSizeHelper.sizeOrDefault(occasionModelList, 10));
        int occasionItemPosition = 0;
        for (OccasionModel item : occasionModelList) {
            occasionItemList.add(new OccasionItem(occasionItemPosition, item.title));
            occasionItemPosition = occasionItemPosition + 1;
        }
        state.occasionsTitle = occasionItemList;

        state.reminderModel = reminderModel;
        pageState.setValue(state);
    }

    /**
     * Falls back to a single selected day. It uses the first name in remind_dialog_items, a
     * seven-flag array with only index 0 set (shared by reference with formData.days), and the
     * plain date label.
     */
    public final void applyDefaultReminder() {
        reminderModel.daysText = application.getResources()
                .getStringArray(R.array.remind_dialog_items)[0];
        reminderModel.days =
                new boolean[]{true, false, false, false, false, false, false};
        formData.days = reminderModel.days;
        reminderModel.dateLabel = application.getResources()
                .getString(R.string.date);
    }

    /**
     * Applies the selected occasion's repeat type. When occasionIndex is a valid position, the
     * occasion's recurrenceType picks the rule and its days are copied; when it is -1, recurrence
     * becomes NoRecurrence with the default day. In both cases formData.days, daysBitmask and
     * recurrenceString are synced, and refreshPageState republishes the model.
     */
    public final void updateRepeatType() {
        int occasionPosition = this.occasionModelList.size();

        if (reminderModel.occasionIndex >= 0 &&
                reminderModel.occasionIndex < occasionPosition) {
            // A switch on a String compares with equals and throws NullPointerException when
            // recurrenceType is null, so each occasion must carry a value; unmatched values fall
            // through to NoRecurrence.
            switch (this.occasionModelList.get(reminderModel.occasionIndex).recurrenceType) {
                case "DAILY":
                    reminderModel.recurrence =
                            new RecurrenceRule.Daily(DurationEnd.ForeverEnd.FOREVER);
                    break;

                case "WEEKLY":
                    DurationEnd.ForeverEnd durationEnd = DurationEnd.ForeverEnd.FOREVER;

                    // Flags only the start date's weekday; for example, getDayOfWeek() of 2 gives
                    // [false, false, true, false, false, false, false].
                    // reminderModel.startTimeStructDate must already have been set by
                    // updateStartDateText.
                    boolean[] days = new boolean[7];
                    int dayOfWeek;
                    for (int i = 0; i < 7; i++) {
                        dayOfWeek = reminderModel.startTimeStructDate.getDayOfWeek();
                        days[i] = (i == dayOfWeek);
                    }

                    reminderModel.recurrence = new RecurrenceRule.Weekly(durationEnd, days);
                    break;

                case "MONTHLY":
                    reminderModel.recurrence =
                            new RecurrenceRule.Monthly(DurationEnd.ForeverEnd.FOREVER);
                    break;

                case "YEARLY":
                    reminderModel.recurrence =
                            new RecurrenceRule.Yearly(DurationEnd.ForeverEnd.FOREVER);
                    break;

                default:
                    reminderModel.recurrence = RecurrenceRule.NoRecurrence.INSTANCE;
                    break;
            }
            // The days shown still come from the occasion, separately from the array held inside
            // the weekly rule.
            reminderModel.daysText = this.occasionModelList.get(reminderModel.occasionIndex).daysText;
            reminderModel.days = this.occasionModelList.get(reminderModel.occasionIndex).alarmList;
            reminderModel.dateLabel = application.getResources()
                    .getString(R.string.date);

            formData.days = reminderModel.days;
            formData.daysBitmask = ArrayUtils.toBitmask(formData.days);
            // The rule is written back to formData as a string so that a later
            // prepareReminderModel parses it again.
            formData.recurrenceString = reminderModel.recurrence.toRuleString();
        } else {
            reminderModel.recurrence = RecurrenceRule.NoRecurrence.INSTANCE;
            if (reminderModel.occasionIndex != -1) {
                reminderModel.daysText = this.occasionModelList.get(reminderModel.occasionIndex).daysText;
                reminderModel.days = this.occasionModelList.get(reminderModel.occasionIndex).alarmList;
                reminderModel.dateLabel = application.getResources()
                        .getString(R.string.start_event_date);
            } else {
                // With no occasion chosen, the default single-day selection is used.
                applyDefaultReminder();
                reminderModel.dateLabel = application.getResources()
                        .getString(R.string.date);
            }
            formData.days = reminderModel.days;
            formData.daysBitmask = ArrayUtils.toBitmask(formData.days);
            // This branch stores an empty rule string alongside NoRecurrence.
            formData.recurrenceString = "";
        }
        refreshPageState();
    }

    /**
     * Builds a callback with finishOnSuccess set, then starts a SaveRequestCoroutine with the
     * given title and description in the scope from ViewModelScope.scopeFor.
     */
    public final void saveReminder(String reminderTitle, String reminderDescription) {
        Callback callback = new Callback();
        callback.finishOnSuccess = true;
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new SaveRequestCoroutine(this,
                        reminderTitle,
                        reminderDescription,
                        callback,
                        null
                ),
                3
        );
    }

    /**
     * Points the current page state at the current reminderModel, which prepareReminderModel may
     * have replaced. It then sets the holder to the object it already holds, so whatever setValue
     * triggers runs again. With no state yet, the null value is set back.
     */
    public final void refreshPageState() {
        PageInitiateState currentState = (PageInitiateState) pageState.getValue();

        if (currentState != null) {
            currentState.reminderModel = this.reminderModel;
        }

        pageState.setValue(pageState.getValue());
    }

    /**
     * reminderIndex must be a valid position in occasionModelList. Its id is stored in formData so
     * that a later prepareReminderModel finds the same occasion, and updateRepeatType then derives
     * recurrence and days from it.
     */
    public final void selectOccasion(int reminderIndex, String reminderTitle) {
        reminderModel.occasionIndex = reminderIndex;
        reminderModel.occasionTitle = reminderTitle;
        formData.occasionId = occasionModelList.get(reminderIndex).id;
        updateRepeatType();
    }

    public enum PageOpenState {
        DEFAULT, EDIT_REMIND
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Value holder for four permission flags, compared and hashed field by field.
     */
    public static final class AlarmPermissionsState {
        public final boolean allPermissionsGranted;
        public final boolean notificationPermissionGranted;
        public final boolean notificationChannelPermissionGranted;
        public final boolean shouldShowAzanAndAlarmsPermissionActivity;

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AlarmPermissionsState)) return false;
            AlarmPermissionsState that = (AlarmPermissionsState) other;
            if (this.allPermissionsGranted != that.allPermissionsGranted) return false;
            if (this.notificationPermissionGranted != that.notificationPermissionGranted)
                return false;
            if (this.notificationChannelPermissionGranted != that.notificationChannelPermissionGranted)
                return false;
            if (this.shouldShowAzanAndAlarmsPermissionActivity != that.shouldShowAzanAndAlarmsPermissionActivity)
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false; each flag is
            // folded in with a factor of 31.
            int allGrantedHash = this.allPermissionsGranted ? 1231 : 1237;
            int result = allGrantedHash * 31;
            int notificationHash = this.notificationPermissionGranted ? 1231 : 1237;
            int result1 = (result + notificationHash) * 31;
            int channelHash = this.notificationChannelPermissionGranted ? 1231 : 1237;
            int result2 = (result1 + channelHash) * 31;
            int activityHash = this.shouldShowAzanAndAlarmsPermissionActivity ? 1231 : 1237;
            return result2 + activityHash;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("AlarmPermissionsState(allPermissionsGranted=");
            builder.append(this.allPermissionsGranted);
            builder.append(", notificationPermissionGranted=");
            builder.append(this.notificationPermissionGranted);
            builder.append(", notificationChannelPermissionGranted=");
            builder.append(this.notificationChannelPermissionGranted);
            builder.append(", shouldShowAzanAndAlarmsPermissionActivity=");
            builder.append(this.shouldShowAzanAndAlarmsPermissionActivity);
            builder.append(")");
            return builder.toString();
        }

        public AlarmPermissionsState(boolean allPermissionsGranted,
                                     boolean notificationPermissionGranted,
                                     boolean notificationChannelPermissionGranted,
                                     boolean shouldShowAzanAndAlarmsPermissionActivity) {
            this.allPermissionsGranted = allPermissionsGranted;
            this.notificationPermissionGranted = notificationPermissionGranted;
            this.notificationChannelPermissionGranted = notificationChannelPermissionGranted;
            this.shouldShowAzanAndAlarmsPermissionActivity =
                    shouldShowAzanAndAlarmsPermissionActivity;
        }

        public AlarmPermissionsState() {
            this(true, true, true, true);
        }

        /**
         * Each set mask bit replaces its argument with true, from bit 1 for allPermissionsGranted
         * to bit 8 for shouldShowAzanAndAlarmsPermissionActivity. For example, mask 5 forces the
         * first and third flags true and keeps the other two as passed.
         */
        public AlarmPermissionsState(boolean allPermissionsGranted,
                                     boolean notificationPermissionGranted,
                                     boolean notificationChannelPermissionGranted,
                                     boolean shouldShowAzanAndAlarmsPermissionActivity,
                                     int defaultsMask,
                                     DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? true : allPermissionsGranted,
                    (defaultsMask & 2) != 0 ? true : notificationPermissionGranted,
                    (defaultsMask & 4) != 0 ? true : notificationChannelPermissionGranted,
                    (defaultsMask & 8) != 0 ? true : shouldShowAzanAndAlarmsPermissionActivity
            );
        }

    }

    /**
     * Page snapshot published through pageState. pageOpenState, occasionsTitle and reminderModel
     * are mutable, so refreshPageState can swap the model in place.
     */
    public static final class PageInitiateState {
        public PageOpenState pageOpenState;
        public List occasionsTitle;
        public ReminderModel reminderModel;
        public final boolean isLoading;
        public final PaymentResult2 errorMessage;
        public final boolean isNetworkError;

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PageInitiateState)) return false;
            PageInitiateState that = (PageInitiateState) other;
            if (this.pageOpenState != that.pageOpenState) return false;
            if (!Intrinsics.areEqual(this.occasionsTitle, that.occasionsTitle)) return false;
            if (!Intrinsics.areEqual(this.reminderModel, that.reminderModel)) return false;
            if (this.isLoading != that.isLoading) return false;
            if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) return false;
            if (this.isNetworkError != that.isNetworkError) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            boolean noOpenState = this.pageOpenState == null;
            int result = (noOpenState ? 0 : this.pageOpenState.hashCode()) * 31;
            int titlesHash = CommonUtils.hashListTimes(this.occasionsTitle, result, 31);
            // reminderModel.hashCode() is called directly, so hashing needs a non-null
            // reminderModel, while pageOpenState and errorMessage count as 0 when null.
            int modelHash = this.reminderModel.hashCode();
            int result1 = (modelHash + titlesHash) * 31;
            int loadingHash = this.isLoading ? 1231 : 1237;
            int result2 = (result1 + loadingHash) * 31;
            boolean noError = this.errorMessage == null;
            int errorHash = noError ? 0 : this.errorMessage.hashCode();
            int result3 = (result2 + errorHash) * 31;
            int networkErrorHash = this.isNetworkError ? 1231 : 1237;
            return result3 + networkErrorHash;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("PageInitiateSate(pageOpenState=");
            builder.append(this.pageOpenState);
            builder.append(", occasionsTitle=");
            builder.append(this.occasionsTitle);
            builder.append(", reminderModel=");
            builder.append(this.reminderModel);
            builder.append(", isLoading=");
            builder.append(this.isLoading);
            builder.append(", errorMessage=");
            builder.append(this.errorMessage);
            builder.append(", isNetworkError=");
            builder.append(this.isNetworkError);
            builder.append(")");
            return builder.toString();
        }

        public PageInitiateState(PageOpenState pageOpenState, List<OccasionItem> occasionItems, ReminderModel reminderModel, boolean isLoading, PaymentResult2 errorMessage, boolean isNetworkError) {
            this.pageOpenState = pageOpenState;
            this.occasionsTitle = occasionItems;
            this.reminderModel = reminderModel;
            this.isLoading = isLoading;
            this.errorMessage = errorMessage;
            this.isNetworkError = isNetworkError;
        }

        /**
         * Bits 1, 2, 8, 16 and 32 replace pageOpenState, occasionItems, isLoading, errorMessage
         * and isNetworkError with null, EmptyItems.INSTANCE, false, null and false. Bit 4 is not
         * checked, so reminderModel is always taken as passed.
         */
        public PageInitiateState(PageOpenState pageOpenState, List occasionItems, ReminderModel reminderModel, boolean isLoading, PaymentResult2 errorMessage, boolean isNetworkError, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? null : pageOpenState,
                    (defaultsMask & 2) != 0 ?
                            (List) EmptyItems.INSTANCE :
                            occasionItems,
                    reminderModel,
                    (defaultsMask & 8) != 0 ? false : isLoading,
                    (defaultsMask & 16) != 0 ? null : errorMessage,
                    (defaultsMask & 32) != 0 ? false : isNetworkError
            );

        }

        /**
         * Keeps pageOpenState and occasionsTitle from state. Flag 4 keeps the old reminderModel,
         * 16 the old errorMessage and 32 the old isNetworkError in place of the arguments.
         * isLoading has no flag and always comes from the argument, so flags 52 keep model, error
         * and network flag and change only isLoading.
         */
        public static PageInitiateState copy(PageInitiateState state, ReminderModel reminderModel, boolean isLoading, PaymentResult2 errorMessage, boolean isNetworkError, int flags) {
            PageOpenState unchangedOpenState = state.pageOpenState;
            List unchangedTitles = state.occasionsTitle;
            ReminderModel replacementModel = reminderModel;
            if ((flags & 4) != 0) {
                replacementModel = state.reminderModel;
            }
            PaymentResult2 replacementError = errorMessage;
            if ((flags & 16) != 0) {
                replacementError = state.errorMessage;
            }
            boolean replacementNetworkError = isNetworkError;
            if ((flags & 32) != 0) {
                replacementNetworkError = state.isNetworkError;
            }

            return new PageInitiateState(unchangedOpenState, unchangedTitles, replacementModel, isLoading, replacementError, replacementNetworkError);
        }

    }

    /**
     * Outcome of a save attempt, compared and hashed field by field; hashCode needs a non-null
     * alarmPermissionsState.
     */
    public static final class SaveDataState {
        public final boolean hasValidationError;
        public final String titleValidationError;
        public final String endDateValidationError;
        public final AlarmPermissionsState alarmPermissionsState;
        public final boolean isSuccessful;
        public final boolean openListPage;
        public final String listType;

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SaveDataState)) return false;
            SaveDataState that = (SaveDataState) other;
            if (this.hasValidationError != that.hasValidationError) return false;
            if (!Intrinsics.areEqual(this.titleValidationError, that.titleValidationError))
                return false;
            if (!Intrinsics.areEqual(this.endDateValidationError, that.endDateValidationError))
                return false;
            if (!Intrinsics.areEqual(this.alarmPermissionsState, that.alarmPermissionsState))
                return false;
            if (this.isSuccessful != that.isSuccessful) return false;
            if (this.openListPage != that.openListPage) return false;
            if (!Intrinsics.areEqual(this.listType, that.listType)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = (this.hasValidationError ? 1231 : 1237) * 31;
            int titleHash = this.titleValidationError == null ? 0 : this.titleValidationError.hashCode();
            int result1 = (result + titleHash) * 31;
            int endDateHash = this.endDateValidationError == null ? 0 : this.endDateValidationError.hashCode();
            int result2 = (result1 + endDateHash) * 31;
            int result3 = (((this.alarmPermissionsState.hashCode() + result2) * 31
                    + (this.isSuccessful ? 1231 : 1237)) * 31
                    + (this.openListPage ? 1231 : 1237)) * 31;
            return result3 + (this.listType != null ? this.listType.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("SaveDataState(hasValidationError=");
            builder.append(this.hasValidationError);
            builder.append(", titleValidationError=");
            builder.append(this.titleValidationError);
            builder.append(", endDateValidationError=");
            builder.append(this.endDateValidationError);
            builder.append(", alarmPermissionsState=");
            builder.append(this.alarmPermissionsState);
            builder.append(", isSuccessful=");
            builder.append(this.isSuccessful);
            builder.append(", openListPage=");
            builder.append(this.openListPage);
            builder.append(", listType=");
            builder.append(this.listType);
            builder.append(")");
            return builder.toString();
        }

        public SaveDataState(boolean hasValidationError,
                             String titleValidationError,
                             String endDateValidationError,
                             AlarmPermissionsState alarmPermissionsState,
                             boolean isSuccessful,
                             boolean openListPage,
                             String listType
        ) {
            this.hasValidationError = hasValidationError;
            this.titleValidationError = titleValidationError;
            this.endDateValidationError = endDateValidationError;
            this.alarmPermissionsState = alarmPermissionsState;
            this.isSuccessful = isSuccessful;
            this.openListPage = openListPage;
            this.listType = listType;
        }

        /**
         * Mask 127 sets all seven bits. That gives false, an empty string for each validation
         * error, a new all-true AlarmPermissionsState, false, false and a null listType.
         */
        public SaveDataState() {
            this(
                    false,
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                    127,
                    null
            );
        }

        /**
         * Each set bit swaps its argument for a default: bits 1, 16 and 32 give false, bits 2 and
         * 4 an empty string, bit 8 a new all-true AlarmPermissionsState, and bit 64 null.
         */
        public SaveDataState(boolean hasValidationError,
                             String titleValidationError,
                             String endDateValidationError,
                             AlarmPermissionsState alarmPermissionsState,
                             boolean isSuccessful,
                             boolean openListPage,
                             String listType,
                             int putFields,
                             DefaultConstructorMarker marker) {
            this(
                (putFields & 1) != 0 ? false : hasValidationError,
                (putFields & 2) != 0 ? "" : titleValidationError,
                (putFields & 4) != 0 ? "" : endDateValidationError,
                (putFields & 8) != 0 ? new AlarmPermissionsState() : alarmPermissionsState,
                (putFields & 16) != 0 ? false : isSuccessful,
                (putFields & 32) != 0 ? false : openListPage,
                (putFields & 64) != 0 ? null : listType
            );
        }

    }
}
