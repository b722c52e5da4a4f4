/*
 * Binds a list of VideoItem rows into themed list items showing the title, view count, date,
 * duration, a thumbnail and a favorite icon. The view-creating method stores the parent's context
 * and the ThemeResourceManager instance in fields, and the binding method uses both, so a holder must be
 * created before any row is bound. Tapping a row hands the list and the position to the listener,
 * which opens the player. The favorite icon adds or removes a row in the VideoFavorite table, and
 * the share icon hands the video's uid and name to the listener.
 */
package com.prilavel.media.video.adapter;

import app.core.media.video.model.VideoItem;
import unnamed.CommonUtils;
import unnamed.FontProvider;
import unnamed.VideoFavoriteStore;

import app.database2.MthDatabase;

import app.theme.apply.ThemeResourceManager;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import java.util.List;

public class ListVideoAdapter extends RecyclerView.Adapter {

    /** The list screen that hosts the rows: it opens the player, shares, and hears of favorite changes. */
    public interface VideoClickListener {
        void onItemListVideoClick(List<VideoItem> videoItems, int position);

        void onFavoriteChanged(int position);

        void onShare(String videoId, String title);
    }


    /**
     * Binding and every click handler index this list directly by adapter position, and the item
     * count is its size.
     */
    public final List<VideoItem> videos;
    public final VideoClickListener listener;
    public ThemeResourceManager imageLoader;
    public Context context;
    public final Typeface typeface;
    /**
     * Theme state passed through every applyTheme call: each newly inflated row passes the current
     * value in and stores the returned one for the next row.
     */
    public StructThem selectedTheme;

    public ListVideoAdapter(List<VideoItem> listVideo, VideoClickListener listener) {
        this.listener = listener;
        this.videos = listVideo;
        // The typeface is fetched once here and reused for the four text fields of every bound
        // row.
        typeface = FontProvider.getTypeface();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();
        imageLoader = ThemeResourceManager.getInstance();
        switch (viewType) {

            // Only the row view type is supported
            case 0:
                View view = CommonUtils.inflateLayout(parent, R.layout.item_list_video, parent, false);
                selectedTheme = imageLoader.applyThemeToView(view, R.layout.item_list_video, selectedTheme);
                return new VideoViewHolder(view);

        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own type value (the list screen marks every item
        // API_BY_TAG, 0), and only type 0 gets a holder and a bound row.
        return videos.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        switch (viewHolder.getItemViewType()) {

            case 0:
                VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;

                TextView tv_name_videoItem = videoViewHolder.titleText;
                VideoFavoriteStore videoFavoriteStore = VideoFavoriteStore.getInstance();
                String videoId = videos.get(position).videoId;
                String uid = videos.get(position).uid;
                TextView tv_duration_videoItem = videoViewHolder.durationText;
                ImageView iv_favorite_videoItem = videoViewHolder.favoriteIcon;

                tv_name_videoItem.setText(videos.get(position).videoName);
                videoViewHolder.seenText.setText(context.getString(R.string.seen) + videos.get(position).seen);
                videoViewHolder.dateText.setText(videos.get(position).date);

                // Favorite state is looked up by both videoId and uid on every bind, so a recycled
                // row shows the icon for its current video.
                if (videoFavoriteStore.isFavorite(videoId, uid))
                    imageLoader.setThemedImage(iv_favorite_videoItem, R.drawable.ic_tresure_favorited);
                else
                    imageLoader.setThemedImage(iv_favorite_videoItem, R.drawable.ic_tresure_add_to_favorite);


                int duration = videos.get(position).duration;
                // Divides the integer duration by 60 and zero-pads both parts: 125 gives "02:05",
                // 59 gives "00:59", and 6000 gives "100:00" because the first field has no upper
                // limit.
                tv_duration_videoItem.setText(String.format("%02d:%02d", (duration / 60), duration % 60));

                videoViewHolder.dateText.setTypeface(typeface);
                tv_name_videoItem.setTypeface(typeface);
                videoViewHolder.seenText.setTypeface(typeface);
                videoViewHolder.durationText.setTypeface(typeface);

                ImageView urlImageProfile = videoViewHolder.thumbnailImage;
                String urlPerView = videos.get(position).urlPreviewImage;
                ProgressBar progressBar = videoViewHolder.progressBar;

                // The progress bar is shown and the thumbnail hidden before the load starts; both
                // views and this adapter are passed to ThumbnailLoadListener.
                progressBar.setVisibility(View.VISIBLE);
                urlImageProfile.setVisibility(View.INVISIBLE);

                ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(urlPerView).override((int) context.getResources().getDimension(R.dimen.width_video_item_image), (int) context.getResources().getDimension(R.dimen.height_video_item_image)).fitCenter()).placeholder(R.drawable.bg_tresure_defult_image)).listener(new ThumbnailLoadListener(this, progressBar, urlImageProfile)).into(urlImageProfile);
                break;

        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView dateText;
        public final ImageView thumbnailImage;
        public final TextView seenText;
        public final TextView durationText;
        public final TextView titleText;
        public final ImageView favoriteIcon;
        public final ProgressBar progressBar;

        public VideoViewHolder(View itemView) {
            super(itemView);

            ImageView shareIcon = itemView.findViewById(R.id.item_video_iv_share);
            favoriteIcon = itemView.findViewById(R.id.item_video_iv_favorite);
            thumbnailImage = itemView.findViewById(R.id.item_video_iv_image_video);
            dateText = itemView.findViewById(R.id.item_video_tv_date);
            seenText = itemView.findViewById(R.id.tem_video_tv_seen_number);
            titleText = itemView.findViewById(R.id.item_video_tv_name_video);
            durationText = itemView.findViewById(R.id.item_video_tv_duration);
            progressBar = itemView.findViewById(R.id.item_video_pb_profile);

            // The row click hands the whole list and the holder's current position to the
            // listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemListVideoClick(videos, getAdapterPosition());
                }
            });

            shareIcon.setOnClickListener(this);
            favoriteIcon.setOnClickListener(this);
            // The holder is stored as the icon's tag so the shared click handler can read it back
            // from the clicked view; it is always this same holder.
            favoriteIcon.setTag(this);
        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.item_video_iv_favorite:
                    VideoViewHolder holder = (VideoViewHolder) v.getTag();
                    VideoFavoriteStore videoFavoriteStore = VideoFavoriteStore.getInstance();
                    String videoId = videos.get(getAdapterPosition()).videoId;
                    String uid = videos.get(getAdapterPosition()).uid;

                    // For a video that is not yet a favorite, all stored fields of the model are
                    // copied into a new VideoFavorite row, and the icon switches to the favorited
                    // drawable without the store being read again.
                    if (!videoFavoriteStore.isFavorite(videoId, uid)) {

                        VideoItem videoModel = videos.get(getAdapterPosition());
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("videoId", videoModel.videoId);
                        contentValues.put("uid", videoModel.uid);
                        contentValues.put("videoName", videoModel.videoName);
                        contentValues.put("seen", videoModel.seen);
                        contentValues.put("date", videoModel.date);
                        contentValues.put("urlVideo", videoModel.urlVideo);
                        contentValues.put("urlPerViewImage", videoModel.urlPreviewImage);
                        contentValues.put("duration", videoModel.duration);
                        MthDatabase.getInstance().openDatabase().insert("VideoFavorite", null, contentValues);

                        holder.favoriteIcon.setImageResource(R.drawable.ic_tresure_favorited);

                    } else {

                        // Removal matches on both videoId and uid, the same pair the favorite
                        // state is looked up by.
                        String where = "videoId=? AND uid=?";
                        MthDatabase.getInstance().openDatabase().delete("VideoFavorite", where, new String[]{videoId, uid});

                        holder.favoriteIcon.setImageResource(R.drawable.ic_tresure_add_to_favorite);

                    }

                    listener.onFavoriteChanged(getAdapterPosition());
                    break;

                case R.id.item_video_iv_share:
                    String shareUid = videos.get(getAdapterPosition()).uid;
                    String videoName = videos.get(getAdapterPosition()).videoName;
                    // The listener shares the video name and a link built from the uid.
                    listener.onShare(shareUid, videoName);
                    break;

            }

        }

    }

    /** Hides the row's progress bar and shows its thumbnail once the load ends, either way. */
    public static final class ThumbnailLoadListener implements RequestListener<Drawable> {
        public final ListVideoAdapter adapter;
        public final ProgressBar progressBar;
        public final ImageView imageView;

        public ThumbnailLoadListener(ListVideoAdapter adapter, ProgressBar progressBar, ImageView imageView) {
            this.adapter = adapter;
            this.progressBar = progressBar;
            this.imageView = imageView;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            return false;
        }
    }

}
