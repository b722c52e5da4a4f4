/*
 * An immutable card-type in-app message with portrait and landscape images, primary and secondary
 * actions, title and body text, and a campaign id, compared by value. equals and hashCode both
 * treat landscapeImage, bodyText and the two actions as optional, where two nulls count as equal.
 * image, titleText and campaignId are dereferenced directly, so they must be non-null. a() exposes
 * the primary action. The public constructor ignores its marker and forwards to the private one.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public class CardMessage extends InAppMessageBase {
    public final CardAction primaryAction;
    public final CardAction secondaryAction;
    public final CardImage image;
    public final CardImage landscapeImage;
    public final CardText titleText;
    public final CardText bodyText;
    public final String campaignId;

    private CardMessage(InAppMessageContext context, CardImage image, CardImage landscapeImage, CardAction primaryAction,
                CardAction secondaryAction, String campaignId, CardText titleText,
                CardText bodyText, Map<String, String> extraData) {

        // The base class is always given MessageType.CARD, whatever the other arguments are.
        super(context, MessageType.CARD, extraData);
        this.image = image;
        this.landscapeImage = landscapeImage;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.campaignId = campaignId;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @Override
    public final CardAction a() {
        return primaryAction;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        }

        if (!(that instanceof CardMessage)) {
            return false;
        } else {
            CardMessage x = (CardMessage) that;
            // These locals hold the other message's landscapeImage, bodyText, primaryAction and
            // secondaryAction; their names do not match what they hold.
            CardImage localSecondaryAction = x.landscapeImage;
            CardText landscapeImage = x.bodyText;
            CardAction image = x.primaryAction;
            CardAction titleText = x.secondaryAction;
            // Comparing hashes first rejects most unequal messages cheaply; it stays consistent
            // because hashCode is built from the same seven fields that are compared below.
            if (this.hashCode() != x.hashCode()) {
                return false;
            } else {
                CardImage localBodyText;

                // Each optional pair is unequal when exactly one side is null, or when this side
                // is non-null and its equals returns false.
                if (((localBodyText = this.landscapeImage) == null && localSecondaryAction != null || localBodyText != null && !localBodyText.equals(localSecondaryAction))) {
                    return false;
                } else {
                    CardText paramObject;

                    if (((paramObject = this.bodyText) == null && landscapeImage != null || paramObject != null && !paramObject.equals(landscapeImage))) {
                        return false;
                    } else {
                        CardAction bodyText;

                        if (((bodyText = this.primaryAction) == null && image != null || bodyText != null && !bodyText.equals(image))) {
                            return false;
                        } else {
                            CardAction primaryAction;

                            if (((primaryAction = this.secondaryAction) == null && titleText != null || primaryAction != null && !primaryAction.equals(titleText))) {
                                return false;
                            } else if (!this.image.equals(x.image)) {
                                return false;
                            } else if (!this.titleText.equals(x.titleText)) {
                                return false;
                            } else {
                                return this.campaignId.equals(x.campaignId);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        CardImage landscapeImageHash = this.landscapeImage;
        int i = 0;
        // An absent optional field adds 0 to the sum.
        int l = landscapeImageHash != null ? landscapeImageHash.hashCode() : 0;
        CardText bodyTextHash = this.bodyText;
        int hashCodeForBody = bodyTextHash != null ? bodyTextHash.hashCode() : 0;
        CardAction primaryActionHash = this.primaryAction;
        int hashCodeForPrimary = primaryActionHash != null ? primaryActionHash.hashCode() : 0;
        CardAction secondaryActionHash = this.secondaryAction;
        if (secondaryActionHash != null) {
            i = secondaryActionHash.hashCode();
        }
        // A plain sum, so field order does not matter: swapping the primary and secondary actions
        // gives the same hash, and equals then tells the two apart field by field. Overflow simply
        // wraps around.
        return l + this.image.hashCode() + this.campaignId.hashCode() + this.titleText.hashCode() + hashCodeForBody + hashCodeForPrimary + i;
    }

    public CardMessage(InAppMessageContext context, CardImage image, CardImage landscapeImage, CardAction primaryAction,
                       CardAction secondaryAction, String campaignId, CardText titleText,
                       CardText bodyText, Map extraData, CardMessageMarker marker) {
        this(context, image, landscapeImage, primaryAction, secondaryAction, campaignId, titleText, bodyText, extraData);
    }

    /**
     * Only holds public fields; it has no methods of its own.
     */
    public static class Builder {
        public CardImage image;
        public CardImage landscapeImage;
        public CardAction primaryAction;
        public CardAction secondaryAction;
        public String campaignId;
        public CardText titleText;
        public CardText bodyText;

    }
}
