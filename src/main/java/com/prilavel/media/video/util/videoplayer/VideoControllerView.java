package com.prilavel.media.video.util.videoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.VideoMediaControllerBinding;

import java.util.Locale;

/**
 * The player's control bar (video_media_controller): pause, ten seconds back and forward, the seek
 * bar with the elapsed and full time, and previous/next once the player has set their listeners.
 * It stands in the anchor view while shown; show(timeout) hides it again after timeout
 * milliseconds, 0 keeps it up.
 */
public class VideoControllerView extends FrameLayout {

    /** What the bar asks of the player. */
    public interface MediaControl {
        boolean isPlaying();

        void pausePlayback();

        void seekTo(int position);

        int getCurrentPosition();

        int getDuration();

        int getBufferPercentage();
    }

    public static final int SEEK_STEP_MILLIS = 10000;

    public MediaControl player;
    public ViewGroup anchor;
    public View root;
    public VideoMediaControllerBinding binding;
    public ImageView nextButton;
    public ImageView prevButton;
    public View.OnClickListener nextListener;
    public View.OnClickListener prevListener;
    public boolean listenersSet;
    public boolean navButtonsHidden;
    public boolean showing;
    public boolean dragging;
    public final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable hideRunnable = this::hide;

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            int position = setProgress();
            if (!dragging && showing && player != null && player.isPlaying())
                handler.postDelayed(this, 1000 - (position % 1000));
        }
    };

    public VideoControllerView(Context context) {
        super(context);
    }

    public void setMediaPlayer(MediaControl player) {
        this.player = player;
        updatePausePlay();
    }

    /** Builds the bar; it is added to the anchor when shown. */
    public void setAnchorView(ViewGroup view) {
        anchor = view;
        removeAllViews();
        binding = VideoMediaControllerBinding.inflate(LayoutInflater.from(getContext()), this, false);
        root = binding.getRoot();
        addView(root, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        binding.videoMediaControllerIvDownload.setVisibility(GONE);
        binding.videoMediaControllerIvFullscreen.setVisibility(GONE);
        binding.videoMediaControllerIvPlayPause.setOnClickListener(v -> {
            if (player != null && player.isPlaying())
                player.pausePlayback();
            updatePausePlay();
            show(3000);
        });
        binding.videoMediaControllerIvBackward.setOnClickListener(v -> seekBy(-SEEK_STEP_MILLIS));
        binding.videoMediaControllerIvFastForward.setOnClickListener(v -> seekBy(SEEK_STEP_MILLIS));
        binding.videoMediaControllerSeekbar.setMax(1000);
        binding.videoMediaControllerSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                dragging = true;
                handler.removeCallbacks(hideRunnable);
                handler.removeCallbacks(progressRunnable);
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser || player == null)
                    return;
                int position = (int) ((long) player.getDuration() * progress / 1000L);
                player.seekTo(position);
                binding.videoMediaControllerTvTimeCurrent.setText(stringForTime(position));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                dragging = false;
                show(3000);
            }
        });

        nextButton = binding.videoMediaControllerIvNext;
        prevButton = binding.videoMediaControllerIvPrev;
        if (listenersSet) {
            installPrevNextListeners();
            if (!navButtonsHidden) {
                nextButton.setVisibility(VISIBLE);
                prevButton.setVisibility(VISIBLE);
            }
        } else {
            nextButton.setVisibility(GONE);
            prevButton.setVisibility(GONE);
        }
    }

    public void installPrevNextListeners() {
        if (nextButton != null) {
            nextButton.setOnClickListener(nextListener);
            nextButton.setEnabled(nextListener != null);
        }
        if (prevButton != null) {
            prevButton.setOnClickListener(prevListener);
            prevButton.setEnabled(prevListener != null);
        }
    }

    public void show(int timeout) {
        if (!showing && anchor != null && root != null) {
            setProgress();
            anchor.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            showing = true;
        }
        updatePausePlay();
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
        handler.removeCallbacks(hideRunnable);
        if (timeout != 0)
            handler.postDelayed(hideRunnable, timeout);
    }

    public void hide() {
        if (anchor == null)
            return;
        anchor.removeView(this);
        handler.removeCallbacks(progressRunnable);
        showing = false;
    }

    private void seekBy(int deltaMillis) {
        if (player == null)
            return;
        int position = Math.max(0, Math.min(player.getDuration(), player.getCurrentPosition() + deltaMillis));
        player.seekTo(position);
        setProgress();
        show(3000);
    }

    private int setProgress() {
        if (player == null || dragging || binding == null)
            return 0;
        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        if (duration > 0)
            binding.videoMediaControllerSeekbar.setProgress((int) (1000L * position / duration));
        binding.videoMediaControllerSeekbar.setSecondaryProgress(player.getBufferPercentage() * 10);
        binding.videoMediaControllerTvFullTime.setText(stringForTime(duration));
        binding.videoMediaControllerTvTimeCurrent.setText(stringForTime(position));
        return position;
    }

    private void updatePausePlay() {
        if (binding == null || player == null)
            return;
        binding.videoMediaControllerIvPlayPause.setImageResource(player.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play_32);
    }

    /** 75000 gives "01:15", 3725000 gives "1:02:05". */
    public static String stringForTime(int millis) {
        int totalSeconds = millis / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0)
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
