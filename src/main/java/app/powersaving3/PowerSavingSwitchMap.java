/*
 * Holds an array indexed by LogReportType ordinal that gives three constants the case numbers 1 to
 * 3; every other slot stays 0. Each assignment sits in its own try, so a constant missing at
 * runtime raises NoSuchFieldError, which is ignored, and that slot stays 0.
 */
package app.powersaving3;

import app.logreport.LogReportType;

/**
 * Ordinal lookup table used by switches over {@link LogReportType}.
 */
public abstract class PowerSavingSwitchMap {

    public static final int[] $SwitchMap$app$logreport$LogReportType = new int[LogReportType.values().length];

    static {
        try {
            $SwitchMap$app$logreport$LogReportType[LogReportType.POWER_SAVING_WARN_LOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$logreport$LogReportType[LogReportType.ADHAN_REPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$logreport$LogReportType[LogReportType.CALENDAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
