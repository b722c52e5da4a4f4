/*
 * Immutable record of one calendar event: ids and timestamps, text fields, flags, a colour and
 * participation data. Four strings must be non-null, and the other strings may be null. equals,
 * hashCode and toString all read all eighteen fields, so two equal entities always hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Objects;

public final class EventsEntity {
    public final long id;
    public final long createdAt;
    public final long updatedAt;
    public final String title;
    public final String repeatRule;
    public final long startTime;
    public final long endTime;
    public final String duration;
    public final String description;
    public final String link;
    public final String location;
    public final boolean isSmsEnabled;
    public final int color;
    public final String shareLink;
    public final boolean hasRemind;
    public final String participationStatus;
    public final String participationMessage;
    public final boolean isHost;

    static {
        new Companion(null);
    }

    public EventsEntity(long id, long createdAt, long updatedAt, String title, String repeatRule, long startTime, long endTime, String duration, String description, String link, String location, boolean isSmsEnabled, int color, String shareLink, boolean hasRemind, String participationStatus, String participationMessage, boolean isHost) {
        // A null title, duration, shareLink or participationStatus throws NullPointerException
        // before any field is assigned. repeatRule, description, link, location and
        // participationMessage may be null.
        Objects.requireNonNull(title);
        Objects.requireNonNull(duration);
        Objects.requireNonNull(shareLink);
        Objects.requireNonNull(participationStatus);
        this.id = id;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.title = title;
        this.repeatRule = repeatRule;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.description = description;
        this.link = link;
        this.location = location;
        this.isSmsEnabled = isSmsEnabled;
        this.color = color;
        this.shareLink = shareLink;
        this.hasRemind = hasRemind;
        this.participationStatus = participationStatus;
        this.participationMessage = participationMessage;
        this.isHost = isHost;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventsEntity)) {
            return false;
        }
        EventsEntity eventsEntity = (EventsEntity) obj;
        // Primitive fields are compared with ==. The four required strings use equals, and the
        // nullable ones go through Intrinsics.areEqual, so a null field is never dereferenced
        // here.
        return this.id == eventsEntity.id && this.createdAt == eventsEntity.createdAt && this.updatedAt == eventsEntity.updatedAt && this.title.equals(eventsEntity.title) && Intrinsics.areEqual(this.repeatRule, eventsEntity.repeatRule) && this.startTime == eventsEntity.startTime && this.endTime == eventsEntity.endTime && this.duration.equals(eventsEntity.duration) && Intrinsics.areEqual(this.description, eventsEntity.description) && Intrinsics.areEqual(this.link, eventsEntity.link) && Intrinsics.areEqual(this.location, eventsEntity.location) && this.isSmsEnabled == eventsEntity.isSmsEnabled && this.color == eventsEntity.color && this.shareLink.equals(eventsEntity.shareLink) && this.hasRemind == eventsEntity.hasRemind && this.participationStatus.equals(eventsEntity.participationStatus) && Intrinsics.areEqual(this.participationMessage, eventsEntity.participationMessage) && this.isHost == eventsEntity.isHost;
    }

    @Override
    public final int hashCode() {
        // Each long is folded as (int)(v ^ v >>> 32) and the running value is multiplied by 31 at
        // every step. For example id 1 with zero timestamps gives ((1*31+0)*31+0)*31 = 29791,
        // which is then passed to hashWith with title.
        int titleHash = StringUtils.hashWith((((int) (this.id ^ this.id >>> 32) * 31 + (int) (this.createdAt ^ this.createdAt >>> 32)) * 31 + (int) (this.updatedAt ^ this.updatedAt >>> 32)) * 31, 31, this.title);
        String repeatRule = this.repeatRule;
        // A null nullable string adds 0 instead of calling hashCode.
        int hashCode = (titleHash + (repeatRule == null ? 0 : repeatRule.hashCode())) * 31;
        int durationHash = StringUtils.hashWith(((hashCode + (int) (this.startTime ^ this.startTime >>> 32)) * 31 + (int) (this.endTime ^ this.endTime >>> 32)) * 31, 31, this.duration);
        String description = this.description;
        int hashCode2 = (durationHash + (description == null ? 0 : description.hashCode())) * 31;
        String link = this.link;
        int hashCode3 = (hashCode2 + (link == null ? 0 : link.hashCode())) * 31;
        String location = this.location;
        // Booleans add 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        int statusHash = StringUtils.hashWith((StringUtils.hashWith((((hashCode3 + (location == null ? 0 : location.hashCode())) * 31 + (this.isSmsEnabled ? 1231 : 1237)) * 31 + this.color) * 31, 31, this.shareLink) + (this.hasRemind ? 1231 : 1237)) * 31, 31, this.participationStatus);
        String participationMessage = this.participationMessage;
        return (statusHash + (participationMessage != null ? participationMessage.hashCode() : 0)) * 31 + (this.isHost ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Each helper call supplies the value for the label already in the builder and then the
        // next label. Reordering the calls would pair labels with the wrong values.
        StringBuilder m = ViewUtils2.buildWithLong("EventsEntity(id=", ", createdAt=", this.id);
        m.append(this.createdAt);
        StringUtils.appendLong(m, ", updatedAt=", this.updatedAt, ", title=");
        ViewUtils2.appendFour(m, this.title, ", repeatRule=", this.repeatRule, ", startTime=");
        m.append(this.startTime);
        StringUtils.appendLong(m, ", endTime=", this.endTime, ", duration=");
        ViewUtils2.appendFour(m, this.duration, ", description=", this.description, ", link=");
        ViewUtils2.appendFour(m, this.link, ", location=", this.location, ", isSmsEnabled=");
        m.append(this.isSmsEnabled);
        m.append(", color=");
        m.append(this.color);
        m.append(", shareLink=");
        m.append(this.shareLink);
        m.append(", hasRemind=");
        m.append(this.hasRemind);
        // The label is appended directly here; the appendFour call below supplies its value.
        m.append(", participationStatus=");
        ViewUtils2.appendFour(m, this.participationStatus, ", participationMessage=", this.participationMessage, ", isHost=");
        return ViewUtils2.closeWithBoolean(")", m, this.isHost);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
