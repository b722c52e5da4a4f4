/*
 * Immutable record of one received push message. It holds the user, receive time, message type and
 * body, a config snapshot, whether the message was shown and a drop reason, each mapped to a JSON
 * key through Gson's SerializedName. Only messageType is required; the other reference fields may
 * be null, and equals, hashCode and toString all handle that. withUser copies an existing record
 * with a new user, and the marker constructor supplies a null user as the default.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class FcmMessageContext {

    @SerializedName("user")
    private final AnalyticsEvent.User user;

    @SerializedName("fcm_received_at")
    private final long fcmReceivedAt;

    @SerializedName("message_type")
    private final String messageType;

    @SerializedName("message_body")
    private final FcmMessageBody messageBody;

    @SerializedName("fm_config_snapshot")
    private final DeviceFlags fmConfigSnapshot;

    @SerializedName("was_shown")
    private final boolean wasShown;

    @SerializedName("drop_reason")
    private final String dropReason;

    public FcmMessageContext(AnalyticsEvent.User user, long fcmReceivedAt, String messageType, FcmMessageBody messageBody, DeviceFlags fmConfigSnapshot, boolean wasShown, String dropReason) {
        // getClass() on messageType throws NullPointerException when it is null; this is the only
        // null check made, so user, body, snapshot and dropReason may all be null.
        messageType.getClass();
        this.user = user;
        this.fcmReceivedAt = fcmReceivedAt;
        this.messageType = messageType;
        this.messageBody = messageBody;
        this.fmConfigSnapshot = fmConfigSnapshot;
        this.wasShown = wasShown;
        this.dropReason = dropReason;
    }

    /**
     * Copies every field except user, which is replaced by the given one (null is allowed). The
     * source object is left unchanged.
     */
    public static FcmMessageContext withUser(FcmMessageContext fcmMessageContext, AnalyticsEvent.User user) {
        long j = fcmMessageContext.fcmReceivedAt;
        String str = fcmMessageContext.messageType;
        FcmMessageBody fcmMessageBody = fcmMessageContext.messageBody;
        DeviceFlags deviceFlags = fcmMessageContext.fmConfigSnapshot;
        boolean shown = fcmMessageContext.wasShown;
        String str2 = fcmMessageContext.dropReason;
        str.getClass();
        return new FcmMessageContext(user, j, str, fcmMessageBody, deviceFlags, shown, str2);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Compares all seven fields in declaration order. Intrinsics.areEqual treats two nulls as
        // equal, while the long and the boolean are compared directly.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FcmMessageContext)) {
            return false;
        }
        FcmMessageContext fcmMessageContext = (FcmMessageContext) obj;
        if (!Intrinsics.areEqual(this.user, fcmMessageContext.user)) {
            return false;
        }
        if (this.fcmReceivedAt != fcmMessageContext.fcmReceivedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageType, fcmMessageContext.messageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageBody, fcmMessageContext.messageBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fmConfigSnapshot, fcmMessageContext.fmConfigSnapshot)) {
            return false;
        }
        if (this.wasShown != fcmMessageContext.wasShown) {
            return false;
        }
        return Intrinsics.areEqual(this.dropReason, fcmMessageContext.dropReason);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        AnalyticsEvent.User user = this.user;
        // Folds the fields in declaration order as h * 31 + field, with null counting as 0. The
        // long contributes its two 32-bit halves XORed together, and the boolean contributes 1231
        // or 1237 as Boolean.hashCode does. The messageType step is delegated to
        // StringUtils.hashWithString.
        int hashCode = (user == null ? 0 : user.hashCode()) * 31;
        long j = this.fcmReceivedAt;
        int typeHash = StringUtils.hashWithString((((int) (j ^ (j >>> 32))) + hashCode) * 31, 31, this.messageType);
        FcmMessageBody fcmMessageBody = this.messageBody;
        int bodyHash = (typeHash + (fcmMessageBody == null ? 0 : fcmMessageBody.hashCode())) * 31;
        DeviceFlags deviceFlags = this.fmConfigSnapshot;
        int flagsHash = ((bodyHash + (deviceFlags == null ? 0 : deviceFlags.hashCode())) * 31 + (this.wasShown ? 1231 : 1237)) * 31;
        String reason = this.dropReason;
        return flagsHash + (reason != null ? reason.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        AnalyticsEvent.User user = this.user;
        long j = this.fcmReceivedAt;
        String str = this.messageType;
        FcmMessageBody fcmMessageBody = this.messageBody;
        DeviceFlags deviceFlags = this.fmConfigSnapshot;
        boolean shown = this.wasShown;
        String str2 = this.dropReason;
        StringBuilder sb = new StringBuilder("FcmMessageContext(user=");
        sb.append(user);
        sb.append(", fcmReceivedAt=");
        sb.append(j);
        sb.append(", messageType=");
        sb.append(str);
        sb.append(", messageBody=");
        sb.append(fcmMessageBody);
        sb.append(", fmConfigSnapshot=");
        sb.append(deviceFlags);
        sb.append(", wasShown=");
        sb.append(shown);
        return StringUtils.finishString(sb, ", dropReason=", str2, ")");
    }

    /**
     * Default-argument form: when bit 0 of mask is set, user becomes null whatever was passed. For
     * example, mask 1 gives a null user and mask 0 keeps the given one; other bits and the marker
     * are ignored.
     */
    public FcmMessageContext(AnalyticsEvent.User user, long j, String str, FcmMessageBody fcmMessageBody, DeviceFlags deviceFlags, boolean shown, String str2, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : user, j, str, fcmMessageBody, deviceFlags, shown, str2);
    }
}
