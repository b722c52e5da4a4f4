/*
 * Lists suggested themes from a theme detail response as image tiles with names, and reports taps
 * to a click listener. The list is set from outside and may be null, in which case no rows are
 * shown. Each bind loads the image through ThemeImageLoader and attaches a click handler for that
 * row's theme.
 */
package com.prilavel.theme.ui.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.prilavel.badesaba.databinding.ItemThemeBinding;
import com.prilavel.theme.data.model.detail.ThemeDetailResponse;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import reminder.alarm.ThemeImageLoader;

public class SuggestedThemeAdapter extends RecyclerView.Adapter<SuggestedThemeAdapter.ViewHolder> {

    private final Context context;
    private final SuggestedThemeClickListener listener;
    private List<ThemeDetailResponse.SuggestedTheme> suggestedThemeList;
    private final ThemeImageLoader loadImage;

    public SuggestedThemeAdapter(Context context, SuggestedThemeClickListener listener) {
        this.context = context;
        this.listener = listener;
        loadImage = new ThemeImageLoader(context);
    }

    private void setImage(ViewHolder holder, ThemeDetailResponse.SuggestedTheme item) {
        int radius = context.getResources().getDimensionPixelSize(2131165676);
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(radius));
        // The image is loaded from the item's image value through the shared loader, and the name
        // is set alongside it.
        loadImage.load(item.getImage()).into(holder.binding.previewIv);
        holder.binding.themeNameTV.setText(item.getName());
    }

    private void setOnClick(ViewHolder holder, ThemeDetailResponse.SuggestedTheme item) {
        // The lambda captures this row's item, and a later bind replaces the listener, so a
        // recycled view never reports an old theme.
        holder.binding.getRoot().setOnClickListener(view -> {
            // A null listener makes taps do nothing instead of throwing.
            if (listener != null) {
                listener.onSuggestThemeClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return suggestedThemeList == null ? 0 : suggestedThemeList.size();
    }

    /**
     * Only swaps the reference; the view updates once a RecyclerView notify method is called, and
     * the caller must keep positions valid.
     */
    public void setList(List<ThemeDetailResponse.SuggestedTheme> suggestedThemeList) {
        this.suggestedThemeList = suggestedThemeList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ThemeDetailResponse.SuggestedTheme item = suggestedThemeList.get(position);
        setImage(holder, item);
        setOnClick(holder, item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemThemeBinding binding = ItemThemeBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new ViewHolder(binding);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemThemeBinding binding;

        public ViewHolder(@NonNull ItemThemeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
