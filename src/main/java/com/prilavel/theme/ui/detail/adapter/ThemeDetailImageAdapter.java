/*
 * Shows a theme's preview images in a list, loading each from a URL when the theme source is
 * ONLINE and from a drawable otherwise. Every row starts with a default picture and no click
 * handler. A row then gets its real image, and a tap that opens a magnified preview dialog, when
 * an item exists for that position.
 */
package com.prilavel.theme.ui.detail.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ui.ThemeSource;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.databinding.ItemThemePreviewImageBinding;
import com.prilavel.theme.ui.detail.dialog.MagnifiedPreviewImageDialog;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import app.theme.image.ImageItem;

import reminder.alarm.ThemeImageLoader;

public class ThemeDetailImageAdapter extends RecyclerView.Adapter<ThemeDetailImageAdapter.ViewHolder> {

    private final Context context;
    private List<ImageItem> imageList;
    private final ThemeSource themeType;
    private final FragmentManager fragmentManager;
    private final ThemeImageLoader loadImage;

    public ThemeDetailImageAdapter(Context context, ThemeSource themeType, FragmentManager fragmentManager) {
        this.context = context;
        this.themeType = themeType;
        this.fragmentManager = fragmentManager;
        loadImage = new ThemeImageLoader(context);
    }

    /**
     * Center-crops, then rounds the corners with a radius read from a dimension resource; used
     * only for the default picture.
     */
    private RequestOptions buildGlideRequestOptions() {
        int radius = context.getResources().getDimensionPixelSize(2131165676);
        return new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(radius));
    }

    private void manageLocalImage(ImageView imageView, ImageItem item) {
        Drawable drawable = item.drawable;
        // Local items carry a drawable; the loader's own request options apply, and a placeholder
        // shows while it loads.
        Glide.with(loadImage.context).load(drawable).placeholder(2131232149).apply(loadImage.requestOptions).into(imageView);
    }

    private void manageOnlineImage(ImageView imageView, ImageItem item) {
        loadImage.load(item.url).into(imageView);
    }

    private void setDefaultImage(ImageView imageView) {
        Glide.with(context).load(2131232149).apply(buildGlideRequestOptions()).into(imageView);
    }

    private void setImage(ImageView imageView, ImageItem item) {
        if (themeType == ThemeSource.ONLINE)
            manageOnlineImage(imageView, item);
        else
            manageLocalImage(imageView, item);

        // Each shown image opens a dialog built from its own item; the dialog is shown without a
        // tag.
        imageView.setOnClickListener(v -> {
            MagnifiedPreviewImageDialog.newInstance(item).show(fragmentManager, null);
        });
    }

    // At least three slots are shown; missing images keep the default picture
    @Override
    public int getItemCount() {
        // With two images this gives 3, and position 2 keeps the default picture with no click.
        return Math.max(imageList == null ? 0 : imageList.size(), 3);
    }

    /**
     * Only replaces the reference; no notify call is made here, so the caller must trigger a
     * redraw.
     */
    public void setList(List<ImageItem> imageList) {
        this.imageList = imageList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reset first because holders are recycled: without this, a slot past the end of the list
        // could show a previous image and open its dialog.
        setDefaultImage(holder.binding.previewIv);
        holder.binding.previewIv.setOnClickListener(null);
        if (imageList == null || position >= imageList.size()) return;
        ImageItem item = imageList.get(position);
        setImage(holder.binding.previewIv, item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemThemePreviewImageBinding binding = ItemThemePreviewImageBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new ViewHolder(binding);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemThemePreviewImageBinding binding;

        public ViewHolder(@NonNull ItemThemePreviewImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
