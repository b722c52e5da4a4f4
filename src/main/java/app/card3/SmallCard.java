/*
 * Implements cards built from a fixed layout, where both the whole view and its more button report
 * taps to the card. createView inflates the layout and builds the view holder. The constructor
 * then stores the card data and runs the subclass's initialize hook. bindData fills the title,
 * detail, image and new marker from an EmptyCardModel. Clicks, more clicks and long clicks are
 * queued on the CardEventBus as LabeledItems. A first tap on a new card also updates the card
 * table, posts a changeMainCard event and later posts an update event.
 */
package app.card3;

import unnamed.Analytics2;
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

import app.data.LabeledItem;
import app.layout2.LazyFactory;
import app.multi.EventChannel;
import app.data.TaggedValue;
import app.data.CardEventBus;
import app.profile.ProfileStore;
import app.profile2.ProviderFactory;
import app.sunposition.CardImageLoader;
import app.typed.CardDatabase;
import ui.card.EmptyCardModel;

public abstract class SmallCard extends BaseCard implements View.OnClickListener, View.OnLongClickListener {

    /**
     * This is assigned only after the base constructor returns, so it is still null while
     * createView runs. onClick and onLongClick need it set.
     */
    public EmptyCardModel cardData;
    public SmallCardViewHolder viewHolder;

    public SmallCard(Context context, EmptyCardModel cardModel, ViewGroup parent) {
        super(context, parent);
        cardData = cardModel;
        this.context = context;
        initialize();
    }

    public abstract void initialize();

    @Override
    public final void onDayClick() {

    }

    @Override
    public void createView(){
        // Inflating with attachToRoot false uses parent only for layout params, so the returned
        // view is not yet added to parent.
        view = LayoutInflater.from(context).inflate(2131559086, parent, false);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        // Passing this card as the more button's listener makes both the card view and the button
        // end up in onClick.
        viewHolder = new SmallCardViewHolder(this, view);
    }

    /**
     * title and icon are dereferenced, so they must be non-null. For example, a title of "  "
     * trims to empty and defaultTitle is shown instead.
     */
    public final void bindData(EmptyCardModel card){

        if (card.title.trim().isEmpty()) {
            String tvTitleHtml = card.defaultTitle;
            setHtmlText(viewHolder.tvTitle, tvTitleHtml);
        }else {
            String tvTitleHtml = card.title;
            setHtmlText(viewHolder.tvTitle, tvTitleHtml);
        }

        String tvDetailHtml = card.subtitle;
        // The detail view is hidden when subtitle is null or blank, through setHtmlText.
        setHtmlText(viewHolder.tvDetail,tvDetailHtml);

        String photo = card.icon;
        // This is a substring match: any icon string containing "http" anywhere goes to the remote
        // loader, together with the card id.
        if (photo.contains("http")) {
            CardImageLoader dateLoader = new CardImageLoader(context);
            dateLoader.loadImageInto(context,photo,card.id,viewHolder.image_iv);
        } else {
            // Local images are referenced by drawable resource name
            viewHolder.image_iv.setImageResource(
                    context.getResources().getIdentifier(photo, "drawable", context.getPackageName()));
        }

        // The red-point marker follows isNew, so rebinding after a first tap hides it.
        if (card.isNew){
            viewHolder.ivNew.setVisibility(View.VISIBLE);
        }else {
            viewHolder.ivNew.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onClick(View v) {
        // A TextView source means the more button, since the card view itself goes through the
        // other branch and reports plain clicks.
        if (!(v instanceof TextView)) {
            // The first tap on an active card other than ADD_CARD clears its new flag in memory
            // and in the card table for the current profile. After 2000 ms it posts the card's
            // "update" event.
            if (!cardData.id.equals("ADD_CARD") && cardData.isNew) {
                CardEventBus.getInstance().addEntry(new LabeledItem(cardData, "click"));
                // The in-memory flag is cleared here, so a second tap takes the plain click branch
                // even before any rebind.
                cardData.isNew = false;
                // The update is limited to the current profile's id, so the same card name under
                // another profile keeps its flag.
                String profileId = ((ProfileStore) LazyFactory.lazyOf(ProviderFactory.REPOSITORY_FACTORY_0).getValue()).getProfileId2();
                CardDatabase.getInstance(context);
                String cardType = cardData.id;
                CardDatabase.getDatabase().execSQL(
                        "UPDATE card SET isNew = -1 WHERE cardName = ? AND profileId = ?",
                        new Object[]{cardType, profileId});
                // new Handler() binds to the calling thread's Looper, the main thread for a click,
                // so the delayed post runs there.
                new Handler().postDelayed(() -> EventChannel.getDefault().post(new TaggedValue(cardData.id, "update")), 2000L);
                // Unlike the update above, this event is posted immediately.
                EventChannel.getDefault().post(new TaggedValue("updateManager", "changeMainCard"));

            } else {
                CardEventBus.getInstance().addEntry(new LabeledItem(cardData, "click"));
            }
        } else {
            CardEventBus.getInstance().addEntry(new LabeledItem(cardData, "moreClick"));
        }
        // Every branch, more clicks included, ends with an analytics event that carries the card
        // id.
        String cardName = cardData.id;
        Bundle bundleLog = new Bundle();
        bundleLog.putString("card", cardName);
        Analytics2.logClickEvent("Calendar", "ClickCard", bundleLog);
    }

    @Override
    public final boolean onLongClick(View v) {
        CardEventBus.getInstance().addEntry(new LabeledItem(cardData, "longClick"));
        // Returning true consumes the long press so no click follows on release.
        return true;
    }

    /**
     * Null or whitespace-only text hides the view, and anything else shows it. For example,
     * "<b>Hi</b>" is shown as Hi in bold.
     */
    public static void setHtmlText(TextView tv, String text) {
        if (text == null || text.trim().isEmpty()) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(Html.fromHtml(text));
        }
    }

    /**
     * The views of small_card_item. The more button reports its clicks to the card.
     */
    public static class SmallCardViewHolder extends RecyclerView.ViewHolder {
        public ImageView image_iv;
        public TextView tvTitle;
        public TextView tvDetail;
        public ImageView ivNew;
        public TextView moreBtn;
        public CardView cvParent;
        public RelativeLayout rlParent;

        public SmallCardViewHolder(View.OnClickListener card, View view) {
            super(view);
            rlParent = view.findViewById(R.id.small_card_rl_parent);
            cvParent = view.findViewById(R.id.small_card_cardView);
            image_iv = view.findViewById(R.id.small_card_image);
            tvTitle = view.findViewById(R.id.small_card_tv_title);
            moreBtn = view.findViewById(R.id.small_card_more_btn);
            // Selection is what lets a single-line marquee title scroll, if the layout enables
            // marquee.
            tvTitle.setSelected(true);
            tvDetail = view.findViewById(R.id.small_card_tv_detail);
            ivNew = view.findViewById(R.id.small_card_red_point);

            // The root view's tag is copied once, here, so a tag set on the root later does not
            // reach the button.
            moreBtn.setTag(view.getTag());
            // Here card is the SmallCard itself, so a tap on the more button reaches its onClick
            // with a TextView.
            moreBtn.setOnClickListener(card);
        }
    }
}
