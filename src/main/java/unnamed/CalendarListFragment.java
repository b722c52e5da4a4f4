/*
 * Shows the downloadable calendars and their occasions, with search, two lists and
 * pull-to-refresh, all driven by a CalendarPresenter whose observable values feed the screen.
 * onCreate obtains the presenter, so it exists before setupView subscribes one observer to each of
 * its streams. onDownloadResult imports a finished calendar download into the local database,
 * replacing an older copy if one is installed, and reports back through the presenter's lists and
 * messages. Tapping an occasion's reminder action works out the next date the occasion falls on
 * and opens a bottom sheet with that date.
 */
package unnamed;

import app.files.FileUtils;

import dialog.DialogBuilder;
import dialog.WarningDialog;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Pair;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilavel.badesaba.R;
import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Acts as its own back-press, finish, download-result and occasion-item listener, so the toolbar,
 * dialogs and both adapters call back into this one instance.
 */
public class CalendarListFragment extends BaseMvvmFragment implements BackPressHandler, FinishListener, DownloadResultListener, OccasionItemListener {

    /**
     * Set in inflateBinding; every view access in setupView goes through it, so inflation must
     * happen first.
     */
    public FragmentEvnotroListBinding binding;
    /**
     * Obtained in onCreate from the view-model factory; holds the selected calendar, its position,
     * the calendars list and all observable streams used here.
     */
    public CalendarPresenter presenter;
    /**
     * Must be non-null when setupView runs, which sets its listener and attaches it to
     * rvCalendars.
     */
    public CalendarListAdapter calendarAdapter;
    public OccasionsAdapter occasionsAdapter;
    /**
     * Shown in onDestroy only when it is non-null.
     */
    public CustomSnackbar snackbar;
    public Repository repository;
    /**
     * Supplies the shared confirm-dialog builder that showDownloadDialog fills in.
     */
    public WarningDialog dialogHost;
    public PreferenceStore preferenceStore;

    @Override
    public final LayoutBinding inflateBinding() {
        binding = FragmentEvnotroListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_evnotro_list;
    }

    @Override
    public final void setupView() {
        // The toolbar is attached to a view found through requireView(), so setupView must run
        // after the fragment's view exists.
        ToolbarHelper.Builder toolbarBuilder = new ToolbarHelper.Builder();
        toolbarBuilder.attachTo(requireView().findViewById(R.id.cl_toolbar_parent));
        toolbarBuilder.title = getResources().getString(R.string.evnotro);
        // Back presses from the toolbar are routed to this fragment's BackPressHandler
        // implementation.
        toolbarBuilder.backPressHandler = this;
        toolbarBuilder.build();

        new IconFontHelper();
        // The search icon is drawn from an icon-font glyph in the dark text color, at size 20.
        binding.searchLayout.tilSearch.setStartIconDrawable(IconFontHelper.createIconDrawable(mContext, mContext.getString(R.string.bs_search), mContext.getColor(R.color.textColorDark), 20));
        binding.searchLayout.etSearch.setHint(getResources().getString(R.string.searchOccasion));
        binding.searchLayout.etSearch.addTextChangedListener(
                new SearchTextWatcher(this)
        );

        calendarAdapter.listener = this;
        binding.rvCalendars.setLayoutManager(new LinearLayoutManager(mContext));
        // A null item animator turns off RecyclerView item animations, so updated rows are swapped
        // without animating.
        binding.rvCalendars.setItemAnimator(null);
        binding.rvCalendars.setAdapter(calendarAdapter);

        occasionsAdapter.listener = this;
        binding.rvOccasions.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvOccasions.setItemAnimator(null);
        binding.rvOccasions.setAdapter(occasionsAdapter);

        binding.swipeRefresh.setOnRefreshListener(this);

        // Each stream is observed with this fragment as owner and its own CalendarObserver, built
        // with a distinct integer from 0 to 9. That integer is the only thing telling the
        // observers apart, so two streams must not share one.
        presenter.progressState.observe(this, new CalendarObserver(this, 2));
        presenter.occasionsList.observe(this, new CalendarObserver(this, 3));
        presenter.emptyState.observe(this, new CalendarObserver(this, 4));
        presenter.calendarsList.observe(this, new CalendarObserver(this, 5));
        presenter.refreshState.observe(this, new CalendarObserver(this, 6));
        presenter.toastMessage.observe(this, new CalendarObserver(this, 7));
        presenter.resultMessage.observe(this, new CalendarObserver(this, 8));
        presenter.downloadRequest.observe(this, new CalendarObserver(this, 9));
        presenter.updateRequest.observe(this, new CalendarObserver(this, 0));
        presenter.connectionError.observe(this, new CalendarObserver(this, 1));
    }

    /**
     * Fills the shared builder from dialogHost, putting the calendar's title into the message,
     * then shows the dialog. The PendingCallback carries position and calendar, so the answer can
     * be tied back to this row.
     */
    public final void showDownloadDialog(CalendarItem calendar, int position) {
        DialogBuilder dialogBuilder = dialogHost.builder;
        dialogBuilder.title = getString(R.string.downloadCalendar);
        dialogBuilder.message = getString(R.string.downloadCalendarConfirm, calendar.getTitle());
        dialogBuilder.showCancel = true;
        dialogBuilder.negativeText = getString(R.string.enseraf_fa);
        dialogBuilder.positiveText = getString(R.string.download);
        dialogBuilder.listener = new PendingCallback(this, position, calendar);
        dialogBuilder.show();
    }

    /**
     * Only status 2 is handled; any other status returns at once with nothing changed. On status 2
     * the file calendar.db is imported for presenter.selectedCalendar and then deleted. An updated
     * calendar is refreshed and synced. A new calendar is added to reminders, stored at
     * selectedPosition and synced. A failed import posts a false/error pair to resultMessage.
     */
    @Override
    public final void onDownloadResult(int status, int progress, String message) {
        CalendarPresenter viewModel = presenter;
        if (status != 2) {
            return;
        }
        CalendarChangeNotifier changeNotifier = viewModel.changeNotifier;
        ObservableValue calendarsList = viewModel.calendarsList;
        ObservableValue toastMessage = viewModel.toastMessage;
        Context context = viewModel.application;
        // The path is storage directory 2 plus a separator plus calendar.db; for example,
        // directory /x gives /x/calendar.db.
        String calendarPath = (FileUtils.getFilesDirectory(context, 2).getAbsolutePath() + File.separator).concat("calendar.db");
        MyCalendarStore calendarStore = viewModel.calendarStore;
        if (viewModel.selectedCalendar.isAdded()) {
            // An older version of this calendar is installed: remove its items first
            String oldCalendarId = viewModel.selectedCalendar.getId();
            OccasionDatabase.getInstance();
            // The old copy's rows are deleted by calID before the import, so old and new items of
            // the same calendar are not mixed.
            OccasionDatabase.getDatabase().delete("myCalendar_Items", "calID = ?", new String[]{oldCalendarId});
            String removedId = viewModel.selectedCalendar.getId();
            String removedVersion = viewModel.selectedCalendar.getVersion();
            ReminderManager.getInstance(calendarStore.context);
            // Reminders tied to the old id and version are dropped along with its rows.
            ReminderManager.removeCalendar(removedId, removedVersion);
        }
        SQLiteDatabase database = DatabaseHelper.getInstance().getWritableDb();
        String calendarId = viewModel.selectedCalendar.getId();
        boolean imported = CalendarImporter.importCalendar(database, calendarPath, calendarId);
        // The downloaded file is deleted before the import result is checked, so after a failure
        // the calendar must be downloaded again.
        FileHelper.delete(calendarPath);
        if (imported) {
            if (viewModel.selectedCalendar.isAdded()) {
                toastMessage.postValue(String.format(viewModel.getString(R.string.myCalendarUpdateSuccess), viewModel.selectedCalendar.getTitle()));
                calendarStore.setDownloaded(viewModel.selectedCalendar.getId(), true);
                CalendarItem calendar = viewModel.selectedCalendar;
                calendar.downloaded = true;
                calendar.enabled = true;
                calendar.refreshState();
                viewModel.calendars.remove(viewModel.selectedPosition);
                calendarsList.postValue(viewModel.calendars);
                viewModel.isDownloading = false;
                CalendarItem updatedCalendar = viewModel.selectedCalendar;
                // Only the update path calls refreshCalendar; both paths pass syncCalendars a
                // one-element list.
                changeNotifier.refreshCalendar(updatedCalendar);
                ArrayList list = new ArrayList<>();
                list.add(updatedCalendar);
                changeNotifier.syncCalendars(list);
                return;
            }
            // First-time add: the settings state is set to 1 and the calendar is registered with
            // ReminderManager before it is marked downloaded.
            new CalendarSettings(context).setState(1);
            CalendarItem calendar = viewModel.selectedCalendar;
            ReminderManager.getInstance(calendarStore.context);
            ReminderManager.addCalendar(calendar);
            calendarStore.setDownloaded(viewModel.selectedCalendar.getId(), true);
            CalendarItem addedCalendar = viewModel.selectedCalendar;
            addedCalendar.downloaded = true;
            addedCalendar.enabled = true;
            // The entry is replaced in place, so selectedPosition must still index the same
            // calendar as when the download began.
            viewModel.calendars.set(viewModel.selectedPosition, addedCalendar);
            calendarsList.postValue(viewModel.calendars);
            toastMessage.postValue(context.getString(R.string.myCalendarAddedSuccess, viewModel.selectedCalendar.getTitle()));
            viewModel.isDownloading = false;
            CalendarItem notifiedCalendar = viewModel.selectedCalendar;
            ArrayList list = new ArrayList<>();
            list.add(notifiedCalendar);
            changeNotifier.syncCalendars(list);
            return;
        }
        // Import failed: only resultMessage is posted, with Boolean.FALSE first and the formatted
        // error text second.
        ObservableValue resultMessage = viewModel.resultMessage;
        Boolean success = Boolean.FALSE;
        String errorText = String.format(viewModel.getString(R.string.myCalendarAddedError), viewModel.selectedCalendar.getTitle());
        resultMessage.postValue(new Pair<>(success, errorText));
    }

    /**
     * Works out the occasion's next Gregorian date and opens AddToReminderBottomSheet with the
     * item and that date as arguments; a null item skips the date work and passes null for both.
     * Solar occasions (calType 1) take this solar year's month and day, and other types are
     * resolved by OccasionCalendarUpdater. A date before today by month and day is moved on a
     * year: calTypes 0 and 1 by copying with year + 1, calType 2 by scanning next year's solar
     * days, and any other type keeps the past date.
     */
    @Override
    public final void onAddToReminderClick(OccasionsShowingModel item) {
        Application application = presenter.application;
        AbstractDate.GregorianDate occasionDate;
        if (item != null) {
            int month = item.month;
            int calType = item.calType;
            CalendarDateProvider dateProvider = new CalendarDateProvider(Objects.requireNonNull(application));
            int day = 1;
            // currentDate is compared only by month and day; its year is the base for the calType
            // 2 search.
            AbstractDate currentDate = dateProvider.getDate(1);
            AbstractDate temp;
            if (calType == 1) {
                int year = AbstractDate.SolarDate.SolarFactory.now().year;
                int occasionDay = item.day;
                temp = new AbstractDate.SolarDate(year, month, occasionDay);
            } else {
                temp = new OccasionCalendarUpdater(application).findOccasionDate(item);
            }
            int tempMonth = temp.month;
            int currentMonth = currentDate.month;
            // The occasion has already passed this year: move it to the next occurrence
            if (tempMonth < currentMonth || tempMonth == currentMonth && temp.day < currentDate.day) {
                if (calType != 0 && calType != 1) {
                    if (calType == 2) {
                        OccasionCalendarUpdater occasionCalendarUpdater = new OccasionCalendarUpdater(application);
                        int newYear = currentDate.year + 1;
                        Context tempContext = occasionCalendarUpdater.context;
                        CalendarDateProvider calendarDateProvider = new CalendarDateProvider(tempContext);
                        LunarCalendarInfo calendarInfo = LunarCalendarInfo.getInstance(tempContext);
                        temp = calendarDateProvider.getDate(1);
                        temp.year = newYear;
                        AbstractDate.LunarDate lunarDate = calendarInfo.getLunarDate();
                        int[] monthDays = calendarInfo.getYearInfo(newYear).monthDays;
                        int attempt = 0;
                        boolean isFind = false;
                        // Makes up to two passes over the whole next solar year, converting each
                        // day to calType's calendar with calcDate and testing the result against
                        // the occasion.
                        while (attempt < 2) {
                            AbstractDate solarDate = new AbstractDate.SolarDate();
                            solarDate.year = temp.year;
                            int month1 = 1;
                            while (month1 <= 12 && !isFind) {
                                // Solar months 1 to 6 are scanned to day 31 and months 7 to 12 to
                                // day 30.
                                int monthDay = month1 < 7 ? 31 : 30;
                                for (; day <= monthDay && !isFind; day++) {
                                    solarDate.month = month1;
                                    solarDate.day = day;
                                    CalendarEngine engine = WeekCalendarManager.getInstance(tempContext).calendarEngineWeekly;
                                    temp = engine.calcDate(calType, solarDate);
                                    int weekOfMonth = item.weekOfMonth;
                                    // A weekOfMonth of -1 marks a fixed date: the converted month
                                    // and day must equal the item's, and the scanned solar month
                                    // and day become the result.
                                    if (weekOfMonth == -1) {
                                        if (temp.month == month && temp.day == item.day) {
                                            temp.year = newYear;
                                            temp.month = month1;
                                            temp.day = day;
                                            isFind = true;
                                        }
                                    } else {
                                        // Week index from the converted day: days 1 to 7 give 1,
                                        // days 8 to 14 give 2, and day 24 gives 4.
                                        int dayWeek = (temp.day - 1) / 7 + 1;
                                        // A "last week" occasion falls in the fourth week when no fifth week exists
                                        if (weekOfMonth == 5 && dayWeek == 4) {
                                            DateCalculator.getInstance();
                                            int lunarYear = lunarDate.year;
                                            int calcMonth = temp.month;
                                            // Example: converted day 24 in a 29-day month gives 31
                                            // > 29, so no later same weekday exists and week 4
                                            // counts as the last week.
                                            int monthLength = DateCalculator.getMonthLength(lunarDate, monthDays, lunarYear, calcMonth);
                                            if (temp.day + 7 > monthLength) {
                                                weekOfMonth = 4;
                                            }
                                        }
                                        if (temp.month == month && dayWeek == weekOfMonth) {
                                            AbstractDate candidate = calendarDateProvider.getDate(1);
                                            candidate.year = newYear;
                                            candidate.month = month1;
                                            candidate.day = day;
                                            DateCalculator.getInstance();
                                            // In this case item.day holds a weekday number. It is
                                            // compared with getDayOfWeek + 1 of a candidate that
                                            // takes the next solar year and the scanned
                                            // month and day.
                                            if (DateCalculator.getDayOfWeek(candidate) + 1 == item.day) {
                                                temp.year = newYear;
                                                temp.month = month1;
                                                temp.day = day;
                                                isFind = true;
                                            }
                                        }
                                    }
                                }
                                month1++;
                                day = 1;
                            }
                            if (isFind) {
                                break;
                            }
                            // When a pass finds nothing, item.day is lowered by one before the
                            // second pass; this changes the passed-in item, which later goes into
                            // the sheet's arguments.
                            item.day--;
                            attempt++;
                            day = 1;
                        }
                    }
                } else {
                    // Calendar types 0 and 1 move to the next year by copying with year + 1.
                    temp = AbstractDate.copyWithDefaults(temp, temp.year + 1, 0, 0, null, null, 30);
                }
            }
            // Whichever calendar temp ends up in, toGregorian gives the date that is passed to the
            // sheet.
            occasionDate = temp.toGregorian();
        } else {
            occasionDate = null;
        }
        AddToReminderBottomSheet addToReminderBottomSheet = new AddToReminderBottomSheet();
        Bundle bundle = new Bundle();
        // The item and the date go into the Bundle under CalendarViewModel.Argument keys; the date
        // is stored as Serializable, so null is accepted.
        bundle.putParcelable(CalendarViewModel.Argument.ADD_TO_REMINDER_DATA.key, item);
        bundle.putSerializable(CalendarViewModel.Argument.OCCASION_DATE.key, occasionDate);
        addToReminderBottomSheet.setArguments(bundle);
        addToReminderBottomSheet.show(requireActivity().getSupportFragmentManager(), null);
    }

    @Override
    public final void onOccasionClick(OccasionsShowingModel item) {
        // Only posts the tapped occasion to presenter.selectedOccasion.
        presenter.selectedOccasion.post(item);
    }

    @Override
    public final void onFinish() {
        // When a finish callback arrives, the calendars are loaded again through the presenter.
        presenter.reloadCalendars();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created through a factory built on this fragment, in onCreate, before
        // setupView observes its streams.
        ViewModelProvider vmpFactory = new ViewModelProvider(this);
        presenter = (CalendarPresenter) vmpFactory.get(Reflection.getOrCreateKotlinClass(CalendarPresenter.class));
    }

    @Override
    public final void onDestroy() {
        // On destroy, sends an occasionCard/update string pair on the app event bus, then shows
        // the snackbar if one was set.
        ViewUtils2.sendStringPair(
                "occasionCard",
                "update",
                AppEventBus.getInstance()
        );
        if (snackbar != null) {
            snackbar.show();
        }
        mCalled = true;
    }

}
