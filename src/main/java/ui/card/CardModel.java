package ui.card;

import com.prilavel.badesaba.R;
import android.view.View;

import app.logging.ElementType;
import app.logging.ScreenName;


import unnamed.AnalyticsEvent;

import java.util.ArrayList;
import java.util.List;

public class CardModel {
    public String id;
    public String url;
    public String link;
    public String tag;
    public String label;
    public String subtitle;
    public String badge;
    public String title;
    public String footer;
    public String caption;
    public String note;
    public boolean pinned;
    public boolean selected;
    /**
     * From the card's server record (CardUtils.toCard): "big" or "small", the card type (online,
     * offline), the title to fall back on, the icon (a URL or a drawable name), how its link
     * opens and its tour colour and text.
     */
    public String style;
    public String type;
    public String defaultTitle;
    public String icon;
    public String openType;
    public String tourColor;
    public String tourDescription;
    public boolean needToken;
    public boolean isNew;
    /**
     * A row's small cards. This constructor starts items empty; CardModel(int) leaves items null.
     */
    public List<EmptyCardModel> items;
    public View anchorView;

    public CardModel() {
        items = new ArrayList<>();
    }

    public String getFooter() {
        return footer;
    }

    public String getLabel() {
        return label;
    }

    public String getId() {
        return id;
    }

    /**
     * The clear methods set an empty string rather than null.
     */
    public void clearFooter() {
        footer = "";
    }

    public void clearLabel() {
        label = "";
    }

    public void clearBadge() {
        badge = "";
    }

    /**
     * A null anchor only clears the stored view, with no tracking attached.
     */
    public final void bindAnchor(View anchor) {
        anchorView = anchor;
        if (anchor != null) {
            Integer id = R.id.element;
            AnalyticsEvent injector = new AnalyticsEvent(ElementType.CARD);
            // The current badge, caption and link are captured now, so set them before binding.
            injector.setClick(ScreenName.CALENDAR, badge, caption, null, null, link);
            app.view.ClickTracking.attachClickTracking(anchor, id, injector);
        }
    }

    public CardModel(int i) {}
}
