/*
 * Read-only model of a countdown timer that Gson fills from server JSON, matching private fields
 * to the keys in the annotations; there are no setters.
 */
package com.prilavel.countdowntimer.data.model;

import com.google.gson.annotations.SerializedName;

public class OnlineCountDownTimer
{
    @SerializedName("_id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("countdownDate")
    private long countdownDate;

    /**
     * Boxed, so it stays null when the key is missing, while the long fields fall back to 0.
     */
    @SerializedName("hasWidget")
    private Boolean hasWidget;

    @SerializedName("hasNotification")
    private Boolean hasNotification;

    /**
     * Filled from the JSON key publishedAt.
     */
    @SerializedName("publishedAt")
    private long registerDate;

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final long getCountdownDate() {
        return countdownDate;
    }

    public final Boolean getHasWidget() {
        return hasWidget;
    }

    public final Boolean getHasNotification() {
        return hasNotification;
    }

    public final long getRegisterDate() {
        return registerDate;
    }
}
