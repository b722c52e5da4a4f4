/*
 * Lookup table from ReportType ordinals to switch case numbers 1 to 3; the slots of all other
 * constants stay 0.
 */
package unnamed;

public abstract class ReportTypeMapping {
    public static final int[] $SwitchMap$unnamed$ReportType = new int[ReportType.values().length];

    static {
        // Each assignment catches NoSuchFieldError, so a constant missing at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$unnamed$ReportType[ReportType.POWER_SAVING_WARN_LOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ReportType[ReportType.ADHAN_REPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ReportType[ReportType.CALENDAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
