/*
 * A LinearLayout that plays one item of a VideoItem list through a MediaPlayer on its SurfaceView.
 * Around the video it manages a loading dialog, an error layout with retry, a tap-to-play button,
 * a controller overlay and a no-connection popup. The constructor registers a connectivity
 * receiver, creates the player and shows the loading dialog. setVideo then either shows the error
 * or calls startPlayback, which reaches setVideoSource directly or through VideoFetcher;
 * prepareAsync ends in onPrepared, which starts the player and closes the dialog. The noInternet
 * flag marks a start that failed offline, so the receiver retries once the network returns.
 */
package com.prilavel.media.video.util.videoplayer;

import com.prilavel.badesaba.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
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
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import unnamed.FontProvider;

import app.dialog.LoadingDialog;

import java.io.IOException;
import java.util.List;

import app.core.media.video.model.VideoItem;

import controllernext.ControllerNextListener;

import controllerprev.ControllerPrevListener;

import videofetch.VideoFetcher;

import videolisteners.PlaybackCompletionListener;
import videolisteners.PopupCloseListener;
import videolisteners.VideoResultListener;

import helper.VideoHelper;

import network.NetworkUtils;

public class CustomSurfaceView extends LinearLayout implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, VideoControllerView.MediaControl, View.OnClickListener {

    public List<VideoItem> dataList;
    public SurfaceView surfaceView;
    public MediaPlayer mediaPlayer;
    public VideoControllerView controllerView;
    public VideoHelper videoHelper;
    public ImageView playButton;
    public LinearLayout errorLayout;
    public LoadingDialog progressDialog;
    public PopupWindow popupWindow;
    public boolean noInternet;
    public NetworkChangeReceiver networkReceiver;
    /**
     * Static, so one value is shared by every instance; setVideo writes it through this.
     */
    public static int currPosition;
    public int videoType;
    public int selectedIndex = -1;
    public View layoutView;
    public Activity activity;

    public CustomSurfaceView(Context context, AttributeSet attrs) {

        super(context, attrs);

        layoutView = View.inflate(context, R.layout.surfaceview, this);
        // Must find an Activity: the rest of the constructor reads its resources, and later code
        // casts it to FragmentActivity and AppCompatActivity.
        activity = this.getActivity();

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkChangeReceiver();
        // Registered on the constructing context; surfaceDestroyed unregisters it through
        // activity and surfaceCreated registers it again.
        context.registerReceiver(networkReceiver, filter);

        surfaceView = findViewById(R.id.video);
        errorLayout = findViewById(R.id.llError);
        playButton = findViewById(R.id.play_button);
        playButton.setOnClickListener(this);

        // Children cannot take focus, so focus stays with this view instead of passing to the play
        // button or error layout.
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        surfaceView.getHolder().addCallback(this);

        mediaPlayer = new MediaPlayer();
        controllerView = new VideoControllerView(context);

        // setPortrait and setLandscape post to handler. The handler is already set here because
        // field initializers run before this constructor body, and the posted layout change takes
        // effect after construction.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortrait();
        } else if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscape();
        }

        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));

        // The dialog stays open until onPrepared sees playback running, a source fails in
        // setVideoSource, or setVideo finds no network.
        showProgressDialog();
    }

    /**
     * Walks the ContextWrapper chain; for example, a theme wrapper around an activity yields that
     * activity. Returns null if the chain holds no Activity.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {

            // Every connectivity broadcast lands here. When connected, a start that failed offline
            // is retried once and the popup is closed. When not connected, the popup is requested,
            // but showNoConnectionPopup skips it while noInternet is set.
            if (NetworkUtils.isConnected(activity)) {
                if (noInternet) {
                    retryLoad(CustomSurfaceView.this);
                    noInternet = false;
                }
                if (popupWindow != null && popupWindow.isShowing())
                    popupWindow.dismiss();
            } else {
                showNoConnectionPopup(CustomSurfaceView.this);
            }
        }
    }


    public final void setVideo(Context context, List<VideoItem> videoItems, int currPosition, int videoType) {

        this.currPosition = currPosition;
        dataList = videoItems;
        this.videoType = videoType;

        boolean connectionStatus = NetworkUtils.isConnected(activity);
        if (!connectionStatus) {
            // Lets NetworkChangeReceiver restart playback once a connection returns.
            noInternet = true;
            showError(context.getResources().getString(R.string.no_inter_net_connection));
            // LoadingDialog.dismiss closes its dialog only while it shows.
            progressDialog.dismiss();
            return;
        }

        errorLayout.setVisibility(GONE);

        startPlayback();
    }

    public final void showError(String message) {

        TextView networkErrMessage = findViewById(R.id.network_message);
        Button retryButton = findViewById(R.id.retry_btn);

        networkErrMessage.setTypeface(FontProvider.getTypeface());
        retryButton.setTypeface(FontProvider.getTypeface());
        networkErrMessage.setText(message);

        errorLayout.setVisibility(VISIBLE);
        surfaceView.setVisibility(INVISIBLE);
        playButton.setVisibility(INVISIBLE);

        // A new listener is set on each call; a tap while still offline does nothing and leaves
        // the error shown.
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (NetworkUtils.isConnected(activity))
                    retryLoad(CustomSurfaceView.this);
            }
        });
    }

    public static void retryLoad(CustomSurfaceView customSurfaceView) {
        // The inner dialog is null until a LoadingDialog has shown it, so a new dialog opens only
        // when none is visible.
        android.app.ProgressDialog shownDialog = customSurfaceView.progressDialog.progressDialog;
        if (shownDialog == null || !shownDialog.isShowing())
            customSurfaceView.showProgressDialog();

        customSurfaceView.errorLayout.setVisibility(GONE);
        customSurfaceView.startPlayback();
        // Shows again the surface and play button that showError hid.
        customSurfaceView.surfaceView.setVisibility(VISIBLE);
        customSurfaceView.playButton.setVisibility(VISIBLE);
    }

    /**
     * Type 0 resolves the source asynchronously through VideoFetcher and its listener; type 1
     * plays the item's url directly; any other type throws. currPosition must be a valid
     * index into dataList.
     */
    public final void loadVideoAt(int currPosition) {
        switch (videoType) {
            case 0: {
                new VideoFetcher(currPosition, dataList, new VideoResultListener(this));
                break;
            }
            case 1: {
                setVideoSource(dataList.get(currPosition).url);
                break;
            }
            default: {
                throw new RuntimeException("ensure videoType is Correct");
            }
        }
    }

    public final void startPlayback() {

        noInternet = false;
        // Set before the source is assigned, since the stream type has to be chosen before the
        // player prepares.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        loadVideoAt(currPosition);

        // Next and previous controls are wired only for lists of more than one video. If the
        // controller has no root view yet, the listeners are only stored and listenersSet is
        // marked.
        if (dataList.size() > 1) {
            ControllerNextListener nextListener = new ControllerNextListener(this, 3);
            ControllerPrevListener prevListener = new ControllerPrevListener(this, 2);
            controllerView.nextListener = nextListener;
            controllerView.prevListener = prevListener;
            controllerView.listenersSet = true;
            if (controllerView.root != null) {
                controllerView.installPrevNextListeners();
                ImageView nextButton = controllerView.nextButton;
                if (nextButton != null && !controllerView.navButtonsHidden) {
                    nextButton.setVisibility(VISIBLE);
                }
                ImageView prevButton = controllerView.prevButton;
                if (prevButton != null && !controllerView.navButtonsHidden) {
                    prevButton.setVisibility(VISIBLE);
                }
            }
        }
    }

    /* Implement VideoMediaController listener methods */

    public final boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public final void pausePlayback() {
        mediaPlayer.pause();
        playButton.setVisibility(VISIBLE);
    }

    public final void seekTo(int position) {
        mediaPlayer.seekTo(position);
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
    public int getBufferPercentage() {
        // Always reports 0, however much has been buffered.
        return 0;
    }

    /**
     * Each call replaces the field with a new LoadingDialog; retryLoad calls this only when no
     * dialog is visible.
     */
    public final void showProgressDialog() {
        progressDialog = new LoadingDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.downloading));
        // Not cancelable, so back and outside touches leave it open; the cancel listener runs only
        // on an explicit cancel(). LoadingDialog.show hands the flag to the dialog it opens.
        progressDialog.cancelable = false;
        progressDialog.show();
        // Attached after show(), on the inner dialog that the LoadingDialog holds once it is open.
        // A cancel leaves the screen through the activity's back handling.
        progressDialog.progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialog) {
                ((FragmentActivity) activity).onBackPressed();
            }
        });
    }

    /**
     * starts playback when the play button is tapped
     **/
    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case (R.id.play_button):
                // Resumes after pausePlayback showed the button; the controller is hidden so the
                // picture is unobstructed.
                mediaPlayer.start();
                playButton.setVisibility(GONE);
                controllerView.hide();
                break;
        }
    }

    @SuppressLint("ResourceAsColor")
    public final void setLandscape() {

        handler.post(new Runnable() {
            public void run() {

                LinearLayout.LayoutParams lp;
                // Landscape size is the full display width and half that height; for example, 1920
                // px wide gives 1920×960.
                int width = getResources().getDisplayMetrics().widthPixels;

                lp = new LinearLayout.LayoutParams(width, width / 2);
                lp.weight = (float) 1;
                setLayoutParams(lp);
                setWeightSum((float) 1);
                setOrientation(LinearLayout.VERTICAL);

            }
        });
    }



    @SuppressLint("ResourceAsColor")
    public final void setPortrait() {

        handler.post(new Runnable() {
            public void run() {

                LinearLayout.LayoutParams lp;
                // Portrait size is the full display size, for example 1080×2340 px.
                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;

                lp = new LinearLayout.LayoutParams(width, height);
                setLayoutParams(lp);
                setOrientation(LinearLayout.VERTICAL);
            }
        });
    }

    /**
     * Created on the thread that builds the view, so the posted layout changes run on that
     * thread's looper.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            setLandscape();

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            setPortrait();
        }

        // Hidden so it is not left sized for the old orientation; the next tap shows it again.
        controllerView.hide();
    }

    /* Implement SurfaceHolder callback */
    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {

        // Binds the new surface; after surfaceDestroyed the player needs this call again before it
        // can draw.
        mediaPlayer.setDisplay(surfaceHolder);

        try {
            // Unregistering first keeps a single registration. If the receiver is not registered,
            // the call throws, and the exception is caught and printed.
            activity.unregisterReceiver(networkReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // While the surface is gone the popup is closed and the receiver is off, so no popup or
        // retry happens until surfaceCreated registers it again.
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();

        try {
            activity.unregisterReceiver(networkReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Implement MediaPlayer callback */
    @Override
    public final void onPrepared(MediaPlayer player) {


        // Same sizing as in the constructor, applied for the orientation at the moment the video
        // is ready.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortrait();
        } else if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscape();
        }

        controllerView.setMediaPlayer(this);
        // The controller anchors to the toolbar view inside this layout; its calls come back
        // through the MediaControl methods of this class.
        controllerView.setAnchorView((ViewGroup) findViewById(R.id.toolbar));
        playButton.setVisibility(GONE);
        mediaPlayer.start();


        // If start did not result in playback, the loading dialog stays open.
        if (mediaPlayer.isPlaying())
            progressDialog.dismiss();
    }

    public final void setVideoSource(String videoUrl) {
        try {
            // setDataSource requires the player to be idle; resetPlayer returns it there. Failures
            // are printed and dismiss the loading dialog.
            mediaPlayer.setDataSource(activity, Uri.parse(videoUrl));
            // prepareAsync returns at once; onPrepared runs on this class later, when the player
            // is ready.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);
        } catch (IllegalArgumentException | SecurityException | IllegalStateException |
                IOException e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Each touch toggles the controller, showing it for 3000 ms. Returning false means the
        // rest of the gesture is not delivered here, so only the down event counts.
        if (controllerView.showing)
            controllerView.hide();
        else
            controllerView.show(3000);
        return false;
    }

    public final void resetPlayer() {
        // Returns the player to idle, which setVideoSource needs before a new data source;
        // ShowVideoFragment also calls it before release.
        mediaPlayer.reset();
    }

    public static void showNoConnectionPopup(CustomSurfaceView video) {
        // Skipped while a load has failed for lack of network, since the error layout already
        // tells the user, and while the popup already shows.
        if (!video.noInternet && (video.popupWindow == null || !video.popupWindow.isShowing())) {

            LayoutInflater inflater = (LayoutInflater) video.activity.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            //noinspection ConstantConditions
            View layout = inflater.inflate(R.layout.layout_toast, null);

            TextView txtNoConnection = layout.findViewById(R.id.text);
            ImageView imgClose = layout.findViewById(R.id.img_close);
            txtNoConnection.setTypeface(FontProvider.getTypeface());

            imgClose.setOnClickListener(new PopupCloseListener(video));

            video.popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            video.popupWindow.setAnimationStyle(R.style.popup_window_animation);
            // Neither focusable nor outside-touchable, so input keeps going to the activity
            // beneath while the popup shows.
            video.popupWindow.setOutsideTouchable(false);
            video.popupWindow.setFocusable(false);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                video.popupWindow.setBackgroundDrawable(video.activity.getDrawable(R.drawable.popup_bg));
            else
                video.popupWindow.setBackgroundDrawable(video.activity.getResources().getDrawable(R.drawable.popup_bg));

            // The code below needs the host to be an AppCompatActivity.
            Rect r = new Rect();

            ((AppCompatActivity) video.activity).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

            int screenHeight = ((AppCompatActivity) video.activity).getWindow().getDecorView().getHeight();

            View rl = video.getRootView();

            // The popup is lifted from the bottom edge by the part of the decor view below the
            // visible frame. For example, a height of 2340 and a visible bottom of 2214 place it
            // 126 px up, above whatever covers the bottom of the window.
            video.popupWindow.showAtLocation(rl, Gravity.BOTTOM, 0, screenHeight - (r.bottom));

        }
    }
}
