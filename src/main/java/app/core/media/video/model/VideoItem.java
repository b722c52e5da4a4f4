package app.core.media.video.model;

import java.io.Serializable;

/**
 * One video of the lists that the video screens hand to the player (CustomSurfaceView): a list
 * page's item, read from its JSON, or an ad's or a news item's single video, which carries only
 * its url. It is Serializable because the ad video screen passes the list in its arguments.
 */
public class VideoItem implements Serializable {

    public String videoId;
    public String uid;
    public String videoName;
    public String seen;
    public String date;
    /** The page address that the player resolves to the video's source. */
    public String urlVideo;
    public int duration;
    public String urlPreviewImage;
    /** How the list was requested (ListVideoFragment.API_BY_TAG). */
    public int type;
    /** The video's own address, played as it is. */
    public String url;

    public VideoItem() {
    }

    public VideoItem(String videoId, String uid, String videoName, String seen, String date, String urlVideo,
                     int duration, String urlPreviewImage, int type) {
        this.videoId = videoId;
        this.uid = uid;
        this.videoName = videoName;
        this.seen = seen;
        this.date = date;
        this.urlVideo = urlVideo;
        this.duration = duration;
        this.urlPreviewImage = urlPreviewImage;
        this.type = type;
    }
}
