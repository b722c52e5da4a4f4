/*
 * Holds the content of a banner in-app message (title, body, image, action and campaign id) in
 * final fields, and hands MessageType.BANNER and the map to InAppMessageBase. Equality and hashing
 * both cover all five fields. A null body, image or action is a valid value, while title and
 * campaignId are dereferenced and so must be non-null. The public constructor only forwards to the
 * private one and does not use its marker argument.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public class BannerMessage extends InAppMessageBase {
    public final MessageText body;
    public final MessageImage image;
    public final MessageAction action;
    public final String campaignId;
    public final MessageText title;

    /**
     * Mutable holder with public fields for the same five values; nothing here validates them.
     */
    public static class Builder {
        public MessageText title;
        public MessageText body;
        public MessageImage image;
        public MessageAction action;
        public String campaignId;
    }

    private BannerMessage(InAppMessageContext inAppMessageContext, MessageText title, MessageText body, MessageImage image, MessageAction action, String campaignId, Map<String, String> map) {
        super(inAppMessageContext, MessageType.BANNER, map);
        this.title = title;
        this.body = body;
        this.image = image;
        this.action = action;
        this.campaignId = campaignId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BannerMessage)) {
            return false;
        }
        BannerMessage bannerMessage = (BannerMessage) obj;
        MessageAction otherAction = bannerMessage.action;
        MessageImage otherImage = bannerMessage.image;
        MessageText otherBody = bannerMessage.body;
        // Hash codes are compared first as a cheap reject. Each nullable field then matches only
        // if both sides are null or this side's equals accepts the other's value. Title and
        // campaignId are called directly, so a null in either throws NullPointerException.
        return hashCode() == bannerMessage.hashCode() && ((this.body != null || otherBody == null) && ((this.body == null || this.body.equals(otherBody)) && ((this.image != null || otherImage == null) && ((this.image == null || this.image.equals(otherImage)) && ((this.action != null || otherAction == null) && ((this.action == null || this.action.equals(otherAction)) && this.title.equals(bannerMessage.title)))))) && this.campaignId.equals(bannerMessage.campaignId));
    }

    @Override // unnamed.InAppMessageBase
    public final MessageImage getImage() {
        return this.image;
    }

    @Override
    public final int hashCode() {
        MessageText body = this.body;
        int actionHash = 0;
        int bodyHash = body != null ? body.hashCode() : 0;
        MessageImage image = this.image;
        int imageHash = image != null ? image.hashCode() : 0;
        MessageAction action = this.action;
        if (action != null) {
            actionHash = action.hashCode();
        }
        // Null fields contribute 0, so a message with only title and campaignId set hashes to the
        // sum of those two hashes. Because the sum includes every field that equals compares,
        // equal messages always get equal hashes.
        return this.campaignId.hashCode() + this.title.hashCode() + bodyHash + imageHash + actionHash;
    }

    public BannerMessage(InAppMessageContext inAppMessageContext, MessageText title, MessageText body, MessageImage image, MessageAction action, String campaignId, Map map, BannerMessageMarker marker) {
        this(inAppMessageContext, title, body, image, action, campaignId, map);
    }

}
