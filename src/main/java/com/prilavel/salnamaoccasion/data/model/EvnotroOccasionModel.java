/*
 * Carries one calendar occasion (ids, month and day, subject, comment, link, week index, holiday
 * flag and icon) and can be sent through a Parcel. Each short constructor forwards to the mask
 * constructor with a bit mask. The mask constructor swaps every unsupplied argument for a default,
 * then calls the full constructor that assigns the fields. equals and hashCode cover all twelve
 * fields and toString prints them all. The nested Creator rebuilds an instance by reading the
 * parcel in the order writeToParcel writes it.
 */
package com.prilavel.salnamaoccasion.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EvnotroOccasionModel implements Parcelable {
    public static final Creator<EvnotroOccasionModel> CREATOR = new EvnotroOccasionModelCreator();

    public long recordId;

    public String calendarId;
    public int calType;
    public int occasionId;
    public int month;
    public int day;
    public String subject;
    public String comment;
    public String link;
    /**
     * Its mask default is -1, unlike the other ints, which default to 0. The database readers set
     * it after construction.
     */
    public int weekIndex;
    public boolean isHoliday;
    public String eventIcon;

    public EvnotroOccasionModel() {
        // Mask 4095 has all twelve low bits set, so every argument is replaced: recordId 0,
        // calendarId, subject, comment and link "", other ints 0, weekIndex -1, isHoliday false,
        // eventIcon null.
        this(0L, null, 0, 0, 0, 0, null, null, null, 0, false, null, 4095, null);
    }

    public EvnotroOccasionModel(long recordId) {
        // 4094 is 4095 with bit 1 cleared, so recordId is kept and the rest default. Each longer
        // overload clears the next bit (4092, 4088, 4080 and so on) to keep one more argument.
        this(recordId, null, 0, 0, 0, 0, null, null, null, 0, false, null, 4094, null);
    }

    public EvnotroOccasionModel(long recordId, String calendarId) {
        this(recordId, calendarId, 0, 0, 0, 0, null, null, null, 0, false, null, 4092, null);
    }

    public EvnotroOccasionModel(long recordId, String calendarId, int calType) {
        this(recordId, calendarId, calType, 0, 0, 0, null, null, null, 0, false, null, 4088, null);
    }

    public EvnotroOccasionModel(long recordId, String calendarId, int calType, int occasionId) {
        this(recordId, calendarId, calType, occasionId, 0, 0, null, null, null, 0, false, null, 4080, null);
    }

    public EvnotroOccasionModel(long recordId, String calendarId, int calType, int occasionId, int month) {
        this(recordId, calendarId, calType, occasionId, month, 0, null, null, null, 0, false, null, 4064, null);
    }

    public EvnotroOccasionModel(long recordId, String calendarId, int calType, int occasionId, int month, int day) {
        this(recordId, calendarId, calType, occasionId, month, day, null, null, null, 0, false, null, 4032, null);
    }

    public EvnotroOccasionModel(long recordId, String calendarId, int calType, int occasionId, int month, int day, String subject) {
        // 3968 = 4095 - 127 clears bits 1 through 64, keeping the first seven arguments and
        // defaulting comment onward.
        this(recordId, calendarId, calType, occasionId, month, day, subject, null, null, 0, false, null, 3968, null);
    }

    public EvnotroOccasionModel(long recordId, String calendarId, int calType, int occasionId, int month, int day, String subject, String comment) {
        this(recordId, calendarId, calType, occasionId, month, day, subject, comment, null, 0, false, null, 3840, null);
    }

    public EvnotroOccasionModel(long recordId, String calendarId, int calType, int occasionId, int month, int day, String subject, String comment, String link) {
        this(recordId, calendarId, calType, occasionId, month, day, subject, comment, link, 0, false, null, 3584, null);
    }

    public EvnotroOccasionModel(long recordId, String calendarId, int calType, int occasionId, int month, int day, String subject, String comment, String link, int weekIndex) {
        // 3072 is 1024 + 2048, so only isHoliday and eventIcon fall back to false and null.
        this(recordId, calendarId, calType, occasionId, month, day, subject, comment, link, weekIndex, false, null, 3072, null);
    }

    public EvnotroOccasionModel(long recordId, String calendarId, int calType, int occasionId, int month, int day, String subject, String comment, String link, int weekIndex, boolean isHoliday) {
        this(recordId, calendarId, calType, occasionId, month, day, subject, comment, link, weekIndex, isHoliday, null, 2048, null);
    }

    /**
     * An occasion of calendar "-1" with an empty comment and link, as the occasion readers build it
     * from a calendar row.
     */
    public EvnotroOccasionModel(long recordId, int calType, int occasionId, int month, int day, String subject) {
        this(recordId, "-1", calType, occasionId, month, day, subject, "", "", -1, false, null);
    }

    /**
     * Assigns every argument as given with no defaults or checks, so null strings passed here stay
     * null.
     */
    public EvnotroOccasionModel(long recordId, String calendarId, int calType, int occasionId, int month, int day, String subject, String comment, String link, int weekIndex, boolean isHoliday, String eventIcon) {
        this.recordId = recordId;
        this.calendarId = calendarId;
        this.calType = calType;
        this.occasionId = occasionId;
        this.month = month;
        this.day = day;
        this.subject = subject;
        this.comment = comment;
        this.link = link;
        this.weekIndex = weekIndex;
        this.isHoliday = isHoliday;
        this.eventIcon = eventIcon;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public EvnotroOccasionModel(long recordId, String calendarId, int calType, int occasionId, int month, int day, String subject, String comment, String link, int weekIndex, boolean isHoliday, String eventIcon, int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order: 1 recordId, 2 calendarId, 4 calType, 8 occasionId, 16 month,
        // 32 day, 64 subject, 128 comment, 256 link, 512 weekIndex, 1024 isHoliday, 2048
        // eventIcon. The marker argument is never read, and every shown caller passes null for it.
        this((mask & 1) != 0 ? 0L : recordId, (mask & 2) != 0 ? "" : calendarId, (mask & 4) != 0 ? 0 : calType, (mask & 8) != 0 ? 0 : occasionId, (mask & 16) != 0 ? 0 : month, (mask & 32) != 0 ? 0 : day, (mask & 64) != 0 ? "" : subject, (mask & 128) != 0 ? "" : comment, (mask & 256) == 0 ? link : "", (mask & 512) != 0 ? -1 : weekIndex, (mask & 1024) == 0 ? isHoliday : false, (mask & 2048) != 0 ? null : eventIcon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This sequence is the wire format: createFromParcel reads the same twelve values in the
        // same order, so adding or moving a field means changing both places together.
        parcel.writeLong(this.recordId);
        parcel.writeString(this.calendarId);
        parcel.writeInt(this.calType);
        parcel.writeInt(this.occasionId);
        parcel.writeInt(this.month);
        parcel.writeInt(this.day);
        parcel.writeString(this.subject);
        parcel.writeString(this.comment);
        parcel.writeString(this.link);
        parcel.writeInt(this.weekIndex);
        // Written as a full int rather than a byte and read back with readInt() != 0.
        parcel.writeInt(this.isHoliday ? 1 : 0);
        parcel.writeString(this.eventIcon);
    }

    @Override
    public String toString() {
        // Fields are copied to locals first, then appended in declaration order under the labels
        // recordID and calID.
        long recordId = this.recordId;
        String calendarId = this.calendarId;
        int calType = this.calType;
        int occasionId = this.occasionId;
        int month = this.month;
        int day = this.day;
        String subject = this.subject;
        String comment = this.comment;
        String link = this.link;
        int weekIndex = this.weekIndex;
        boolean isHoliday = this.isHoliday;
        String eventIcon = this.eventIcon;
        StringBuilder sb = new StringBuilder();
        sb.append("EvnotroOccasionModel(recordID=");
        sb.append(recordId);
        sb.append(", calID=");
        sb.append(calendarId);
        sb.append(", calType=");
        sb.append(calType);
        sb.append(", occasionId=");
        sb.append(occasionId);
        sb.append(", month=");
        sb.append(month);
        sb.append(", day=");
        sb.append(day);
        sb.append(", subject=");
        sb.append(subject);
        sb.append(", comment=");
        sb.append(comment);
        sb.append(", link=");
        sb.append(link);
        sb.append(", weekIndex=");
        sb.append(weekIndex);
        sb.append(", isHoliday=");
        sb.append(isHoliday);
        sb.append(", eventIcon=");
        sb.append(eventIcon);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        long recordId = this.recordId;
        // Folds the long into an int by XORing its high and low halves, then multiplies by 31 for
        // each following field. calendarId is dereferenced directly, so hashing needs it non-null.
        int hashCode = ((((((((this.calendarId.hashCode() + (((int) (recordId ^ (recordId >>> 32))) * 31)) * 31) + this.calType) * 31) + this.occasionId) * 31) + this.month) * 31) + this.day;
        int weekIndex = this.weekIndex;
        boolean isHoliday = this.isHoliday;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. subject, comment
        // and link are also dereferenced without a null check; the mask defaults give them ""
        // rather than null.
        int hashCode2 = (((((this.link.hashCode() + ((this.comment.hashCode() + ((this.subject.hashCode() + (hashCode * 31)) * 31)) * 31)) * 31) + weekIndex) * 31) + (isHoliday ? 1231 : 1237)) * 31;
        String eventIcon = this.eventIcon;
        // eventIcon is the only field hashed with a null check, in line with its null default.
        return hashCode2 + (eventIcon == null ? 0 : eventIcon.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvnotroOccasionModel)) {
            return false;
        }
        EvnotroOccasionModel evnotroOccasionModel = (EvnotroOccasionModel) other;
        // Compares the same fields that hashCode uses, so objects that are equal also produce
        // equal hashes.
        if (this.recordId != evnotroOccasionModel.recordId || !Intrinsics.areEqual(this.calendarId, evnotroOccasionModel.calendarId) || this.calType != evnotroOccasionModel.calType || this.occasionId != evnotroOccasionModel.occasionId || this.month != evnotroOccasionModel.month || this.day != evnotroOccasionModel.day || !Intrinsics.areEqual(this.subject, evnotroOccasionModel.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, evnotroOccasionModel.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, evnotroOccasionModel.link)) {
            return false;
        }
        if (this.weekIndex != evnotroOccasionModel.weekIndex || this.isHoliday != evnotroOccasionModel.isHoliday || !Intrinsics.areEqual(this.eventIcon, evnotroOccasionModel.eventIcon)) {
            return false;
        }
        return true;
    }

    public static final class EvnotroOccasionModelCreator implements Creator<EvnotroOccasionModel> {
        @Override
        public EvnotroOccasionModel createFromParcel(Parcel parcel) {
            // Arguments are read in writeToParcel order, and readInt() != 0 restores isHoliday.
            // This calls the full constructor, so no mask defaults apply to strings read here.
            return new EvnotroOccasionModel(parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public EvnotroOccasionModel[] newArray(int size) {
            return new EvnotroOccasionModel[size];
        }
    }
}
