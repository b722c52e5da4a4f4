/*
 * Shows a two-column grid of tool shortcuts and sends a tap on one to its screen. onCreateView
 * builds the view once, creating the tag repository, the toolbar and the adapter fed by
 * getToolsList. The adapter reports taps back through onClicked with a position. onClicked maps
 * that position to a key in the shared list field, clears any enabled "new" tag for that key and
 * saves the change. manageItemClick then logs the key and either starts an activity, posts a
 * go-to-date event, opens a deep link or asks the host to swap in a tab fragment.
 */
package com.prilavel.practicaltools.view;

import unnamed.Analytics2;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.ToolbarBuilder;
import app.sunposition.CardRepository;
import com.prilavel.aghsat.ui.activity.MainAghsatActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;
import com.prilavel.base.ui.structure.FragmentSwitchListener;
import com.prilavel.convertdate.CalendarConverterActivity;
import com.prilavel.countdowntimer.ui.main.CountDownTimerActivity;
import com.prilavel.events.presentation.ui.activity.EventsActivity;
import com.prilavel.practicaltools.adapter.ItemClickListener;
import com.prilavel.practicaltools.adapter.PracticalToolsAdapter;
import com.prilavel.practicaltools.view.activity.WeeklyCalendarActivity;
import com.prilavel.practicaltools.view.activity.WeeklyScheduleActivity;
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity;
import com.prilavel.shifts.ui.ShiftActivity;
import com.prilavel.theme.ui.main.ThemeActivity;
import com.prilavel.weather.ui.main.WeatherActivity;

import app.multi.EventChannel;
import models.GoToDateEvent;
import models.PracticalToolItem;
import player.NewTagRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * this class for show items tools
 */
public class PracticalToolsFragment extends PracticalToolsBaseFragment implements ItemClickListener {

    /**
     * Each key is stored in its PracticalToolItem, matched against NewTagRecord tags in onClicked,
     * matched in manageItemClick and sent as the analytics label, so changing a value affects all
     * of these at once.
     */
    public static final String COUNTER = "counter";
    private static final String EVENT = "event";
    private static final String WEATHER = "weather";
    private static final String THEME = "theme";
    private static final String GO_TO_DATE = "got_o_date";
    private static final String CONVERT_DATE = "convert_date";
    private static final String OCCASION = "occasion";
    private static final String NOTE_AND_ALARM = "note_and_alarm";
    /**
     * Page label passed with every click log in sendLog.
     */
    private static final String PAGE_NAME = "PracticalTools";
    private static final String AGHSAT = "aghsat";
    private static final String EDUCATION_SCHEDULE = "education_schedule";
    private static final String UNPERSON_SERVICE = "unperson_service";
    private static final String SHIFT = "shift";
    private static final String SAFAR_AND_PAYAMAK = "safar_and_payamak";
    private static final String WEEKLY_CALENDAR = "weekly_calendar";
    /**
     * Number of columns in the tools grid.
     */
    private static final int GRID_COUNT = 2;
    private PracticalToolsAdapter adapter;
    /**
     * Holds the items in the order the adapter shows them; onClicked indexes it by adapter
     * position, so it must be the same list that was handed to the adapter.
     */
    private List<PracticalToolItem> list = new ArrayList<>();
    /**
     * Source of the "new" tag records that onClicked checks and clears; created in init.
     */
    private CardRepository mNewTag;
    /**
     * Configured in setHeaderTitleAndBackIcon with the current view, the title and the back
     * action.
     */
    ToolbarBuilder builder;

    //region init views methods ......................
    public static Fragment newInstance() {
        return new PracticalToolsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated and wired only on the first call; later calls return the same view
        // without rebuilding the list or the adapter.
        if (!isCurrentViewInitialized()) {
            setLayoutView(R.layout.fragment_practical_tools, inflater, container);
            init();
            setHeaderTitleAndBackIcon();
            setupRecyclerView();
        }

        return getCurrView();
    }

    private void init() {
        mNewTag = new CardRepository(mContext);
    }

    private void setHeaderTitleAndBackIcon() {

        builder.setView(getCurrView());
        builder.title = getString(R.string.title_practical_tools);
        // The back action finishes the whole host activity rather than removing only this
        // fragment.
        builder.backListener = this::finishActivity;
        builder.build();
    }

    private List<PracticalToolItem> getToolsList() {

        // Replaces the field instead of appending to it, so a second call does not duplicate
        // entries. The order here is the display order: EVENT and WEATHER fill the first row, and
        // position 4 maps to GO_TO_DATE.
        list = new ArrayList<>();

        list.add(new PracticalToolItem(EVENT, getString(R.string.events), R.drawable.ic_events));
        list.add(new PracticalToolItem(WEATHER, getString(R.string.weatherTitle), R.drawable.ic_weather));
        list.add(new PracticalToolItem(THEME, getString(R.string.theme), R.drawable.ic_theme_blue));
        list.add(new PracticalToolItem(COUNTER, getString(R.string.timer), R.drawable.ic_timer));
        list.add(new PracticalToolItem(GO_TO_DATE, getString(R.string.go_to_date), R.drawable.icon_goto_date));
        list.add(new PracticalToolItem(NOTE_AND_ALARM, getString(R.string.note_and_alarm), R.drawable.ic_note));
        list.add(new PracticalToolItem(CONVERT_DATE, getString(R.string.convert_date), R.drawable.ic_conver_date));
        list.add(new PracticalToolItem(OCCASION, getString(R.string.occasion), R.drawable.ic_occasions));
        list.add(new PracticalToolItem(WEEKLY_CALENDAR, getString(R.string.weekly_calendar), R.drawable.ic_weekly_calendar));
        list.add(new PracticalToolItem(SHIFT, getString(R.string.duty_roster), R.drawable.ic_duty_roster));
        list.add(new PracticalToolItem(AGHSAT, getString(R.string.installments), R.drawable.ic_aghsat));
        list.add(new PracticalToolItem(EDUCATION_SCHEDULE, getString(R.string.weekly_schedule), R.drawable.ic_weekly_schedule));
        list.add(new PracticalToolItem(UNPERSON_SERVICE, getString(R.string.nationalService_voluntary), R.drawable.ic_unpersonservice));
        list.add(new PracticalToolItem(SAFAR_AND_PAYAMAK, getString(R.string.travel_and_message), R.drawable.ic_safar_payamak));

        return list;
    }

    private void setupRecyclerView() {

        RecyclerView recyclerView = getCurrView().findViewById(R.id.rv_practical_tools);

        // The adapter gets this fragment as its ItemClickListener, so taps come back through
        // onClicked.
        adapter = new PracticalToolsAdapter(mContext, getToolsList(), this);
        int spanCount = GRID_COUNT;
        RtlGridLayoutManager layoutManager = new RtlGridLayoutManager(mContext, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
    //endregion

    @Override
    public void onClicked(int position) {

        // mark the clicked item's "new" tag as seen and persist the change
        String key = list.get(position).key;
        // Every record whose tag equals the key and is still enabled is switched off, so several
        // matching records are all cleared.
        boolean changed = false;
        for (NewTagRecord record : mNewTag.cards) {
            if (record.getTag().equals(key) && record.getEnabled()) {
                changed = true;
                record.setEnabled(false);
            }
        }
        // Persists the whole card list only when a record actually changed, so taps on tools
        // already seen cause no write.
        if (changed) {
            mNewTag.appSettings.saveNewItemAddPractical(mNewTag.cards);
        }

        if (changed) {
            // Rebinds only the tapped cell, so its tag indicator shows the cleared state.
            adapter.notifyItemChanged(position);
        }

        // Navigation happens on every tap, whether or not a tag was cleared.
        manageItemClick(list.get(position).key);
    }

    private void manageItemClick(String key) {

        // Logging comes before the switch, so every key is logged even if no case matches it.
        sendLog(key);

        // A key with no case here is only logged and causes no navigation.
        switch (key) {

            case EVENT:
                openItem(EventsActivity.class);
                break;

            case COUNTER:
                openItem(CountDownTimerActivity.class);
                break;

            case WEATHER:
                openItem(WeatherActivity.class);
                break;

            case THEME:
                openItem(ThemeActivity.class);
                break;

            case GO_TO_DATE:
                // Unlike the other cases, this one closes the host activity instead of opening a
                // new screen.
                gotoDate();
                break;

            case CONVERT_DATE:
                openItem(CalendarConverterActivity.class);
                break;

            case OCCASION:
                startActivity(new Intent(mContext, EvnotroOccasionActivity.class));
                break;

            case NOTE_AND_ALARM:
                manageNote();
                break;

            case WEEKLY_CALENDAR:
                openItem(WeeklyCalendarActivity.class);
                break;

            case SHIFT:
                openItem(ShiftActivity.class);
                break;

            case AGHSAT:
                openItem(MainAghsatActivity.class);
                break;

            case EDUCATION_SCHEDULE:
                openItem(WeeklyScheduleActivity.class);
                break;

            case UNPERSON_SERVICE:
                // These two cases hand a tab fragment to the host instead of starting an activity.
                manageUnPersonService();
                break;

            case SAFAR_AND_PAYAMAK:
                manageSMS();
                break;
        }
    }

    private void finishActivity() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        requireActivity().finish();
    }

    //send to log list
    private void sendLog(String key) {
        // Each log carries the page label and the tool key, with null as the third argument.
        Analytics2.logClickEvent(PAGE_NAME, key, null);
    }

    /**
     * Posts the event on the app's actions channel, then closes
     * the host. The cast requires mContext to be an AppCompatActivity, otherwise
     * ClassCastException.
     */
    private void gotoDate() {

        GoToDateEvent event = new GoToDateEvent();
        EventChannel.getActions().post(event);

        ((AppCompatActivity) mContext).finish();
    }

    private void openItem(Class clsActivity) {
        // Starts the given activity on top of the host, with no extras.
        startActivity(new Intent(mContext, clsActivity));
    }

    private void manageNote() {
        // Opens the screen through an implicit VIEW intent with a custom-scheme URI; if no
        // installed activity handles it, startActivity throws ActivityNotFoundException.
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://showremind?")));
    }

    private void manageSMS() {
        loadFragment(TabFragment.newInstance("sms"));
    }

    private void manageUnPersonService() {
        loadFragment(TabFragment.newInstance("service"));
    }

    private void loadFragment(Fragment fragment) {
        // If the host does not implement FragmentSwitchListener, the request is dropped and the
        // tap only produces its log entry.
        if (mContext instanceof FragmentSwitchListener) {
            ((FragmentSwitchListener) mContext).onSwitch(fragment, true, "", true);
        }
    }

}
