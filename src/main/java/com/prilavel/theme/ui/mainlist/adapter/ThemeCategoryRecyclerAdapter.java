/*
 * Shows a list of theme categories, each row holding a title, a "more" control and its own
 * horizontal strip of themes run by a nested ThemeRecyclerAdapter. setData must be called before
 * the RecyclerView asks for a count, since getItemCount reads the list directly. Each bind fills
 * the header first and then builds a fresh layout manager and child adapter for that row, passing
 * the category's themes, its id and the shared item listener. update(Theme) edits matching Theme
 * objects in place and then redraws every row.
 */
package com.prilavel.theme.ui.mainlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ThemeNames;
import com.prilavel.badesaba.databinding.ItemThemeCategoryBinding;
import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;
import com.prilavel.theme.data.model.Theme;
import com.prilavel.theme.data.model.ThemeCategory;

import java.util.List;

import theme.callback.ThemeItemClickListener;
import theme.callback.ThemeMoreClickListener;
import app.calendar2.PackageInstallChecker;
import app.theme.local.LocalThemeManager;

public class ThemeCategoryRecyclerAdapter extends RecyclerView.Adapter<ThemeCategoryRecyclerAdapter.ViewHolder> {
    public static final String PREVIEW_IMAGE_NAME = "preview_image";
    private final Context mContext;
    private List<ThemeCategory> data;

    private ThemeItemClickListener listener;
    private ThemeMoreClickListener moreThemeListener;

    public ThemeCategoryRecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * A new one-row horizontal grid and a new child adapter are created on every bind, so a
     * recycled row never keeps the previous category's adapter. The child gets whatever item
     * listener is set at the time of this bind.
     */
    private void setUpRecyclerView(@NonNull ViewHolder holder, int position) {
        int spanCount = 1;

        RtlGridLayoutManager layoutManager = new RtlGridLayoutManager(mContext, spanCount, GridLayoutManager.HORIZONTAL, false);

        ViewHolder.getBinding(holder).themesRV.setLayoutManager(layoutManager);
        ViewHolder.getBinding(holder).themesRV.setHasFixedSize(true);

        ThemeRecyclerAdapter adapter = new ThemeRecyclerAdapter(mContext);
        adapter.setData(data.get(position).getThemes(), data.get(position).getId());
        adapter.setListener(listener);
        ViewHolder.getBinding(holder).themesRV.setAdapter(adapter);
    }

    private void setHeaderData(ViewHolder holder, int position) {
        ViewHolder.getBinding(holder).categoryTitleTV.setText(data.get(position).getName());
        // The more control shows only when the category reports more than five themes: a count of
        // 6 shows it and a count of 5 hides it. INVISIBLE keeps its space in the header.
        if (data.get(position).getThemeCount() > 5)
            ViewHolder.getBinding(holder).moreHeatherItem.setVisibility(View.VISIBLE);
        else
            ViewHolder.getBinding(holder).moreHeatherItem.setVisibility(View.INVISIBLE);

        // The lambda captures the position from this bind, and that position is the category the
        // click reports.
        ViewHolder.getBinding(holder).moreHeatherItem.setOnClickListener(v -> onHeaderClick(position,v));

    }

    private void onHeaderClick(int position, View v) {
        // Forwards the category id, name and default-theme flag. moreThemeListener must be set
        // before the first click.
        moreThemeListener.onMoreThemeClick(data.get(position).getId(), data.get(position).getName() ,data.get(position).getHasDefaultTheme());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(@NonNull List<ThemeCategory> data) {
        this.data = data;
    }

    public void setListener(ThemeItemClickListener listener) {
        this.listener = listener;
    }

    public void setMoreThemeListener(ThemeMoreClickListener moreThemeListener) {
        this.moreThemeListener = moreThemeListener;
    }

    /**
     * A match is a substring test in either direction, so "a.b" matches both "a.b.c" and "a".
     * Every matching entry in every category is refreshed, not just the first. The install check
     * uses the package name after ThemeNames.appendDefaultVersion.
     */
    public void update(Theme theme) {
        // Refresh every theme whose package name overlaps the given theme's
        for (ThemeCategory them : data) {
            for (Theme th : them.getThemes()) {
                if (th.getPackageName().contains(theme.getPackageName()) || theme.getPackageName().contains(th.getPackageName())) {
                    String packageName = ThemeNames.appendDefaultVersion(th.getPackageName());
                    th.setDownloaded(PackageInstallChecker.getInstance().isInstalled(mContext, packageName));
                    // Tags are read for the matched entry's own package.
                    th.tagNames = new LocalThemeManager(mContext).getThemesForPackage(th.getPackageName());
                }
            }
        }
        // A full refresh rebinds every row, which rebuilds each child adapter from the same Theme
        // objects, so the edits above appear.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemThemeCategoryBinding binding = ItemThemeCategoryBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        setHeaderData(holder, position);

        setUpRecyclerView(holder, position);

    }

    /**
     * Holds the row binding. The static getBinding is the only way the adapter reaches the row's
     * views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemThemeCategoryBinding mBinding;

        public ViewHolder(@NonNull ItemThemeCategoryBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public static ItemThemeCategoryBinding getBinding(ViewHolder holder) {
            return holder.mBinding;
        }
    }
}
