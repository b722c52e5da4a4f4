package videofetch;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import app.core.media.video.model.VideoItem;
import videolisteners.VideoResultListener;

/**
 * Resolves a video item whose url is the video's web page (the player's type 0) to a playable file: the page is read
 * on a background thread and the first video source it names (a video or source element, else the og:video meta
 * tag) goes to the listener on the main thread; null when the page can't be read or names none.
 */
public final class VideoFetcher {

    public VideoFetcher(int position, List<VideoItem> items, VideoResultListener listener) {
        String page = items.get(position).url;
        new Thread(() -> {
            String source = null;
            try {
                Document document = Jsoup.connect(page).get();
                Element media = document.selectFirst("video[src], source[src]");
                Element meta = document.selectFirst("meta[property=og:video]");
                if (media != null) {
                    source = media.absUrl("src");
                } else if (meta != null) {
                    source = meta.absUrl("content");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            String found = source == null || source.isEmpty() ? null : source;
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(found));
        }).start();
    }
}
