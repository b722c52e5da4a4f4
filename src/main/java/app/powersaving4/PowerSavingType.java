/*
 * Names the three power-saving permissions, each with the string key used to match guides in a
 * saved config.
 */
package app.powersaving4;

public enum PowerSavingType {

    BatteryOptimization("batteryOptimization"),
    DisplayOverApps("displayOverApps"),
    BackgroundAutoStart("backgroundAutoStart");

    public final String type;

    PowerSavingType(String type) {
        this.type = type;
    }

}
