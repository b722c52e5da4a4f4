/*
 * Binds a list of Theme items into cards with an icon, name, version and action buttons, and
 * passes taps to a ThemeActionListener. setData supplies the list and the image loader, and
 * setListener supplies the click target. Bind and click code use both directly, so they must be
 * set before the first bind or tap. Each bind runs setUpView, which loads the icon, picks one of
 * four button layouts from the theme's flags and rewires the click handlers for that position.
 */
package com.prilavel.theme.ui.mytheme.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.ItemMyThemeBinding;
import com.prilavel.theme.data.model.Theme;

import java.util.List;

import app.theme.apply.ThemeResourceManager;
import app.theme.ui.ThemeSource;

import reminder.alarm.ThemeImageLoader;

import theme.ui.listener.ThemeActionListener;

public class MyThemeRecyclerAdapter extends RecyclerView.Adapter<MyThemeRecyclerAdapter.MyThemeViewHolder> {
    private final Context mContext;
    /**
     * Held by reference, not copied, and read by position on every bind and on each apply or
     * delete tap.
     */
    private List<Theme> data;
    private ThemeActionListener listener;
    /**
     * Supplies the Glide context and the shared request options for every icon load; it stays null
     * until setData runs.
     */
    private ThemeImageLoader loadImage;

    public MyThemeRecyclerAdapter(Context context) {
        mContext = context;
    }

    public List<Theme> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // Throws if called before setData, because data starts as null.
        return data.size();
    }

    public void setData(List<Theme> data, ThemeImageLoader loadImage) {
        this.data = data;
        this.loadImage = loadImage;
    }

    public void setListener(ThemeActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyThemeViewHolder holder, final int position) {
        setUpView(holder, position);
    }

    @NonNull
    @Override
    public MyThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyThemeBinding binding = ItemMyThemeBinding.inflate(LayoutInflater.from(mContext), parent, false);
        // Applies the named theme styling once per inflated view, so recycled holders keep it and
        // binds need not repeat it.
        ThemeResourceManager.getInstance().applyThemeByName(binding.getRoot(), "item_my_theme");
        return new MyThemeViewHolder(binding);
    }

    private void loadImage(final MyThemeRecyclerAdapter.MyThemeViewHolder holder, Theme theme) {
        // A local path takes precedence over the remote image. With neither set, the icon view
        // shows the placeholder.
        if (theme.localPath != null) {
            // Stays null when the source is neither DEFAULT nor LOCAL, and Glide is then given a
            // null model.
            Drawable image = null;
            if (theme.source.equals(ThemeSource.DEFAULT)) {
                // Resolves localPath as a drawable resource name in this app's package; an unknown
                // name yields 0, and getDrawable then throws.
                int iconId = mContext.getResources().getIdentifier(theme.localPath, "drawable", mContext.getPackageName());
                image = mContext.getResources().getDrawable(iconId);
            } else if (theme.source.equals(ThemeSource.LOCAL))
                image = ThemeResourceManager.getInstance().getDrawableFromTheme(theme.getPackageName(), theme.localPath);
            Glide.with(loadImage.context).load(image).placeholder(2131232149).skipMemoryCache(true).apply(loadImage.requestOptions)
                    .into(holder.mBinding.iconIv);
        } else if (theme.getImage() != null) {
            Glide.with(loadImage.context).load(theme.getImage()).placeholder(2131232149).skipMemoryCache(true).apply(loadImage.requestOptions)
                    .into(holder.mBinding.iconIv);
        } else {
            // Cancels any load still pending on this recycled view, so an earlier theme's image
            // cannot land on top of the placeholder set next.
            Glide.with(loadImage.context).clear(holder.mBinding.iconIv);
            holder.mBinding.iconIv.setImageResource(2131232149);
        }
    }

    /**
     * Each visibility helper sets all four views, since a recycled holder may still carry any
     * layout from its previous item.
     */
    private void manageShowViewsWhenIsAppliedTheme(final MyThemeRecyclerAdapter.MyThemeViewHolder holder) {
        holder.mBinding.applyBtn.setVisibility(View.GONE);
        holder.mBinding.deleteBtn.setVisibility(View.INVISIBLE);
        holder.mBinding.appliedLl.setVisibility(View.VISIBLE);
        holder.mBinding.incompatibleThemeTv.setVisibility(View.GONE);
    }

    private void onClick(MyThemeViewHolder holder, int position) {
        Theme theme = data.get(position);
        // The item tap captures the Theme object now, while apply and delete keep only the
        // position and read data at tap time. If the list changes without a rebind, those two act
        // on whatever item then sits at that index.
        holder.mBinding.parentCl.setOnClickListener(view -> handleThemeItemClick(theme, view));
        holder.mBinding.applyBtn.setOnClickListener(view -> handleApplyClick(position, view));
        holder.mBinding.deleteBtn.setOnClickListener(view -> handleDeleteClick(position, view));
    }

    private void setActiveThemeButtons(final MyThemeRecyclerAdapter.MyThemeViewHolder holder) {
        holder.mBinding.applyBtn.setVisibility(View.VISIBLE);
        holder.mBinding.deleteBtn.setVisibility(View.VISIBLE);
        holder.mBinding.appliedLl.setVisibility(View.GONE);
        holder.mBinding.incompatibleThemeTv.setVisibility(View.GONE);
    }

    private void setDefaultThemeButton(final MyThemeRecyclerAdapter.MyThemeViewHolder holder) {
        holder.mBinding.applyBtn.setVisibility(View.VISIBLE);
        holder.mBinding.deleteBtn.setVisibility(View.INVISIBLE);
        holder.mBinding.appliedLl.setVisibility(View.GONE);
        holder.mBinding.incompatibleThemeTv.setVisibility(View.GONE);
    }

    private void setDeprecateThemeButtons(final MyThemeRecyclerAdapter.MyThemeViewHolder holder) {
        holder.mBinding.applyBtn.setVisibility(View.GONE);
        holder.mBinding.deleteBtn.setVisibility(View.VISIBLE);
        holder.mBinding.appliedLl.setVisibility(View.GONE);
        holder.mBinding.incompatibleThemeTv.setVisibility(View.VISIBLE);
    }

    private void setSelectedItem(final MyThemeRecyclerAdapter.MyThemeViewHolder holder, int position) {
        // Reset first, because the isDefault branch below disables the item, greys it and shows
        // the overlay, and a recycled holder would otherwise keep that state for its next item.
        holder.mBinding.parentCl.setEnabled(true);
        holder.mBinding.imageDisableBackground.setVisibility(View.GONE);
        holder.mBinding.getRoot().setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

        // The checks run in order, so selected wins over everything. For example, selected=false,
        // source=DEFAULT and isDefault=true gets the default layout, not the disabled one.
        if (data.get(position).getSelected()) {
            manageShowViewsWhenIsAppliedTheme(holder);
        } else if (data.get(position).source == ThemeSource.DEFAULT) {
            setDefaultThemeButton(holder);
        } else if (data.get(position).isDefault) {
            setDeprecateThemeButtons(holder);

            holder.mBinding.parentCl.setEnabled(false);
            holder.mBinding.imageDisableBackground.setVisibility(View.VISIBLE);
            holder.mBinding.getRoot().setBackgroundColor(ContextCompat.getColor(mContext, R.color.editTextBackground));
        } else {
            setActiveThemeButtons(holder);
        }
    }

    private void setUpView(final MyThemeViewHolder holder, int position) {
        Theme theme = data.get(position);

        loadImage(holder, theme);

        holder.mBinding.themeNameBtn.setText(data.get(position).getName());

        setSelectedItem(holder, position);
        // colorValue is the number formatted into the version_s text.
        setVersion(holder, theme.colorValue);
        onClick(holder, position);
    }

    private void setVersion(final MyThemeViewHolder holder, int version) {
        holder.mBinding.versionNameTv.setText(mContext.getString(R.string.version_s, version));
    }

    private void handleApplyClick(int position, View view) {
        // Apply, delete and item taps all need setListener to have run; a null listener throws on
        // tap.
        listener.onApplyClick(data.get(position));
    }

    private void handleDeleteClick(int position, View view) {
        listener.onDeleteClick(data.get(position));
    }

    private void handleThemeItemClick(Theme theme, View view) {
        listener.onThemeItemClick(theme);
    }

    public static class MyThemeViewHolder extends RecyclerView.ViewHolder {
        private final ItemMyThemeBinding mBinding;

        public MyThemeViewHolder(@NonNull ItemMyThemeBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
