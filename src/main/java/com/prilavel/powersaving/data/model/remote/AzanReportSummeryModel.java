/*
 * Holds one summary of adhan report counts (delay, not played, missed and played) with a date and
 * a ratio, all sent under short JSON keys. Values come in through the six-argument constructor or
 * the setters. Only delay, notPlay and played can be read back through getters.
 */
package com.prilavel.powersaving.data.model.remote;

import com.google.gson.annotations.SerializedName;

public class AzanReportSummeryModel {

    @SerializedName("ta")
    private int delay;

    @SerializedName("tb")
    private int notPlay;

    @SerializedName("tc")
    private int missed;

    @SerializedName("td")
    private int played;

    @SerializedName("te")
    private long date;

    @SerializedName("tf")
    private int ratio;

    public AzanReportSummeryModel() {
    }

    /**
     * Argument order matters here. The arguments are four ints, then the long date, then ratio, so
     * a call that swaps two int arguments still compiles and sends the wrong counts.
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
