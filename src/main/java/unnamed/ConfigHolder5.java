/*
 * Abstract holder whose subclasses supply an encoding config, a schedule state, timing and
 * calendar settings, and a label.
 */
package unnamed;

public abstract class ConfigHolder5 {


    public abstract EncodingName getConfig();

    public abstract ResultState getSchedule();

    public abstract TimingConfig getTiming();

    public abstract CalendarConfig getCalendar();

    public abstract String getLabel();


    public abstract static class Builder {
    }
}
