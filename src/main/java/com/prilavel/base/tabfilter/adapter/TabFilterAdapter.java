/*
 * Shows a row of filter tab buttons, each with an indicator view under it, from a FilterTabItem
 * list whose selected flags it changes in place. Selection is kept both in those flags and in
 * currSelectedChips/preSelectedChips. Taps arrive through onClick and selection from code through
 * setSelectedItem; both move the flag, update the indices, tell the listener and redraw. Binding
 * reads the flags to set the indicator and typeface, and sets both indices to any selected item it
 * binds.
 */
package com.prilavel.base.tabfilter.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import tabmodel.FilterTabItem;

import tablistener.FilterTabClickListener;

import java.util.List;

import app.digits.ViewInflater;

import theme.ThemeColorProvider;

public class TabFilterAdapter extends RecyclerView.Adapter<TabFilterAdapter.ViewHolder>
        implements View.OnClickListener {

    private final FilterTabClickListener mFilterTabOnClick;
    protected final Context context;
    /**
     * The list is not copied; changes the caller makes to it appear only after a notify call.
     */
    protected final List<FilterTabItem> filterList;
    /**
     * Both indices start at 0, so the first item counts as current until a selected item is bound.
     */
    protected int preSelectedChips = 0;
    protected int currSelectedChips = 0;
    /**
     * Passed into applyTheme on each inflation and replaced by its result.
     */
    protected StructThem dataThemeStruct;
    private Drawable indicatorDrawable;
    private ColorStateList textSelectorColor;
    /**
     * Stays false until changeTabColor; after that, every bind sets the custom text colours and
     * indicator background.
     */
    private boolean hasCustomSelector = false;

    public TabFilterAdapter(Context context, List<FilterTabItem> filterList, FilterTabClickListener mFilterTabOnClick) {
        this.context = context;
        this.filterList = filterList;
        this.mFilterTabOnClick = mFilterTabOnClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_filter_btn, parent, false);
        dataThemeStruct = ThemeColorProvider.getInstance().applyTheme(view, R.layout.item_filter_btn, dataThemeStruct);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.chipsBtn.setText(filterList.get(position).title);
        // The position tag is how the click handler later finds which item was tapped.
        holder.chipsBtn.setTag(position);
        holder.chipsBtn.setSelected(filterList.get(position).selected);
        if (hasCustomSelector) {
            holder.chipsBtn.setTextColor(textSelectorColor);
            holder.indicator.setBackground(indicatorDrawable);
        }
        if (filterList.get(position).selected) {
            holder.indicator.setVisibility(View.VISIBLE);
            // The typeface is loaded from assets again on every bind.
            Typeface typeface_tf = Typeface.createFromAsset(context.getAssets(), "fonts/iransans_fa_medium.ttf");
            holder.chipsBtn.setTypeface(typeface_tf);
        } else {
            holder.indicator.setVisibility(View.INVISIBLE);
            Typeface typeface_tf = Typeface.createFromAsset(context.getAssets(), "fonts/iransans_fa_light.ttf");
            holder.chipsBtn.setTypeface(typeface_tf);
        }
        manageMarginForItem(holder.mView, position);
        // Sets both indices to this position, so with two items flagged selected, the one bound
        // last becomes current.
        if (filterList.get(position).selected) {
            currSelectedChips = position;
            preSelectedChips = position;
        }
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    /**
     * Margins are set as left/right: for example, position 0 takes
     * margin_end_between_buttons_filter left and margin_start_end_filter_tab right, while the last
     * position takes margin_start_end_filter_tab left. With a single item only the position-0 rule
     * applies. New layout params replace the old ones on every bind.
     */
    public void manageMarginForItem(View view, int pos) {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        if (pos == 0) {
            params.setMargins((int) context.getResources().getDimension(R.dimen.margin_end_between_buttons_filter),
                    0,
                    (int) context.getResources().getDimension(R.dimen.margin_start_end_filter_tab),
                    0);
        } else if (pos == filterList.size() - 1) {
            params.setMargins((int) context.getResources().getDimension(R.dimen.margin_start_end_filter_tab),
                    0,
                    (int) context.getResources().getDimension(R.dimen.margin_start_filter_item),
                    0);
        } else {
            params.setMargins((int) context.getResources().getDimension(R.dimen.margin_end_between_buttons_filter),
                    0,
                    (int) context.getResources().getDimension(R.dimen.margin_start_filter_item),
                    0);
        }

        view.setLayoutParams(params);
    }

    // lets the caller select a tab manually
    public void setSelectedItem(int position) {
        // Choosing the current tab again changes nothing and does not call the listener.
        if (currSelectedChips != position) {
            filterList.get(position).selected = true;
            filterList.get(currSelectedChips).selected = false;
            preSelectedChips = currSelectedChips;
            currSelectedChips = position;
            // The listener is called before the redraw is requested.
            mFilterTabOnClick.tabFilterOnClick(position);
            notifyDataSetChanged();
        }
    }

    public int getSelectedItem() {
        return currSelectedChips;
    }

    public void changeTabColor(Drawable indicatorDrawable, ColorStateList textSelectorColor) {
        hasCustomSelector = true;
        this.indicatorDrawable = indicatorDrawable;
        this.textSelectorColor = textSelectorColor;
        notifyDataSetChanged();
    }

    private void manageChipsSelectSwitch(View v) {
        // A tap on the current tab leaves the state unchanged, but onClick still passes it to the
        // listener.
        if ((Integer) v.getTag() != currSelectedChips) {
            // Sets the tapped item to the opposite of its button's drawn state, which is true for
            // a tab drawn as not selected.
            filterList.get((Integer) v.getTag()).selected = !v.isSelected();
            filterList.get(currSelectedChips).selected = false;
            notifyDataSetChanged();
            preSelectedChips = currSelectedChips;
            currSelectedChips = (Integer) v.getTag();
        }
    }

    @Override
    public void onClick(View view) {
        // Only taps on the filter button count; the tag added in onBindViewHolder gives the
        // position.
        if (view.getId() == R.id.item_filterButton) {
            manageChipsSelectSwitch(view);
            mFilterTabOnClick.tabFilterOnClick((Integer) view.getTag());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final Button chipsBtn;
        public final View indicator;
        public View mView;

        public ViewHolder(@NonNull View view) {
            super(view);
            chipsBtn = view.findViewById(R.id.item_filterButton);
            // One adapter instance handles the clicks for every row.
            chipsBtn.setOnClickListener(TabFilterAdapter.this);
            indicator = view.findViewById(R.id.indicatorBelowTab);
            mView = view;
        }

    }
}
