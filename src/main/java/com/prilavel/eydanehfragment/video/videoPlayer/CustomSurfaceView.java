/*
 * Video player view that plays one entry of a video list, either through a loader or by streaming
 * its URL into a MediaPlayer drawn on a SurfaceView. startPlayback stores the list, index and
 * source type, then shows the inline error when offline or calls startVideo, which picks the
 * source in playVideo. onPrepared then sizes the surface, attaches the media controller and starts
 * playback. A progress dialog opened in the constructor is dismissed when playback starts or
 * preparation fails. The view also answers the controller's play, pause, seek, full-screen,
 * quality-menu and download calls, and shares its package-level fields with its connectivity
 * receiver.
 */
package com.prilavel.eydanehfragment.video.videoPlayer;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.FontProvider;
import com.prilavel.badesaba.AppUtils;
import com.prilavel.badesaba.R;
import com.prilavel.database.DatabaseHelper;
import com.prilavel.database.DownloadTracker;
import com.prilavel.dialog.ProgressDialogHelper;
import com.prilavel.eydanehfragment.video.loader.VideoLoader;
import com.prilavel.eydanehfragment.video.struct.VideoData;
import com.prilavel.popup.PopupMenuHelper;
import com.prilavel.popup.QualityAdapter;
import com.prilavel.popup.QualityItem;
import com.prilavel.popup.QualityMenuListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CustomSurfaceView extends LinearLayout
        implements MediaPlayer.OnPreparedListener, SurfaceHolder.Callback,
        View.OnClickListener, VideoControls, QualityMenuListener {

    /**
     * Source types accepted by startPlayback; playVideo throws for any other value.
     */
    private static final int VIDEO_LOCAL = 0;
    private static final int VIDEO_URL = 1;
    /**
     * Index of the playing entry in videoList. It is static, so every instance of this view shares
     * it.
     */
    public static int currentIndex;
    public MediaPlayer mediaPlayer;
    SurfaceView surfaceView;
    LinearLayout errorLayout;
    ImageView centerButton;
    List<VideoData> videoList;
    PopupWindow errorPopup;
    /**
     * Set when playback was requested while offline. The network receiver checks it to restart
     * playback once a connection appears, and startVideo clears it.
     */
    boolean noNetwork;
    /**
     * Replaced by initProgressDialog on every call. Playback start, offline start and preparation
     * failures dismiss whichever dialog this field holds at the time.
     */
    ProgressDialogHelper progressDialog;
    Context context;
    private MediaController mediaController;
    private CustomSurfaceView$NetworkChangeReceiver networkReceiver;
    private int videoType;
    /**
     * Stays -1 until showQualityMenu runs. 0 means the entry has no quality variants and downloads
     * use streamUrl; 1 means the chosen quality entry's URL is used.
     */
    private int qualityMode = -1;
    /**
     * Set true once onPrepared has run for the player.
     */
    private boolean prepared = false;
    private View rootView;
    /**
     * Created anew by showQualityMenu. downloadVideo reads its popup, so the menu has to have been
     * shown before a download is requested.
     */
    private PopupMenuHelper qualityMenu;

    public CustomSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // The layout is inflated with this view as parent, so the findViewById calls below find
        // its children.
        rootView = inflate(context, R.layout.video_custom_surface_view, this);

        //register netWorkChangeReceiver
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered against the given context here and unregistered only in
        // surfaceDestroyed.
        networkReceiver = new CustomSurfaceView$NetworkChangeReceiver(this);
        context.registerReceiver(networkReceiver, intentFilter);

        surfaceView = findViewById(R.id.video_custom_surface_view_surface);
        errorLayout = findViewById(R.id.video_layout_erorr_ll_layout_error);
        centerButton = findViewById(R.id.video_custom_surface_view_btn_center);
        centerButton.setOnClickListener(this);
        // Children never take focus, which keeps touch and key handling on this view.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);

        surfaceView.getHolder().addCallback(this);
        mediaPlayer = new MediaPlayer();

        mediaController = new MediaController(context, (byte) 0);
        // Sizes the surface before any video is loaded. Both layout methods fall back to default
        // sizes while the video height is still 0.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutPortrait();
        } else if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutLandscape();
        }

        mediaPlayer.setOnCompletionListener(new CompletionListener(this));

        // The dialog appears as soon as the view is built, before any playback is requested.
        initProgressDialog();
    }

    /**
     * Switches to the inline error state. The message is shown, and the surface and center button
     * become INVISIBLE, so they keep their layout space. A new retry listener is attached on every
     * call.
     */
    public final void showError(String message) {
        TextView txtMessage = findViewById(R.id.erorr_message_tv_error);
        Button btnTryAgain = findViewById(R.id.erorr_message_btn_try_again);

        txtMessage.setTypeface(FontProvider.getTypeface());
        btnTryAgain.setTypeface(FontProvider.getTypeface());

        txtMessage.setText(message);
        errorLayout.setVisibility(VISIBLE);
        surfaceView.setVisibility(View.INVISIBLE);
        centerButton.setVisibility(View.INVISIBLE);

        btnTryAgain.setOnClickListener(new TryAgainListener(this));
    }

    /**
     * Entry point for playback. index must be a valid position in videoLists and type one of the
     * two source constants. The fields are stored before the network check so that startVideo,
     * called later by the receiver, replays the same entry.
     */
    public final void startPlayback(Context context, List<VideoData> videoLists, int index, int type) {
        currentIndex = index;
        videoList = videoLists;
        videoType = type;

        AppUtils.getInstance();
        if (!AppUtils.isNetworkAvailable(context)) {
            noNetwork = true;
            showError(context.getResources().getString(R.string.error_not_found_network));
            // While offline the dialog is dismissed so that the error layout is visible, and
            // noNetwork lets the receiver resume when a network appears.
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        } else {
            errorLayout.setVisibility(GONE);
            startVideo();
        }
    }

    /**
     * Also called by the network receiver once a connection returns. It sets the music audio
     * stream, plays the entry at currentIndex and reattaches the controller's play and stop
     * listeners.
     */
    final void startVideo() {
        noNetwork = false;
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        playVideo(currentIndex);
        mediaController.setListeners(new PlayListener(this), new StopListener(this));
    }

    final void playVideo(int index) {
        switch (videoType) {
            case VIDEO_LOCAL:
                openVideoLoader(index);
                break;
            case VIDEO_URL:
                playUrl(videoList.get(index).streamUrl);
                break;
            default:
                // Any videoType other than VIDEO_LOCAL or VIDEO_URL fails here with an exception.
                throw new RuntimeException("ensure videoType is Correct");
        }
    }

    /**
     * Each touch toggles the controller, which auto-hides after 3000 ms when shown. Returning
     * false for the down event means the rest of that gesture is not delivered to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mediaController.showing)
            mediaController.hide();
        else
            mediaController.show(3000);
        return false;
    }

    /**
     * The player can draw only once the surface exists, and the holder is attached again whenever
     * the surface is recreated.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Leaving the surface closes the error popup and stops listening for connectivity.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (errorPopup != null && errorPopup.isShowing())
            errorPopup.dismiss();

        // Unregistering a receiver that is no longer registered throws IllegalArgumentException,
        // which this catch logs instead of propagating.
        try {
            context.unregisterReceiver(networkReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after prepareAsync completes, when the video dimensions are known. The layout methods
     * can therefore use the real aspect ratio instead of their fallback sizes.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;

        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutPortrait();
        } else if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutLandscape();
        }

        // The controller is bound to this view, not to the raw player, so its play and pause go
        // through start and pause here, which also toggle the center button.
        mediaController.setMediaPlayer(this);
        mediaController.setAnchorView((FrameLayout) findViewById(R.id.video_custom_surface_view_container));
        centerButton.setVisibility(GONE);
        mediaPlayer.start();

        // The dialog closes only if start actually put the player into the playing state.
        if (mediaPlayer.isPlaying())
            progressDialog.dismiss();
    }

    /**
     * Gives the surface a third of the display height. A taller video has its width scaled down by
     * the same ratio: a 1920 px display gives 640, and a 1280x720 video gives a ratio of 1.125 and
     * a width of 1137. Shorter videos, or an unknown video height, get WRAP_CONTENT width at that
     * height.
     */
    private void layoutPortrait() {
        int screenHeight = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight() / 3;
        int screenWidth;
        FrameLayout.LayoutParams params = null;

        if (mediaPlayer != null && mediaPlayer.getVideoHeight() != 0) {
            screenWidth = mediaPlayer.getVideoWidth();
            int videoHeight = mediaPlayer.getVideoHeight();
            if (videoHeight > screenHeight) {
                double ration = videoHeight / (double) screenHeight;
                params = new FrameLayout.LayoutParams((int) (screenWidth / ration), screenHeight);
            }
        }

        if (params == null)
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, screenHeight);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        surfaceView.setLayoutParams(params);
    }

    /**
     * Uses the full display height and scales the video width by video height over display height,
     * so videos are enlarged or shrunk to fit. For example, a 1080 px display and a 960x540 video
     * give a ratio of 0.5 and a width of 1920. Without a known video height, both dimensions wrap
     * content.
     */
    private void layoutLandscape() {
        int screenHeight;
        int videoHeight;
        int videoWidth;
        FrameLayout.LayoutParams params = null;

        if (mediaPlayer != null && mediaPlayer.getVideoHeight() != 0) {
            screenHeight = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
            videoHeight = mediaPlayer.getVideoHeight();
            videoWidth = mediaPlayer.getVideoWidth();
            double ration = videoHeight / (double) screenHeight;
            params = new FrameLayout.LayoutParams((int) (videoWidth / ration), screenHeight);
            params.gravity = Gravity.CENTER_HORIZONTAL;
        }

        if (params == null)
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        surfaceView.setLayoutParams(params);
    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public final boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    /**
     * A pause from the controller also shows the center button, and tapping it resumes playback
     * through onClick.
     */
    @Override
    public final void pause() {
        mediaPlayer.pause();
        centerButton.setVisibility(VISIBLE);
    }

    @Override
    public final void seekTo(int i) {
        mediaPlayer.seekTo(i);
    }

    @Override
    public final void start() {
        mediaPlayer.start();
        centerButton.setVisibility(GONE);
    }

    /**
     * Returns true exactly when the current configuration is landscape.
     */
    @Override
    public final boolean isFullScreen() {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT &&
                context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Requests the opposite fixed orientation; any other orientation value leaves the activity
     * unchanged.
     */
    @Override
    public final void toggleFullScreen() {
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Checks the current entry's videoName and returns true only when it is neither null nor
     * empty.
     */
    @Override
    public final boolean hasVideoUrl() {
        return videoList.get(currentIndex).videoName != null &&
                !videoList.get(currentIndex).videoName.equals(null) &&
                !videoList.get(currentIndex).videoName.equals("");
    }

    /**
     * Resizes the surface for the new orientation, then hides the controller.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
            layoutLandscape();
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
            layoutPortrait();
        mediaController.hide();
    }

    @Override
    public void onClick(View v) {
        // The center button resumes the player directly and hides both itself and the controller.
        if (v.getId() == R.id.video_custom_surface_view_btn_center) {
            mediaPlayer.start();
            centerButton.setVisibility(GONE);
            mediaController.hide();
        }
    }

    /**
     * Creates and shows a fresh dialog on each call without dismissing the previous one, which is
     * why the network receiver checks isShowing first. ProgressCallback receives this view for
     * dialog events.
     */
    final void initProgressDialog() {
        progressDialog = new ProgressDialogHelper(context);
        progressDialog.setMessage(context.getString(R.string.processing));
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setListener(new ProgressCallback(this));
    }

    /**
     * Loading is handed to VideoLoader with the index and the list, and VideoLoaderCallback
     * receives this view for the result.
     */
    private void openVideoLoader(int index) {
        new VideoLoader(getContext(), index, videoList, new VideoLoaderCallback(this));
    }

    /**
     * Preparation is asynchronous and onPrepared starts playback. Failures here are logged and
     * dismiss the progress dialog.
     */
    private void playUrl(String urlVideo) {
        try {
            mediaPlayer.setDataSource(context, Uri.parse(urlVideo));
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            progressDialog.dismiss();
        } catch (SecurityException e) {
            e.printStackTrace();
            progressDialog.dismiss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            progressDialog.dismiss();
        } catch (IOException e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Queues the current video with the system DownloadManager and records it in the downloadVideo
     * table. currentPositionDownload indexes the current entry's qualities and is read only when
     * qualityMode is 1. In mode 0 the streamUrl is used and the quality text stays empty. The file
     * goes to the public Downloads directory as the video name plus .mp4, over Wi-Fi or mobile
     * data but not while roaming.
     */
    @Override
    public final void downloadVideo(int currentPositionDownload) {
        // Closes the quality menu first; qualityMenu must already have been created by
        // showQualityMenu.
        if (qualityMenu.popupWindow != null && qualityMenu.popupWindow.isShowing())
            qualityMenu.popupWindow.dismiss();

        // DownloadManager exists from API 9, so older versions only get a toast.
        if (Build.VERSION.SDK_INT > 8) {
            String urlVideo = "";
            String quality = "";
            String title = videoList.get(currentIndex).videoName;
            // If qualityMode is still -1, neither branch runs and urlVideo stays an empty string.
            if (qualityMode == 1) {
                quality = videoList.get(currentIndex).qualities.get(currentPositionDownload).quality;
                urlVideo = videoList.get(currentIndex).qualities.get(currentPositionDownload).url;
            } else if (qualityMode == 0) {
                urlVideo = videoList.get(currentIndex).streamUrl;
            }

            Uri uri = Uri.parse(urlVideo);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(uri);

            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                    .setAllowedOverRoaming(false)
                    .setTitle(context.getString(R.string.download) + title + " - " + quality)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title + ".mp4");
            // setNotificationVisibility is available from API 11; older versions use the
            // running-notification flag instead.
            if (Build.VERSION.SDK_INT > 10)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            else
                request.setShowRunningNotification(true);

            // The enqueue id is kept on the entry and written to the idDownloadQueue column, which
            // links the row to the queued download.
            videoList.get(currentIndex).downloadId = downloadManager.enqueue(request);
            DownloadTracker.getInstance();
            VideoData video = videoList.get(currentIndex);
            ContentValues values = new ContentValues();
            values.put("videoId", video.videoId);
            values.put("idDownloadQueue", Long.valueOf(video.downloadId));
            values.put("uid", video.uid);
            values.put("videoName", video.videoName);
            values.put("seen", video.seen);
            values.put("date", video.date);
            values.put("urlVideo", video.urlVideo);
            values.put("urlPerViewImage", video.urlPreviewImage);
            values.put("duration", Integer.valueOf(video.duration));
            DatabaseHelper.getInstance().getDatabase().insert("downloadVideo", null, values);
            Toast.makeText(context, context.getString(R.string.downloading) + title, Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(context, R.string.explening_for_dose_not_download, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a popup list of the current entry's qualities near the given anchor view. It also
     * sets qualityMode, so downloadVideo knows whether to use a quality index or the stream URL.
     * An entry without qualities gets one default-quality item and mode 0; an entry with qualities
     * 360 and 720 gets two items and mode 1. The adapter receives this view as its
     * QualityMenuListener.
     */
    @Override
    public final void showQualityMenu(View view) {
        List<QualityItem> qualityItems = new ArrayList<>();
        qualityMenu = new PopupMenuHelper(context, rootView);

        for (int i = 0; i < videoList.get(currentIndex).qualities.size(); i++) {
            qualityItems.add(new QualityItem(videoList.get(currentIndex).qualities.get(i).quality + context.getString(R.string.quality)));
        }

        if (qualityItems.size() == 0) {
            qualityMode = 0;
            qualityItems.add(new QualityItem(context.getString(R.string.default_quality)));
        } else
            qualityMode = 1;

        View popupView = ((LayoutInflater) qualityMenu.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_menu, null);
        qualityMenu.recyclerView = (RecyclerView) popupView.findViewById(R.id.popup_menu_recycler);
        // Position 1 takes the first branch of the y calculation below, which places the popup one
        // anchor height above the anchor's top.
        qualityMenu.position = 1;
        qualityMenu.adapter = new QualityAdapter(qualityItems, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(qualityMenu.context, LinearLayoutManager.VERTICAL, false);
        qualityMenu.recyclerView.setLayoutManager(layoutManager);
        qualityMenu.recyclerView.setItemAnimator(new DefaultItemAnimator());
        qualityMenu.recyclerView.setAdapter(qualityMenu.adapter);

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int anchorHeight = view.getHeight();
        qualityMenu.popupWindow = new PopupWindow(popupView, FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, false);
        qualityMenu.popupWindow.setAnimationStyle(qualityMenu.animationStyle);
        qualityMenu.popupWindow.setOutsideTouchable(true);
        qualityMenu.popupWindow.setFocusable(true);

        // shrink the popup width by the margin, measured against the screen width
        if (qualityMenu.horizontalMargin != -1) {
            int[] screenSize = new int[2];
            Display display = ((Activity) qualityMenu.context).getWindowManager().getDefaultDisplay();
            // API 13 and above read the size from getSize; older versions use the display's width
            // and height getters.
            if (Build.VERSION.SDK_INT >= 13) {
                Point point = new Point();
                display.getSize(point);
                screenSize[0] = point.x;
                screenSize[1] = point.y;
            } else if (Build.VERSION.SDK_INT <= 12) {
                screenSize[0] = display.getWidth();
                screenSize[1] = display.getHeight();
            }
            // For example, a 1080 px wide screen with a margin of 40 gives a 1040 px wide popup.
            int width = screenSize[0] - qualityMenu.horizontalMargin;
            qualityMenu.popupWindow.setWidth(width);
        }

        if (Build.VERSION.SDK_INT >= 21)
            qualityMenu.popupWindow.setBackgroundDrawable(qualityMenu.context.getDrawable(R.drawable.bg_popup_menu));
        else
            qualityMenu.popupWindow.setBackgroundDrawable(qualityMenu.context.getResources().getDrawable(R.drawable.bg_popup_menu));

        // x is the anchor's left edge minus offsetX. With position 1, an anchor at y=1500 with
        // height 120 gives y=1380 for the popup's top, since NO_GRAVITY positions from the
        // top-left.
        int x = location[0] - qualityMenu.offsetX;
        int y = qualityMenu.position == 1 ? location[1] - anchorHeight
                : qualityMenu.position == PopupMenuHelper.POSITION_BELOW ? anchorHeight + location[1] : 0;
        qualityMenu.popupWindow.showAtLocation(qualityMenu.parentView, Gravity.NO_GRAVITY, x, y);
    }
}
