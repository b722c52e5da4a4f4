/*
 * Shows UpdateItem calendars in a RecyclerView. Each row shows the title, source, item count, type
 * and download count, plus a state icon that reflects whether the item is selected and enabled.
 * Rows and state icons carry their position as a view tag, which onClick and onLongClick read back
 * to index the items. A tap on the state icon of a selected item toggles it through the fragment's
 * presenter. Other taps open a selected item or start a download for one that is not selected, and
 * a long press on a selected item opens a delete confirmation. Items are read by position without
 * bounds checks, so the list must match the positions the RecyclerView binds.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import dialog.DialogBuilder;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

import java.util.ArrayList;
import app.location3.AppSettings;
import kotlin.jvm.internal.Intrinsics;
import android.util.Pair;
import java.util.Iterator;
import java.util.List;

public class CalendarListAdapter extends RecyclerView.Adapter implements View.OnClickListener, View.OnLongClickListener {
    public final Context context;
    /**
     * Positions in this list are the tags set on row views.
     */
    public ArrayList<UpdateItem> items = new ArrayList<>();
    /**
     * Must be set before any click, because onClick and onLongClick dereference it.
     */
    public CalendarListFragment listener;

    public CalendarListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CalendarViewHolder calendarViewHolder = (CalendarViewHolder) viewHolder;
        ItemEvnotroBinding itemEvnotroBinding = calendarViewHolder.binding;
        View root = itemEvnotroBinding.root;
        FontIconTextView stateIcon = itemEvnotroBinding.stateIcon;
        IranSansLightTextView activeStateToast = itemEvnotroBinding.activeStateToast;
        // The position tags let the shared click listeners find the item. They are reset on every
        // bind because holders are reused for other positions.
        root.setTag(Integer.valueOf(i));
        stateIcon.setTag(Integer.valueOf(i));
        TextView titleView = itemEvnotroBinding.evnotroTitle;
        String title = this.items.get(i).getTitle();
        boolean isUpdated = this.items.get(i).isUpdated();
        Context context = this.context;
        // An updated item gets a parenthesised, localized update label appended inside a colored
        // font tag, which is why the title goes through Html.fromHtml.
        if (isUpdated) {
            StringBuilder builder = StringBuilders.of(title, "<font color=#3d9a42> (");
            builder.append(context.getString(R.string.update_calendar));
            builder.append(") </font>");
            title = builder.toString();
        }
        titleView.setText(Html.fromHtml(title));
        itemEvnotroBinding.source.setText(String.format(context.getString(R.string.referenceCalendar), this.items.get(i).getReference()));
        itemEvnotroBinding.occasionCount.setText(String.format(context.getResources().getString(R.string.countItems), Integer.valueOf(this.items.get(i).getItemCount())));
        IranSansLightTextView occasionBase = itemEvnotroBinding.occasionBase;
        IranSansLightTextView downloadCount = itemEvnotroBinding.downloadCount;
        // A type of -1 or below means no type, so the type label and download count are hidden (4
        // is View.INVISIBLE, which keeps their space). A type of 0 or more indexes the
        // calendarType string array, so it must be below that array's length.
        if (this.items.get(i).getType() > -1) {
            occasionBase.setText(String.format(context.getString(R.string.calendarType), context.getResources().getStringArray(R.array.calendarType)[this.items.get(i).getType()]));
            occasionBase.setVisibility(0);
            downloadCount.setVisibility(0);
        } else {
            occasionBase.setVisibility(4);
            downloadCount.setVisibility(4);
        }
        View arrowLeft = itemEvnotroBinding.arrowLeft;
        // Selection overrides the download-count visibility set above: selected rows hide the
        // count and show the arrow, while other rows show the formatted count.
        if (this.items.get(i).selected) {
            downloadCount.setVisibility(4);
            arrowLeft.setVisibility(0);
        } else {
            downloadCount.setVisibility(0);
            downloadCount.setText(String.format(context.getString(R.string.downloadedCalendar), Integer.valueOf(this.items.get(i).getDownloads())));
            arrowLeft.setVisibility(4);
        }
        UpdateItem updateItem = this.items.get(i);
        // Icon states: not selected shows download, selected and enabled shows a filled check,
        // selected and disabled shows an outlined circle.
        if (!updateItem.selected) {
            stateIcon.setText(context.getString(R.string.bs_download));
        } else if (updateItem.enabled) {
            stateIcon.setText(context.getString(R.string.bs_circle_check_filled));
        } else {
            stateIcon.setText(context.getString(R.string.bs_circle_outlined));
        }
        // expanded is a one-shot flag set by onClick. It is cleared here so the toast shows only
        // on this bind, then its hiding is posted to run after 2000 ms.
        // Without the flag the toast is GONE (8).
        if (this.items.get(i).expanded) {
            this.items.get(i).expanded = false;
            if (this.items.get(i).enabled) {
                activeStateToast.setText(String.format(context.getString(R.string.activeEvnotro), this.items.get(i).getTitle()));
            } else if (!this.items.get(i).enabled) {
                activeStateToast.setText(String.format(context.getString(R.string.deActiveEvnotro), this.items.get(i).getTitle()));
            }
            activeStateToast.setVisibility(0);
            new Handler().postDelayed(() -> activeStateToast.setVisibility(8), 2000L);
            return;
        }
        activeStateToast.setVisibility(8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each new row gets the item_evnotro theme applied to its card before it is wrapped in a
        // holder.
        ItemEvnotroBinding inflate = ItemEvnotroBinding.inflate(LayoutInflater.from(this.context), viewGroup);
        ThemeResourceManager.getInstance().applyThemeByName(inflate.card, "item_evnotro");
        return new CalendarViewHolder(inflate);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        int intValue = ((Integer) view.getTag()).intValue();
        // On the state icon, a selected item toggles enabled through the presenter, and an
        // unselected one starts a download.
        if (id == R.id.fiState) {
            if (this.items.get(intValue).selected) {
                CalendarListFragment fragment = this.listener;
                // The toggle edits the presenter's calendars list, not this adapter's items, so
                // both lists must share positions. It flips enabled, sets expanded so the next
                // bind shows the toast, saves the new state through calendarDao, re-emits the list
                // through the live data and sends an updateCalendarInfo event on AppEventBus.
                CalendarPresenter presenter = fragment.presenter;
                ((UpdateItem) presenter.calendars.get(intValue)).enabled = !((UpdateItem) presenter.calendars.get(intValue)).enabled;
                ((UpdateItem) presenter.calendars.get(intValue)).expanded = true;
                presenter.calendarDao.setEnabled(((UpdateItem) presenter.calendars.get(intValue)).getId(), ((UpdateItem) presenter.calendars.get(intValue)).enabled);
                presenter.calendarsLiveData.i(presenter.calendars);
                ViewUtils2.sendStringPair("updateCalendarInfo", "update", AppEventBus.getInstance());
                return;
            }
            CalendarListFragment fragment = this.listener;
            fragment.downloadCalendar(this.items.get(intValue), intValue);
        } else if (this.items.get(intValue).selected) {
            CalendarListFragment fragment = this.listener;
            String calendarId = this.items.get(intValue).getId();
            int type = this.items.get(intValue).getType();
            String title = this.items.get(intValue).getTitle();
            fragment.openFragment(CalendarRepository.newInstance(calendarId, title, type, false), true);
        } else {
            CalendarListFragment fragment = this.listener;
            fragment.downloadCalendar(this.items.get(intValue), intValue);
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        // Only selected items offer removal, and the dialog's confirm listener carries the
        // position. The method returns true only when the dialog is shown.
        int intValue = ((Integer) view.getTag()).intValue();
        if (this.items.get(intValue).selected) {
            CalendarListFragment calendarListFragment = this.listener;
            DialogBuilder dialogBuilder = calendarListFragment.confirmDialog.builder;
            dialogBuilder.title = calendarListFragment.P0(R.string.remove);
            dialogBuilder.message = calendarListFragment.Q0(R.string.deleteCalendarConfirm, ((UpdateItem) calendarListFragment.presenter.calendars.get(intValue)).getTitle());
            dialogBuilder.showCancelButton = true;
            dialogBuilder.negativeText = calendarListFragment.P0(R.string.enseraf_fa);
            dialogBuilder.positiveText = calendarListFragment.P0(R.string.remove);
            dialogBuilder.positiveListener = () -> {
                int i2 = intValue;
                CalendarPresenter calendarPresenter2 = calendarListFragment.presenter;
                BooleanLiveData booleanLiveData = calendarPresenter2.messageLiveData;
                // A calendar whose id is "-1" is refused with a message, and nothing is deleted.
                if (calendarPresenter2.calendars.get(i2).getId().equalsIgnoreCase("-1")) {
                    booleanLiveData.emit(new Pair<>(false, calendarPresenter2.getString(R.string.defaultCalendarNotDeleted)));
                    return;
                } else {
                    String[] strArr = {calendarPresenter2.calendars.get(i2).getId()};
                    OccasionDatabase occasionDatabase = OccasionDatabase.Companion.getInstance();
                    // A failure deleting the occasion rows is only printed, so the item and
                    // subject tables below are still cleared.
                    try {
                        occasionDatabase.database.delete("EvnotroOccasionContent", "CalendarId = ?", strArr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    CalendarRepository calendarRepository = calendarPresenter2.calendarRepository;
                    String calendarId = calendarPresenter2.calendars.get(i2).getId();
                    CalendarDbHelper.getInstance(calendarRepository.context);
                    // Item and subject rows are removed by the same calID. These calls are not
                    // wrapped, so an exception here ends the branch before any in-memory state
                    // changes.
                    CalendarDbHelper.getDatabase().delete("myCalendar_Items", "calID = ?", new String[]{calendarId});
                    CalendarDbHelper.getDatabase().delete("myCalendar_Subject", "calID = ?", new String[]{calendarId});
                    // The id must parse as a long, because it is matched against the saved list of
                    // ids awaiting update; a non-numeric id throws NumberFormatException after the
                    // rows above are already deleted.
                    Long valueOf = Long.valueOf(Long.parseLong(calendarId));
                    AppSettings appPreferences = calendarRepository.preferences;
                    List<Long> requiredEvnotroUpdate = appPreferences.getRequiredEvnotroUpdate();
                    // Removes every matching occurrence, not just the first, and then writes the
                    // shortened list back.
                    for (Iterator<Long> iterator = requiredEvnotroUpdate.iterator(); iterator.hasNext(); ) {
                        if (Intrinsics.areEqual(iterator.next(), valueOf)) {
                            iterator.remove();
                        }
                    }
                    appPreferences.saveEvnotroUpdates(requiredEvnotroUpdate);
                    // The entry stays in the list but is marked disabled and unselected, and the
                    // whole list is re-emitted so observers redraw it. The delete listener is
                    // notified last, with that same entry.
                    calendarPresenter2.calendars.get(i2).enabled = false;
                    calendarPresenter2.calendars.get(i2).selected = false;
                    Boolean bool = Boolean.FALSE;
                    Context context = calendarPresenter2.context;
                    booleanLiveData.emit(new Pair<>(bool, context.getString(R.string.evnotroDeleteSuccessful, calendarPresenter2.calendars.get(i2).getTitle())));
                    calendarPresenter2.calendarsLiveData.emit(calendarPresenter2.calendars);
                    calendarPresenter2.needsRefresh = false;
                    calendarPresenter2.deleteListener.onDeleted(calendarPresenter2.calendars.get(i2));
                }
            };
            dialogBuilder.show();
            return true;
        }
        return false;
    }

    public class CalendarViewHolder extends RecyclerView.ViewHolder {
        public final ItemEvnotroBinding binding;

        public CalendarViewHolder(ItemEvnotroBinding itemEvnotroBinding) {
            // The card is the holder's item view. The adapter itself handles taps on the state
            // icon and the root, and long presses on the root.
            super(itemEvnotroBinding.card);
            this.binding = itemEvnotroBinding;
            itemEvnotroBinding.stateIcon.setOnClickListener(CalendarListAdapter.this);
            itemEvnotroBinding.root.setOnClickListener(CalendarListAdapter.this);
            itemEvnotroBinding.root.setOnLongClickListener(CalendarListAdapter.this);
        }
    }
}
