/*
 * Holds one recorded interaction with an FCM message as an immutable value, with its four fields
 * mapped to JSON keys by their JsonField annotations. The constructors reject a null message event
 * ID or action but accept a null user. withUser builds a copy that differs from the source only in
 * its user. equals, hashCode and toString all cover the same four fields, so two contexts that
 * differ only in actionAt are unequal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class FcmInteractionContext {

	@JsonField("user")
	private final AnalyticsEvent.User user;

	/**
	 * The FCM message event ID.
	 */
	@JsonField("fcm_message_event_id")
	private final String fcmMessageEventId;

	@JsonField("action")
	private final String action;

	@JsonField("action_at")
	private final long actionAt;

	public FcmInteractionContext(AnalyticsEvent.User user, String fcmMessageEventId, String action, long actionAt) {
		// getClass() is called only for its NullPointerException, so a null ID or action fails at
		// construction.
		fcmMessageEventId.getClass();
		action.getClass();
		this.user = user;
		this.fcmMessageEventId = fcmMessageEventId;
		this.action = action;
		this.actionAt = actionAt;
	}

	public static FcmInteractionContext withUser(
			FcmInteractionContext fcmInteractionContext,
			AnalyticsEvent.User user
	) {
		// Copies every field except user from the source, leaving the source instance unchanged.
		String fcmMessageEventId = fcmInteractionContext.fcmMessageEventId;
		String action = fcmInteractionContext.action;
		long actionAt = fcmInteractionContext.actionAt;
		fcmMessageEventId.getClass();
		action.getClass();
		return new FcmInteractionContext(user, fcmMessageEventId, action, actionAt);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FcmInteractionContext)) {
			return false;
		}
		FcmInteractionContext fcmInteractionContext = (FcmInteractionContext)obj;
		if (!Intrinsics.areEqual(this.user, fcmInteractionContext.user)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.fcmMessageEventId, fcmInteractionContext.fcmMessageEventId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.action, fcmInteractionContext.action)) {
			return false;
		}
		return this.actionAt == fcmInteractionContext.actionAt;
	}

	@Override
	public final int hashCode() {
		AnalyticsEvent.User user = this.user;
		int userHash;
		// A null user hashes as 0 instead of throwing.
		if (user == null) {
			userHash = 0;
		}
		else {
			userHash = user.hashCode();
		}
		int result = HashCodes.combine(HashCodes.combine(userHash * 31, 31, this.fcmMessageEventId), 31, this.action);
		long actionAt = this.actionAt;
		// Folds the 64-bit time into an int by XORing its high and low halves, as Long.hashCode
		// does; for example, 0x100000002 gives 1 ^ 2 = 3.
		return result + (int)(actionAt ^ actionAt >>> 32);
	}

	@Override
	public final String toString() {
		AnalyticsEvent.User user = this.user;
		String fcmMessageEventId = this.fcmMessageEventId;
		String action = this.action;
		long actionAt = this.actionAt;
		StringBuilder sb = new StringBuilder("FcmInteractionContext(user=");
		sb.append(user);
		sb.append(", fcmMessageEventId=");
		sb.append(fcmMessageEventId);
		sb.append(", action=");
		sb.append(action);
		sb.append(", actionAt=");
		sb.append(actionAt);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Leaves the user unset when bit 0 of {@code mask} is set.
	 */
	public FcmInteractionContext(AnalyticsEvent.User user, String fcmMessageEventId, String action, long actionAt,
			int mask, DefaultConstructorMarker marker) {
		// Only bit 0 is read: mask 1 drops the passed user, while mask 0 or 2 keeps it.
		this((mask & 1) != 0 ? null : user, fcmMessageEventId, action, actionAt);
	}
}
