/*
 * Banner holder for one media item that decides, on click, how to open the item's link by its
 * media type. Gif and photo links go through UriManager, and video links go through
 * NewsContentOpener as ad content. mediaItem must be set before a click is handled.
 */
package unnamed;

import app.download.UriManager;
import app.filter.CheckUriModel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class MediaItemViewHolder extends BannerAdHolder {
    public BannerMediaItem mediaItem;
    public View containerView;
    public ImageView thumbnailView;
    public ImageView typeIconView;

    public MediaItemViewHolder(Context context, View view, LinearLayout linearLayout, int i) {
        super(context, view, linearLayout, i);
    }

    @Override
    public final BannerMediaItem getItem() {
        return this.mediaItem;
    }

    @Override
    public final void onAdClicked() {
        String link = this.mediaItem.getLink();
        String mediaType = this.mediaItem.getMediaType();
        // 65535 marks an unmatched media type, which falls to the default branch and does nothing.
        // A null media type throws in the string switch.
        char c = 65535;
        switch (mediaType) {
            case "gif":
                c = 0;
                break;
            case "photo":
                c = 1;
                break;
            case "video":
                c = 2;
                break;
            default:
                break;
        }
        Context context = this.context;
        switch (c) {
            case 0:
            case 1:
                // An empty link is ignored, and a null link would throw here.
                if (!link.equals("")) {
                    // The title, the open-external flag and an empty string travel with the link
                    // into the check model.
                    new UriManager(context).checkLinkModel(new CheckUriModel(link, this.mediaItem.getLinkTitle(), Boolean.valueOf(this.mediaItem.isOpenExternal()), ""));
                    return;
                }
                return;
            case 2:
                if (!link.equals("")) {
                    NewsContentOpener newsContentOpener = NewsContentOpener.INSTANCE;
                    String e = this.mediaItem.getTitle();
                    // The numeric id is passed as text, along with an empty second argument and
                    // the ADS content type.
                    String valueOf = String.valueOf(this.mediaItem.getId());
                    String contentType = NewsContentType.ADS.value;
                    newsContentOpener.getClass();
                    NewsContentOpener.open(context, link, "", e, valueOf, contentType);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
