/*
 * Holds four nullable Boolean switches, each field tagged with a key string through lf8. The
 * getters return the fields unchanged, so a switch that was never set reads as null rather than
 * false.
 */
package unnamed;

public class FeatureFlags2 {

    @lf8("calendar")
    private Boolean calendarEnabled;

    @lf8("share")
    private Boolean shareEnabled;

    @lf8("openFeature")
    private Boolean openFeatureEnabled;

    @lf8("finishSteps")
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
