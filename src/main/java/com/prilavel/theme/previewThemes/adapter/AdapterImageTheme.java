/*
 * Feeds a RecyclerView with theme preview images, drawing each item either from a URL or from a
 * preview drawable inside an installed theme package, depending on the type fixed at construction.
 * onCreateViewHolder stores the parent's Context in mContext, which every loading method then
 * uses, so nothing is loaded before a holder has been created. Local previews are scaled to a
 * fraction of the screen width and given rounded corners, and clicks hand either the URL or the
 * package name to the ImageClickListener.
 */
package com.prilavel.theme.previewThemes.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import c2.e_2;

import com.prilavel.activity.PreviewThemesActivity;
import com.prilavel.badesaba.R;

import common.CornerTransform;

import d2.j_2;

import java.util.List;

import m1.k;
import m1.r_2;

import app.digits.ViewInflater;

import themeutil.ThemeManager;
import themeutil.ThemePackage;

import preview.ThemeImage;

import h1.b_2;

public class AdapterImageTheme extends RecyclerView.Adapter<AdapterImageTheme.ViewHolder> {

    /**
     * Selects the binding path for every item: TYPE_ONLINE loads each item's url, TYPE_LOCAL reads
     * each item's packageName, and any other value binds nothing.
     */
    public static final int TYPE_ONLINE = 0;
    public static final int TYPE_LOCAL = 1;
    public static final String PREVIEW_IMAGE_NAME = "preview_image";
    /**
     * Used both for the remote image transform and as the pixel radius of locally built rounded
     * drawables.
     */
    public static final int IMAGE_CORNER_RADIUS = 10;
    /**
     * Divisor applied to the screen width in pixels to get the target width of a local preview.
     */
    private static final float IMAGE_RATIO_WIDTH = 1.8f;
    private Context mContext;
    private List<ThemeImage> dataList;
    private ImageClickListener mListener;
    private int type;

    public AdapterImageTheme(List<ThemeImage> list, int type, ImageClickListener mListener) {
        this.dataList = list;
        this.mListener = mListener;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here rather than in the constructor; loadImage, scaleImage and roundCornerImage
        // all depend on it being set.
        mContext = parent.getContext();
        View itemView = ViewInflater.inflate(parent, R.layout.item_image_theme, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        switch (type) {
            case TYPE_ONLINE:
                loadImage(holder.ivImage, dataList.get(position).url, holder.pbImage);
                break;

            case TYPE_LOCAL:
                loadImageFromAnotherApk(holder.ivImage, position, holder.pbImage);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private void loadImage(final ImageView view, String url, final ProgressBar progressBar) {
        // The image stays invisible with the spinner shown until one of the listener callbacks
        // below runs.
        progressBar.setVisibility(View.VISIBLE);
        view.setVisibility(View.INVISIBLE);

        b_2.e(mContext)
                .j()
                .E(url)
                .e(k.a)
                .p(true)
                .j(R.drawable.bg_default_preview_theme)
                .r(new CornerTransform(IMAGE_CORNER_RADIUS, 0), true)
                .C(new e_2() {
                    // Both callbacks do the same thing, so the spinner is hidden and the image
                    // revealed whichever one fires; each returns false.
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

    private void loadImageFromAnotherApk(ImageView view, int position, ProgressBar progressBar) {
        // Loading here is synchronous, so the spinner is simply hidden rather than shown.
        progressBar.setVisibility(View.INVISIBLE);

        String packageName = dataList.get(position).packageName;

        // Any package other than default_theme is looked up in ThemeManager; packageName must be
        // non-null or equals throws.
        if (!packageName.equals("default_theme")) {
            ThemePackage themePackage = ThemeManager.getInstance().getThemePackage(packageName);

            Drawable drawBack = null;
            Bitmap bmBack = null;
            if (themePackage != null) {
                drawBack = themePackage.getDrawable(PREVIEW_IMAGE_NAME);
                if (drawBack != null) {
                    // The cast assumes the theme's preview is a BitmapDrawable; any other Drawable
                    // type throws ClassCastException.
                    bmBack = ((BitmapDrawable) drawBack).getBitmap();
                }
            }

            // Falls back to the default preview when the package is not found or has no
            // preview_image drawable.
            if (bmBack == null)
                bmBack = ((BitmapDrawable) mContext.getResources().getDrawable(R.drawable.bg_default_preview_theme)).getBitmap();
            scaleImage(bmBack, view);

        } else if (packageName.equals("default_theme")) {
            Bitmap defaultPreview = ((BitmapDrawable) mContext.getResources().getDrawable(R.drawable.bg_current_preview_theme)).getBitmap();
            scaleImage(defaultPreview, view);
        }
    }

    private void scaleImage(Bitmap bitmap, ImageView imageView) {
        if (bitmap == null) {
            return;
        }
        // Get current dimensions AND the desired bounding box
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // The cast requires the adapter's RecyclerView to live in a PreviewThemesActivity; any
        // other Context throws ClassCastException.
        PreviewThemesActivity activity = (PreviewThemesActivity) mContext;
        int[] deviceDimens = new int[2];
        deviceDimens[0] = -1;
        deviceDimens[1] = -1;

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        deviceDimens[0] = metrics.widthPixels;
        deviceDimens[1] = metrics.heightPixels;

        // Target width is screen width over 1.8 and height keeps the bitmap's aspect ratio: on a
        // 1080-pixel-wide screen wid is 600, and a 300x500 bitmap gives ratio 0.5 and hei 1000.
        int wid = (int) (deviceDimens[0] / IMAGE_RATIO_WIDTH);
        double ratio = (double) width / (double) wid;
        int hei = (int) (((double) height / ratio));

        // The false flag turns off bilinear filtering, so scaling takes the nearest pixel.
        Bitmap bmap = Bitmap.createScaledBitmap(bitmap, wid, hei, false);
        RoundedBitmapDrawable roundedBitmap = roundCornerImage(bmap);
        imageView.setImageDrawable(roundedBitmap);
    }

    private RoundedBitmapDrawable roundCornerImage(Bitmap source) {
        RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), source);
        bitmapDrawable.setCornerRadius(IMAGE_CORNER_RADIUS);
        bitmapDrawable.setAntiAlias(true);
        return bitmapDrawable;
    }

    public interface ImageClickListener {
        void onImageClicked(String url, int type);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivImage;
        private ProgressBar pbImage;

        public ViewHolder(final View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.item_image_theme_iv_image);
            pbImage = itemView.findViewById(R.id.item_image_theme_pb_image);

            ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the item's url for online items and its packageName
                    // otherwise, together with the adapter type so it can tell which one it got.
                    if (type == TYPE_ONLINE)
                        mListener.onImageClicked(dataList.get(getLayoutPosition()).url, type);
                    else {
                        mListener.onImageClicked(dataList.get(getLayoutPosition()).packageName, type);

                    }

                }
            });
        }
    }
}
