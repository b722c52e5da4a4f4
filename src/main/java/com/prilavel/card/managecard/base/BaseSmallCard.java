/*
 * Base for a small card built from the small_card_item layout. The constructor stores the CardItem
 * and then calls the subclass hook init. createView inflates the layout, makes the card its own
 * click and long-click listener, and builds the holder; bind fills title, detail, image and new
 * badge from the item, so it must run after createView. Clicks post CardEvents tagged "click",
 * "moreClick" or "longClick", and a first click on a new card also clears its new flag in memory
 * and in the card table.
 */
package com.prilavel.card.managecard.base;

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
import androidx.fragment.app.FragmentLogger;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import f7.ProfileKeys;

import hb.ImageLoader;

import oh.EventBus;
import oh.Session;

import ph.CardEvent;

import qa.DatabaseHelper;

import ta.BaseCard;

import za.CardItem;

import zt.Analytics;

import e7.ProfileData;

import zu.Lazy;
import zu.ServiceLocator;

/**
 * Small card built from the small_card_item layout. Clicks and long clicks on it are posted as
 * CardEvents on the shared event bus.
 */
public abstract class BaseSmallCard extends BaseCard implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Stays null until createView runs, so bind and the click handlers depend on createView having
     * been called first.
     */
    public SmallCardViewHolder holder;
    public CardItem item;

    public BaseSmallCard(Context context, CardItem item, ViewGroup parent) {
        super(context, parent);
        this.item = item;
        this.context = context;
        // init runs inside the constructor, before a subclass's own field initializers have run,
        // so those fields are still at their default values during init.
        init();
    }

    public abstract void init();

    @Override
    public void createView() {
        // parent supplies layout parameters only; the card is not attached here.
        view = LayoutInflater.from(context).inflate(R.layout.small_card_item, parent, false);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        holder = new SmallCardViewHolder(view);
    }

    public final void bind(final CardItem item) {
        // item.title must be non-null, because trim is called on it directly. A blank title such
        // as "  " falls back to defaultTitle, and if that is also blank, setText hides the title
        // view.
        if (item.title.trim().isEmpty())
            setText(item.defaultTitle, holder.tvTitle);
        else
            setText(item.title, holder.tvTitle);

        setText(item.detail, holder.tvDetail);

        String imageId = item.image;
        ImageView imageView = holder.image_iv;
        String imageName = item.name;
        // Any image value containing "http" anywhere is loaded remotely through ImageLoader.
        // Anything else is looked up as a drawable name in this app's package.
        if (imageId.contains("http")) {
            new ImageLoader(context).load(context, imageId, imageName, imageView);
        } else {
            imageView.setImageResource(context.getResources().getIdentifier(imageId, "drawable", context.getPackageName()));
        }

        if (item.isNew) {
            holder.ivNew.setVisibility(View.VISIBLE);
        } else {
            holder.ivNew.setVisibility(View.GONE);
        }
    }

    public final void setText(String string, TextView textView) {
        // Null, empty and whitespace-only strings hide the view with GONE so it takes no space.
        // Other strings are shown and parsed as HTML markup.
        if (string == null || string.trim().isEmpty()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(string));
        }
    }

    @Override
    public final void release() {

    }

    @Override
    public final boolean onLongClick(View view) {
        EventBus.getInstance().post(new CardEvent(item, "longClick"));
        // Returning true consumes the long press so no click follows on release.
        return true;
    }

    @Override
    public final void onClick(View view) {
        // The more button is a TextView wired to this listener in the holder, so its clicks take
        // this branch and post "moreClick".
        if (view instanceof TextView) {
            EventBus.getInstance().post(new CardEvent(item, "moreClick"));
        } else if (!item.name.equals("ADD_CARD") && item.isNew) {
            EventBus.getInstance().post(new CardEvent(item, "click"));
            // Clearing the flag in memory means a second click on the same card takes the plain
            // click branch.
            item.isNew = false;
            String activeProfileId = ((ProfileData) ((Lazy) ServiceLocator.get(ProfileKeys.PROFILE_ID)).getValue()).getId();

            // -1 marks the card as no longer new for this profile
            DatabaseHelper.getInstance(context).getDatabase().execSQL(
                    "UPDATE card SET isNew = -1 WHERE cardName = ? AND profileId = ?",
                    new Object[]{item.name, activeProfileId});

            Runnable rr = () -> holder.ivNew.setVisibility(View.GONE);

            // Handler() uses the looper of the calling thread, here the UI thread that delivered
            // the click. The red dot is hidden 2000 ms later, not at once.
            new Handler().postDelayed(rr, 2000);

            FragmentLogger.logEvent("updateManager", "changeMainCard", Session.getUserId());
        } else {
            EventBus.getInstance().post(new CardEvent(item, "click"));
        }
        // Runs after every branch, including "moreClick", so each click is logged with the card's
        // name.
        String cardName = item.name;
        Bundle bundle = new Bundle();
        bundle.putString("card", cardName);
        Analytics.logEvent("Calendar", "ClickCard", bundle);
    }

    /**
     * Inner rather than static so it can register the enclosing card as the more button's
     * listener.
     */
    public class SmallCardViewHolder extends RecyclerView.ViewHolder {
        public ImageView image_iv;
        public TextView tvTitle;
        public TextView tvDetail;
        public ImageView ivNew;
        public TextView moreBtn;
        public CardView cvParent;
        public RelativeLayout rlParent;

        public SmallCardViewHolder(View view) {
            super(view);
            rlParent = view.findViewById(R.id.small_card_rl_parent);
            cvParent = view.findViewById(R.id.small_card_cardView);
            image_iv = view.findViewById(R.id.small_card_image);
            tvTitle = view.findViewById(R.id.small_card_tv_title);
            moreBtn = view.findViewById(R.id.small_card_more_btn);
            // Selecting the title lets a marquee ellipsize, if the layout sets one, scroll without
            // focus.
            tvTitle.setSelected(true);
            tvDetail = view.findViewById(R.id.small_card_tv_detail);
            ivNew = view.findViewById(R.id.small_card_red_point);

            // Copies whatever tag the root view has at this moment; a tag set on the root later is
            // not copied.
            moreBtn.setTag(view.getTag());
            moreBtn.setOnClickListener(BaseSmallCard.this);
        }
    }
}
