/*
 * RecyclerView adapter for a two-column grid of practical tools, where each cell shows a title, a
 * themed icon and a "new" badge for tools not yet opened. Binding reads badge states fresh from
 * ToolBadgeManager's store. A click is handled by the adapter itself, which finds the cell through
 * the view's tag. The click marks the tool as seen, saves the states and rebinds the cell, logs an
 * analytics event, then opens the tool by its key. The click path assumes the listener is a
 * PracticalToolsFragment and uses that fragment's own item list, badge manager and adapter, not
 * this adapter's fields.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.aghsat.ui.activity.MainAghsatActivity;
import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;
import com.prilavel.convertdate.CalendarConverterActivity;
import com.prilavel.countdowntimer.ui.main.CountDownTimerActivity;
import com.prilavel.events.presentation.ui.activity.EventsActivity;
import com.prilavel.practicaltools.view.activity.WeeklyCalendarActivity;
import com.prilavel.practicaltools.view.activity.WeeklyScheduleActivity;
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity;
import com.prilavel.shifts.ui.ShiftActivity;
import com.prilavel.theme.ui.main.ThemeActivity;
import com.prilavel.weather.ui.main.WeatherActivity;

import java.util.List;

import models.PracticalToolItem;

public class PracticalToolsAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Theme state carried between onCreateViewHolder calls: each inflation passes the previous
     * value to applyTheme and keeps what it returns.
     */
    public StructThem toolTheme;
    public final List<PracticalToolItem> items;
    public final PracticalToolsView listener;
    public final Context context;
    /**
     * Badge manager used when binding; onClick uses the fragment's badgeManager instead.
     */
    public final ToolBadgeManager settings;

    public PracticalToolsAdapter(Context context, List<PracticalToolItem> items, PracticalToolsView listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.settings = new ToolBadgeManager(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.tools_item, viewGroup, false);
        ThemeResourceManager themeManager = ThemeResourceManager.getInstance();
        toolTheme = themeManager.applyThemeToView(v, R.layout.tools_item, toolTheme);
        return new ToolViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        PracticalToolsAdapter.ToolViewHolder toolsViewHolder = ((PracticalToolsAdapter.ToolViewHolder) viewHolder);
        // Titles are parsed as HTML on the next lines, so tags in item.title are rendered rather
        // than shown as text.
        PracticalToolItem item = items.get(pos);
        //set title
        toolsViewHolder.title.setText(Html.fromHtml(item.title));

        //set tool image
        ThemeResourceManager themeManager = ThemeResourceManager.getInstance();
        themeManager.setThemedImage(toolsViewHolder.icon, item.icon);

        //tag the view for the click handler
        View view = toolsViewHolder.itemView;
        // The holder is stored on the item view so onClick can recover it and its adapter
        // position.
        view.setTag(toolsViewHolder);

        //set margin
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Even positions get a left margin and odd ones a right margin, both with the same bottom
        // margin, matching a two-column layout; e.g. position 3 is odd and gets only right and
        // bottom margins.
        if (pos % 2 == 0) {
            params.setMargins((int) context.getResources().getDimension(R.dimen.public_margin_2), 0, 0, (int) context.getResources().getDimension(R.dimen.public_margin_4));
            view.setLayoutParams(params);
        } else {
            params.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen.public_margin_2), (int) context.getResources().getDimension(R.dimen.public_margin_4));
            view.setLayoutParams(params);
        }

        //show the "new" badge for tools that were not opened yet
        ImageView newBadge = toolsViewHolder.newBadge;
        ToolBadgeManager badgeManager = settings;
        // States are reloaded from the store on every bind and cached on the manager's badgeStates
        // field.
        ToolBadgeState[] states = badgeManager.store.loadBadgeStates();
        badgeManager.badgeStates = states;
        // The first unseen state with a matching key shows the badge and returns early; no match,
        // or only seen matches, falls through to hide it. Both branches set visibility because
        // recycled holders keep their last value.
        for (ToolBadgeState state : states) {
            if (state.key.equals(item.key) && !state.seen) {
                newBadge.setVisibility(View.VISIBLE);
                return;
            }
        }
        newBadge.setVisibility(View.GONE);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        ToolViewHolder holder = (ToolViewHolder) v.getTag();
        // The position is read from the holder at click time, so it reflects any moves since
        // binding.
        final int pos = holder.getAdapterPosition();
        // With no listener the click does nothing; otherwise the listener must be a
        // PracticalToolsFragment or the cast throws.
        if (listener != null) {
            PracticalToolsFragment toolsFragment = (PracticalToolsFragment) listener;

            //mark the clicked tool as seen so its badge is hidden
            ToolBadgeManager badgeManager = toolsFragment.badgeManager;
            String clickedKey = ((PracticalToolItem) toolsFragment.toolItems.get(pos)).key;
            boolean changed = false;
            // Every unseen state with the clicked key is marked seen. changed records whether any
            // was, so the store is written and the item rebound only when the badge actually needs
            // hiding.
            for (ToolBadgeState state : badgeManager.badgeStates) {
                if (state.key.equals(clickedKey) && !state.seen) {
                    state.seen = true;
                    changed = true;
                }
            }
            if (changed) {
                badgeManager.store.saveBadgeStates(badgeManager.badgeStates);
            }
            if (changed) {
                toolsFragment.adapter.notifyItemChanged(pos);
            }

            String key = ((PracticalToolItem) toolsFragment.toolItems.get(pos)).key;
            // Every click is logged with the tool key before dispatch, including keys the switch
            // ignores.
            AnalyticsLogger.logEvent("PracticalTools", key, null);
            switch (key) {
                // Both service-tab tools open a ServiceTabFragment set up by its keyFragment
                // argument, with an empty uri_tab. The swap happens only if the host activity is a
                // FragmentSwitcher; otherwise nothing opens.
                case "unperson_service": {
                    Fragment fragment = new ServiceTabFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("keyFragment", "service");
                    bundle.putString("uri_tab", "");
                    fragment.setArguments(bundle);
                    if (toolsFragment.activity instanceof FragmentSwitcher) {
                        ((FragmentSwitcher) toolsFragment.activity).switchFragment(fragment, true, "", true);
                    }
                    break;
                }
                case "aghsat":
                    toolsFragment.openActivity(MainAghsatActivity.class);
                    break;
                case "safar_and_payamak": {
                    Fragment fragment = new ServiceTabFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("keyFragment", "sms");
                    bundle.putString("uri_tab", "");
                    fragment.setArguments(bundle);
                    if (toolsFragment.activity instanceof FragmentSwitcher) {
                        ((FragmentSwitcher) toolsFragment.activity).switchFragment(fragment, true, "", true);
                    }
                    break;
                }
                case "event":
                    toolsFragment.openActivity(EventsActivity.class);
                    break;
                case "shift":
                    toolsFragment.openActivity(ShiftActivity.class);
                    break;
                case "theme":
                    toolsFragment.openActivity(ThemeActivity.class);
                    break;
                // Posts an "add" ToolActionEvent on the shared bus while holding its lock, then
                // finishes the host activity, which must be a BaseCompatActivity.
                case "got_o_date": {
                    AppEventBus eventBus = AppEventBus.getInstance();
                    ToolActionEvent event = new ToolActionEvent("add");
                    synchronized (eventBus) {
                        eventBus.bus.post(event);
                    }
                    ((BaseCompatActivity) toolsFragment.activity).finish();
                    break;
                }
                case "education_schedule":
                    toolsFragment.openActivity(WeeklyScheduleActivity.class);
                    break;
                case "convert_date":
                    toolsFragment.openActivity(CalendarConverterActivity.class);
                    break;
                case "occasion":
                    // This tool starts its activity directly through startActivity instead of
                    // openActivity.
                    toolsFragment.startActivity(new Intent(toolsFragment.activity, EvnotroOccasionActivity.class));
                    break;
                case "counter":
                    toolsFragment.openActivity(CountDownTimerActivity.class);
                    break;
                case "weather":
                    toolsFragment.openActivity(WeatherActivity.class);
                    break;
                case "weekly_calendar":
                    toolsFragment.openActivity(WeeklyCalendarActivity.class);
                    break;
                case "note_and_alarm": {
                    // Opens the reminder screen by its deep link, as a view intent sent through
                    // the IntentLauncher's context.
                    IntentLauncher launcher = new IntentLauncher(toolsFragment.activity);
                    Uri uri = Uri.parse("badesaba://showremind?");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    launcher.context.startActivity(intent);
                    break;
                }
                // Unknown keys are logged but open nothing.
                default:
                    break;
            }
        }
    }

    /**
     * Holds one cell's views and registers the outer adapter as the click listener for the whole
     * cell.
     */
    public class ToolViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView icon;
        public final View separator;
        public final ImageView newBadge;

        private ToolViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tools_tv);
            icon = itemView.findViewById(R.id.tools_iv);
            separator = itemView.findViewById(R.id.last_modify_separator);
            newBadge = itemView.findViewById(R.id.navigation_right_iv_new_practical);
            itemView.setOnClickListener(PracticalToolsAdapter.this);
        }

    }
}
