/*
 * Shows one theme preview image full screen with zoom buttons, loaded either from a URL or from an
 * installed theme package given in the launching intent. onCreate reads the extras, wires the
 * views and a PhotoViewAttacher, then picks the remote or local path; the URL takes priority when
 * both are present. The remote path shows a progress bar and records success in
 * SuccesInLoadImage1. While that flag stays false, tapping the image retries the load, and when
 * offline it opens a connection dialog whose retry callback starts the load again.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import c2.RequestListener;

import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import app.task.TaskType;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.prilavel.badesaba.R;
import uk.co.senab.photoview.PhotoViewAttacher;

import d2.Target;

import m1.DiskCacheStrategy;
import m1.GlideException;

import o7.NetworkUtils;

import vf.ThemeManager;
import vf.ThemePackage;

public class ShowImageThemeActivity extends BaseActivity implements View.OnClickListener, InternetDialogListener {

    public static final String IMAGE_LINK = "imageLink";
    public static final String PACKAGE_NAME = "pakageName";
    private ImageView ivShowFull;
    private PhotoViewAttacher mAttacher;
    private String currLink, currPackageName;
    private boolean SuccesInLoadImage1 = false;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imageView1) {
            // A tap reloads from the server while the flag is false and a link is set; offline,
            // it opens the connection dialog with error type 2.
            if (!SuccesInLoadImage1 && currLink != null)
                if (NetworkUtils.isConnected(this))
                    SetMainImageFromServer();
                else
                    showAlertErrorCon(this, 2);

        } else if (id == R.id.zoomInBtn) {
            // Zoom in adds the minimum scale to the current scale and clamps at the maximum; with
            // min 1, max 3 and scale 2.5 the sum 3.5 becomes 3.
            float min = mAttacher.getMinimumScale();
            float max = mAttacher.getMaximumScale();
            float updateScale = min + mAttacher.getScale();

            updateScale = updateScale > max ? max : updateScale;

            mAttacher.setScale(updateScale, true);


        } else if (id == R.id.zoomOutBtn) {
            float min = mAttacher.getMinimumScale();
            // Zoom out subtracts the minimum scale and clamps at the minimum; with min 1 and scale
            // 1.5 the result 0.5 is raised to 1.
            float updateScale = mAttacher.getScale() - min;
            updateScale = updateScale < min ? min : updateScale;

            mAttacher.setScale(updateScale, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.imagefull, "View_ShowThemeImg");


        // initBundle must run first so currLink and currPackageName are set, and initVariable must
        // run before either loader because both write into ivShowFull.
        initBundle();
        initVariable();

        if (currLink != null) {
            SetMainImageFromServer();
        } else if (currPackageName != null) {
            // With neither extra present, nothing is loaded and the image view keeps its layout
            // content.
            SetMainImageLocal();
        }

    }

    @Override
    public void onCloseDialog() {

    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        // Only reachable from the dialog opened by a tap, which requires currLink to be non-null,
        // so the link is set here.
        SetMainImageFromServer();
    }

    private void SetMainImageLocal() {
        // hide progressbar for loading pic
        getCurrView().findViewById(R.id.item_news_pb_show_photo).setVisibility(View.INVISIBLE);

        // The literal "default_theme" selects the bundled current-theme preview; any other name is
        // looked up in ThemeManager.
        if (!currPackageName.equals("default_theme")) {

            ThemePackage themePackage = ThemeManager.getInstance().getTheme(currPackageName);
            Drawable drawable = null;
            if (themePackage != null)
                drawable = themePackage.getDrawable("preview_image");

            // A missing package or a missing "preview_image" drawable both fall back to the
            // default preview resource.
            if (drawable != null)
                ivShowFull.setImageDrawable(drawable);
            else
                ivShowFull.setImageResource(R.drawable.bg_default_preview_theme);

        } else if (currPackageName.equals("default_theme")) {
            ivShowFull.setImageResource(R.drawable.bg_current_preview_theme);
        }
    }

    private void SetMainImageFromServer() {
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.item_news_pb_show_photo);
        progressBar.setVisibility(View.VISIBLE);
        RequestBuilder requestBuilder = (RequestBuilder) h1.b_2.c(this)
                .h(ShowImageThemeActivity.this)
                .m(currLink)
                .diskCacheStrategy(DiskCacheStrategy.a);
        requestBuilder = (RequestBuilder) requestBuilder.p(true);
        requestBuilder.C(new RequestListener() {
                    @Override
                    public boolean onResourceReady(Object resource,
                                                   Object model,
                                                   Target target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        // Success hides the progress bar and sets the flag so later taps no longer
                        // reload; returning false lets the request still place the image into
                        // ivShowFull.
                        progressBar.setVisibility(View.GONE);
                        ivShowFull.setVisibility(View.VISIBLE);
                        SuccesInLoadImage1 = true;
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e,
                                                Object model,
                                                Target target,
                                                boolean isFirstResource) {
                        // Failure sets the default preview image directly and returns true,
                        // consuming the failure; the flag stays false, so a later tap can retry.
                        progressBar.setVisibility(View.GONE);
                        ivShowFull.setVisibility(View.VISIBLE);
                        ivShowFull.setImageResource(R.drawable.bg_default_preview_theme);
                        return true;
                    }
                })
                .into(ivShowFull);
    }

    //******************************** initialize **********************************************

    private void initBundle() {
        Bundle b = getIntent().getExtras();

        if (b != null) {
            currLink = b.getString(IMAGE_LINK);
            currPackageName = b.getString(PACKAGE_NAME);
        }

    }

    private void initVariable() {

        ivShowFull = (ImageView) getCurrView().findViewById(R.id.imageView1);
        ivShowFull.setOnClickListener(this);
        // The attacher wraps ivShowFull and supplies the scale limits and the animated setScale
        // that the zoom buttons use.
        mAttacher = new PhotoViewAttacher(ivShowFull);

        View zoomIn = getCurrView().findViewById(R.id.zoomInBtn);
        zoomIn.setOnClickListener(this);
        View zoomOut = getCurrView().findViewById(R.id.zoomOutBtn);
        zoomOut.setOnClickListener(this);

        // The save button is hidden for theme previews.
        getCurrView().findViewById(R.id.saveBtn).setVisibility(View.INVISIBLE);
    }

    //******************************** alertErrorCon **********************************************

    public void showAlertErrorCon(Context context, int idPic) {
        SelectInternetDialog internetErrorDialog = SelectInternetDialog.newInstance();
        internetErrorDialog.setListener(ShowImageThemeActivity.this);
        // Any idPic other than 1 maps to SEND_INFO, so the tap path, which passes 2, prepares the
        // dialog for SEND_INFO.
        internetErrorDialog.prepare(idPic == 1 ? TaskType.DOWNLOAD : TaskType.SEND_INFO);
        internetErrorDialog.show(getSupportFragmentManager(), null);
    }

}
