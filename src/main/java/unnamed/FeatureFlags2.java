/*
 * Holds four nullable Boolean switches, each field tagged with a key string through SerializedName. The
 * getters return the fields unchanged, so a switch that was never set reads as null rather than
 * false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class FeatureFlags2 {

    @SerializedName("calendar")
    private Boolean calendarEnabled;

    @SerializedName("share")
    private Boolean shareEnabled;

    @SerializedName("openFeature")
    private Boolean openFeatureEnabled;

    @SerializedName("finishSteps")
    private Boolean finishStepsEnabled;

    public final Boolean getCalendarEnabled() {
        return calendarEnabled;
    }

    public final Boolean getFinishStepsEnabled() {
        return finishStepsEnabled;
    }

    public final Boolean getOpenFeatureEnabled() {
        return openFeatureEnabled;
    }

    public final Boolean getShareEnabled() {
        return shareEnabled;
    }
}
