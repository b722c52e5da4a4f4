/*
 * Binds installed themes from a LocalThemeData list into RecyclerView rows, each showing a name, a
 * rounded preview scaled to a fraction of the screen width, and a check icon when its package
 * matches the current theme package in AppSettings. mContext is captured in onCreateViewHolder and
 * then used by every bind helper, so binding relies on a holder having been created first. Row
 * clicks pass the tapped ThemeItem to the LocalThemeClickListener given to the constructor.
 */
package com.prilavel.theme.previewThemes.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.PreviewThemesActivity;
import com.prilavel.badesaba.R;

import app.location3.AppSettings;
import core.app.theme.model.local.LocalThemeData;
import core.app.theme.provider.ThemeInfoProvider;
import unnamed.FontProvider;
import core.app.util.AppHelper;
import core.support.view.inflate.MessageHelper;

public class AdapterPreviewLocalThemes extends RecyclerView.Adapter<AdapterPreviewLocalThemes.ViewHolder> {

    /**
     * Screen width is divided by this to size each preview, e.g. 1080 / 3.2 = 337.5, truncated to
     * 337 px.
     */
    public static final float IMAGE_RATIO_SCREEN_WIDTH = 3.2f;
    /**
     * Corner radius handed to RoundedBitmapDrawable, in pixels.
     */
    public static final int IMAGE_CORNER_RADIUS = 10;
    /**
     * Resource name asked of ThemeInfoProvider for a theme package's preview bitmap.
     */
    public static final String PREVIEW_IMAGE_NAME = "preview_image";
    public LocalThemeData dataListLocalThemes;
    public Context mContext;
    public LocalThemeClickListener mListener;

    public AdapterPreviewLocalThemes(LocalThemeData _listLocalThemes, LocalThemeClickListener _listener) {

        dataListLocalThemes = _listLocalThemes;
        mListener = _listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvThemeName;
        public ImageView ivStatus;
        public ImageView ivPhotoPreview;

        public ViewHolder(View _itemView) {
            super(_itemView);

            ivStatus = _itemView.findViewById(R.id.item_preview_themes_iv_status);
            ivPhotoPreview = _itemView.findViewById(R.id.item_preview_themes_iv_theme);
            // The shared row layout's progress bar and size container are hidden, since this
            // adapter never fills them.
            _itemView.findViewById(R.id.item_preview_themes_pb_theme).setVisibility(View.GONE);
            _itemView.findViewById(R.id.item_preview_themes_rl_parent_size).setVisibility(View.GONE);

            tvThemeName = _itemView.findViewById(R.id.item_preview_themes_tv_theme_name);
            tvThemeName.setTypeface(FontProvider.getTypeface());

            _itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The layout position is used directly as an index into themeList to find the
                    // clicked item.
                    mListener.onThemeClicked(dataListLocalThemes.themeList.get(getLayoutPosition()));
                }
            });
        }
    }

    public interface LocalThemeClickListener {

        void onThemeClicked(LocalThemeData.ThemeItem _dataLocalThemesItem);
    }

    /**
     * The check icon from ThemeInfoProvider is shown only when the row's package equals the
     * current theme package; any other row hides it, which also clears the icon left on a recycled
     * holder.
     */
    private void manageThemeStatus(ViewHolder holder, int position) {

        String currentTheme = AppSettings.getInstance(mContext).getCurrentThemePackage();
        String viewTheme = dataListLocalThemes.themeList.get(position).packageName;

        if (currentTheme.equals(viewTheme)) {
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setImageDrawable(ThemeInfoProvider.getInstance().getDrawable(R.drawable.ic_city_selected));

        } else if (!currentTheme.equals(viewTheme)) {
            holder.ivStatus.setVisibility(View.GONE);
        }
    }

    /**
     * get corner radius image view round
     *
     * @param _bitmap of local image
     * @return rounded image with 10px radius
     */
    private RoundedBitmapDrawable roundCornerImage(Bitmap _bitmap) {
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), _bitmap);
        roundedBitmapDrawable.setCornerRadius(IMAGE_CORNER_RADIUS);
        roundedBitmapDrawable.setAntiAlias(true);
        return roundedBitmapDrawable;
    }

    /**
     * scale image size and set on view holder
     *
     * @param _bitmap of preview image
     * @param _image  view holder to inflate scaled image
     */
    private void scaleImage(Bitmap _bitmap, ImageView _image) {

        if (_bitmap != null) {

            int width = _bitmap.getWidth();
            int height = _bitmap.getHeight();
            // Width is screen width over 3.2 and height keeps the bitmap's aspect: a 600x1000
            // bitmap on a 1080 px screen gives width 337, ratio 600/337 ≈ 1.78 and height 561.
            // mContext is cast to PreviewThemesActivity here, so the adapter must be hosted by
            // that activity.
            int widthItem = (int) (AppHelper.getInstance().getScreenSize((PreviewThemesActivity) mContext)[0] / IMAGE_RATIO_SCREEN_WIDTH);
            double ratio = (double) width / (double) widthItem;
            int higItem = (int) (height / ratio);
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(_bitmap, widthItem, higItem, false);
            _image.setImageDrawable(roundCornerImage(scaledBitmap));
        }
    }

    private void setPreviewTheme(ImageView _ivPhoto, int _position) {

        String packageName = dataListLocalThemes.themeList.get(_position).packageName;

        // Packages other than "default_theme" load their preview_image bitmap from
        // ThemeInfoProvider and fall back to the bundled default preview when it returns null;
        // "default_theme" always uses the bundled current-theme preview.
        if (!packageName.equals("default_theme")) {
            Bitmap bitmap;
            ThemeInfoProvider ThemeManager = ThemeInfoProvider.getInstance();
            bitmap = ThemeManager.getThemeBitmap(packageName, PREVIEW_IMAGE_NAME);
            if (bitmap == null) {
                bitmap = ((BitmapDrawable) mContext.getResources().getDrawable(R.drawable.bg_default_preview_theme)).getBitmap();
            }
            scaleImage(bitmap, _ivPhoto);
        } else {
            if (packageName.equals("default_theme")) {
                Bitmap bitmap = ((BitmapDrawable) mContext.getResources().getDrawable(R.drawable.bg_current_preview_theme)).getBitmap();
                scaleImage(bitmap, _ivPhoto);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataListLocalThemes.themeList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The current theme is read from AppSettings on every bind, so rebinding after a theme
        // change moves the check icon.
        manageThemeStatus(holder, position);
        holder.tvThemeName.setText(dataListLocalThemes.themeList.get(position).themeName);
        setPreviewTheme(holder.ivPhotoPreview, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Context is captured here because the constructor takes none; the bind helpers and
        // scaleImage depend on it.
        mContext = parent.getContext();
        View view = MessageHelper.inflate(parent, R.layout.item_preview_themes, parent, false);
        return new ViewHolder(view);
    }

}
