/*
 * Fills the card layout for an in-app message. The getters expose its views and its dismiss
 * listener to BaseMessageView. bindCard inflates the card, finds every view, and only for CARD
 * messages sets the title, the optional body, whether the image shows, the buttons and their
 * listeners, the image size and the dismiss handling. It always returns the same LayoutListener,
 * which removes itself after the first layout pass.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.inappmessaging.display.internal.layout.FiamCardView;
import com.google.firebase.inappmessaging.model.MessageType;
import com.prilavel.badesaba.R;

import java.util.HashMap;

public class CardLayoutBinder extends BaseMessageView {
    /**
     * Only one instance exists; after its first global layout it removes itself from the image
     * view's observer, so it fires once.
     */
    public final CardLayoutBinder.LayoutListener layoutListener = new CardLayoutBinder.LayoutListener();
    public y80 cardContentRoot;
    public tn0 cardMessage;
    public ScrollView bodyScroll;
    public Button primaryButton;
    public Button secondaryButton;
    public ImageView imageView;
    public TextView messageBody;
    public TextView messageTitle;
    public ClickListener3 dismissListener;
    public FiamCardView cardRoot;

    public CardLayoutBinder(ScaledDimensions model, LayoutInflater inflater, InAppMessageBase message) {
        super(model, inflater, message);
    }

    @Override
    public final ScaledDimensions getModel() {
        return this.b;
    }

    @Override
    public final View.OnClickListener getListener() {
        // Stays null until bindCard has run for a CARD message.
        return this.dismissListener;
    }

    @Override
    public final ImageView getImageView() {
        return this.imageView;
    }

    @Override
    public final ViewGroup getCardRoot() {
        return this.cardRoot;
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener bindCard(HashMap actionIdToListener, ClickListener3 dismissListener) {
        View root = this.c.inflate(R.layout.card, null);
        this.bodyScroll = root.findViewById(R.id.body_scroll);
        this.primaryButton = root.findViewById(R.id.primary_button);
        this.secondaryButton = root.findViewById(R.id.secondary_button);
        this.imageView = root.findViewById(R.id.image_view);
        this.messageBody = root.findViewById(R.id.message_body);
        this.messageTitle = root.findViewById(R.id.message_title);
        this.cardRoot = root.findViewById(R.id.card_root);
        this.cardContentRoot = root.findViewById(R.id.card_content_root);
        InAppMessageBase inAppMessage = this.a;
        // Other message types leave every view unbound but still get the layout listener.
        if (inAppMessage.b.equals(MessageType.CARD)) {
            tn0 cardMessage = (tn0) inAppMessage;
            this.cardMessage = cardMessage;
            ga9 title = cardMessage.e;
            this.messageTitle.setText(title.a);
            this.messageTitle.setTextColor(Color.parseColor(title.b));
            ga9 message = cardMessage.f;
            // The body area is shown only when there is body text; otherwise the scroll and the
            // text are both hidden.
            if (message != null && message.a != null) {
                this.bodyScroll.setVisibility(View.VISIBLE);
                this.messageBody.setVisibility(View.VISIBLE);
                this.messageBody.setText(message.a);
                this.messageBody.setTextColor(Color.parseColor(message.b));
            } else {
                this.bodyScroll.setVisibility(View.GONE);
                this.messageBody.setVisibility(View.GONE);
            }

            tn0 cardMessage2 = this.cardMessage;
            if (cardMessage2.j == null && cardMessage2.k == null) {
                this.imageView.setVisibility(View.GONE);
            } else {
                this.imageView.setVisibility(View.VISIBLE);
            }

            tn0 cardMessage3 = this.cardMessage;
            k4 primaryActionButton = cardMessage3.h;
            k4 secondaryActionButton = cardMessage3.i;
            // The primary action is used without a null check, so a CARD message must carry one.
            BaseMessageView.g(this.primaryButton, primaryActionButton.b);
            Button button = this.primaryButton;
            // The listener is looked up by the action object. An action that is not in the map
            // gets a null click listener.
            View.OnClickListener primaryButtonListener = (View.OnClickListener) actionIdToListener.get(primaryActionButton);
            if (button != null) {
                button.setOnClickListener(primaryButtonListener);
            }

            this.primaryButton.setVisibility(View.VISIBLE);
            gi0 buttonTextDetails;
            // The secondary button is shown only when the action and its button text both exist;
            // otherwise it is hidden.
            if (secondaryActionButton != null && (buttonTextDetails = secondaryActionButton.b) != null) {
                BaseMessageView.g(this.secondaryButton, buttonTextDetails);
                Button secondaryButton = this.secondaryButton;
                View.OnClickListener secondaryButtonListener = (View.OnClickListener) actionIdToListener.get(secondaryActionButton);
                if (secondaryButton != null) {
                    secondaryButton.setOnClickListener(secondaryButtonListener);
                }

                this.secondaryButton.setVisibility(View.VISIBLE);
            } else {
                this.secondaryButton.setVisibility(View.GONE);
            }

            this.imageView.setMaxHeight(this.b.computeHeight());
            this.imageView.setMaxWidth(this.b.computeWidth());
            // The listener is saved for getListener and also set on the card root.
            this.dismissListener = dismissListener;
            this.cardRoot.setDismissListener(dismissListener);
            BaseMessageView.f(this.cardContentRoot, this.cardMessage.g);
        }
        return this.layoutListener;
    }

    public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public final void onGlobalLayout() {
            CardLayoutBinder.this.imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
