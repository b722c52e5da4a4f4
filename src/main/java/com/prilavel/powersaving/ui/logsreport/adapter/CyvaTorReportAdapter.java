/*
 * Binds report rows to three RecyclerView layouts. Each row's numeric type picks the holder in
 * onCreateViewHolder, and onBindViewHolder fills it by holder class. A row whose date is at or
 * before a stored permission timestamp is drawn at half opacity. That timestamp comes from the
 * Long overload of setData, and a value of zero means no row fades. CalendarUtils turns each date
 * into milliseconds for that test, and the daysFull resource array supplies the day name in date
 * rows.
 */
package com.prilavel.powersaving.ui.logsreport.adapter;

import sevendays.report.SelviMexItem;
import sevendays.report.SelviMexType;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar2.CalendarUtils;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.ItemAzanReportBinding;
import com.prilavel.badesaba.databinding.ItemDateAzanReportBinding;
import com.prilavel.badesaba.databinding.ItemNoActiveAzanReportBinding;

import java.util.List;

import app.date.StructDate;

/**
 * Shows report rows in three layouts chosen by each item's type.type: info, date and no-active.
 * setData(List) must be called before the list is shown, since getItemCount reads data without a
 * check.
 */
public class CyvaTorReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final CalendarUtils dateTimeUtil;
    /**
     * Report rows in display order; null until setData(List) is called.
     */
    private List<SelviMexItem> data;
    /**
     * Millisecond cut-off for fading; the default 0 turns fading off in getDate.
     */
    private long permissionsTimeStamp;

    /**
     * Fade result of the most recent bind, overwritten on every onBindViewHolder call, so it does
     * not describe any one row.
     */
    boolean shouldThisDateBeFade = false;

    public CyvaTorReportAdapter(Context context, CalendarUtils dateTimeUtil) {
        this.mContext = context;
        this.dateTimeUtil = dateTimeUtil;
    }

    // whether the report date is at or before the permission timestamp
    private boolean getDate(StructDate structDate) {

        // Example: with a permission timestamp of 5000 and a report date converting to 4000, this
        // returns true and the row fades; at 6000 it returns false.
        long timeStampOfReport = this.dateTimeUtil.toMillis(structDate);
        return this.permissionsTimeStamp != 0 && timeStampOfReport <= this.permissionsTimeStamp;

    }

    /* ViewHolder */

    //info layout
    public class ViewHolderInfo extends RecyclerView.ViewHolder {

        final ItemAzanReportBinding mBinding;

        public ViewHolderInfo(@NonNull ItemAzanReportBinding binding) {
            super(binding.getRoot());

            this.mBinding = binding;
        }

    }

    //date layout
    public class ViewHolderDate extends RecyclerView.ViewHolder {

        final ItemDateAzanReportBinding mBinding;

        public ViewHolderDate(@NonNull ItemDateAzanReportBinding binding) {
            super(binding.getRoot());

            this.mBinding = binding;
        }
    }

    //no active data layout
    public class ViewHolderNoAdhan extends RecyclerView.ViewHolder {

        final ItemNoActiveAzanReportBinding mBinding;

        public ViewHolderNoAdhan(@NonNull ItemNoActiveAzanReportBinding binding) {
            super(binding.getRoot());

            this.mBinding = binding;
        }
    }

    //overrides
    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This int becomes the viewType passed to onCreateViewHolder, so it must equal
        // SelviMexType.INFO.type or DATE.type to get those layouts; any other value gets the
        // no-active layout.
        return data.get(position).type.type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Fade is computed from the row's date for every row type, before dispatching on the
        // holder class.
        shouldThisDateBeFade = getDate(data.get(position).date);

        if (holder instanceof ViewHolderInfo) {
            setInfoItemData((ViewHolderInfo) holder, data.get(position), shouldThisDateBeFade);
        } else if (holder instanceof ViewHolderDate) {
            shouldThisDateBeFade = getDate(data.get(position).date);
            setDateItemData((ViewHolderDate) holder, data.get(position), shouldThisDateBeFade);
        } else {
            // A holder that is neither info nor date can only be the no-active holder, the one
            // other kind onCreateViewHolder builds.
            setNoActiveAdhanData((ViewHolderNoAdhan) holder, shouldThisDateBeFade);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context and attachToParent false, because RecyclerView
        // attaches the item view itself.
        LayoutInflater inflater = LayoutInflater.from(mContext);

        RecyclerView.ViewHolder holder;

        if (viewType == SelviMexType.INFO.type) {
            ItemAzanReportBinding infoBinding = ItemAzanReportBinding.inflate(inflater, parent, false);
            holder = new ViewHolderInfo(infoBinding);

        } else if (viewType == SelviMexType.DATE.type) {
            ItemDateAzanReportBinding dateBinding = ItemDateAzanReportBinding.inflate(inflater, parent, false);
            holder = new ViewHolderDate(dateBinding);

        } else {
            ItemNoActiveAzanReportBinding noActiveBinding = ItemNoActiveAzanReportBinding.inflate(inflater, parent, false);
            holder = new ViewHolderNoAdhan(noActiveBinding);
        }

        return holder;
    }

    /* Functions */

    //set custom data for item info
    private void setInfoItemData(ViewHolderInfo holder, SelviMexItem item, boolean shouldFade) {

        // Alpha is set in both branches because RecyclerView reuses holders, so a faded row
        // recycled for a later date would otherwise stay at 0.5.
        if (shouldFade) {
            holder.mBinding.getRoot().setAlpha(0.5f);
        } else {
            holder.mBinding.getRoot().setAlpha(1f);
        }

        holder.mBinding.tvAdhanName.setText(item.entry.name);
        // The entry's state supplies both the drawable id and the string resource id for the
        // status.
        holder.mBinding.ivAdhanStatus.setImageResource(item.entry.getState().iconId);
        holder.mBinding.tvAdhanStatus.setText(mContext.getResources().getString(item.entry.getState().nameId));

    }

    //set custom data for item date
    private void setDateItemData(ViewHolderDate holder, SelviMexItem item, boolean shouldFade) {

        if (shouldFade) {
            holder.mBinding.getRoot().setAlpha(0.5f);
        } else {
            holder.mBinding.getRoot().setAlpha(1f);
        }

        // getDayOfWeek is used as a direct index into daysFull, so it must fall within the array's
        // bounds.
        String[] listOfDays = mContext.getResources().getStringArray(R.array.daysFull);
        String dayNameString = listOfDays[item.date.getDayOfWeek()];
        StructDate structDate = item.date.toMonth();
        // Builds the day name, a dash, then month/day from the month-based date; for example, a
        // row whose toMonth() gives month 3, day 14 ends in " - 3/14".
        dayNameString = dayNameString + " - " + structDate.month + "/" + structDate.day;
        holder.mBinding.tvDate.setText(dayNameString);
    }

    //no active adhan status > only the fade state
    private void setNoActiveAdhanData(ViewHolderNoAdhan holder, boolean shouldFade) {

        // Only opacity varies for this layout, and it is reset either way for recycled holders.
        if (shouldFade) {
            holder.mBinding.getRoot().setAlpha(0.5f);
        } else {
            holder.mBinding.getRoot().setAlpha(1f);
        }

    }

    //set the report items for the adapter
    public void setData(List<SelviMexItem> updatedData) {
        this.data = updatedData;
    }

    public void setData(Long permissionTimeStamp) {
        // The Long is unboxed on assignment, so passing null throws NullPointerException.
        this.permissionsTimeStamp = permissionTimeStamp;
    }

}
