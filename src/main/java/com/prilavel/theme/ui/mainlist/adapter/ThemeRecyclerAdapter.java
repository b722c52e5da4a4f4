/*
 * Shows one category's themes as cells with a preview, name, selection mark, downloaded icon and
 * default badge, and reports each click together with the category id. It is fed through the
 * two-argument setData, which also creates the ThemeImageLoader that loadImage reads. The
 * one-argument setData swaps only the list and keeps any earlier categoryId and loader. A bind
 * loads the image and then applies the per-theme state.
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
import app.theme.ui.ThemeSource;
import app.ui.widget.TextDrawable;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.ItemThemeBinding;
import com.prilavel.theme.data.model.Theme;

import java.util.List;

import reminder.alarm.ThemeImageLoader;
import theme.callback.ThemeItemClickListener;

public class ThemeRecyclerAdapter extends RecyclerView.Adapter<ThemeRecyclerAdapter.ViewHolder>{
    private final Context mContext;
    private List<Theme> data;
    private ThemeImageLoader loadImage;

    private ThemeItemClickListener listener;

    /**
     * Sent with every click. It stays null until the two-argument setData runs.
     */
    private String categoryId;

    public ThemeRecyclerAdapter(Context context) {
        mContext = context;
    }

    public List<Theme> getData() {
        return data;
    }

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
        ViewHolder.getBinding(holder).parentCL.setOnClickListener(v -> onItemClick(theme, v));
    }

    private void onItemClick(Theme theme, View view) {
        // Passes the Theme captured at bind time together with this adapter's category id.
        listener.onThemeItemClick(theme,categoryId);
    }

    private void loadImage(ViewHolder holder, int position) {
        Theme theme = data.get(position);

        // The source is checked for null before equals. A DEFAULT theme loads the app drawable
        // named by localPath. Every other theme, including one with no source, goes through the
        // loader with getImage().
        if (theme.source != null && theme.source.equals(ThemeSource.DEFAULT)) {
            int resId = mContext.getResources().getIdentifier(theme.localPath, "drawable", mContext.getPackageName());
            Drawable drawable = mContext.getResources().getDrawable(resId);
            Glide.with(loadImage.context).load(drawable).placeholder(2131232149).apply(loadImage.options)
                    .into(ViewHolder.getBinding(holder).previewIv);
        } else {
            loadImage.load(theme.getImage())
                    .into(ViewHolder.getBinding(holder).previewIv);
        }
    }

    private void setDownloadedItem(ViewHolder holder, int position) {
        // The check icon is set or removed on every bind so a recycled cell does not keep the
        // previous state.
        if (data.get(position).getDownloaded()) {
            ViewHolder.getBinding(holder).themeNameTV.setCompoundDrawablesWithIntrinsicBounds(null, null, getDownloadedIcon(), null);
        } else {
            ViewHolder.getBinding(holder).themeNameTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Builds a new centred, white TextDrawable from the check_icon string in the icon typeface at
     * 18dp.
     */
    private Drawable getDownloadedIcon(){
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
        // The badge shows only for DEFAULT themes. A null source hides it.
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

    /**
     * Replaces only the list. categoryId and the image loader stay as set by an earlier
     * two-argument call.
     */
    public void setData(@NonNull List<Theme> data) {
        this.data = data;
    }

    public void setData(@NonNull List<Theme> data, @NonNull String categoryId) {
        this.data = data;
        this.categoryId = categoryId;
        // The loader is created here, so loadImage depends on this overload having run before the
        // first bind.
        loadImage = new ThemeImageLoader(mContext);
    }

    public void setListener(ThemeItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * The image loads first. Text, selection, download icon, badge and click handler follow from
     * the same position.
     */
    private void setUpView(ViewHolder holder, int position) {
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
        ItemThemeBinding binding = ItemThemeBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        setUpView(holder, position);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private final ItemThemeBinding mBinding;

        public ViewHolder(@NonNull ItemThemeBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public static ItemThemeBinding getBinding(ViewHolder holder) {
            return holder.mBinding;
        }
    }
}
