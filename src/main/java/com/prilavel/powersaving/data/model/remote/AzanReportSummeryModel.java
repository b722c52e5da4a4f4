package com.prilavel.powersaving.data.model.remote;

import json.SerializedKey;

/**
 * Report summary counts keyed "ta" to "tf". Only delay, notPlay and played have getters. missed,
 * date and ratio are written through the constructor or setters and have no getter here.
 */
public class AzanReportSummeryModel {

    @SerializedKey("ta")
    private int delay;

    @SerializedKey("tb")
    private int notPlay;

    @SerializedKey("tc")
    private int missed;

    @SerializedKey("td")
    private int played;

    @SerializedKey("te")
    private long date;

    @SerializedKey("tf")
    private int ratio;

    public AzanReportSummeryModel() {
    }

    /**
     * Argument order follows the key order "ta" to "tf".
     */
    public AzanReportSummeryModel(int delay, int notPlay, int missed, int played, long date, int ratio) {
        this.delay = delay;
        this.notPlay = notPlay;
        this.missed = missed;
        this.played = played;
        this.date = date;
        this.ratio = ratio;
    }

    public int getDelay() {
        return delay;
    }

    public int getNotPlay() {
        return notPlay;
    }

    public int getPlayed() {
        return played;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setMissed(int missed) {
        this.missed = missed;
    }

    public void setNotPlay(int notPlay) {
        this.notPlay = notPlay;
    }

    public void setPlayed(int played) {
        this.played = played;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }
}
