/*
 * Embeds a video player in a layout, with a MediaPlayer drawing into a SurfaceView, a media
 * controller, a loading dialog, an inline error view, a quality popup menu and a download action.
 * A caller passes the list, start index and type to setVideoData. If the network is up,
 * setupPlayback loads the item at the static playIndex, either through VideoInfoLoader (type 0) or
 * directly by URI (type 1). onPrepared then sizes the surface, binds the controller and starts
 * playback. The surface callbacks attach the display and register or unregister a connectivity
 * receiver, which retries a network-caused failure or shows an offline popup.
 */
package com.prilavel.media.video.videoPlayer;

import network.NetworkUtils;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilavel.badesaba.R;
import com.prilavel.customwidget.popupmenu.adapter.AdapterPopupMenu;

import unnamed.FontProvider;
import h.i.l.g.PopupMenuHelper;
import h.i.l.g.b.PopupMenuItem;
import h.i.m.VideoDatabase;
import app.dialog.LoadingDialog;
import h.i.y.d.a.VideoItem;
import h.i.y.d.b.VideoInfoLoader;
import h.i.y.d.c.PlaybackCallback;
import h.i.y.d.c.PopupCloseListener;
import h.i.y.d.c.VideoMediaController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as the controller's MediaPlayerControl, the center button's click listener
 * and the quality menu's item listener, so the controller, button and menu all act on the same
 * player and list.
 */
public class CustomSurfaceView extends LinearLayout
        implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener, VideoMediaController.MediaPlayerControl, View.OnClickListener, AdapterPopupMenu.OnItemClickListener {

    public View containerView;
    public SurfaceView surfaceView;
    /**
     * Set by setVideoData and always indexed with playIndex.
     */
    public List<VideoItem> videoList;
    public MediaPlayer mediaPlayer;
    public VideoMediaController mediaController;
    public ImageView centerButton;
    public Context context;
    public PopupWindow errorPopup;
    public PopupMenuHelper popupHelper;
    public LinearLayout errorLayout;
    public LoadingDialog loadingDialog;
    /**
     * Static, so its value is shared by every instance of this class. setVideoData writes it, and
     * the next and previous listeners keep it within 0 to size minus 1.
     */
    public static int playIndex;
    /**
     * 0 loads through VideoInfoLoader and 1 plays the item's playUrl directly. Any other value
     * makes loadVideo throw a RuntimeException.
     */
    public int videoType;
    /**
     * Stays -1 until showQualityMenu runs. After that, 1 means menu positions index the item's
     * qualities, and 0 means the single default entry stands for playUrl. downloadVideo reads this
     * value.
     */
    public int qualityType = -1 ;
    /**
     * Set when setVideoData finds no network and cleared by setupPlayback. The receiver reads it
     * to decide between retrying playback and showing the offline popup.
     */
    public boolean networkError;
    public NetworkChangeReceiver networkReceiver;
    /**
     * Lets surfaceCreated register the receiver again only after surfaceDestroyed has removed it,
     * so it is not registered twice.
     */
    private boolean receiverRegistered;

    public CustomSurfaceView(Context context) {
        super(context);
        initView(context);
    }

    public CustomSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors. The loading dialog shown at the end stays up until
     * onPrepared sees the player playing, or until an error path dismisses it.
     */
    public final void initView(Context context) {
        this.context = context;
        containerView = inflate(context, R.layout.video_custom_surface_view, this);

        // Registered at construction, so connectivity changes are heard before any surface exists.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        networkReceiver = new NetworkChangeReceiver();
        context.registerReceiver(networkReceiver, intentFilter);
        receiverRegistered = true;

        surfaceView = findViewById(R.id.video_custom_surface_view_surface);
        errorLayout = findViewById(R.id.video_layout_erorr_ll_layout_error);
        centerButton = findViewById(R.id.video_custom_surface_view_btn_center);
        centerButton.setOnClickListener(this);
        // Blocks children such as the center button from taking focus.
        this.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        surfaceView.getHolder().addCallback(this);
        mediaPlayer = new MediaPlayer();
        mediaController = new VideoMediaController(context);

        // Before preparation the video height is 0, so both layout helpers fall back to their
        // default sizes here.
        if (this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            adjustPortraitLayout();
        } else if (this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            adjustLandscapeLayout();
        }

        // Showing the center button again on completion lets the user replay through onClick.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                centerButton.setVisibility(View.VISIBLE);
            }
        });
        showLoading();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The player renders its video frames into whatever holder is set here.
        mediaPlayer.setDisplay(holder);
        if (!receiverRegistered) {
            context.registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            receiverRegistered = true;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (this.errorPopup != null && this.errorPopup.isShowing()) {
            this.errorPopup.dismiss();
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The exception is caught and printed, and the flag is left unchanged.
        try {
            context.unregisterReceiver(networkReceiver);
            receiverRegistered = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The video dimensions are known by now, so the layout helpers can compute sizes that keep
        // the aspect ratio.
        if ((this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)) {
            adjustPortraitLayout();
        } else if (this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            adjustLandscapeLayout();
        }

        // Rebound on every prepare, so after next or previous the controller is anchored to the
        // container again for the new item.
        mediaController.setMediaPlayer(this);
        ViewGroup anchorView = (ViewGroup) this.findViewById(R.id.video_custom_surface_view_container);
        mediaController.setAnchorView(anchorView);
        centerButton.setVisibility(View.GONE);
        mediaPlayer.start();

        // The dialog is dismissed only when start actually left the player playing; otherwise it
        // stays on screen.
        if (mediaPlayer.isPlaying()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            adjustLandscapeLayout();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            adjustPortraitLayout();
        }
        // The controller is hidden so it is not left laid out for the old orientation.
        mediaController.hide();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each tap toggles the controller, using a timeout of 3000 when showing it. Returning
        // false leaves the gesture unconsumed, so later events of the same gesture do not reach
        // this view and one tap toggles once.
        if (mediaController.showing)
            mediaController.hide();
        else
            mediaController.show(3000);
        return false;
    }

    @Override
    public void start() {
        mediaPlayer.start();
        centerButton.setVisibility(View.GONE);
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
        centerButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void seekTo(int pos) {
        mediaPlayer.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public int getBufferPercentage() {
        // Always reports 0 buffering progress to the controller.
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public boolean isFullscreen() {
        // Landscape is what counts as fullscreen for the controller.
        return this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void toggleScreenOrientation() {
        // Requests the opposite orientation. The context must be a FragmentActivity or the cast
        // throws. An orientation that is neither portrait nor landscape changes nothing.
        if (this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ((FragmentActivity) context).setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ((FragmentActivity) context).setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public boolean hasValidLink() {
        // Only the current item's videoName is checked, for null and emptiness.
        return videoList.get(playIndex).videoName != null && !videoList.get(playIndex).videoName.equals("");
    }

    /**
     * In portrait the surface is a third of the display height. For example, a height of 1920
     * gives 640. A 1280x720 video is taller than that, so its width becomes 1280 / (720 / 640) =
     * 1137 after truncation. Videos no taller than 640 keep a WRAP_CONTENT width.
     */
    public final void adjustPortraitLayout() {
        Display display = ((AppCompatActivity) context).getWindowManager().getDefaultDisplay();
        int height = display.getHeight();
        int finalHeight = height / 3;
        FrameLayout.LayoutParams layoutParams = null;
        if (mediaPlayer != null && mediaPlayer.getVideoHeight() != 0) {
            int videoWidth = mediaPlayer.getVideoWidth();
            int videoHeight = mediaPlayer.getVideoHeight();
            if (videoHeight > finalHeight) {
                layoutParams = new FrameLayout.LayoutParams((int) ((videoWidth) / ((double) videoHeight / (double) finalHeight)),
                        (finalHeight));
            }
        }
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                    (finalHeight));
        }
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        surfaceView.setLayoutParams(layoutParams);
    }

    /**
     * In landscape the height is the full display height and the width scales by the same ratio,
     * so smaller videos are enlarged. For example, a 640x360 video on a display height of 1080
     * gives 640 / (360 / 1080) = 1920. Before preparation both sizes are WRAP_CONTENT with no
     * gravity set.
     */
    public final void adjustLandscapeLayout() {
        FrameLayout.LayoutParams layoutParams = null;

        if (mediaPlayer != null && mediaPlayer.getVideoHeight() != 0) {
            Display display = ((AppCompatActivity) context).getWindowManager().getDefaultDisplay();
            int height = display.getHeight();
            int videoHeight = mediaPlayer.getVideoHeight();
            int videoWidth = mediaPlayer.getVideoWidth();
            layoutParams = new FrameLayout.LayoutParams((int) (videoWidth / ((double) videoHeight / (double) height)), (height));
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        }

        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                    android.widget.FrameLayout.LayoutParams.WRAP_CONTENT);
        }

        surfaceView.setLayoutParams(layoutParams);
    }

    /**
     * Clears the network flag, then loads the current item. Next and previous handling is wired
     * only when the list holds more than one item.
     */
    public final void setupPlayback() {
        networkError = false;
        // The stream type is set before loadVideo, since a MediaPlayer takes it before it is
        // prepared.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        this.loadVideo(playIndex);

        if (videoList.size() > 1) {
            VideoMediaController controller = this.mediaController;
            // Moves only when a later item exists; with 3 items and index 2, 3 > 3 fails and
            // nothing happens. reset returns the player to its idle state, so setDataSource can be
            // called again for the new item.
            View.OnClickListener nextClickListener = view -> {
                if (videoList.size() > playIndex + 1) {
                    showLoading();
                    playIndex++;
                    mediaPlayer.reset();
                    loadVideo(playIndex);
                }
            };
            // The mirror of next: at index 0 the check 0 - 1 >= 0 fails and nothing happens.
            View.OnClickListener previousClickListener = view -> {
                if (playIndex - 1 >= 0) {
                    showLoading();
                    playIndex--;
                    mediaPlayer.reset();
                    loadVideo(playIndex);
                }
            };
            controller.nextListener = nextClickListener;
            controller.previousListener = previousClickListener;
            controller.nextPreviousEnabled = true;
            // Controller views exist only once it has been attached to an anchor
            if (controller.rootView != null) {
                // When the controller's views already exist, the listeners are bound now and both
                // buttons are made visible.
                controller.installPrevNextListeners();
                ImageView nextButton = controller.nextButton;
                if (nextButton != null) {
                    nextButton.setVisibility(View.VISIBLE);
                }
                ImageView previousButton = controller.previousButton;
                if (previousButton != null) {
                    previousButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public final void loadVideo(int finalIndex) {
        switch (videoType) {
            case 0:
                // The loader object is not kept. It receives the index, the list and a
                // PlaybackCallback wrapping this view.
                new VideoInfoLoader(finalIndex, videoList, new PlaybackCallback(this));
                break;
            case 1:
                // Type 1 passes the item's playUrl straight to setVideoUri.
                setVideoUri(videoList.get(finalIndex).playUrl);
                break;
            default:
                throw new RuntimeException("ensure videoType is Correct");
        }
    }

    /**
     * Each call builds a new LoadingDialog and stores it in loadingDialog, which every dismiss
     * path reads.
     */
    public final void showLoading() {
        loadingDialog = new LoadingDialog(context, R.drawable.anim_loading_progress);
        loadingDialog.setMessage(context.getString(R.string.processing));
        loadingDialog.show();
        loadingDialog.setCancelable(false);
        // If the dialog is cancelled, the hosting FragmentActivity treats it as a back press.
        DialogInterface.OnCancelListener cancelListener = (dialog) -> ((FragmentActivity) context).onBackPressed();
        ProgressDialog progressDialog = loadingDialog.progressDialog;
        if (progressDialog != null) {
            progressDialog.setOnCancelListener(cancelListener);
        }
    }

    /**
     * Preparation is asynchronous; onPrepared starts playback. Failures here are printed and close
     * the loading dialog, and no error view is shown.
     */
    public final void setVideoUri(String videoUri) {
        try {
            mediaPlayer.setDataSource(context, Uri.parse(videoUri));
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            dismissLoading();
        } catch (SecurityException e) {
            e.printStackTrace();
            dismissLoading();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            dismissLoading();
        } catch (IOException e) {
            e.printStackTrace();
            dismissLoading();
        }
    }

    /**
     * Guards against a dialog that was never created or is no longer showing.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Entry point for callers. The static index is written before anything else reads it. The
     * context argument is used only for the network check and the error string.
     */
    public void setVideoData(Context context, List<VideoItem> videoList, int playIndex, int videoType) {
        CustomSurfaceView.playIndex = playIndex;
        this.videoList = videoList;
        this.videoType = videoType;
        // When offline, the full error view is shown and networkError is set, so the receiver
        // retries once connectivity returns. The dialog checked here exists because initView
        // showed one.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            networkError = true;
            showError(context.getResources().getString(R.string.error_not_found_network));
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } else {
            errorLayout.setVisibility(View.GONE);
            setupPlayback();
        }
    }

    /**
     * Adds one menu item per quality of the current item, titled with the quality's title plus a
     * suffix string. With no qualities, a single default entry is added and qualityType becomes 0.
     * For example, two qualities give two items and qualityType 1, so choosing position 1 later
     * downloads qualities.get(1).
     */
    @Override
    public void showQualityMenu(View view) {
        ArrayList<PopupMenuItem> popupMenuItems = new ArrayList<>();
        popupHelper = new PopupMenuHelper(this.context, containerView);

        for (int i = 0; i < videoList.get(playIndex).qualities.size(); i++) {
            String qualityTitle = videoList.get(playIndex).qualities.get(i).title + this.context.getString(R.string.quality);
            PopupMenuItem popupMenuItem = new PopupMenuItem(qualityTitle, -1);
            popupMenuItems.add(popupMenuItem);
        }

        if (popupMenuItems.size() == 0) {
            this.qualityType = 0;
            String qualityTitle = this.context.getString(R.string.default_quality);
            PopupMenuItem popupMenuItem = new PopupMenuItem(qualityTitle, -1);
            popupMenuItems.add(popupMenuItem);
        } else {
            this.qualityType = 1;
        }

        // The popup is built directly on the helper's fields: a vertical RecyclerView with this
        // view as the adapter's item listener.
        PopupMenuHelper helper = this.popupHelper;
        View popupView = ((LayoutInflater) helper.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_menu, null);
        helper.recyclerView = popupView.findViewById(R.id.popup_menu_recycler);
        helper.showDirection = 1;
        AdapterPopupMenu adapter = new AdapterPopupMenu(popupMenuItems, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(helper.context, LinearLayoutManager.VERTICAL, false);
        helper.recyclerView.setLayoutManager(layoutManager);
        helper.recyclerView.setItemAnimator(new DefaultItemAnimator());
        helper.recyclerView.setAdapter(adapter);

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewHeight = view.getHeight();
        helper.popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, false);
        helper.popupWindow.setAnimationStyle(helper.animationStyle);
        helper.popupWindow.setOutsideTouchable(true);
        helper.popupWindow.setFocusable(true);
        // A horizontalMargin of -1 keeps the WRAP_CONTENT width. Otherwise the width is the screen
        // width minus the margin, for example 1080 - 100 = 980.
        if (helper.horizontalMargin != -1) {
            Display display = ((AppCompatActivity) helper.context).getWindowManager().getDefaultDisplay();
            Point screenSize = new Point();
            display.getSize(screenSize);
            helper.popupWindow.setWidth(screenSize.x - helper.horizontalMargin);
        }
        // Context.getDrawable(int) exists from API 21; older versions go through Resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            helper.popupWindow.setBackgroundDrawable(helper.context.getDrawable(R.drawable.bg_popup_menu));
        } else {
            helper.popupWindow.setBackgroundDrawable(helper.context.getResources().getDrawable(R.drawable.bg_popup_menu));
        }
        // Direction 1 places the menu above the clicked view, 2 below it
        int x = location[0] - helper.xOffset;
        int direction = helper.showDirection;
        // For example, a view at y 800 with height 120 gives 680 for direction 1 and 920 for
        // direction 2. Any other direction gives 0. showDirection was set to 1 above, so the
        // above-the-view branch is taken.
        int y = direction == 1 ? location[1] - viewHeight : direction == 2 ? location[1] + viewHeight : 0;
        helper.popupWindow.showAtLocation(helper.anchorView, Gravity.NO_GRAVITY, x, y);
    }

    @Override
    public void downloadVideo(int position) {

        if (popupHelper.popupWindow != null && popupHelper.popupWindow.isShowing()) {
            popupHelper.popupWindow.dismiss();
        }

        String videoTitle = videoList.get(playIndex).videoName;
        String qualityTitle;
        String videoUrl = "";
        if (qualityType == 1) {
            qualityTitle = videoList.get(playIndex).qualities.get(position).title;
            videoUrl = videoList.get(playIndex).qualities.get(position).url;
        } else if (qualityType == 0) {
            qualityTitle = "";
            videoUrl = videoList.get(playIndex).playUrl;
        } else {
            qualityTitle = "";
        }

        Uri videoSource = Uri.parse(videoUrl);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(videoSource);
        // Downloads run over Wi-Fi or mobile data but not while roaming. The file goes to the
        // public Downloads directory as the video name plus .mp4.
        request
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle(context.getString(R.string.download) + videoTitle + " - " + qualityTitle)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                        videoTitle + ".mp4");
        // The system notification stays visible during the download and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // enqueue returns the id DownloadManager uses for this download. It is stored on the item
        // and then written to the row.
        long idDownload = downloadManager.enqueue(request);
        videoList.get(playIndex).downloadQueueId = idDownload;

        // Created lazily and shared through the static instance field.
        if (VideoDatabase.instance == null) {
            VideoDatabase.instance = new VideoDatabase();
        }
        VideoDatabase database = VideoDatabase.instance;
        // The instance is dropped when the download table cannot be created
        boolean tableReady = true;
        if (database.getDatabase() != null) {
            try {
                // Because of "if not exists", later downloads reuse the table created the first
                // time.
                database.getDatabase().execSQL("create table if not exists downloadVideo (id integer PRIMARY KEY AUTOINCREMENT,idDownloadQueue long,videoId text,videoName text,seen text,date text,urlVideo text,urlPerViewImage text,duration integer,uid  text );");
            } catch (Exception e) {
                e.printStackTrace();
                tableReady = false;
            }
        } else {
            tableReady = false;
        }
        if (!tableReady) {
            VideoDatabase.instance = null;
        }
        // Null here exactly when the table check failed, in which case the insert below is
        // skipped.
        VideoDatabase videoDatabase = VideoDatabase.instance;
        VideoItem videoItem = videoList.get(playIndex);
        // Keys match the columns of the create statement; the urlPerViewImage column takes the
        // item's urlPreviewImage field.
        ContentValues values = new ContentValues();
        values.put("videoId", videoItem.videoId);
        values.put("idDownloadQueue", videoItem.downloadQueueId);
        values.put("uid", videoItem.uid);
        values.put("videoName", videoItem.videoName);
        values.put("seen", videoItem.seen);
        values.put("date", videoItem.date);
        values.put("urlVideo", videoItem.urlVideo);
        values.put("urlPerViewImage", videoItem.urlPreviewImage);
        values.put("duration", videoItem.duration);
        if (videoDatabase != null) {
            // One row per download, with the id column filled by AUTOINCREMENT.
            videoDatabase.getDatabase().insert("downloadVideo", null, values);
        }

        Toast.makeText(context, this.context.getString(R.string.downloading) + videoTitle, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        // Only the center button is handled. It starts the player, hides itself and hides the
        // controller.
        switch (v.getId()) {
            case R.id.video_custom_surface_view_btn_center:
                mediaPlayer.start();
                centerButton.setVisibility(View.GONE);
                mediaController.hide();
                break;
        }
    }

    /**
     * Fills the error layout with the message, using the provider's typeface. INVISIBLE hides the
     * surface and center button but keeps their layout space.
     */
    public void showError(String errorMessage) {
        TextView errorMsgTv = findViewById(R.id.erorr_message_tv_error);
        Button btnRetry = findViewById(R.id.erorr_message_btn_try_again);
        errorMsgTv.setTypeface(FontProvider.getTypeface());
        btnRetry.setTypeface(FontProvider.getTypeface());
        errorMsgTv.setText(errorMessage);
        errorLayout.setVisibility(View.VISIBLE);
        surfaceView.setVisibility(View.INVISIBLE);
        centerButton.setVisibility(View.INVISIBLE);
        // The listener is replaced on each call. A tap while still offline does nothing.
        btnRetry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(CustomSurfaceView.this.context)) {
                    retryPlayback(CustomSurfaceView.this);
                }
            }
        });
    }

    /**
     * Shows the loading dialog unless it is already up, hides the error view, runs setupPlayback
     * again, and restores the surface and center button.
     */
    public static void retryPlayback(CustomSurfaceView customSurfaceView) {
        if (!customSurfaceView.loadingDialog.isShowing()) {
            customSurfaceView.showLoading();
        }

        customSurfaceView.errorLayout.setVisibility(View.GONE);
        customSurfaceView.setupPlayback();
        customSurfaceView.surfaceView.setVisibility(View.VISIBLE);
        customSurfaceView.centerButton.setVisibility(View.VISIBLE);
    }

    /**
     * On reconnect, playback is retried only if it failed for lack of network, and the offline
     * popup is closed. On disconnect, the popup is shown only when neither the full error view nor
     * the popup is already up.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {

            if (NetworkUtils.isNetworkAvailable(CustomSurfaceView.this.context)) {

                if (networkError) {
                    // The flag is cleared here as well, although setupPlayback has already reset
                    // it during the retry.
                    retryPlayback(CustomSurfaceView.this);
                    networkError = false;
                }

                if (errorPopup != null && errorPopup.isShowing()) {
                    errorPopup.dismiss();
                }

            } else {
                // While networkError is true the full error view is on screen, so no popup is
                // added over it.
                if (!networkError && (errorPopup == null || !errorPopup.isShowing())) {
                    LayoutInflater layoutInflater
                            = (LayoutInflater) CustomSurfaceView.this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    int popupWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
                    int popupHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
                    View popupView = layoutInflater.inflate(R.layout.video_player_error_popup, null);
                    TextView popupInternetTv = popupView.findViewById(R.id.error_popup_tv);
                    popupInternetTv.setTypeface(FontProvider.getTypeface());

                    ImageView closePopup = popupView.findViewById(R.id.error_popup_iv_close);
                    // The close icon is wired to a PopupCloseListener that wraps this view.
                    closePopup.setOnClickListener(new PopupCloseListener(CustomSurfaceView.this));

                    errorPopup = new PopupWindow(popupView, popupWidth, popupHeight, false);
                    errorPopup.setAnimationStyle(R.style.animation_error_popup);

                    // A popup that is neither focusable nor outside-touchable lets touches outside
                    // it pass to the window behind, so the player stays usable.
                    errorPopup.setOutsideTouchable(false);
                    errorPopup.setFocusable(false);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        errorPopup.setBackgroundDrawable(CustomSurfaceView.this.context.getDrawable(R.drawable.bg_popup_menu));
                    } else {
                        errorPopup.setBackgroundDrawable(CustomSurfaceView.this.context.getResources().getDrawable(R.drawable.bg_popup_menu));
                    }

                    // The offset is the decor view's height minus the bottom of the visible frame,
                    // which is the strip covered at the bottom. For example, 1920 - 1794 = 126, so
                    // with BOTTOM gravity the popup sits 126 above the bottom edge.
                    Rect rectangle = new Rect();
                    Window window = ((AppCompatActivity) CustomSurfaceView.this.context).getWindow();
                    window.getDecorView().getWindowVisibleDisplayFrame(rectangle);

                    int absoluteScreenHeight = ((AppCompatActivity) CustomSurfaceView.this.context).getWindow().getDecorView().getHeight();
                    errorPopup.showAtLocation(getRootView(), Gravity.BOTTOM, 0, absoluteScreenHeight - rectangle.bottom);
                }
            }
        }
    }
}
