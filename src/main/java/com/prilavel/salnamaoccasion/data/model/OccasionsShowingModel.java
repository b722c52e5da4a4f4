/*
 * Holds one row of an occasions list and carries it between Android components as a Parcelable.
 * Each constructor fills a different subset of fields. The calendar-entry forms fix day at -1 and
 * isHoliday at false, and the holiday form fixes calendarId at "-1". One form sets only a title
 * and view type. writeToParcel and the Parcel constructor must handle the same ten fields in the
 * same order. eventType, title and sequence are never parceled.
 */
package com.prilavel.salnamaoccasion.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.dispatch2.ListItemType;

public class OccasionsShowingModel implements Parcelable {
    public int calType;
    public int occasionId;
    public int month;
    public int day;
    public int sequence;
    /**
     * Not written to the parcel, so a model rebuilt from a Parcel has a null eventType even if the
     * sender held EVENT.
     */
    public ListItemType eventType;
    public String title;
    /**
     * Raw List, but writeToParcel sends it with writeStringList and the Parcel constructor
     * rebuilds it as a String list, so it must hold only Strings.
     */
    public List comments;
    public String subject;
    public String calendarId;
    public long recordId;
    public String link;
    public boolean isHoliday;


    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * breaks the round trip. title, sequence and eventType keep their Java defaults here.
     */
    public OccasionsShowingModel(Parcel in) {
        recordId = in.readLong();
        calendarId = in.readString();
        calType = in.readInt();
        occasionId = in.readInt();
        month = in.readInt();
        day = in.readInt();
        isHoliday = in.readByte() != 0;
        comments = in.createStringArrayList();
        subject = in.readString();
        link = in.readString();
    }

    public static final Creator<OccasionsShowingModel> CREATOR = new Creator<OccasionsShowingModel>() {
        @Override
        public OccasionsShowingModel createFromParcel(Parcel in) {
            return new OccasionsShowingModel(in);
        }

        @Override
        public OccasionsShowingModel[] newArray(int size) {
            return new OccasionsShowingModel[size];
        }
    };

    public OccasionsShowingModel(long recordId, String calendarId, int calType, int occasionId, int month, List<String> calendarComments) {
        this.recordId = recordId;
        this.calendarId = calendarId;
        this.calType = calType;
        this.occasionId = occasionId;
        this.month = month;
        this.comments = calendarComments;
        isHoliday = false;
        // Every calendar-entry constructor uses -1 in place of a day, while the holiday
        // constructor takes a real day.
        day = -1;
        eventType = ListItemType.EVENT;
    }

    public OccasionsShowingModel(long recordId, int calType, int occasionId, int month, int day, boolean isHoliday, List<String> holidayComments) {
        this.recordId = recordId;
        this.calendarId = "-1";
        this.calType = calType;
        this.occasionId = occasionId;
        this.month = month;
        this.day = day;
        this.isHoliday = isHoliday;
        this.comments = holidayComments;
        this.eventType = ListItemType.EVENT;
    }

    /**
     * Every field at its Java default; the list builders (OccasionListBuilder, OccasionsLoader)
     * set the fields they fill one by one.
     */
    public OccasionsShowingModel() {
    }

    /**
     * Sets only title and eventType; all other fields keep their Java defaults, so parceling this
     * object sends a null calendarId, subject, link and comments list.
     */
    public OccasionsShowingModel(String title, ListItemType eventType) {
        this.title = title;
        this.eventType = eventType;
    }

    /**
     * Leaves eventType, comments and calendarId null; sequence is assigned only here and is lost
     * when parceled.
     */
    public OccasionsShowingModel(int calType, int sequence, int occasionId, int month, int day) {
        this.calType = calType;
        this.occasionId = occasionId;
        this.month = month;
        this.day = day;
        this.sequence = sequence;
    }

    public OccasionsShowingModel(long recordId, String calendarId, int calType, int occasionId, int month, List<String> calendarComments, String subject, String link) {
        this.recordId = recordId;
        this.calendarId = calendarId;
        this.calType = calType;
        this.occasionId = occasionId;
        this.month = month;
        this.comments = calendarComments;
        isHoliday = false;
        day = -1;
        eventType = ListItemType.EVENT;
        this.subject = subject;
        this.link = link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(recordId);
        dest.writeString(calendarId);
        dest.writeInt(calType);
        dest.writeInt(occasionId);
        dest.writeInt(month);
        dest.writeInt(day);
        // Boolean as a single byte, 1 or 0, matching the readByte() != 0 check in the Parcel
        // constructor.
        dest.writeByte((byte) (isHoliday ? 1 : 0));
        dest.writeStringList(comments);
        dest.writeString(subject);
        dest.writeString(link);
    }
}
