/*
 * A view that plays one entry of a VideoItem list on a SurfaceView, with a MediaPlayer, a
 * MediaController, a loading dialog and error views. The constructor registers a connectivity
 * receiver, hooks the surface and shows the loading dialog; setupPlayback then stores the list,
 * position and type and either shows the offline error or calls initPlayer. initPlayer calls
 * prepareVideo, which hands the item to VideoListLoader for type 0 or to setVideoSource for type
 * 1. onPrepared resizes the surface for the current orientation, attaches the controller and
 * starts playback. The isNetworkError flag, shared by setupPlayback, initPlayer and the receiver,
 * decides between retrying, showing the error layout and showing the bottom popup.
 */
package com.prilavel.media.ui.video.videoplayer;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.dialog.LoadingDialog;

import com.prilavel.badesaba.R;
import com.prilavel.base.customwidget.popupmenu.adapter.AdapterPopupMenu;

import unnamed.FontProvider;
import model.VideoItem;
import loader.VideoListLoader;
import listener.ErrorPopupCloseListener;
import listener.PlaybackCompletionListener;
import listener.VideoLoadCallback;
import settings.VideoSettings;
import controls.ControllerVisibilityListener;
import network.NetworkUtils;
import controller.ControllerShowListener;

import java.io.IOException;
import java.util.List;

public class CustomSurfaceView extends LinearLayout implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener,
        MediaController.MediaControllerListener,
        View.OnClickListener,
        AdapterPopupMenu.PopupMenuItemListener {

    /**
     * Static, so every instance shares one position; setupPlayback writes it and initPlayer passes
     * it on to prepareVideo.
     */
    public static int currPosition;

    public int selectedIndex = -1;
    public Context context;
    public View rootView;
    public SurfaceView surfaceView;
    public LinearLayout errorLayout;
    public ImageView centerButton;
    public MediaPlayer mediaPlayer;    //پخش ویدیو
    public MediaController mediaController;
    public LoadingDialog loadingDialog;
    public PopupWindow errorPopup;
    /**
     * Set when setupPlayback finds no connection and cleared by initPlayer. While it is true, the
     * receiver retries on reconnect; while it is false, a connection loss shows the popup instead
     * of the error layout.
     */
    public boolean isNetworkError;
    // برای تشخیص اتصال یا قطع اینترنت
    public NetworkChangeReceiver networkReceiver;
    public List<VideoItem> dataList;
    //مشخص کنند نحوه نشون دادن ویدیو کدوم طریق باشد طبق لوکال یا نت

    public int videoType;
    /**
     * Values used by prepareVideo: 0 loads through VideoListLoader, 1 plays the item's url
     * directly, and any other value throws.
     */
    public VideoSettings videoSettings;

    /**
     * Order matters here: the receiver is registered before any data arrives, the player exists
     * before the adjust methods read its video size, and the loading dialog is created last so
     * setupPlayback can query it.
     */
    public CustomSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = inflate(context, R.layout.video_custom_surface_view, this);
        // برای دریافت تغییرات قطع و وصل اینترنت
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkChangeReceiver();
        context.registerReceiver(networkReceiver, intentFilter);
        surfaceView = findViewById(R.id.video_custom_surface_view_surface);
        errorLayout = findViewById(R.id.video_layout_erorr_ll_layout_error);
        centerButton = findViewById(R.id.video_custom_surface_view_btn_center);
        centerButton.setOnClickListener(this);
        // Child views never take focus, so touches reach this view's onTouchEvent, which toggles
        // the controller.
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        surfaceView.getHolder().addCallback(this);
        mediaPlayer = new MediaPlayer();
        mediaController = new MediaController(context);
        // Before preparation the player reports a video height of 0, so both adjust methods fall
        // back to default sizes here; onPrepared runs them again once the real size is known.
        if (CustomSurfaceView.this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            adjustLayoutPortrait();
        } else if (CustomSurfaceView.this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            adjustLayoutLandscape();
        }
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        showLoadingDialog();
    }

    /**
     * try again button
     */
    public static void retryPlayback(CustomSurfaceView customSurfaceView) {
        if (!customSurfaceView.loadingDialog.isShowing()) {
            customSurfaceView.showLoadingDialog();
        }
        customSurfaceView.errorLayout.setVisibility(GONE);
        customSurfaceView.initPlayer();
        customSurfaceView.surfaceView.setVisibility(VISIBLE);
        customSurfaceView.centerButton.setVisibility(View.VISIBLE);
    }

    //ارسال اطلاعات باکس ویدیویی به ارایه لیست ویدیو ها
    public void setupPlayback(Context context, List<VideoItem> dataList, int position, int videoType) {
        // Assigned through the instance but stored in the static field, so all instances see this
        // position.
        this.currPosition = position;
        this.dataList = dataList;
        this.videoType = videoType;
        // Connectivity is checked with the view's own context, while the message string comes from
        // the passed context.
        if (!NetworkUtils.isConnected(this.context)) {
            isNetworkError = true;
            showErrorMessage(context.getResources().getString(R.string.error_not_found_network));
            // The dialog was created by the constructor, so the reference is set here; it is only
            // dismissed when visible.
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
        } else {
            errorLayout.setVisibility(GONE);
            initPlayer();
        }

    }

    // در صورت خطا
    public void showErrorMessage(String message) {
        TextView titleErrorTv = findViewById(R.id.erorr_message_tv_error);
        Button tryAgainBtn = findViewById(R.id.erorr_message_btn_try_again);
        titleErrorTv.setTypeface(FontProvider.getTypeface());
        tryAgainBtn.setTypeface(FontProvider.getTypeface());
        titleErrorTv.setText(message);
        errorLayout.setVisibility(VISIBLE);
        surfaceView.setVisibility(INVISIBLE);
        centerButton.setVisibility(INVISIBLE);
        // Each call installs a fresh listener on the same button, replacing the previous one, so
        // repeated errors do not pile up handlers.
        tryAgainBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap while still offline does nothing; reconnecting is then left to the network
                // receiver, which retries while isNetworkError is set.
                if (NetworkUtils.isConnected(CustomSurfaceView.this.context))
                    retryPlayback(CustomSurfaceView.this);
            }
        });
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public final void prepareVideo(int currPosition) {
        // Example: videoType 1 and currPosition 2 plays dataList.get(2).url. The position must lie
        // inside dataList, or get throws IndexOutOfBoundsException.
        switch (videoType) {
            case 0 -> new VideoListLoader(currPosition, dataList, new VideoLoadCallback(this));
            case 1 -> setVideoSource(dataList.get(currPosition).url);
            default -> throw new RuntimeException("ensure videoType is Correct");
        }
    }

    /**
     * Showing the center button lets the user resume, since its click calls mediaPlayer.start in
     * onClick.
     */
    public void pausePlayback() {
        mediaPlayer.pause();
        centerButton.setVisibility(VISIBLE);
    }

    /**
     * Every failure is printed and dismisses the loading dialog; no preparation starts.
     * MediaPlayer accepts setDataSource only in its Idle state; the fragment's reset()
     * returns the player to that state.
     */
    public final void setVideoSource(String path) {
        try {
            mediaPlayer.setDataSource(context, Uri.parse(path));
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        } catch (SecurityException e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        } catch (IOException e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
    }

    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    public int getBufferPercentage() {
        // Buffer progress is always reported to the controller as 0.
        return 0;
    }

    //برای تطبیق صفحه  و ویدیو
    public final void adjustLayoutLandscape() {
        FrameLayout.LayoutParams lp = null;
        if (mediaPlayer != null && mediaPlayer.getVideoHeight() != 0) {
            int height = ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getHeight();
            int imageHeight = mediaPlayer.getVideoHeight();
            int imageWidth = mediaPlayer.getVideoWidth();
            // Dividing the width by (videoHeight / displayHeight) is the same as width *
            // displayHeight / videoHeight; the doubles keep the ratio from truncating to 0 before
            // the final int cast.
            lp = new FrameLayout.LayoutParams((int) (((double) imageWidth) / (((double) imageHeight) / ((double) height))), height);
            int horizontalGravity = Gravity.CENTER_HORIZONTAL;
            lp.gravity = horizontalGravity;
        }
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        surfaceView.setLayoutParams(lp);
    }

    public final void adjustLayoutPortrait() {
        // The portrait box is one third of the display height, for example 640 on a display 1920
        // high.
        int height = ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getHeight() / 3;
        FrameLayout.LayoutParams lp = null;
        if (mediaPlayer != null && mediaPlayer.getVideoHeight() != 0) {
            int imageWidth = mediaPlayer.getVideoWidth();
            int imageHeight = mediaPlayer.getVideoHeight();
            // The video is scaled down only when it is taller than the box. Example: a 1280x720
            // video in a 640 box gives 1280 / (720/640) = 1137 wide by 640 high. A 640x360 video
            // fits, so it keeps wrap-content width at height 640.
            if (imageHeight > height) {
                lp = new FrameLayout.LayoutParams((int) (((double) imageWidth) / (((double) imageHeight) / ((double) height))), height);
            }
        }
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, height);
        }
        int horizontalGravity = Gravity.CENTER_HORIZONTAL;
        lp.gravity = horizontalGravity;
        surfaceView.setLayoutParams(lp);
    }

    /**
     * Clears the error flag first, so a later connection loss shows the popup rather than
     * retrying. The stream type is set before loading starts.
     */
    public final void initPlayer() {
        isNetworkError = false;
        //set stream type as music
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // load video
        prepareVideo(currPosition);
        // dataList must already be set by setupPlayback. With a single item, the prev/next wiring
        // is skipped and the buttons are left as they are.
        if (dataList.size() > 1) {
            //set MediaController listeners
            mediaController.nextListener = new ControllerShowListener(this);
            mediaController.prevListener = new ControllerVisibilityListener(this);
            // The flag is raised even when the controller's root is not built yet; in that case
            // the buttons are not touched here.
            mediaController.listenersSet = true;
            if (mediaController.root != null) {
                mediaController.installPrevNextListeners();
                if (mediaController.nextButton != null) {
                    mediaController.nextButton.setVisibility(VISIBLE);
                }
                if (mediaController.prevButton != null) {
                    mediaController.prevButton.setVisibility(VISIBLE);
                }
            }
        }
    }

    public final void showLoadingDialog() {
        // A new dialog is created on every call and replaces the reference, so callers check
        // isShowing before calling again.
        loadingDialog = new LoadingDialog(context, R.drawable.anim_loading_progress);
        loadingDialog.setMessage(context.getString(R.string.processing));
        loadingDialog.show();
        // With cancelling turned off, the cancel listener below only runs if the dialog is
        // cancelled from code. Its context must be a FragmentActivity.
        loadingDialog.setCancelable(false);

        ProgressDialog progressDialog = loadingDialog.progressDialog;
        if (progressDialog != null) {
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    ((FragmentActivity) context).onBackPressed();
                }
            });
        }
    }

    /**
     * Surface Holder
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Video frames need this surface; until it exists the player has no display to draw on.
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Unregistering a receiver that is no longer registered throws IllegalArgumentException,
        // so the catch keeps a repeated destruction from crashing.
        if (errorPopup != null && errorPopup.isShowing())
            errorPopup.dismiss();
        try {
            context.unregisterReceiver(networkReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(View view) {
        // Starts or resumes playback and hides both the center button and the controller.
        if (view.getId() == R.id.video_custom_surface_view_btn_center) {
            mediaPlayer.start();
            centerButton.setVisibility(View.GONE);
            mediaController.hide();
        }
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // The video size is known at this point, so the adjust methods compute aspect-based sizes
        // instead of the fallback ones.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            adjustLayoutPortrait();
        } else if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            adjustLayoutLandscape();
        }
        // set the media controller object for a media player to be controlled
        mediaController.setMediaPlayer(this);
        //  set the anchor view for the controls to be displayed
        mediaController.setAnchorView(findViewById(R.id.video_custom_surface_view_container));
        centerButton.setVisibility(View.GONE);
        mediaPlayer.start();
        // The loading dialog is dismissed only if the player reports playing right after start.
        if (mediaPlayer.isPlaying())
            loadingDialog.dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.mediaController.showing) {
            mediaController.hide();
        } else {
            // Shows the controller for 3000 ms. Returning false means this view gets no further
            // events of the gesture, so each touch toggles the controller once, on its down event.
            mediaController.show(3000);
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            adjustLayoutLandscape();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            adjustLayoutPortrait();
        }
        mediaController.hide();
    }

    /**
     * On reconnect, playback is retried only if the last failure was a network error. On loss
     * during playback, a bottom popup is shown instead of the error layout, unless one already shows.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses the outer view's context rather than the broadcast's context.
            if (NetworkUtils.isConnected(CustomSurfaceView.this.context)) {
                if (isNetworkError) {
                    retryPlayback(CustomSurfaceView.this);
                    isNetworkError = false;
                }
                if (errorPopup != null && errorPopup.isShowing()) {
                    errorPopup.dismiss();
                }
            } else {
                // The popup is skipped when the error layout already covers the failure or when a
                // popup is still showing.
                if (!isNetworkError && (errorPopup == null || !errorPopup.isShowing())) {
                    LayoutInflater inflater = (LayoutInflater) CustomSurfaceView.this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View popupErrorView = inflater.inflate(R.layout.video_player_error_popup, null);
                    TextView errorMessage = popupErrorView.findViewById(R.id.error_popup_tv);
                    errorMessage.setTypeface(FontProvider.getTypeface());
                    ImageView closeErrorPopup = popupErrorView.findViewById(R.id.error_popup_iv_close);
                    closeErrorPopup.setOnClickListener(new ErrorPopupCloseListener(CustomSurfaceView.this));
                    // The popup neither takes focus nor closes on outside touches. It is closed by
                    // its close icon, by reconnecting, or in surfaceDestroyed.
                    errorPopup = new PopupWindow(popupErrorView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false);
                    errorPopup.setAnimationStyle(R.style.animation_error_popup);
                    errorPopup.setOutsideTouchable(false);
                    errorPopup.setFocusable(false);
                    // Context.getDrawable(int) exists from API 21; older devices go through
                    // Resources.
                    if (Build.VERSION.SDK_INT >= 21)
                        errorPopup.setBackgroundDrawable(CustomSurfaceView.this.context.getDrawable(R.drawable.bg_popup_menu));
                    else
                        errorPopup.setBackgroundDrawable(CustomSurfaceView.this.context.getResources().getDrawable(R.drawable.bg_popup_menu));
                    Rect r = new Rect();
                    ((AppCompatActivity) CustomSurfaceView.this.context).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                    int endY = ((AppCompatActivity) CustomSurfaceView.this.context).getWindow().getDecorView().getHeight();
                    // The y offset is measured up from the bottom, so the popup sits just above
                    // whatever covers the bottom of the window. Example: a decor height of 1920
                    // and a visible bottom of 1794 give an offset of 126.
                    errorPopup.showAtLocation(CustomSurfaceView.this.getRootView(), Gravity.BOTTOM, 0, endY - r.bottom);
                }
            }
        }
    }
}
