/*
 * Binds a list of ConfigEntry items to checkbox rows and forwards each checkbox change to a
 * NewsItemSwitchListener with the row's position and new state. The list and the listener come in
 * through the two setters. Both must be set before rows are counted, bound or toggled.
 */
package com.prilavel.news.ui.setting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model6.ConfigEntry;
import app.theme.apply.ThemeResourceManager;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.databinding.NewsSettingItemBinding;

import java.util.List;

public class NewsSettingAdapter extends RecyclerView.Adapter<NewsSettingAdapter.ViewHolder> {

    /**
     * Theme state carried between row creations: each call passes the current value in and stores
     * the one returned.
     */
    protected StructThem dataThemeStruct;
    private List<ConfigEntry> mNewsItemModelList;
    private NewsItemSwitchListener mListener;

    @Override
    public int getItemCount() {
        // Throws if no list has been set yet, since the field is read directly.
        return mNewsItemModelList.size();
    }

    public void setmListener(NewsItemSwitchListener mListener) {
        this.mListener = mListener;
    }

    public void setmNewsItemModelList(List<ConfigEntry> pmNewsItemModelList) {
        this.mNewsItemModelList = pmNewsItemModelList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsSettingItemBinding binding = holder.binding;
        final ConfigEntry model = mNewsItemModelList.get(position);
        binding.newsItemTitleTv.setText(model.url);

        // Detaching the old listener first keeps setChecked below from firing the previous bind's
        // callback, which would report this row's state under an earlier position.
        binding.cbNewsGroup.setOnCheckedChangeListener(null);
        binding.cbNewsGroup.setChecked(model.enabled);
        binding.cbNewsGroup.setTag(position);
        // The lambda captures the position at bind time, so a toggle reports the index this row
        // was last bound to; mListener must be non-null by then.
        binding.cbNewsGroup.setOnCheckedChangeListener((compoundButton, b) -> mListener.onNewsItemSwitch(position, b));
        binding.newsItemIconTv.setText(model.label);
        // Tapping anywhere on the row toggles its checkbox.
        binding.getRoot().setOnClickListener(v -> toggleNewsGroup(binding, v));
    }

    /**
     * Flipping through setChecked fires the listener set in onBindViewHolder, so a row tap is
     * reported the same way as a direct checkbox tap.
     */
    private static void toggleNewsGroup(NewsSettingItemBinding binding, View v) {
        binding.cbNewsGroup.setChecked(!binding.cbNewsGroup.isChecked());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewsSettingItemBinding binding = NewsSettingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        dataThemeStruct = ThemeResourceManager.getInstance()
                .applyThemeToView(binding.getRoot(), 2131558982, dataThemeStruct);
        return new ViewHolder(binding);
    }


    /**
     * Inner holder that exposes the row binding so onBindViewHolder can reach its views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final NewsSettingItemBinding binding;


        public ViewHolder(@NonNull NewsSettingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
