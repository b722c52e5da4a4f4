/*
 * Shows one image full screen: onCreate reads imageLink from the extras, routes taps on the image
 * and both zoom buttons to onClick, then calls loadImage. loadImage rebuilds imageLink with the _l
 * name, encodes it and gives it to Glide together with an ImageLoadListener2 holding the progress
 * bar, and attaches a new PhotoViewAttacher to the same ImageView. A tap on the image or a dialog retry reloads
 * while imageLoaded is false, or reopens SelectInternetDialog when there is no network.
 */
package com.prilavel.showimage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.prilavel.badesaba.R;

import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.ImageLoadListener2;
import network.NetworkUtils;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import unnamed.UrlUtils;
import unnamed.ViewUtils2;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ShowImageActivity extends BaseActivity implements View.OnClickListener, InternetDialogListener {

    /**
     * Stays empty when the intent has no extras; loadImage needs a last path segment that contains
     * a dot.
     */
    public String imageLink = "";
    /**
     * Replaced on every loadImage call; the zoom handlers read it, so they rely on loadImage
     * having run in onCreate.
     */
    public PhotoViewAttacher imageAttacher;
    /**
     * While false, tapping the image or retrying from the dialog starts another load.
     */
    public boolean imageLoaded = false;
    /**
     * The link as it was before the first loadImage call rewrote imageLink.
     */
    private String sourceImageLink;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.imagefull, "View_ShowNewsImg");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            imageLink = bundle.getString("imageLink");

        ImageView iv = (ImageView) getCurrView().findViewById(R.id.imageView1);
        iv.setOnClickListener(this);

        ImageView btnZoomIn = (ImageView) getCurrView().findViewById(R.id.zoomIn_btn);
        btnZoomIn.setOnClickListener(this);

        ImageView btnZoomOut = (ImageView) getCurrView().findViewById(R.id.zoomOut_btn);
        btnZoomOut.setOnClickListener(this);

        loadImage();
    }

    @Override
    public final void onCloseDialog() {
    }

    @Override
    public final void onRetryClickInDialogSelectInternet() {
        // Same network check and dialog as the image tap in onClick.
        if (!imageLoaded) {
            boolean flagNet = NetworkUtils.isConnected(this);
            if (flagNet)
                loadImage();
            else {
                SelectInternetDialog selectInternetDialog = SelectInternetDialog.newInstance();
                selectInternetDialog.setListener(this);
                selectInternetDialog.show(getSupportFragmentManager(), "showImage");
            }
        }
    }

    public final void loadImage() {
        ImageView imageView = (ImageView) getCurrView().findViewById(R.id.imageView1);
        if (imageAttacher != null)
            imageAttacher.cleanup();
        imageAttacher = new PhotoViewAttacher(imageView);
        ProgressBar pb_showImage = (ProgressBar) findViewById(R.id.itemNews_pbShowPhoto);
        pb_showImage.setVisibility(View.VISIBLE);

        // The large version of the image carries an "_l" suffix before its extension
        if (sourceImageLink == null)
            sourceImageLink = imageLink;
        String imgName = sourceImageLink.substring(sourceImageLink.lastIndexOf("/") + 1);
        // lastIndexOf returns -1 when the name has no dot, and substring(-1) then throws
        // StringIndexOutOfBoundsException.
        String imgExtension = imgName.substring(imgName.lastIndexOf("."));
        imgName = imgName.substring(0, imgName.lastIndexOf("."));
        // For dir/pic.jpg, imgName is pic and imgExtension is .jpg, so concat receives pic, _l and
        // .jpg.
        String imageFileName = ViewUtils2.concat3(imgName, "_l", imgExtension);

        // Keeps everything up to and including the last slash, such as dir/, so the new file name
        // can be appended to it.
        imageLink = sourceImageLink.substring(0, sourceImageLink.lastIndexOf("/") + 1);
        StringBuilder srcImage = new StringBuilder();

        imageLink = ViewUtils2.appendTwoToString(imageLink, imageFileName, srcImage);
        String encodedLink = UrlUtils.normalizeUrl(imageLink);

        ((RequestBuilder) Glide.with(this)
                .load(encodedLink)
                .error(R.drawable.ic_notify_error))
                .listener(new ImageLoadListener2(this, pb_showImage))
                .into(imageView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.imageView1:
                if (!imageLoaded) {
                    boolean flagNet = NetworkUtils.isConnected(this);
                    if (flagNet)
                        loadImage();
                    else {
                        SelectInternetDialog selectInternetDialog = SelectInternetDialog.newInstance();
                        selectInternetDialog.setListener(this);
                        selectInternetDialog.show(getSupportFragmentManager(), "showImage");
                    }

                }
                break;

            case R.id.zoomIn_btn:

                // The new value is the scale plus minScale, capped at maxScale: with scale 1.0,
                // minScale 0.5 and maxScale 3.0 it becomes 1.5, and with scale 2.8 it stops at 3.0.
                float scaleUp = imageAttacher.getMinimumScale();
                float maxSc = imageAttacher.getMaximumScale();
                float newScaleUp = imageAttacher.getScale() + scaleUp;
                if (newScaleUp > maxSc) {
                    newScaleUp = maxSc;
                }

                imageAttacher.setScale(newScaleUp, true);

                break;

            case R.id.zoomOut_btn:

                float scaleDown = imageAttacher.getMinimumScale();
                // The new value is the scale minus minScale, floored at minScale itself: with
                // scale 1.2 and minScale 0.5 it becomes 0.7, and with scale 0.8 it is raised to 0.5.
                float newScaleDown = imageAttacher.getScale() - scaleDown;
                if (newScaleDown < scaleDown) {
                    newScaleDown = scaleDown;
                }

                imageAttacher.setScale(newScaleDown, true);

                break;
        }
    }

}
