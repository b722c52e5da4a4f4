/*
 * Shows a single news image full screen. It reads an image link from the intent extras and
 * rewrites it to a large variant by inserting "_l" before the file extension. It then loads that
 * link into a zoomable ImageView while a progress bar is visible. The load listener records
 * whether the image arrived, and a tap on the image or the retry button of the no-internet dialog
 * reloads it only while no load has succeeded, showing that dialog instead when there is no
 * connection. Two buttons step the zoom of the ImageZoomAttacher created by each load.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.prilavel.base.customwidget.photoview.ImageZoomAttacher;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;

import imageerror.LoadError;

import imageload.ImageLoadListener;

import util.InternetChecker;

public class ShowImageActivity extends BaseActivity implements View.OnClickListener, InternetDialogListener {

    public static final String IMAGE_LINK = "imageLink";
    public static final String ID_NEWS = "id";
    public static final String FILE_NAME_SEPARATOR = "/";
    public static final String PASVAND_SEPARATOR = ".";
    private String fileName = "";
    private String imageLink1 = "";
    private ImageZoomAttacher mAttacher;
    /**
     * Set by the load listener; manageLoadImage reloads only while this is false, so a tap on an
     * already loaded image does nothing.
     */
    private boolean successInLoadImage = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before initView and setImage, because both look up their views in
        // the current view.
        this.setLayoutView(2131558738, "View_ShowNewsImg");
        manageBundle();
        initView();
        setImage();
    }

    private void initView() {

        ImageView imgShow = getCurrView().findViewById(2131363598);
        imgShow.setOnClickListener(this);
        // zoom out button
        getCurrView().findViewById(2131366408).setOnClickListener(this);
        // zoom in button
        getCurrView().findViewById(2131366407).setOnClickListener(this);
    }

    private void manageBundle() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            imageLink1 = bundle.getString(IMAGE_LINK);
        }
    }

    private void setImage() {

        ImageView imgShow = getCurrView().findViewById(2131363598);
        // A new attacher is made on every load, and the zoom buttons always act on the newest one.
        mAttacher = new ImageZoomAttacher(imgShow);

        ProgressBar prgLoading = findViewById(2131363752);
        prgLoading.setVisibility(View.VISIBLE);

        // Example: "a/b/photo.jpg" gives fileName "photo.jpg", pasvand ".jpg" and then
        // "photo_l.jpg"; the file name needs a "." or the next substring throws.
        fileName = imageLink1.substring(imageLink1.lastIndexOf(FILE_NAME_SEPARATOR) + 1);

        String pasvand = fileName.substring(fileName.lastIndexOf(PASVAND_SEPARATOR));
        fileName = fileName.substring(0, fileName.lastIndexOf(PASVAND_SEPARATOR)) + "_l" + pasvand;

        // the original link is kept, so every call builds the same large image link
        String largeImageLink = imageLink1.substring(0, imageLink1.lastIndexOf(FILE_NAME_SEPARATOR) + 1) + fileName;

        if (largeImageLink.startsWith("http://") || largeImageLink.startsWith("https://"))
            loadFromWeb(imgShow, prgLoading, largeImageLink);
        else
            loadFromWeb(imgShow, prgLoading, "http://" + largeImageLink);
    }

    private void loadFromWeb(final ImageView imgShowNews, final ProgressBar prgLoading, String imageLink) {
        Glide.c(this)
                .j(this)
                .r(imageLink)
                .f(2131231613)
                .C(new ImageLoadListener<Drawable>() {
                    // Either outcome hides the progress bar; only success sets the flag that stops
                    // later taps from reloading.
                    @Override
                    public final void onLoaded(Object obj) {
                        if (prgLoading.getId() == 2131363752) {
                            successInLoadImage = true;
                        }
                        prgLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public final void onLoadFailed(LoadError loadError) {
                        if (prgLoading.getId() == 2131363752) {
                            successInLoadImage = false;
                        }
                        prgLoading.setVisibility(View.GONE);
                    }
                })
                .B(imgShowNews);
    }

    @Override
    public void onClick(View view) {

        // A tap on the image retries the load, and the two buttons step the zoom.
        switch (view.getId()) {
            case 2131363598:
                manageLoadImage();
                break;
            case 2131366407:
                manageZoomIn();
                break;
            case 2131366408:
                manageZoomOut();
                break;
        }
    }

    private void manageZoomIn() {
        float minScale = this.mAttacher.minScale;
        float maxScale = this.mAttacher.maxScale;
        // Zoom in adds minScale to the current scale and caps the result at maxScale: with
        // minScale 1, maxScale 3 and scale 2.5, the result 3.5 becomes 3.
        float newZoom = minScale + mAttacher.getScale();
        newZoom = newZoom > maxScale ? maxScale : newZoom;
        this.mAttacher.setScale(newZoom, true);
    }

    private void manageZoomOut() {
        float minScale = this.mAttacher.minScale;
        // Zoom out subtracts minScale and never goes below it: with minScale 1 and scale 1.5, the
        // result 0.5 becomes 1.
        float newZoom = mAttacher.getScale() - minScale;
        newZoom = newZoom < minScale ? minScale : newZoom;
        this.mAttacher.setScale(newZoom, true);
    }

    @Override
    public void onCloseDialog() {
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        // Retry from the no-internet dialog repeats the same check, so with no connection the
        // dialog is shown again.
        manageLoadImage();
    }

    // manage click on image in case of true internet connection and loading of Img
    private void manageLoadImage() {

        if (!successInLoadImage) {
            if (InternetChecker.isConnected(this))
                setImage();
            else
                showAlertErrorCon();
        }
    }

    private void showAlertErrorCon() {
        final SelectInternetDialog selectInternetDialog = SelectInternetDialog.newInstance();
        selectInternetDialog.setListener(this);
        // The dialog reports back through this activity's InternetDialogListener methods; closing
        // it does nothing here.
        selectInternetDialog.show(getSupportFragmentManager(), "showImage");
    }
}
