/*
 * Shows theme cards in a RecyclerView, each with a preview picture, its name, a download or
 * default badge and a mark for the currently selected theme. The type field chooses where previews
 * come from: 0 loads the first preview URL of a server theme, 1 reads the preview_image drawable
 * from an installed theme package, and in both cases the theme named default_theme uses a bundled
 * drawable instead. On every bind the model's selected flag is recomputed from the selected theme
 * stored in AppSettings. Clicks go through one shared onClick to the ThemeClickListener, and
 * updateAdapter swaps list and type at once.
 */
package com.prilavel.theme.previewThemes.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import c2.e_2;
import c2.f_2;

import com.prilavel.badesaba.R;
import com.prilavel.theme.previewThemes.model.ThemeModel;

import common.CornerTransform;

import d2.j_2;

import java.util.List;

import app.location3.AppSettings;

import m1.k;
import m1.r_2;

import app.digits.ViewInflater;

import themeutil.ThemeManager;
import themeutil.ThemePackage;

import h1.b_2;

public class ThemesAdapter extends RecyclerView.Adapter<ThemesAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * Ten is the corner radius for server previews; drawables set locally use the twenty of
     * SELECTED_IMAGE_CORNER_RADIUS.
     */
    private static final int IMAGE_CORNER_RADIUS = 10;
    public static final int SELECTED_IMAGE_CORNER_RADIUS = 20;
    private static final String PREVIEW_IMAGE_NAME = "preview_image";
    private List<ThemeModel> mList;
    private ThemeClickListener mListener;
    private Context mContext;
    /**
     * Values other than 0 and 1 leave the preview image unset on bind.
     */
    private int type;

    public ThemesAdapter(Context context, List<ThemeModel> list, int type, ThemeClickListener mListener) {
        this.mContext = context;
        this.mListener = mListener;
        this.type = type;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewInflater.inflate(parent, R.layout.item_preview_themes, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ThemeModel model = mList.get(position);

        // Must run before setThemeStatusIcon, which reads the flag this call writes into the
        // model.
        checkThemeStatus(model);
        setThemeStatusIcon(holder, model);
        holder.tvThemeName.setText(model.getThemeName());

        // The badge is hidden only for a theme that is neither downloaded nor the default; the
        // default theme gets the primary-coloured default label without the tick, others the green
        // downloaded label with the tick.
        if (!model.isDownloaded && !isDefaultTheme(model)) {
            holder.downloadStatusView.setVisibility(View.INVISIBLE);

        } else {
            holder.downloadStatusView.setVisibility(View.VISIBLE);

            if (isDefaultTheme(model)) {
                holder.tvDownloadStatus.setText(mContext.getString(R.string.default_theme));
                holder.tvDownloadStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                holder.tvTik.setVisibility(View.GONE);
            } else {
                holder.tvDownloadStatus.setText(mContext.getString(R.string.downloaded));
                holder.tvDownloadStatus.setTextColor(mContext.getResources().getColor(R.color.reminder_green));
                holder.tvTik.setVisibility(View.VISIBLE);
            }
        }

        switch (type) {
            case 0: // themes from the server
                if (isDefaultTheme(model)) {
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.splash);
                    setImageFromDrawable(holder.ivPhotoPreview, drawable, holder.pbWait);
                } else {
                    // Only the first preview URL is used, so the list must hold at least one entry
                    // or get(0) throws.
                    setImageFromServer(holder.ivPhotoPreview, model.getUrlPreviewImage().get(0), holder.pbWait);
                }
                break;

            case 1: // installed themes
                if (isDefaultTheme(model)) {
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_current_preview_theme);
                    setImageFromDrawable(holder.ivPhotoPreview, drawable, holder.pbWait);
                } else {
                    setLocalImage(model.getPackageName(), holder.ivPhotoPreview, holder.pbWait);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        ViewHolder viewHolder = (ViewHolder) v.getTag();
        int position = viewHolder.getLayoutPosition();
        ThemeModel model = mList.get(position);

        // the default theme is always treated as an installed theme
        if (model.getPackageName().equalsIgnoreCase("default_theme"))
            mListener.onThemeClicked(model, 1);
        else
            mListener.onThemeClicked(model, type);
    }

    /**
     * Replaces list and type together and redraws everything, since a new type changes how every
     * preview is loaded.
     */
    public void updateAdapter(List<ThemeModel> list, int type) {
        this.type = type;
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Compares case-insensitively, so DEFAULT_THEME counts as the default too; the package name
     * must be non-null.
     */
    private boolean isDefaultTheme(ThemeModel model) {
        return model.getPackageName().equalsIgnoreCase("default_theme");
    }

    private void setImageFromDrawable(ImageView view, Drawable drawable, ProgressBar progressBar) {
        // The drawable is already in hand, so the spinner is hidden and the image shown straight
        // away.
        progressBar.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);

        b_2.e(mContext)
                .j()
                .E(drawable)
                .a(f_2.u(k.a))
                .j(R.drawable.bg_default_preview_theme)
                .r(new CornerTransform(SELECTED_IMAGE_CORNER_RADIUS, 0), true)
                .B(view);
    }

    private void setImageFromServer(ImageView view, String url, ProgressBar progressBar) {

        // Hidden image and visible spinner remain until either listener callback runs; both
        // callbacks restore the same state and return false.
        progressBar.setVisibility(View.VISIBLE);
        view.setVisibility(View.INVISIBLE);

        b_2.e(mContext)
                .j()
                .E(url)
                .j(R.drawable.bg_default_preview_theme)
                .r(new CornerTransform(IMAGE_CORNER_RADIUS, 0), true)
                .C(new e_2() {
                    @Override
                    public boolean b(@Nullable r_2 e, Object model,
                                     j_2 target,
                                     boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        view.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean a(Object resource, Object model, j_2 target,
                                     com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        view.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .B(view);
    }

    private void setLocalImage(String packageName, ImageView imageView, ProgressBar progressBar) {
        ThemePackage themePackage = ThemeManager.getInstance().getThemePackage(packageName);

        Drawable drawBack = null;
        // A missing package or missing preview leaves drawBack null, and that null is passed on as
        // is.
        if (themePackage != null) {
            drawBack = themePackage.getDrawable(PREVIEW_IMAGE_NAME);
        }
        setImageFromDrawable(imageView, drawBack, progressBar);
    }

    private void setThemeStatusIcon(ViewHolder holder, ThemeModel model) {
        if (model.isSelectedTheme()) {
            holder.ivSelectTheme.setVisibility(View.VISIBLE);
            // Selected previews get a bordered background; the else branch clears it because a
            // recycled holder would otherwise keep the border from an earlier theme.
            holder.ivPhotoPreview.setBackground(mContext.getResources().getDrawable(R.drawable.rounded_rectangle_border));
        } else {
            holder.ivSelectTheme.setVisibility(View.INVISIBLE);
            holder.ivPhotoPreview.setBackgroundResource(0);
        }
    }

    private void checkThemeStatus(ThemeModel model) {
        String packageName = model.getPackageName();
        AppSettings preferences = AppSettings.get(mContext);
        String selectedTheme = preferences.getSelectedTheme();


        // Unlike isDefaultTheme this comparison is case-sensitive, and getSelectedTheme must not
        // return null or equals throws.
        if (selectedTheme.equals(packageName)) {
            model.setSelectedTheme(true);
        } else {
            model.setSelectedTheme(false);
        }
    }

    public interface ThemeClickListener {
        void onThemeClicked(ThemeModel model, int type);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivPhotoPreview;
        private ImageView ivSelectTheme;
        private TextView tvThemeName;
        private TextView tvDownloadStatus;
        private ProgressBar pbWait;
        private View downloadStatusView;
        private TextView tvTik;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPhotoPreview = itemView.findViewById(R.id.item_preview_themes_iv_theme);
            ivSelectTheme = itemView.findViewById(R.id.item_preview_themes_iv_status);
            tvThemeName = itemView.findViewById(R.id.item_preview_themes_tv_theme_name);
            tvDownloadStatus = itemView.findViewById(R.id.item_preview_themes_tv_download_status);
            pbWait = itemView.findViewById(R.id.item_preview_themes_pb_theme);
            downloadStatusView = itemView.findViewById(R.id.download_status_ll);
            tvTik = itemView.findViewById(R.id.item_preview_theme_fi_download_status);

            // The holder is stored as the tag so onClick can recover the position, and every row
            // shares this adapter as its click listener.
            itemView.setTag(this);
            itemView.setOnClickListener(ThemesAdapter.this);
        }
    }
}
