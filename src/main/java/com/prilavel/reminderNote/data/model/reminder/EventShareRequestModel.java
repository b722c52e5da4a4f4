/*
 * A shared event or reminder as it is sent to event/share and read back from event/get (the body
 * both calls of EventApiHandler carry). Each field carries an SerializedName annotation whose
 * value is the field's own name. Fields are set only by the constructor, and this class has no setters.
 * duration and endTime are stored but have no getter here.
 */
package com.prilavel.reminderNote.data.model.reminder;

import com.google.gson.annotations.SerializedName;

public class EventShareRequestModel {
    @SerializedName("baseId")
    private String baseId;
    @SerializedName("color")
    private int color;
    @SerializedName("description")
    private String description;
    @SerializedName("duration")
    private String duration;
    @SerializedName("endTime")
    private long endTime;
    @SerializedName("hasRemind")
    private boolean hasRemind;
    @SerializedName("link")
    private String link;
    @SerializedName("location")
    private String location;
    @SerializedName("occasion")
    private int occasion;
    /**
     * The array passed to the constructor is stored as is, and getRemind returns that same array,
     * so a caller's changes to it show up here.
     */
    @SerializedName("remind")
    private boolean[] remind;
    @SerializedName("rrule")
    private String rrule;
    @SerializedName("startTime")
    private long startTime;
    @SerializedName("title")
    private String title;

    /**
     * Takes all thirteen values in this order with no null checks, so any reference field may hold
     * null.
     */
    public EventShareRequestModel(String baseId, String title, boolean hasRemind, boolean[] remind, String rrule, int occasion, int color, long startTime, long endTime, String duration, String description, String link, String location) {
        this.baseId = baseId;
        this.title = title;
        this.hasRemind = hasRemind;
        this.remind = remind;
        this.rrule = rrule;
        this.occasion = occasion;
        this.color = color;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.description = description;
        this.link = link;
        this.location = location;
    }

    public final String getBaseId() {
        return this.baseId;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getLocation() {
        return this.location;
    }

    public final int getOccasion() {
        return this.occasion;
    }

    public final boolean[] getRemind() {
        return this.remind;
    }

    public final String getRrule() {
        return this.rrule;
    }

    /**
     * The time unit of startTime and endTime is not fixed by this class; they are plain longs.
     */
    public final long getStartTime() {
        return this.startTime;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean getHasRemind() {
        return this.hasRemind;
    }
}
