/*
 * Describes one adhan event with its timing, city, and a snapshot of device permissions and sound
 * settings, sending the serialized fields under short JSON keys. Three constructors fill more or
 * fewer fields, and any field a constructor skips keeps its Java default: 0 for numbers and null
 * for city. status and noActiveAdhanDate are set only through their setters or by Gson, and
 * restored lives only on the device. Values are stored as given, with no range checks and no check
 * on how dueDate and playDate relate.
 */
package com.prilavel.powersaving.data.model.remote;

import com.google.gson.annotations.SerializedName;

public class CyvaTorModel {

    @SerializedName("xa")
    private int eventId;

    /**
     * The constructors store this as given. The only other writer in this class is resetDelay.
     */
    @SerializedName("xb")
    private int delay;

    @SerializedName("xc")
    private long playDate;

    @SerializedName("xd")
    private long dueDate;

    /**
     * This is the only reference-type serialized field. It is null unless a constructor or setCity
     * supplies it, and with default Gson settings a null value is left out of the JSON.
     */
    @SerializedName("xe")
    private String city;

    @SerializedName("xf")
    private int displayPermission;

    @SerializedName("xg")
    private int batteryPermission;

    @SerializedName("xh")
    private int powerMode;

    @SerializedName("xi")
    private int playInSilentMode;

    @SerializedName("xj")
    private int deviceSilentState;

    @SerializedName("xk")
    private int mediaVolume;

    @SerializedName("xl")
    private int playMode;

    @SerializedName("xm")
    private int notificationPermission;

    @SerializedName("xp")
    private int scheduleExactAlarmPermission;

    @SerializedName("xq")
    private int fullScreenPermission;

    @SerializedName("xr")
    private int displayInBackgroundPermission;

    @SerializedName("xs")
    private int backgroundAutoStartPermission;

    /**
     * This field has no getter, and no constructor sets it, so it gets a value only through
     * setStatus or Gson parsing.
     */
    @SerializedName("xx")
    private int status;

    /**
     * Like status, only its setter or Gson gives it a value, and it has no getter.
     */
    @SerializedName("xz")
    private long noActiveAdhanDate;

    /**
     * Because it is transient, it is not part of the JSON. Objects built by Gson or by the two
     * shorter constructors get false.
     */
    public transient boolean restored;

    public CyvaTorModel() {
    }

    /**
     * Takes the same seventeen values as the next constructor, plus restored. The parameter order
     * differs from the field declarations: notificationPermission through
     * backgroundAutoStartPermission come before powerMode. Most parameters are adjacent ints, so a
     * call that swaps two of them still compiles and sends wrong values.
     */
    public CyvaTorModel(int eventId, int delay, long playDate, long dueDate, String city, int displayPermission, int batteryPermission, int notificationPermission, int scheduleExactAlarmPermission, int fullScreenPermission, int displayInBackgroundPermission, int backgroundAutoStartPermission, int powerMode, int playInSilentMode, int deviceSilentState, int mediaVolume, int playMode, boolean restored) {
        this.eventId = eventId;
        this.delay = delay;
        this.playDate = playDate;
        this.dueDate = dueDate;
        this.city = city;
        this.displayPermission = displayPermission;
        this.batteryPermission = batteryPermission;
        this.notificationPermission = notificationPermission;
        this.scheduleExactAlarmPermission = scheduleExactAlarmPermission;
        this.fullScreenPermission = fullScreenPermission;
        this.displayInBackgroundPermission = displayInBackgroundPermission;
        this.backgroundAutoStartPermission = backgroundAutoStartPermission;
        this.powerMode = powerMode;
        this.playInSilentMode = playInSilentMode;
        this.deviceSilentState = deviceSilentState;
        this.mediaVolume = mediaVolume;
        this.playMode = playMode;
        this.restored = restored;
    }

    /**
     * Works like the constructor above but leaves restored at its Java default, false.
     */
    public CyvaTorModel(int eventId, int delay, long playDate, long dueDate, String city,
                          int displayPermission, int batteryPermission, int notificationPermission, int scheduleExactAlarmPermission, int fullScreenPermission, int displayInBackgroundPermission, int backgroundAutoStartPermission, int powerMode, int playInSilentMode,
                          int deviceSilentState, int mediaVolume, int playMode) {
        this.eventId = eventId;
        this.delay = delay;
        this.playDate = playDate;
        this.dueDate = dueDate;
        this.city = city;
        this.displayPermission = displayPermission;
        this.batteryPermission = batteryPermission;
        this.notificationPermission = notificationPermission;
        this.scheduleExactAlarmPermission = scheduleExactAlarmPermission;
        this.fullScreenPermission = fullScreenPermission;
        this.displayInBackgroundPermission = displayInBackgroundPermission;
        this.backgroundAutoStartPermission = backgroundAutoStartPermission;
        this.powerMode = powerMode;
        this.playInSilentMode = playInSilentMode;
        this.deviceSilentState = deviceSilentState;
        this.mediaVolume = mediaVolume;
        this.playMode = playMode;
    }

    /**
     * Leaves out delay, playDate, deviceSilentState, mediaVolume and playMode, so they stay 0.
     * Because they are primitives, Gson still writes them as 0 rather than omitting them.
     */
    public CyvaTorModel(int eventId, long dueDate, String city,
                          int displayPermission, int batteryPermission, int notificationPermission, int scheduleExactAlarmPermission, int fullScreenPermission,
                          int displayInBackgroundPermission, int backgroundAutoStartPermission, int powerMode, int playInSilentMode) {
        this.eventId = eventId;
        this.dueDate = dueDate;
        this.city = city;
        this.displayPermission = displayPermission;
        this.batteryPermission = batteryPermission;
        this.notificationPermission = notificationPermission;
        this.scheduleExactAlarmPermission = scheduleExactAlarmPermission;
        this.fullScreenPermission = fullScreenPermission;
        this.displayInBackgroundPermission = displayInBackgroundPermission;
        this.backgroundAutoStartPermission = backgroundAutoStartPermission;
        this.powerMode = powerMode;
        this.playInSilentMode = playInSilentMode;
    }

    public int getBackgroundAutoStartPermission() {
        return backgroundAutoStartPermission;
    }

    public int getBatteryPermission() {
        return batteryPermission;
    }

    public String getCity() {
        return city;
    }

    public int getDelay() {
        return delay;
    }

    public int getDeviceSilentState() {
        return deviceSilentState;
    }

    public int getDisplayInBackgroundPermission() {
        return displayInBackgroundPermission;
    }

    public int getDisplayPermission() {
        return displayPermission;
    }

    public long getDueDate() {
        return dueDate;
    }

    public int getEventId() {
        return eventId;
    }

    public int getFullScreenPermission() {
        return fullScreenPermission;
    }

    public int getScheduleExactAlarmPermission() {
        return scheduleExactAlarmPermission;
    }

    public int getMediaVolume() {
        return mediaVolume;
    }

    public int getNotificationPermission() {
        return notificationPermission;
    }

    public long getPlayDate() {
        return playDate;
    }

    public int getPlayInSilentMode() {
        return playInSilentMode;
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getPowerMode() {
        return powerMode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Writes -1 rather than 0, so a reset delay can be told apart from the 0 that the
     * twelve-argument constructor leaves.
     */
    public void resetDelay() {
        this.delay = -1;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setNoActiveAdhanDate(long noActiveAdhanDate) {
        this.noActiveAdhanDate = noActiveAdhanDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
