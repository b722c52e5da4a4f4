package app.calendar.model;

public final class CalendarEntry {
    public final int type;
    public final String description;
    public final String imageLink;
    public final String name;
    public final int id;
    public String updatedAt;
    public boolean[] alarmList;

    public CalendarEntry(int i_id, int i_type, String i_name, String i_desc, String i_imageLink) {
        id = i_id;
        name = i_name;
        description = i_desc;
        imageLink = i_imageLink;
        type = i_type;
        // updatedAt starts as an empty string rather than null; alarmList stays null until assigned.
        updatedAt = "";
    }
}
