/*
 * Shows one ad card in the shared small-card layout and reports what the user does with it. The
 * constructor stores the card and runs the subclass's setupViews; initViews inflates the layout
 * and builds SmallCardHolder, which bindCard then fills with title, detail, image and "new" badge.
 * Clicks and long clicks on the card, and clicks on its "more" view, become FilterItem events
 * posted to CardRepository. The first click on a card marked new also clears the badge, writes to
 * the card table and rebinds after a delay.
 */
package unnamed;

import app.sunposition.CardImageLoader;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

public abstract class BaseCardItem extends BaseWidgetView implements View.OnClickListener, View.OnLongClickListener {
    public AdConfig card;
    public SmallCardHolder cardHolder;

    public BaseCardItem(Context context, AdConfig card, ViewGroup parent) {
        super(context, parent);
        this.card = card;
        this.context = context;

        // setupViews runs inside the superclass-chain constructor, so a subclass override sees its
        // own field initialisers not yet applied.
        setupViews();
    }

    public abstract void setupViews();

    @Override
    public void initViews() {
        // Inflated with attachToRoot false, so the view is sized against parent but left for the
        // caller to add; the holder is built here, so bindCard must not run before initViews.
        view = LayoutInflater.from(context).inflate(R.layout.small_card_item, parent, false);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        cardHolder = new SmallCardHolder(view);
    }

    public final void bindCard(AdConfig card) {
        // A blank title (whitespace only counts as blank) falls back to the subtitle, so one line
        // of text always takes the title slot.
        if (card.title.trim().isEmpty())
            setHtmlText(cardHolder.titleView, card.subtitle);
        else
            setHtmlText(cardHolder.titleView, card.title);

        setHtmlText(cardHolder.detailView, card.detail);

        String imageData = card.image;
        // Any image string containing "http" anywhere is treated as a remote URL; everything else
        // is looked up as a drawable resource name in this package.
        if (imageData.contains("http"))
            new CardImageLoader(context).loadImageInto(context, imageData, card.name, cardHolder.cardImage);
        else {
            // getIdentifier returns 0 when no drawable has that name.
            int drawableResId = context.getResources().getIdentifier(imageData, "drawable", context.getPackageName());
            cardHolder.cardImage.setImageResource(drawableResId);
        }
        if (card.isNew) cardHolder.newBadge.setVisibility(View.VISIBLE);
        else cardHolder.newBadge.setVisibility(View.GONE);
    }

    @Override
    public final void refresh() {

    }

    @Override
    public void showMessage(String message) {

    }

    public static void setHtmlText(TextView textView, String htmlText) {
        // Only a non-null, whitespace-only string hides the view; any other value makes it visible
        // and is parsed as HTML.
        if (htmlText != null && htmlText.trim().isEmpty()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(htmlText));
        }
    }

    @Override
    public final void onClick(View view) {
        // The "more" view is a TextView wired to this listener in SmallCardHolder, so its clicks
        // take this branch and post "moreClick" instead of "click".
        if (view instanceof TextView)
            CardRepository.getInstance().post(new FilterItem(card, "moreClick"));
        else if (!card.name.equals("ADD_CARD") && card.isNew) {
            CardRepository.getInstance().post(new FilterItem(card, "click"));

            card.isNew = false;

            String profileId = ViewUtils2.newRandomId();

            CardStore.getInstance(context);
            String cardName = card.name;
            CardStore.getDatabase().execSQL("UPDATE card SET isNew = -1 WHERE cardName = ? AND profileId = ?",
                    new Object[]{cardName, profileId});

            Handler handler = new Handler();
            // Rebinding 2000 ms later redraws the card with isNew now false, which hides the
            // badge.
            handler.postDelayed(() -> bindCard(card), 2000);

            ViewUtils2.sendStringPair("updateManager", "changeMainCard", EventBus.getInstance());
        } else {
            CardRepository.getInstance().post(new FilterItem(card, "click"));
        }

        // log analytics
        String name = card.name;
        // The analytics event is logged after every branch, including "more" clicks.
        Bundle mInfo = new Bundle();
        mInfo.putString("card", name);
        AnalyticsLogger.logClickEvent("Calendar", "ClickCard", mInfo);
    }

    @Override
    public final boolean onLongClick(View view) {
        CardRepository.getInstance().post(new FilterItem(card, "longClick"));
        // Returns true, consuming the long click so no click follows on release.
        return true;
    }

    public class SmallCardHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView detailView;
        public final ImageView cardImage;
        public final ImageView newBadge;

        public SmallCardHolder(View itemView) {
            super(itemView);

            RelativeLayout cardRoot = itemView.findViewById(R.id.item_shortcut_small_rl_parent_right);
            CardView cardView = itemView.findViewById(R.id.item_shortcut_small_cv_parent_right);
            cardImage = itemView.findViewById(R.id.item_shortcut_small_iv_right);
            titleView = itemView.findViewById(R.id.title_tv);
            TextView more = itemView.findViewById(R.id.item_shortcut_small_more_iv);
            titleView.setSelected(true);
            detailView = itemView.findViewById(R.id.detail_tv);
            newBadge = itemView.findViewById(R.id.item_shortcut_small_iv_new_right);

            // The "more" view gets the item view's tag as it is at holder creation and routes its
            // clicks to the enclosing BaseCardItem.
            more.setTag(itemView.getTag());
            more.setOnClickListener(BaseCardItem.this);
        }
    }
}
