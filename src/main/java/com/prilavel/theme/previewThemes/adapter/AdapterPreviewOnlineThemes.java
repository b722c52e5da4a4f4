/*
 * Binds server-provided theme entries from StructPreviewOnlineThemes into RecyclerView rows with
 * name, formatted size, download count and a preview image fetched by URL. On each bind,
 * checkThemeStatus first writes selected and downloaded flags into the theme model by comparing
 * its package with the current theme in AppSettings and with installed packages;
 * setThemeStatusIcon then reads those flags. While the preview loads, a progress bar stands in for
 * the image until a listener callback swaps them back. Row clicks pass the tapped Themes entry to
 * the OnlineThemeClickListener.
 */
package com.prilavel.theme.previewThemes.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.theme.previewThemes.model.StructPreviewOnlineThemes;

import core.app.image.transform.CornerRadiusTransformation;
import app.location3.AppSettings;
import core.app.theme.provider.ThemeInfoProvider;
import unnamed.FontProvider;
import core.app.util.AppHelper;
import core.support.view.inflate.MessageHelper;
import h.e.a.n.n.r_2;
import h.e.a.r.d_2;
import h.e.a.r.h.j_2;

import java.text.DecimalFormat;

public class AdapterPreviewOnlineThemes extends RecyclerView.Adapter<AdapterPreviewOnlineThemes.ViewHolder> {

    public Context mContext;
    public StructPreviewOnlineThemes structPreviewOnlineThemes;
    public OnlineThemeClickListener mListener;

    public AdapterPreviewOnlineThemes(Context _mContext, StructPreviewOnlineThemes _structPreviewOnlineThemes, OnlineThemeClickListener _listener) {

        mContext = _mContext;
        structPreviewOnlineThemes = _structPreviewOnlineThemes;
        mListener = _listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivPhotoPreview;
        public ImageView ivDownloadStatus;
        public ProgressBar pbWait;
        public TextView tvDownloadNumber;
        public RelativeLayout llParentDownload;
        public TextView tvSize;
        public TextView tvThemeName;

        public ViewHolder(View _itemView) {
            super(_itemView);
            ivPhotoPreview = _itemView.findViewById(R.id.item_preview_themes_iv_theme);
            ivDownloadStatus = _itemView.findViewById(R.id.item_preview_themes_iv_status);
            tvDownloadNumber = _itemView.findViewById(R.id.item_preview_themes_tv_download_number);
            llParentDownload = _itemView.findViewById(R.id.item_preview_themes_rl_parent_bottom_row);
            tvSize = _itemView.findViewById(R.id.item_preview_themes_tv_size);
            tvThemeName = _itemView.findViewById(R.id.item_preview_themes_tv_theme_name);
            pbWait = _itemView.findViewById(R.id.item_preview_themes_pb_theme);

            tvDownloadNumber.setTypeface(FontProvider.getTypeface());
            tvSize.setTypeface(FontProvider.getTypeface());
            tvThemeName.setTypeface(FontProvider.getTypeface());

            _itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The layout position is used directly as an index into the themes list.
                    mListener.onThemeClicked(structPreviewOnlineThemes.themes.get(getLayoutPosition()));
                }
            });
        }
    }

    public interface OnlineThemeClickListener {

        void onThemeClicked(StructPreviewOnlineThemes.Themes _dataOnlineThemes);
    }

    /**
     * Both flags are recomputed on every bind and stored on the shared model objects, so an entry
     * passed to the click listener carries the flags from its last bind.
     */
    private void checkThemeStatus(int position) {

        String packageName = structPreviewOnlineThemes.themes.get(position).getThemePackageName();
        if (AppSettings.getInstance(mContext).getCurrentThemePackage().equals(packageName)) {

            structPreviewOnlineThemes.themes.get(position).setSelectedTheme(true);
        } else {
            structPreviewOnlineThemes.themes.get(position).setSelectedTheme(false);
        }

        // The downloaded flag comes from AppHelper.isPackageInstalled for the theme's package
        // name.
        if (AppHelper.getInstance().isPackageInstalled(mContext, structPreviewOnlineThemes.themes.get(position).getThemePackageName())) {
            structPreviewOnlineThemes.themes.get(position).setDownloaded(true);

        } else {
            structPreviewOnlineThemes.themes.get(position).setDownloaded(false);
        }
    }

    /**
     * helper method for get file size
     *
     * @param bytes size of theme in bytes
     * @return size of theme with its unit, example : 4.7 MB
     */
    private String humanReadableByteCount(long bytes) {
        // Zero and negative sizes return "0" with no unit.
        if (bytes <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // digitGroups is the integer part of log base 1024: 5,000,000 bytes gives 6.70 / 3.01 ≈
        // 2.23, so 2, and 5,000,000 / 1024² ≈ 4.77 prints as "4.8 MB"; 1023 bytes stays in group 0
        // as "1,023 B". Sizes arrive through Integer.parseInt in onBindViewHolder, so they stay
        // below 2^31 and the index never goes past GB.
        int digitGroups = (int) (Math.log10(bytes) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    private void setImageFromServer(ImageView _ivItemImage, String _urlImage, ProgressBar _pbWait) {

        // INVISIBLE keeps the image's space in the layout while the spinner shows, until either
        // listener callback runs.
        _pbWait.setVisibility(View.VISIBLE);
        _ivItemImage.setVisibility(View.INVISIBLE);

        // Both callbacks hide the spinner and reveal the image, and each returns false.
        d_2 requestListener = new d_2() {

            @Override
            public boolean a(@Nullable r_2 _e, Object _model, j_2 _target, boolean _isFirstResource) {
                _pbWait.setVisibility(View.GONE);
                _ivItemImage.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public boolean a(Object _resource, Object _model, j_2 _target, h.e.a.n.a _dataSource, boolean _isFirstResource) {
                _pbWait.setVisibility(View.GONE);
                _ivItemImage.setVisibility(View.VISIBLE);
                return false;
            }
        };

        // The builder obtained from the context is given the URL, a flag, the default preview
        // drawable and a 10 px corner-radius transformation; the listener is attached before the
        // ImageView is passed in the last call.
        h.e.a.i_2 requestBuilder = h.e.a.b.c(mContext).c();
        // model of the request is the preview image url
        requestBuilder.F = _urlImage;
        requestBuilder.I = true;
        requestBuilder = (h.e.a.i_2) ((h.e.a.i_2) requestBuilder.b(R.drawable.bg_default_preview_theme))
                .a(new CornerRadiusTransformation(10, 0), true);
        requestBuilder.a(requestListener);
        requestBuilder.a(_ivItemImage);

    }

    private void setThemeStatusIcon(ViewHolder holder, int position) {

        // Only the selected theme shows the check icon; rows that are not selected hide it whether
        // downloaded or not.
        if (structPreviewOnlineThemes.themes.get(position).isSelectedTheme()) {

            holder.ivDownloadStatus.setVisibility(View.VISIBLE);
            holder.ivDownloadStatus.setImageDrawable(ThemeInfoProvider.getInstance().getDrawable(R.drawable.ic_city_selected));
        } else {

            if (structPreviewOnlineThemes.themes.get(position).isDownloaded()) {
                holder.ivDownloadStatus.setVisibility(View.GONE);

            } else {

                holder.ivDownloadStatus.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return structPreviewOnlineThemes.themes.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // checkThemeStatus must run first because setThemeStatusIcon reads the flags it writes.
        checkThemeStatus(position);
        setThemeStatusIcon(holder, position);
        holder.tvThemeName.setText(structPreviewOnlineThemes.themes.get(position).getThemeName());
        // The size text is parsed with Integer.parseInt, which throws NumberFormatException for
        // non-numeric text.
        holder.tvSize.setText(humanReadableByteCount(Integer.parseInt(structPreviewOnlineThemes.themes.get(position).getThemeSize())));
        // The download count is joined directly to the localized "downloaded" string, with no
        // separator added here.
        holder.tvDownloadNumber.setText(structPreviewOnlineThemes.themes.get(position).getDownloadNumber() + mContext.getString(R.string.downloaded));
        // Only the first preview URL is loaded, so each theme needs at least one.
        setImageFromServer(holder.ivPhotoPreview, structPreviewOnlineThemes.themes.get(position).getUrlPreviewImage().get(0), holder.pbWait);


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The context here comes from the constructor, so onCreateViewHolder only inflates the
        // shared row layout.
        View view = MessageHelper.inflate(parent, R.layout.item_preview_themes, parent, false);
        return new ViewHolder(view);
    }
}
