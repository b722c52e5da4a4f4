/*
 * Holds one calendar event in the shape Gson reads and writes, with each field bound to a fixed
 * JSON key. It also turns that event into a CalendarEventEntity for a single occurrence. All
 * fields are final and set only by the constructor, so an instance never changes after it is
 * built. equals compares all fifteen fields. hashCode and toString walk the fields in declaration
 * order, much like a Kotlin data class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EventDto {
    @SerializedName("id")
    private final long id;
    @SerializedName("title")
    private final String title;
    @SerializedName("description")
    private final String description;
    @SerializedName("startTime")
    private final long startTime;
    @SerializedName("duration")
    private final String duration;
    @SerializedName("createdAt")
    private final long createdAt;
    @SerializedName("updatedAt")
    private final long updatedAt;
    @SerializedName("repeatRule")
    private final String repeatRule;
    @SerializedName("link")
    private final String link;
    @SerializedName("location")
    private final String location;
    /**
     * The JSON key is "isSmsEnabled", but the field and the constructor value are stored as
     * smsEnabled.
     */
    @SerializedName("isSmsEnabled")
    private final boolean smsEnabled;
    @SerializedName("color")
    private final int color;
    @SerializedName("participants")
    private final List<ParticipantDto> participants;
    @SerializedName("shareLink")
    private final String shareLink;

    /**
     * Boxed Long, so an event with no deletion time can hold null here.
     */
    @SerializedName("deletedAt")
    private final java.lang.Long deletedAt;

    /**
     * Returns null when the event carries no deletion time.
     */
    public final Long getDeletedAt() {
        return deletedAt;
    }

    public EventDto(long id, String title, String description, long startTime, String duration, long createdAt, long updatedAt, String repeatRule, String link, String location, boolean isSmsEnabled  , int color, List<ParticipantDto> participants, String shareLink , Long deletedAt){

        this.id = id;
        this.title = title;
        this.description = description;
        this.startTime = startTime;
        this.duration = duration;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.repeatRule = repeatRule;
        this.link = link;
        this.location = location;
        this.smsEnabled = isSmsEnabled;
        this.color = color;
        this.participants = participants;
        this.shareLink = shareLink;
        this.deletedAt = deletedAt;
    }

    public final long getId() {
        return this.id;
    }
    public final long getStartTime() {
        return this.startTime;
    }
    public final String getRepeatRule() {
        return this.repeatRule;
    }
    /**
     * Returns the list the object holds, not a copy, so changes made through it show up in equals
     * and hashCode.
     */
    public final List getParticipants() {
        return this.participants;
    }
    /**
     * The occurrence time is passed alongside the stored start time, so each repeat of one event
     * gets its own entity. isShared is true only when sharedParticipants is non-null and
     * non-empty; an empty list gives false. A null participant, or one with a null status, gets
     * ItemState.NOT_SET.value as its status. A null participant also gets a null link.
     */
    public final CalendarEventEntity toCalendarEvent(long occurrenceTime, ParticipantDto participantDto, boolean isCreator, List sharedParticipants) {
        long id = this.id;
        String title = this.title;
        String description = this.description;
        long startTime = this.startTime;
        String duration = this.duration;
        long createdAt= this.createdAt;
        long updatedAt = this.updatedAt;
        String repeatRule = this.repeatRule;
        String link = this.link;
        String location = this.location;
        boolean smsEnabled = this.smsEnabled;
        int color = this.color;
        String shareLink = this.shareLink;

        boolean isShared = (sharedParticipants != null)&&!sharedParticipants.isEmpty();
        String participantStatus;
        // The assignment inside the condition runs only when participantDto is non-null, so
        // getStatus is never called on null.
        if (participantDto == null || (participantStatus = participantDto.getStatus()) == null) {
            participantStatus = ItemState.NOT_SET.value;
        }
        String participantLink = participantDto != null ? participantDto.getLink() : null;

        // Arguments follow the entity's constructor order, not this class's field order: createdAt
        // and updatedAt come right after id, and occurrenceTime comes right after startTime.
        return new CalendarEventEntity(id, createdAt , updatedAt , title, repeatRule, startTime, occurrenceTime, duration,description, link, location, smsEnabled,color, shareLink, isShared, participantStatus, participantLink , isCreator);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventDto)) {
            return false;
        }
        EventDto eventDto = (EventDto) obj;
        // Primitive fields are compared with !=. References go through Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (this.id != eventDto.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, eventDto.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, eventDto.description)) {
            return false;
        }
        if (this.startTime != eventDto.startTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, eventDto.duration)) {
            return false;
        }
        if (this.createdAt != eventDto.createdAt) {
            return false;
        }
        if (this.updatedAt != eventDto.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repeatRule, eventDto.repeatRule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, eventDto.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, eventDto.location)) {
            return false;
        }
        if (this.smsEnabled != eventDto.smsEnabled) {
            return false;
        }
        if (this.color != eventDto.color) {
            return false;
        }
        // List equality depends on order, so the same participants in a different order make two
        // events unequal.
        if (!Intrinsics.areEqual(this.participants, eventDto.participants)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareLink, eventDto.shareLink)) {
            return false;
        }
        return Intrinsics.areEqual(this.deletedAt, eventDto.deletedAt);
    }


    @Override
    public final int hashCode() {
        long j = this.id;
        // Each long is folded to an int with j ^ (j >>> 32), the same fold Long.hashCode uses; for
        // example, id 1 gives 1, and that times 31 gives 31.
        int g = StringUtils.hashWith((int) (j ^ (j >>> 32)) * 31, 31, this.title);
        String str = this.description;
        // Stays 0 when deletedAt is null, so a missing deletion time adds nothing to the hash.
        int i = 0;
        int g2 = (g + (str == null ? 0 : str.hashCode())) * 31;
        long j2 = this.startTime;
        int g3 = StringUtils.hashWith((g2 + (int) (j2 ^ (j2 >>> 32))) * 31, 31, this.duration);
        long j3 = this.createdAt;
        long j4 = this.updatedAt;
        String str2 = this.repeatRule;
        // Every null string adds 0, and every step multiplies the running total by 31 before
        // adding the next field.
        int g4 = (((g3 + (int) (j3 ^ (j3 >>> 32))) * 31 + (int) ((j4 >>> 32) ^ j4)) * 31 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.link;
        int g5 = (g4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.location;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int hashCode = (((g5 + (str4 == null ? 0 : str4.hashCode())) * 31 + (this.smsEnabled ? 1231 : 1237)) * 31 + this.color) * 31;
        int g6 = StringUtils.hashWith(CommonUtils.hashListTimes(this.participants, hashCode, 31), 31, this.shareLink);

        Long l = this.deletedAt;
        if (l != null) {
            i = l.hashCode();
        }

        // deletedAt is added last without a further multiply by 31.
        return  g6 + i;
    }

    /**
     * Prints every field in declaration order as "EventDto(id=..., title=..., ...)", and null
     * fields print as "null".
     */
    @Override
    public final String toString() {
        long j = this.id;
        String str = this.title;
        String str2 = this.description;
        long j2 = this.startTime;
        String str3 = this.duration;
        long j3 = this.createdAt;
        long j4 = this.updatedAt;
        String str4 = this.repeatRule;
        String str5 = this.link;
        String str6 = this.location;
        boolean z = this.smsEnabled;
        int i = this.color;
        List<ParticipantDto> list = this.participants;
        String str7 = this.shareLink;
        Long l = this.deletedAt;
        StringBuilder sb = new StringBuilder();
        sb.append("EventDto(id=");
        sb.append(j);
        sb.append(", title=");
        sb.append(str);
        ViewUtils2.appendThree(sb, ", description=", str2, ", startTime=");
        sb.append(j2);
        sb.append(", duration=");
        sb.append(str3);


        StringUtils.appendLong(sb,", createdAt=", j3, ", updatedAt=");

        sb.append(j4);
        sb.append(", repeatRule=");
        sb.append(str4);
        ViewUtils2.appendFour(sb, ", link=", str5, ", location=", str6);
        sb.append(", isSmsEnabled=");
        sb.append(z);
        sb.append(", color=");
        sb.append(i);
        sb.append(", participants=");
        sb.append(list);
        sb.append(", shareLink=");
        sb.append(str7);
        sb.append(", deletedAt=");
        sb.append(l);
        sb.append(")");
        return sb.toString();
    }
}
