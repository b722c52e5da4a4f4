/*
 * Lists search results as a mix of section title rows and event rows, and passes taps on event
 * rows to an OccasionClickListener. getItemViewType reads each model's eventType value,
 * onCreateViewHolder inflates a themed title layout for TITLE and the event layout for any other
 * type, and onBindViewHolder fills each row by its type. Event rows build an HTML date block from
 * the model and add one text view per comment string. The month-name arrays are loaded once in the
 * constructor, and setListener must be called before an event row is tapped.
 */
package com.prilavel.salnamaoccasion.ui.evnotro.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.apply.ThemeResourceManager;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.ItemEvnotroSearchBinding;
import com.prilavel.badesaba.databinding.ItemEvnotroSearchTitleBinding;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel;

import java.util.ArrayList;
import java.util.List;

import app.dispatch2.OccasionClickListener;
import app.dispatch2.ListItemType;
import unnamed.AnalyticsLogger;

/**
 * Shows two row kinds, title rows and event rows. The kind comes from each model's eventType.value.
 * An event row shows the weekday name (subject), the day (the model's month) and the month's name
 * (the model's occasionId in the calendar of its calType), then its titles (comments).
 */
public class EvnotroSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private final Context mContext;
    private final String[] solarMonthName;
    private final String[] lunarMonthName;
    private final String[] christMonthName;
    /**
     * Replaced by setData with the caller's list; the position tags index into it.
     */
    private List<OccasionsShowingModel> data = new ArrayList<>();
    private OccasionClickListener mListener;

    /**
     * The three month-name arrays are read once here and used by getMonthName.
     */
    public EvnotroSearchAdapter(Context mContext) {
        this.mContext = mContext;
        solarMonthName = mContext.getResources().getStringArray(R.array.shamsi);
        lunarMonthName = mContext.getResources().getStringArray(R.array.ghamari);
        christMonthName = mContext.getResources().getStringArray(R.array.miladi);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the title layout gets a theme applied by name here; every view type other than
        // TITLE gets the event layout.
        if (viewType == ListItemType.TITLE.value) {
            ItemEvnotroSearchTitleBinding binding = ItemEvnotroSearchTitleBinding.inflate(LayoutInflater.from(mContext), parent, false);
            ThemeResourceManager.getInstance().applyThemeByName(binding.getRoot(), "item_evnotro_search_title");
            return new TitleViewHolder(binding);
        } else {
            ItemEvnotroSearchBinding binding = ItemEvnotroSearchBinding
                    .inflate(LayoutInflater.from(mContext), parent, false);
            return new ItemViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderMain, int position) {
        // Only TITLE and EVENT rows are bound; a row of any other type is inflated as an event row
        // but left unfilled.
        if (holderMain.getItemViewType() == ListItemType.TITLE.value) {
            ((TitleViewHolder) holderMain).getBinding().tvEvnotroTitle.setText(data.get(position).title);
        } else if (holderMain.getItemViewType() == ListItemType.EVENT.value) {

            ItemViewHolder holder = (ItemViewHolder) holderMain;

            // Holders are recycled, so without this the comment views of an earlier item would
            // stay in the list next to the new ones.
            holder.getBinding().llEventList.removeAllViews();
            holder.getBinding().tvDate.setText(Html.fromHtml(getDate(position)));
            // The tags let the shared onClick find this row's model.
            holder.getBinding().clParent.setTag(position);
            holder.getBinding().fiReminder.setTag(position);

            manageOccasionsList(holder, data.get(position).comments);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value must match ListItemType.TITLE or EVENT for the row to be bound.
        return data.get(position).eventType.value;
    }

    public void setData(List<OccasionsShowingModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * For example, subject "D", month (the day) 12 and solar occasionId 2 give "D<br/>12<br/>" plus
     * solarMonthName[1].
     */
    private String getDate(int position) {
        return getDayInWeek(position) +
                data.get(position).month +
                "<br/>" +
                getMonthName(position);
    }

    /**
     * month -1 gives no month name. Otherwise calType picks the array: 2 for lunar, 1 for solar,
     * anything else for christ.
     */
    private String getMonthName(int position) {
        // When month is not -1, occasionId must be from 1 to the chosen array's length, since it
        // is used as occasionId - 1.
        return (data.get(position).month == -1) ? "" : (data.get(position).calType == 2) ?
                lunarMonthName[data.get(position).occasionId - 1] :
                (data.get(position).calType == 1) ?
                        solarMonthName[data.get(position).occasionId - 1] :
                        christMonthName[data.get(position).occasionId - 1];
    }

    /**
     * A null or empty subject adds nothing, not even the line break.
     */
    private String getDayInWeek(int position) {
        if (data.get(position).subject != null && !data.get(position).subject.isEmpty())
            return new StringBuilder()
                    .append(data.get(position).subject)
                    .append("<br/>")
                    .toString();
        else return "";
    }

    /**
     * Adds one item_dynamic_event_text view per title, inflated with a null parent so its root
     * layout attributes are not applied; each title is parsed as HTML. An empty list leaves
     * llEventList empty.
     */
    private void manageOccasionsList(ItemViewHolder holder, List<String> occasionsTitle) {
        for (String title : occasionsTitle) {
            View childViewItem = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_dynamic_event_text, null);
            ((IranSansRegularTextView) childViewItem.findViewById(R.id.tv_occasion_evnotro)).setText(Html.fromHtml(title));
            holder.getBinding().llEventList.addView(childViewItem);
        }
    }

    /**
     * Reminder taps go to onReminderClick and are logged as an "Evnotro"/"Occasion" click event
     * with click=reminder; row taps go to onSearchItemClick without logging. Title rows have no
     * listeners, so only event rows reach here.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        int mPosition;
        if (id == R.id.fi_reminder) {
            mPosition = (int) view.getTag();
            mListener.onReminderClick(data.get(mPosition));

            Bundle bundle = new Bundle();
            bundle.putString("click", "reminder");
            AnalyticsLogger.logClickEvent("Evnotro", "Occasion", bundle);

        } else if (id == R.id.cl_parent) {
            mPosition = (int) view.getTag();
            mListener.onSearchItemClick(data.get(mPosition));
        }
    }

    public void setListener(OccasionClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Inner, so it can pass the enclosing adapter as the click listener for the reminder icon and
     * the row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemEvnotroSearchBinding mBinding;

        public ItemViewHolder(@NonNull ItemEvnotroSearchBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            binding.fiReminder.setOnClickListener(EvnotroSearchAdapter.this);
            binding.clParent.setOnClickListener(EvnotroSearchAdapter.this);
        }

        public ItemEvnotroSearchBinding getBinding() {
            return mBinding;
        }
    }

    /**
     * Static and without listeners: title rows only show text and do not respond to taps.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        private final ItemEvnotroSearchTitleBinding mBinding;

        public TitleViewHolder(@NonNull ItemEvnotroSearchTitleBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemEvnotroSearchTitleBinding getBinding() {
            return mBinding;
        }
    }
}
