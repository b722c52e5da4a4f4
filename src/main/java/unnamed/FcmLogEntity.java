/*
 * An immutable record of one received FCM message: server id, receive time, whether it was a data
 * notification, its display state, and the action taken with that action's time. The
 * eight-argument constructor fills defaults selected by a bit mask and delegates to the main one.
 * equals, hashCode and toString use the six constructor fields, never rowId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
/**
 * Log entry for a received FCM message.
 */
public final class FcmLogEntity {

    public final String serverId;

    public final long receiveTime;

    public final boolean isDataNotification;

    public final String displayState;

    public final String actionName;

    public final long actionTime;

    /**
     * The only mutable field; it is left out of equality, hashing and the text form.
     */
    public long rowId;

    static {
        // Creates a Companion instance that is not stored.
        new Companion(null);
    }

    public FcmLogEntity(String serverId, long receiveTime, boolean isDataNotification, String displayState, String actionName, long actionTime) {
        // Null serverId, displayState or actionName arguments are rejected here.
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        Intrinsics.checkNotNullParameter(displayState, "displayState");
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        this.serverId = serverId;
        this.receiveTime = receiveTime;
        this.isDataNotification = isDataNotification;
        this.displayState = displayState;
        this.actionName = actionName;
        this.actionTime = actionTime;
    }

    public FcmLogEntity(String serverId, long receiveTime, boolean isDataNotification, String displayState, String actionName, long actionTime, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 4 forces isDataNotification to true, bit 16 makes actionName "", and bit 32
        // makes actionTime 0; other bits are ignored. Example: a mask of 48 clears both action
        // fields and keeps the passed flag.
        this(serverId, receiveTime, (mask & 4) != 0 ? true : isDataNotification, displayState, (mask & 16) != 0 ? "" : actionName, (mask & 32) != 0 ? 0L : actionTime);
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FcmLogEntity)) {
            return false;
        }
        FcmLogEntity fcmLogEntity = (FcmLogEntity) other;
        return Intrinsics.areEqual(this.serverId, fcmLogEntity.serverId) && this.receiveTime == fcmLogEntity.receiveTime && this.isDataNotification == fcmLogEntity.isDataNotification && Intrinsics.areEqual(this.displayState, fcmLogEntity.displayState) && Intrinsics.areEqual(this.actionName, fcmLogEntity.actionName) && this.actionTime == fcmLogEntity.actionTime;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.serverId.hashCode() * 31;
        long receiveTime = this.receiveTime;
        // Each long is folded to an int by XOR-ing its two halves, the boolean adds 1231 or 1237,
        // and the two strings go through StringUtils.combineHash with factor 31.
        int hash = StringUtils.combineHash(StringUtils.combineHash(((hashCode + (int) (receiveTime ^ (receiveTime >>> 32))) * 31 + (this.isDataNotification ? 1231 : 1237)) * 31, 31, this.displayState), 31, this.actionName);
        long actionTime = this.actionTime;
        return hash + ((int) (actionTime ^ (actionTime >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FcmLogEntity(serverId=");
        sb.append(this.serverId);
        sb.append(", receiveTime=");
        sb.append(this.receiveTime);
        sb.append(", isDataNotification=");
        sb.append(this.isDataNotification);
        sb.append(", displayState=");
        sb.append(this.displayState);
        sb.append(", actionName=").append(this.actionName).append(", actionTime=");
        return sb.append(this.actionTime).append(")").toString();
    }
}
