/*
 * Binds FilterItem objects to tab buttons whose selected state, indicator visibility and font
 * follow each item's selected flag. Each ViewHolder registers the adapter as its button's click
 * listener, so a tap reaches onClick. There manageChipsSelectSwitch moves the flag from the
 * current index to the tapped one and redraws, and then the listener gets the tapped position.
 * setSelectedItem makes the same switch from code. currSelectedChips is shared by taps, binding
 * and setSelectedItem.
 */
package com.prilavel.base.ui.customwidget.tabfilter.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.apply.ThemeResourceManager;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import java.util.List;

import app.digits.ViewInflater;

import com.prilavel.base.ui.customwidget.tabfilter.listener.OnFilterTabClickListener;

import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem;

/**
 * this adapter shows the filter tabs
 */
public class TabFilterAdapter extends RecyclerView.Adapter<TabFilterAdapter.ViewHolder> implements View.OnClickListener {

    protected final Context             context;
    protected final List<FilterItem>    filterList;
    /**
     * Both indices start at 0, and binding a flagged item resets both to its position.
     * preSelectedChips holds the index that was current before the last switch.
     */
    protected       int                 preSelectedChips = 0;
    protected       int                 currSelectedChips = 0;
    private final OnFilterTabClickListener  mFilterTabOnClick;
    private boolean                         hasCustomSelector = false;
    private Drawable                        indicatorDrawable;
    protected StructThem                    dataThemeStruct;
    private ColorStateList                  textSelectorColor;


    public TabFilterAdapter(Context context, List<FilterItem> itemList, OnFilterTabClickListener listener) {
        this.context = context;
        filterList = itemList;
        mFilterTabOnClick = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.item_filter_tab, parent, false);
        // The theme manager receives the StructThem from the previous inflation, and its result is
        // stored back for the next one.
        dataThemeStruct = ThemeResourceManager.getInstance().applyThemeToView(v, R.layout.item_filter_tab, dataThemeStruct);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.chipsBtn.setText(filterList.get(position).title);
        // onClick reads this tag back as the item index. Holders are recycled, so the tag must be
        // reset on every bind.
        holder.chipsBtn.setTag(position);
        holder.chipsBtn.setSelected(filterList.get(position).selected);

        //check for custom Selector
        if (hasCustomSelector) {
            holder.chipsBtn.setTextColor(textSelectorColor);
            holder.indicator.setBackground(indicatorDrawable);
        }

        if (filterList.get(position).selected) {
            holder.indicator.setVisibility(View.VISIBLE);
            // A selected tab uses the medium font and an unselected one the light font, each
            // loaded from assets on every bind.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/iransans_fa_medium.ttf");
            holder.chipsBtn.setTypeface(typeface);

        } else {
            holder.indicator.setVisibility(View.INVISIBLE);
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/iransans_fa_light.ttf");
            holder.chipsBtn.setTypeface(typeface);
        }

        manageMarginForItem(holder.mView, position);

        // Because binding resets both indices to the flagged item, currSelectedChips follows flags
        // that were changed outside the adapter.
        if (filterList.get(position).selected) {
            currSelectedChips = position;
            preSelectedChips = position;
        }
    }

    /**
     * Replaces the view's params with fresh WRAP_CONTENT ones. Position 0 gets start_1 left and
     * start_2 right, the last position start_2 and middel, and all others start_1 and middel. With
     * one item, position 0 is checked first, so it gets the first-item margins.
     */
    public void manageMarginForItem(View view, int position) {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintSet.WRAP_CONTENT, ConstraintSet.WRAP_CONTENT);
        if (position == 0) {
            layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.chips_gap_start_1), 0
                    , (int) context.getResources().getDimension(R.dimen.chips_gap_start_2), 0);
        } else if (position == (filterList.size() - 1)) {
            layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.chips_gap_start_2), 0
                    , (int) context.getResources().getDimension(R.dimen.chips_gap_middel), 0);
        } else {
            layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.chips_gap_start_1), 0
                    , (int) context.getResources().getDimension(R.dimen.chips_gap_middel), 0);
        }
        view.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    @Override
    public void onClick(View itemButton) {
        // The listener receives the tapped position even when that tab is already current and
        // nothing switches.
        if (itemButton.getId() == R.id.tf_chipsBtn) {
            manageChipsSelectSwitch(itemButton);
            mFilterTabOnClick.tabFilterOnClick((Integer) itemButton.getTag());
        }
    }

    /**
     * Move the selection to the clicked item if it is not the current one
     */
    private void manageChipsSelectSwitch(View item) {
        // A tap on the current tab changes nothing. Otherwise the tapped flag becomes the inverse
        // of the button's selected state. Example: with 0 current, tapping index 2 sets item 2
        // true, item 0 false, pre to 0 and curr to 2.
        if ((Integer) item.getTag() != currSelectedChips) {
            filterList.get((Integer) item.getTag()).selected = !item.isSelected();
            // Clears the old current item.
            filterList.get(currSelectedChips).selected = false;
            // Rebinding all visible tabs redraws both the old and the new selection.
            notifyDataSetChanged();
            preSelectedChips = currSelectedChips;
            currSelectedChips = (Integer) item.getTag();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final Button chipsBtn;
        public final View indicator;
        public View mView;

        public ViewHolder(@NonNull View view) {
            super(view);
            chipsBtn = (Button) view.findViewById(R.id.tf_chipsBtn);
            // All holders share the adapter as listener, so onClick tells tabs apart only by the
            // position tag.
            chipsBtn.setOnClickListener(TabFilterAdapter.this);
            indicator = view.findViewById(R.id.tf_indicator);
            mView = view;
        }
    }

    /**
     * hasCustomSelector stays true from here on, and the redraw applies the new colours to every
     * visible tab.
     */
    public void changeTabColor(Drawable drawable, ColorStateList colorStateList) {
        hasCustomSelector = true;
        indicatorDrawable = drawable;
        textSelectorColor = colorStateList;
        notifyDataSetChanged();
    }

    /**
     * This is the index from the last switch, or from binding a flagged item.
     */
    public int getSelectedItem() {
        return currSelectedChips;
    }

    public void setSelectedItem(int position) {
        // Unlike a tap, this notifies the listener only when the position changes, and does so
        // before requesting the redraw. An out-of-range position throws from List.get before any
        // state changes.
        if (currSelectedChips != position) {
            filterList.get(position).selected = true;
            filterList.get(currSelectedChips).selected = false;
            preSelectedChips = currSelectedChips;
            currSelectedChips = position;
            mFilterTabOnClick.tabFilterOnClick(position);
            notifyDataSetChanged();
        }
    }
}
