/*
 * Shows a two-column grid of practical-tool shortcuts and starts whichever activity the grid asks
 * for. onCreateView inflates the layout only once. It then configures the toolbar builder with a
 * title and back action, and initView fills items with fixed key, title and icon entries. The
 * entries are bound through PracticalToolsAdapter, which gets this fragment as its
 * PracticalToolsView so it can call back into openActivity. onResume attaches analytics click
 * tracking to the root view before the superclass runs its own resume work.
 */
package unnamed;

import app.view.ClickTracking;

import app.logging.ScreenName;

import app.logging.ElementType;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;

import java.util.ArrayList;

import models.PracticalToolItem;

public class PracticalToolsFragment extends BaseHiltFragment implements PracticalToolsView {
    /**
     * Replaced wholesale by initView; the adapter is built over the list created there.
     */
    public ArrayList<PracticalToolItem> items = new ArrayList<>();
    public PracticalToolsAdapter adapter;

    public CardDefaults cardDefaults;

    /**
     * Must already be non-null when onCreateView runs, because it is used there without a check.
     */
    public ToolbarController.ToolbarBuilder toolbarBuilder;

    public PracticalToolsFragment() {
    }

    private void onBackAction() {
        // Hands back navigation to the host activity, so the toolbar's back arrow behaves like the
        // system back key.
        requireActivity().onBackPressed();
    }

    @Override
    public final void openActivity(Class<?> aClass) {
        // Builds an explicit intent from the fragment's context, so any Class passed by the
        // adapter is started directly.
        Intent intent = new Intent(context, aClass);
        startActivity(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeated onCreateView the existing view is returned as is, so the toolbar and grid
        // are configured only once per inflated view.
        if (!isViewCreated()) {

            inflateView(R.layout.activity_practical_tools, inflater, container);
            cardDefaults = new CardDefaults(context);

            // The builder needs the inflated view before build(), so this block has to follow
            // inflateView.
            ToolbarController.ToolbarBuilder builder = toolbarBuilder;
            builder.setView(getCurrView());
            builder.title = getString(R.string.PracticalTitle);
            builder.backListener = (View v) -> onBackAction();
            builder.build();

            initView();
        }
        return getCurrView();
    }

    private void initView() {
        RecyclerView rvPracticalTools = getCurrView().findViewById(R.id.rv_practical_tools);

        // A fresh list means a second initView would not append duplicate entries to the old one.
        items = new ArrayList<>();

        // Each entry pairs a key with a localized title and an icon, and the order of these adds
        // is the order of the grid.
        items.add(new PracticalToolItem("event", getString(R.string.event_management), R.drawable.ic_users_group));

        items.add(new PracticalToolItem("weather", getString(R.string.weather), R.drawable.ic_practical_tools_weather));

        items.add(new PracticalToolItem("theme", getString(R.string.change_theme), R.drawable.ic_practical_tools_themes));

        items.add(new PracticalToolItem("counter", getString(R.string.day_counter), R.drawable.ic_practical_tools_counter));

        items.add(new PracticalToolItem("got_o_date", getString(R.string.gotoDate), R.drawable.ic_practical_tools_go_to_date));

        items.add(new PracticalToolItem("note_and_alarm", getString(R.string.note_event), R.drawable.ic_practical_tools_reminder));

        items.add(new PracticalToolItem("convert_date", getString(R.string.changeDayItem), R.drawable.ic_practical_tools_convert_date));

        items.add(new PracticalToolItem("occasion", getString(R.string.evnotroOccasion), R.drawable.ic_practical_tools_occasion));

        items.add(new PracticalToolItem("weekly_calendar", getString(R.string.weeklyCalendar_title), R.drawable.ic_practical_tools_weekly_schedule));

        items.add(new PracticalToolItem("shift", getString(R.string.work_shift), R.drawable.ic_practical_tools_shift));

        items.add(new PracticalToolItem("aghsat", getString(R.string.obledex), R.drawable.ic_practical_tools_obledex));

        items.add(new PracticalToolItem("education_schedule", getString(R.string.weekly_schedule), R.drawable.ic_practical_tools_schedule));

        items.add(new PracticalToolItem("unperson_service", getString(R.string.unperson_service), R.drawable.ic_practical_tools_service));

        items.add(new PracticalToolItem("safar_and_payamak", getString(R.string.description_season), R.drawable.ic_practical_tools_sms));

        adapter = new PracticalToolsAdapter(context, items, this);

        // Two columns; with the fourteen entries above this gives seven full rows.
        rvPracticalTools.setLayoutManager(new RtlGridLayoutManager(context, 2));

        rvPracticalTools.setAdapter(adapter);

    }


    @Override
    public final void onResume() {

        // This takes the id of the window's root view, not the id of currView itself.
        Integer rootViewId = currView.getRootView().getId();

        AnalyticsEvent analyticsEvent = new AnalyticsEvent(ElementType.COMPONENT);
        analyticsEvent.setModule(ScreenName.PRACTICAL_TOOLS);
        // This runs on every resume, so the listener is attached again each time the fragment
        // returns to the foreground.
        ClickTracking.attachClickTracking(currView, rootViewId, analyticsEvent);

        super.onResume();

    }
}
