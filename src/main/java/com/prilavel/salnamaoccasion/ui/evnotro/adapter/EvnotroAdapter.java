/*
 * Binds a list of EvnotroModel calendars to item_evnotro rows and turns taps on a row or its state
 * icon into calls on an EvnotroClickListener. onBindViewHolder stores the row position in the tags
 * of the row and the state icon, and the shared onClick and onLongClick read it back to find the
 * model in mEvnotroList. Each model's isSelected flag decides what the row shows (arrow or
 * download count, which state icon) and which listener callback a tap fires. setEvnotroListener
 * must be called before any row is tapped, since the click paths call the listener without a null
 * check.
 */
package com.prilavel.salnamaoccasion.ui.evnotro.adapter;

import app.text.StringUtils;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.apply.ThemeResourceManager;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.ItemEvnotroBinding;
import com.prilavel.salnamaoccasion.data.model.EvnotroModel;

import java.util.ArrayList;
import java.util.List;

import app.dispatch2.EvnotroClickListener;

/**
 * The adapter itself is the click and long-click listener for every row; view ids and position
 * tags tell the calls apart.
 */
public class EvnotroAdapter extends RecyclerView.Adapter<EvnotroAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    private final Context mContext;
    /**
     * Starts empty, so getItemCount is 0 until setData supplies a list.
     */
    private List<EvnotroModel> mEvnotroList = new ArrayList<>();
    /**
     * Null until setEvnotroListener is called; every click path and the long-press path call it
     * directly.
     */
    private EvnotroClickListener mEvnotroItemListener;


    public EvnotroAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Inflates a row without attaching it to the parent and applies the "item_evnotro" theme entry
     * to its root before the holder wires its listeners.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEvnotroBinding binding = ItemEvnotroBinding.inflate(LayoutInflater.from(mContext), parent, false);
        ThemeResourceManager.getInstance().applyThemeByName(binding.getRoot(), "item_evnotro");
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tags carry the adapter position to onClick and onLongClick; they are rewritten on
        // every bind, so a recycled holder reports its current position.
        holder.getBinding().clParent.setTag(position);
        holder.getBinding().fiState.setTag(position);

        // getEvnotroName may return HTML markup, so only the title goes through Html.fromHtml.
        holder.getBinding().tvEvnotroTitle.setText(Html.fromHtml(getEvnotroName(position)));
        holder.getBinding().tvSource.setText(getReferenceText(mEvnotroList.get(position).getReference()));
        holder.getBinding().tvOccasionCount.setText(getOccasionCountText(mEvnotroList.get(position).getCountData()));

        // Order matters: manageDownloadState runs after manageCalendarType and sets
        // tvDownloadCount visibility again, so isSelected decides it in the end; calendarType only
        // decides tvOccasionBase.
        manageCalendarType(holder, position);
        manageDownloadState(holder, position);
        manageState(holder, mEvnotroList.get(position));
        showActiveStateToast(holder, position);
    }

    @Override
    public int getItemCount() {
        return mEvnotroList.size();
    }

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    public void setData(List<EvnotroModel> evnotroList) {
        this.mEvnotroList = evnotroList;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // The state icon is told apart by its id; any other source is treated as a tap on the
        // whole row.
        int mPosition = (int) view.getTag();
        int id = view.getId();
        if (id == R.id.fi_state) {
            manageClickOnStateIcon(mPosition);
        } else {
            manageOnItemClick(mPosition);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        int mPosition = (int) view.getTag();
        // Long press is reported only for selected items and needs the listener set. A reported
        // long press is consumed, so the click handler does not also run on release.
        if (mEvnotroList.get(mPosition).isSelected) {
            mEvnotroItemListener.onItemLongPress(mPosition);
            return true;
        }

        return false;
    }

    /**
     * baseImageId indexes salonama_base_calendars, so it must be from 0 to the array length minus
     * one; manageCalendarType calls this only for values above -1.
     */
    private String getBaseText(int baseImageId) {
        String[] baseNames = mContext.getResources().getStringArray(R.array.salonama_base_calendars);
        return String.format(mContext.getString(R.string.occasion_base), baseNames[baseImageId]);
    }

    /**
     * Only updated models get markup: the name and an opening green font tag go to
     * StringUtils.startStyledSpan, then the localized "updated" text and ") </font>" are appended,
     * giving HTML for Html.fromHtml.
     */
    private String getEvnotroName(int position) {
        String evnotroName = mEvnotroList.get(position).getCalendarName();
        return mEvnotroList.get(position).isUpdated() ?
                StringUtils.startStyledSpan(evnotroName, "<font color=#3d9a42> (")
                        .append(mContext.getString(R.string.updated))
                        .append(") </font>")
                        .toString() :
                evnotroName;

    }

    /**
     * manageDownloadState passes the model's download count as position.
     */
    private String getDownloadCountList(int position) {
        return String.format(mContext.getString(R.string.download_count), position);
    }

    private String getOccasionCountText(int occasionCount) {
        return String.format(mContext.getResources().getString(R.string.count_occasion), occasionCount);
    }

    private String getReferenceText(String reference) {
        return String.format(mContext.getString(R.string.reference_of_calendar), reference);
    }

    /**
     * A calendarType of -1 or below means no base calendar; INVISIBLE keeps the views' space, so
     * the row layout does not shift.
     */
    private void manageCalendarType(ViewHolder holder, int position) {
        if (mEvnotroList.get(position).getCalendarType() > -1) {
            holder.getBinding().tvOccasionBase.setText(getBaseText(mEvnotroList.get(position).getCalendarType()));
            holder.getBinding().tvOccasionBase.setVisibility(View.VISIBLE);
            holder.getBinding().tvDownloadCount.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().tvOccasionBase.setVisibility(View.INVISIBLE);
            holder.getBinding().tvDownloadCount.setVisibility(View.INVISIBLE);
        }
    }

    private void manageDownloadState(ViewHolder holder, int position) {
        if (mEvnotroList.get(position).isSelected) {
            holder.getBinding().tvDownloadCount.setVisibility(View.INVISIBLE);
            holder.getBinding().fiArrowLeft.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().tvDownloadCount.setVisibility(View.VISIBLE);
            holder.getBinding().tvDownloadCount.setText(getDownloadCountList(mEvnotroList.get(position).getCountDownload()));
            holder.getBinding().fiArrowLeft.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * State icon tap: an unselected model goes to onDownloadClick with the model and its position,
     * a selected one to onChangeShowCalendar with the position only.
     */
    private void manageClickOnStateIcon(int position) {
        if (!mEvnotroList.get(position).isSelected)

            mEvnotroItemListener.onDownloadClick(mEvnotroList.get(position), position);
        else if (mEvnotroList.get(position).isSelected) {
            mEvnotroItemListener.onChangeShowCalendar(position);
        }
    }

    /**
     * Row tap: a selected model opens through onEvnotroItemClick with its calID, calendarType and
     * name; an unselected one takes the same download path as its state icon.
     */
    private void manageOnItemClick(int position) {

        if (mEvnotroList.get(position).isSelected)
            mEvnotroItemListener.onEvnotroItemClick(mEvnotroList.get(position).getCalID(), mEvnotroList.get(position).getCalendarType(), mEvnotroList.get(position).getCalendarName());
        else
            mEvnotroItemListener.onDownloadClick(mEvnotroList.get(position), position);
    }

    /**
     * The icon is a text glyph from string resources: delete_icon when unselected, pencil_icon
     * when selected and local, update_icon when selected and not local.
     */
    private void manageState(ViewHolder holder, EvnotroModel evnotroModel) {
        if (!evnotroModel.isSelected)
            holder.getBinding().fiState.setText(mContext.getString(R.string.delete_icon));
        else //set Active Icon
            if (evnotroModel.isLocal)
                holder.getBinding().fiState.setText(mContext.getString(R.string.pencil_icon));
            else
                holder.getBinding().fiState.setText(mContext.getString(R.string.update_icon));

    }

    private void showActiveStateToast(ViewHolder holder, int position) {
        if (mEvnotroList.get(position).isDefault) {
            // Clearing the flag here makes the toast show once per model; a later bind of the same
            // item takes the else branch and hides it.
            mEvnotroList.get(position).isDefault = false;

            if (mEvnotroList.get(position).isLocal) {
                // The text is active_local_evnotro or active_offline_evnotro, each formatted with
                // the calendar name.
                holder.getBinding().tvActiveStateToast.setText(String.format(mContext.getString(R.string.active_local_evnotro), mEvnotroList.get(position).getCalendarName()));
            } else if (!mEvnotroList.get(position).isLocal) {
                holder.getBinding().tvActiveStateToast.setText(String.format(mContext.getString(R.string.active_offline_evnotro), mEvnotroList.get(position).getCalendarName()));
            }
            holder.getBinding().tvActiveStateToast.setVisibility(View.VISIBLE);
            // new Handler() binds to the calling thread's looper, here the thread running
            // onBindViewHolder. The toast hides after 2000 ms.
            new Handler().postDelayed(() -> hideActiveStateToast(holder), 2000);
        } else {
            holder.getBinding().tvActiveStateToast.setVisibility(View.GONE);
        }
    }

    /**
     * Must be set before any row is tapped or long-pressed.
     */
    public void setEvnotroListener(EvnotroClickListener evnotroItemListener) {
        this.mEvnotroItemListener = evnotroItemListener;
    }

    private static void hideToastView(ViewHolder holder) {
        holder.getBinding().tvActiveStateToast.setVisibility(View.GONE);
    }

    /**
     * Public static way to hide the toast on a given holder; the delayed task in
     * showActiveStateToast calls it.
     */
    public static void hideActiveStateToast(ViewHolder holder) {
        hideToastView(holder);
    }

    /**
     * Inner, not static, so it can register the enclosing adapter; the whole row (clParent) gets
     * click and long-click, the state icon only click.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemEvnotroBinding mBinding;

        public ViewHolder(@NonNull ItemEvnotroBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            binding.fiState.setOnClickListener(EvnotroAdapter.this);
            binding.clParent.setOnClickListener(EvnotroAdapter.this);
            binding.clParent.setOnLongClickListener(EvnotroAdapter.this);
        }

        public ItemEvnotroBinding getBinding() {
            return mBinding;
        }
    }
}
