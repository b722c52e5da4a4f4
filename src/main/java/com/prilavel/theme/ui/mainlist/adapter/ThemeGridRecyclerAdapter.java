/*
 * Shows a flat grid of themes, each cell with a preview image, name, selection marker, downloaded
 * check icon and default-theme badge. setData stores the list, tells the optional NoDataListener
 * whether it has items, and creates the ThemeImageLoader that loadImage reads, so setData must
 * come before any bind. The no-data listener should be set before setData, or that call is not
 * reported. A bind runs setUpView, which loads the image and then applies text and state from the
 * Theme at that position. update(Theme, boolean) refreshes one matching entry in place and can
 * drop it when its package is not installed.
 */
package com.prilavel.theme.ui.mainlist.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.support.AppUtils;
import app.theme.apply.ThemeResourceManager;
import app.theme.local.LocalThemeManager;
import app.theme.ui.ThemeSource;
import app.ui.widget.TextDrawable;

import com.bumptech.glide.Glide;
import unnamed.ThemeNames;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.ItemThemeGridBinding;
import com.prilavel.theme.data.model.Theme;

import java.util.List;

import app.calendar2.PackageInstallChecker;
import reminder.alarm.ThemeImageLoader;
import theme.callback.NoDataListener;
import theme.callback.ThemeItemClickListener;

public class ThemeGridRecyclerAdapter extends RecyclerView.Adapter<ThemeGridRecyclerAdapter.ViewHolder> {
    private final Context mContext;
    private List<Theme> data;
    private ThemeImageLoader loadImage;

    private ThemeItemClickListener listener;
    private NoDataListener noDataListener;

    public ThemeGridRecyclerAdapter(Context context) {
        mContext = context;
    }

    public List<Theme> getData() {
        return data;
    }

    /**
     * Both branches set every view they touch, because a recycled holder may still show the
     * previous theme's selection state.
     */
    private void setSelectedItem(ViewHolder holder, int position) {
        if (data.get(position).getSelected()) {
            ViewHolder.getBinding(holder).SelectedItemV.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).SelectedItemIV.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).themeNameTV.setTextColor(mContext.getResources().getColor(R.color.color39BE75));
        } else {
            ViewHolder.getBinding(holder).SelectedItemV.setVisibility(View.GONE);
            ViewHolder.getBinding(holder).SelectedItemIV.setVisibility(View.GONE);
            ViewHolder.getBinding(holder).themeNameTV.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

    private void onClick(ViewHolder holder, int position) {
        Theme theme = data.get(position);
        // The Theme object is captured at bind time, and that object is what the click listener
        // receives.
        ViewHolder.getBinding(holder).parentCL.setOnClickListener(v -> onItemClick(theme, v));
    }

    private void onItemClick(Theme theme, View view) {
        listener.onThemeItemClick(theme);
    }

    /**
     * localPath takes precedence over getImage(). With a localPath, a DEFAULT theme loads an app
     * drawable by name, and a LOCAL theme loads the drawable from the theme's own package. Any
     * other source leaves the drawable null. When both localPath and getImage() are null,
     * previewIv is cleared.
     */
    private void loadImage(ViewHolder holder, int position) {
        Theme theme = data.get(position);

        if (theme.localPath != null) {
            Drawable drawable = null;
            if (theme.source.equals(ThemeSource.DEFAULT)) {
                // localPath must name a drawable in the app's own package. getIdentifier looks it
                // up by name at run time.
                int resId = mContext.getResources().getIdentifier(theme.localPath, "drawable", mContext.getPackageName());
                drawable = mContext.getResources().getDrawable(resId);
            } else if (theme.source.equals(ThemeSource.LOCAL)) {
                drawable = ThemeResourceManager.getInstance().getDrawableFromTheme(theme.getPackageName(), theme.localPath);
            }
            // skipMemoryCache(true) stops Glide from serving this drawable out of its memory
            // cache. The request otherwise takes the loader's shared options.
            Glide.with(loadImage.context).load(drawable).placeholder(2131232149).skipMemoryCache(true).apply(loadImage.options)
                    .into(ViewHolder.getBinding(holder).previewIv);
        } else if (theme.getImage() != null) {
            loadImage.load(theme.getImage())
                    .into(ViewHolder.getBinding(holder).previewIv);
        } else {
            // Clearing cancels any pending Glide request on this recycled view so an older load
            // cannot land on it later. The image is then emptied.
            Glide.with(loadImage.context).clear(ViewHolder.getBinding(holder).previewIv);
            ViewHolder.getBinding(holder).previewIv.setImageDrawable(null);
        }
    }

    private void setDownloadedItem(ViewHolder holder, int position) {
        // The check icon goes in the right-hand compound slot of the name text. It is removed
        // otherwise so a recycled cell does not keep it.
        if (data.get(position).getDownloaded()) {
            ViewHolder.getBinding(holder).themeNameTV.setCompoundDrawablesWithIntrinsicBounds(null, null, getDownloadedIcon(), null);
        } else {
            ViewHolder.getBinding(holder).themeNameTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * A new TextDrawable is built on each call. It draws the check_icon string in the icon
     * typeface at 18dp, centred and white.
     */
    private Drawable getDownloadedIcon() {
        Typeface iconFont = AppUtils.getIconTypeface();
        TextDrawable iconDrawable = new TextDrawable(mContext);

        iconDrawable.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
        iconDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        iconDrawable.setTypeface(iconFont);
        iconDrawable.setText(mContext.getResources().getString(R.string.check_icon));
        iconDrawable.setTextColor(mContext.getResources().getColor(R.color.white));
        return iconDrawable;
    }

    private void setDefaultItem(ViewHolder holder, int position) {
        // Only themes whose source is DEFAULT show the badge. Every other source, null included,
        // hides it.
        if (data.get(position).source == ThemeSource.DEFAULT) {
            ViewHolder.getBinding(holder).defaultThemeFL.setVisibility(View.VISIBLE);
        } else {
            ViewHolder.getBinding(holder).defaultThemeFL.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(@NonNull List<Theme> data) {
        this.data = data;
        // The listener receives true when the list has items, for example true for three themes
        // and false for none.
        if (noDataListener != null)
            noDataListener.onNoDataCall(!data.isEmpty());

        loadImage = new ThemeImageLoader(mContext);
    }

    public void setListener(ThemeItemClickListener listener) {
        this.listener = listener;
    }

    public void setNoDataListener(NoDataListener listener) {
        noDataListener = listener;
    }

    /**
     * Scans from the last entry back to the first and stops at the first case-insensitive package
     * match, so "Com.X" matches "com.x". Tags are read for the given theme's package, and the
     * install check uses the name after ThemeNames.appendDefaultVersion. With removeNotInstalled
     * set and the package missing, the entry is removed from the list itself. pos is still
     * recorded, so the grid refreshes in that case as well.
     */
    public void update(Theme theme, boolean removeNotInstalled) {
        int pos = -1;
        for (int i = data.size() - 1; i >= 0; i--) {
            Theme theme1 = data.get(i);
            if (theme1.getPackageName().equalsIgnoreCase(theme.getPackageName())) {
                theme1.tagNames = new LocalThemeManager(mContext).getThemesForPackage(theme.getPackageName());

                String packageName = ThemeNames.appendDefaultVersion(theme1.getPackageName());
                boolean isInstalled = PackageInstallChecker.getInstance().isInstalled(mContext, packageName);
                theme1.setDownloaded(isInstalled);
                if (removeNotInstalled && !isInstalled)
                    data.remove(i);

                pos = i;
                break;
            }
        }

        // When nothing matched, pos stays at -1 and no refresh happens.
        if (pos >= 0) {
            notifyDataSetChanged();
        }
    }

    private void setUpView(ViewHolder holder, int position) {
        // The image loads first, and then the name, selection, download and default state are
        // applied from the same Theme.
        loadImage(holder, position);

        ViewHolder.getBinding(holder).themeNameTV.setText(data.get(position).getName());

        setSelectedItem(holder, position);
        setDownloadedItem(holder, position);
        setDefaultItem(holder, position);
        onClick(holder, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemThemeGridBinding binding = ItemThemeGridBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        setUpView(holder, position);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemThemeGridBinding mBinding;

        public ViewHolder(@NonNull ItemThemeGridBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public static ItemThemeGridBinding getBinding(ViewHolder holder) {
            return holder.mBinding;
        }
    }
}
