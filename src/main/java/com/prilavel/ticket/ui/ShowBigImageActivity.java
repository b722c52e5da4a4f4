/*
 * Shows one image from a URL full screen, with zoom. onCreate reads the link from the intent,
 * wires the image and both zoom buttons to onClick, then calls loadImage. loadImage builds a fresh
 * PhotoViewAttacher and starts a Glide request with a progress bar and an error drawable.
 * Tapping the image, or retrying from the no-internet dialog, reloads when connected and otherwise
 * shows that dialog again.
 */
package com.prilavel.ticket.ui;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.prilavel.badesaba.R;

import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import com.prilavel.base.ui.structure.BaseActivity;
import network.NetworkUtils;
import uk.co.senab.photoview.PhotoViewAttacher;
import unnamed.ProgressListener;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;

public class ShowBigImageActivity extends BaseActivity implements View.OnClickListener, InternetDialogListener {

    /**
     * Stays "" when the intent carries no extras.
     */
    public String imageUrl = "";
    public PhotoViewAttacher photoView;

    public boolean downloadInProgress = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.imagefull, "View_ShowNewsImg");
        Bundle intentBundle = getIntent().getExtras();
        if (intentBundle != null) {
            imageUrl = intentBundle.getString("imageLink");
        }
        ImageView mImageView = (ImageView) getCurrView().findViewById(R.id.imageView1);
        mImageView.setOnClickListener(this);
        ((ImageView) getCurrView().findViewById(R.id.zoomIn_btn)).setOnClickListener(this);
        ((ImageView) getCurrView().findViewById(R.id.zoomOut_btn)).setOnClickListener(this);

        loadImage();
    }

    public final void loadImage() {
        ImageView imageView = (ImageView) getCurrView().findViewById(R.id.imageView1);
        // Replaced on every load, so the zoom buttons always act on the latest controller.
        if (photoView != null) {
            photoView.cleanup();
        }
        photoView = new PhotoViewAttacher(imageView);
        ProgressBar pb = (ProgressBar) findViewById(R.id.itemNews_pbShowPhoto);
        // Shown before each request; ProgressListener receives the bar together with this
        // activity.
        pb.setVisibility(View.VISIBLE);
        ProgressListener listener = new ProgressListener(this, pb);
        ((RequestBuilder) Glide.with(this)
                .load(imageUrl)
                .error(R.drawable.ic_notify_error))
                .listener(listener).into(imageView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Tapping the image repeats the load, so a failed download can be retried; the tap is
            // ignored while downloadInProgress is true.
            case R.id.imageView1: {
                if (!downloadInProgress) {
                    if (NetworkUtils.isConnected(this)) {
                        loadImage();
                    } else {
                        SelectInternetDialog changeImageDialog = SelectInternetDialog.newInstance();
                        changeImageDialog.setListener(this);
                        // The dialog reports back through onRetryClickInDialogSelectInternet, since this activity is set
                        // as its listener.
                        changeImageDialog.show(getSupportFragmentManager(), "showImage");
                    }
                }
                break;
            }

            case R.id.zoomIn_btn: {
                float minScale = photoView.getMinimumScale();
                float maxScale = photoView.getMaximumScale();

                // minScale doubles as the step size. With minScale 1, maxScale 3 and scale 2.5,
                // the sum 3.5 is clamped to 3.
                float tempScale = photoView.getScale() + minScale;
                if (tempScale > maxScale)
                    tempScale = maxScale;

                photoView.setScale(tempScale, true);
                break;
            }

            case R.id.zoomOut_btn: {
                float minScale = photoView.getMinimumScale();

                float tempScale = photoView.getScale() - minScale;
                // Only the lower bound is checked: with minScale 1 and scale 1.5, the result 0.5
                // becomes 1.
                if (tempScale < minScale)
                    tempScale = minScale;

                photoView.setScale(tempScale, true);
                break;
            }
        }
    }

    @Override
    public final void onRetryClickInDialogSelectInternet() {
        if (!downloadInProgress) {
            if (NetworkUtils.isConnected(this)) {
                loadImage();
            } else {
                SelectInternetDialog changeImageDialog = SelectInternetDialog.newInstance();
                changeImageDialog.setListener(this);
                changeImageDialog.show(getSupportFragmentManager(), "showImage");
            }
        }
    }

    @Override
    public final void onCloseDialog() {
    }
}
