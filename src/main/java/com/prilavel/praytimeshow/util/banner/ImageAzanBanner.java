/*
 * Shows an image banner inside a LinearLayout found by id in the given view. showBanner inflates
 * the banner layout and adds it to that container with centered, full-width, margined params. It
 * then loads the file named "index" plus imageType from the base class's extracted directory into
 * the banner's ImageView. Each call to showBanner inflates and adds one more banner view.
 */
package com.prilavel.praytimeshow.util.banner;

import com.prilavel.badesaba.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilavel.praytimeshow.data.model.AzanBannerModel;

import java.io.File;

public class ImageAzanBanner extends BaseAzanBanner {

    private final View currView;
    private final int adsContainerId;
    private final String imageType;

    private View adsView;
    private ImageView imageView;
    private LinearLayout adsContainer;

    public ImageAzanBanner(Context mContext, AzanBannerModel bannerModel,
                           View currView, int adsContainerId, String imageType) {
        super(mContext, bannerModel);

        this.currView = currView;
        this.adsContainerId = adsContainerId;
        this.imageType = imageType;

        initBanner();
    }

    private void addImageBannerPlace() {
        if (adsView != null) {
            adsContainer.addView(adsView, getParams());
        }
    }

    private LinearLayout.LayoutParams getParams() {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        params.gravity = Gravity.CENTER;
        params.setMargins((int) mContext.getResources().getDimension(2131166864),
                (int) mContext.getResources().getDimension(2131166858),
                (int) mContext.getResources().getDimension(2131166864),
                (int) mContext.getResources().getDimension(2131166850));
        return params;
    }

    private void initDefaultViews() {
        // Inflating with a null parent drops the root params from the layout, so getParams
        // supplies them when the view is added.
        adsView = LayoutInflater.from(mContext).inflate(2131558916, null, false);

        imageView = adsView.findViewById(R.id.main_banner_ads_iv_banner);
        adsContainer = currView.findViewById(adsContainerId);

        // This banner object handles clicks on the inflated view.
        adsView.setOnClickListener(this);
    }

    private void showImage() {

        try {
            // imageType is appended as it is, so an imageType of ".png" gives the file index.png.
            String imagePath = "index" + imageType;
            File imageFile = new File(extractedPath, imagePath);

            // A missing file leaves the ImageView empty and raises no error.
            if (imageFile.exists()) {
                // Skipping both the disk and the memory cache makes Glide reread the file each
                // time, so a file replaced at the same path shows its new content.
                Glide.with(mContext)
                        .as(Drawable.class)
                        .load(imageFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(imageView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showBanner() {

        // Order matters: the views must exist before they are added, and the ImageView must exist
        // before the image is loaded into it.
        initDefaultViews();
        addImageBannerPlace();
        showImage();
    }
}
