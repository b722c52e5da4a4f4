/*
 * RecyclerView adapter that shows one radio row per option string, with the row at selectedSort
 * checked. A click on a row reports its current position to onSortClick and then records it as the
 * new selection. Rows are inflated through data binding, themed by ThemeResourceManager and cached
 * in ViewHolder, so binding a row only sets its state and text.
 */
package com.prilavel.setting.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.prilavel.badesaba.databinding.BottomSheetSortItemBinding;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansLightRadioButton;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

import app.theme.apply.ThemeResourceManager;
import com.prilavel.badesaba.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class SortBottomSheetAdapter extends RecyclerView.Adapter<SortBottomSheetAdapter.ViewHolder> {

    /**
     * Index into options of the checked row; a value outside 0..size-1 leaves every row unchecked.
     */
    private int selectedSort;
    @NotNull
    private final List<String> options;
    @NotNull
    private final Function1<Integer, Unit> onSortClick;

    public SortBottomSheetAdapter(
            int selectedSort,
            @NotNull List<String> options,
            @NotNull Function1<? super Integer, Unit> onSortClick
    ) {
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(onSortClick, "onSortClick");
        this.selectedSort = selectedSort;
        this.options = options;
        // Narrowing cast from the wildcard type; it only changes the static type.
        this.onSortClick = (Function1<Integer, Unit>) onSortClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        BottomSheetSortItemBinding view = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.bottom_sheet_sort_item, parent, false
        );

        // Applies the current theme to each new row before it is used.
        ThemeResourceManager.getInstance().applyThemeToView(view.getRoot(), R.layout.bottom_sheet_sort_item, null);

        return this.new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");

        // The position comes from RecyclerView, so it stays within 0 and getItemCount() - 1.
        String item = options.get(position);

        // Every bind sets the checked state explicitly, so a recycled row does not keep another
        // row's check.
        holder.getRbSortOption().setChecked(selectedSort == position);
        holder.getTvSortOptionTitle().setText(item);

        holder.getLlSortItemRoot().setOnClickListener(view -> {

            // getLayoutPosition gives the row's position at click time rather than when it was
            // bound, and the callback runs before selectedSort changes.
            onSortClick.invoke(holder.getLayoutPosition());
            selectedSort = holder.getLayoutPosition();

        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the list, so an empty list shows no rows.
        return options.size();
    }

    public final Function1<Integer, Unit> getOnSortClick() {
        return this.onSortClick;
    }

    public final List<String> getOptions() {
        return this.options;
    }

    /**
     * Holds the three views a row needs, so onBindViewHolder does not look them up on each bind.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        private final MaterialRadioButton rbSortOption;
        private final IranSansMediumTextView tvSortOptionTitle;
        private final LinearLayout llSortItemRoot;

        public ViewHolder(@NotNull BottomSheetSortItemBinding view) {
            super(view.getRoot());
            Intrinsics.checkNotNullParameter(view, "view");
            // Each binding view is checked and throws NullPointerException if the layout lacks it.
            IranSansLightRadioButton rbSortOption = view.rbSortOption;
            Intrinsics.checkNotNullExpressionValue(rbSortOption, "view.rbSortOption");
            this.rbSortOption = rbSortOption;
            IranSansMediumTextView tvSortFilterTitle = view.tvSortFilterTitle;
            Intrinsics.checkNotNullExpressionValue(tvSortFilterTitle, "view.tvSortFilterTitle");
            this.tvSortOptionTitle = tvSortFilterTitle;
            LinearLayout llSortItemRoot = view.llSortItemRoot;
            Intrinsics.checkNotNullExpressionValue(llSortItemRoot, "view.llSortItemRoot");
            this.llSortItemRoot = llSortItemRoot;
        }

        public final LinearLayout getLlSortItemRoot() {
            return this.llSortItemRoot;
        }

        public final MaterialRadioButton getRbSortOption() {
            return this.rbSortOption;
        }

        public final IranSansMediumTextView getTvSortOptionTitle() {
            return this.tvSortOptionTitle;
        }

    }
}
