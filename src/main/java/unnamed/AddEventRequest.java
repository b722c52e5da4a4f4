/*
 * Immutable value object holding everything needed to add one event: its title, start time,
 * duration, reminders, description, color, repeat rule, participants, link, location and SMS flag.
 * Each field carries an SerializedName annotation whose string matches the field name. The constructor
 * rejects nulls for every reference field. equals, hashCode and toString all walk the eleven
 * fields in the same declaration order, so a new field must be added to all three.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AddEventRequest {

    @SerializedName("title")
    private final String title;
    @SerializedName("startTime")
    private final long startTime;
    @SerializedName("duration")
    private final String duration;
    @SerializedName("remind")
    private final List<String> remind;
    @SerializedName("description")
    private final String description;
    @SerializedName("color")
    private final int color;
    @SerializedName("repeatRule")
    private final String repeatRule;
    @SerializedName("participants")
    private final List<Participant> participants;
    @SerializedName("link")
    private final String link;
    @SerializedName("location")
    private final String location;
    @SerializedName("isSmsEnabled")
    private final boolean isSmsEnabled;

    public AddEventRequest(String title, long startTime, String duration, List<String> remind,
                           String description, int color, String repeatRule, List<Participant> participants,
                           String link, String location, boolean isSmsEnabled) {
        // getClass() on a null reference throws NullPointerException, so construction fails before
        // any field is assigned if any of these eight arguments is null; the long, int and boolean
        // arguments need no check.
        title.getClass();
        duration.getClass();
        remind.getClass();
        description.getClass();
        repeatRule.getClass();
        participants.getClass();
        link.getClass();
        location.getClass();
        this.title = title;
        this.startTime = startTime;
        this.duration = duration;
        this.remind = remind;
        this.description = description;
        this.color = color;
        this.repeatRule = repeatRule;
        this.participants = participants;
        this.link = link;
        this.location = location;
        this.isSmsEnabled = isSmsEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null, so equals(null) is false without a
        // separate check.
        if (!(obj instanceof AddEventRequest)) {
            return false;
        }
        AddEventRequest addEventRequest = (AddEventRequest) obj;
        // Reference fields are compared through zi4.a, and the primitives startTime, color and
        // isSmsEnabled by ==; the && chain stops at the first field that differs.
        return Intrinsics.areEqual(this.title, addEventRequest.title) &&
                this.startTime == addEventRequest.startTime &&
                Intrinsics.areEqual(this.duration, addEventRequest.duration) &&
                Intrinsics.areEqual(this.remind, addEventRequest.remind) &&
                Intrinsics.areEqual(this.description, addEventRequest.description) &&
                this.color == addEventRequest.color &&
                Intrinsics.areEqual(this.repeatRule, addEventRequest.repeatRule) &&
                Intrinsics.areEqual(this.participants, addEventRequest.participants) &&
                Intrinsics.areEqual(this.link, addEventRequest.link) &&
                Intrinsics.areEqual(this.location, addEventRequest.location) &&
                this.isSmsEnabled == addEventRequest.isSmsEnabled;
    }

    @Override
    public final int hashCode() {
        // Builds the hash by the multiply-by-31 chain, one field at a time in declaration order.
        // title can be used directly because the constructor guarantees it is non-null.
        int hashCode = this.title.hashCode() * 31;
        long j2 = this.startTime;
        // The long startTime is folded to an int by XOR-ing its high and low halves. For example,
        // 0x100000002 gives high 1 XOR low 2 = 3.
        int afterDuration = StringUtils.combineHash((hashCode + ((int) (j2 ^ (j2 >>> 32)))) * 31, 31, this.duration);
        int afterRepeatRule = StringUtils.combineHash((StringUtils.combineHash(CommonUtils.hashListTimes(this.remind, afterDuration, 31), 31, this.description) + this.color) * 31, 31, this.repeatRule);
        // The boolean adds 1231 for true and 1237 for false, the same constants
        // java.lang.Boolean.hashCode uses.
        return StringUtils.combineHash(StringUtils.combineHash(CommonUtils.hashListTimes(this.participants, afterRepeatRule, 31), 31, this.link), 31, this.location) + (this.isSmsEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Output has the form AddEventRequest(title=..., startTime=..., ...), with the lists
        // printed through their own toString.
        StringBuilder sb = new StringBuilder("AddEventRequest(title=");
        sb.append(this.title);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", remind=");
        sb.append(this.remind);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", repeatRule=");
        sb.append(this.repeatRule);
        sb.append(", participants=");
        sb.append(this.participants);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", isSmsEnabled=");
        sb.append(this.isSmsEnabled);
        sb.append(")");
        return sb.toString();
    }
}
