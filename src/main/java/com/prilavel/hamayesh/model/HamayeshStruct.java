package com.prilavel.hamayesh.model;

/**
 * A conference (hamayesh) of the conference list: its subject, start and end dates, place, price,
 * description, image link, country, state, grouping and organizers, the server's id and version of
 * it and the country and state codes; id is its row in the local Hamayesh table (0 for one read
 * from the server and not stored yet), alarm the id of the reminder linked to it (-1 for none).
 */
public class HamayeshStruct {
    int id;
    String subject;
    int start_year;
    int start_month;
    int start_day;
    int end_year;
    int end_month;
    int end_day;
    String place;
    String price;
    String description;
    String image;
    String country;
    String state;
    String grouping;
    String organizers;
    int server_code;
    int version_code;
    int country_code;
    int state_code;
    long alarm = -1;

    /** One read from the server's list: it has no local row yet. */
    public HamayeshStruct(String subject, int start_year, int start_month, int start_day, int end_year, int end_month, int end_day, String place, String price, String description, String image, String country, String state, String grouping, String organizers, int server_code, int version_code, int country_code, int state_code) {
        this(0, subject, start_year, start_month, start_day, end_year, end_month, end_day, place, price, description, image, country, state, grouping, organizers, server_code, version_code, country_code, state_code);
    }

    /** One read from the local Hamayesh table. */
    public HamayeshStruct(int id, String subject, int start_year, int start_month, int start_day, int end_year, int end_month, int end_day, String place, String price, String description, String image, String country, String state, String grouping, String organizers, int server_code, int version_code, int country_code, int state_code) {
        this.id = id;
        this.subject = subject;
        this.start_year = start_year;
        this.start_month = start_month;
        this.start_day = start_day;
        this.end_year = end_year;
        this.end_month = end_month;
        this.end_day = end_day;
        this.place = place;
        this.price = price;
        this.description = description;
        this.image = image;
        this.country = country;
        this.state = state;
        this.grouping = grouping;
        this.organizers = organizers;
        this.server_code = server_code;
        this.version_code = version_code;
        this.country_code = country_code;
        this.state_code = state_code;
    }

    public int getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public int getStart_year() {
        return start_year;
    }

    public int getStart_month() {
        return start_month;
    }

    public int getStart_day() {
        return start_day;
    }

    public int getEnd_year() {
        return end_year;
    }

    public int getEnd_month() {
        return end_month;
    }

    public int getEnd_day() {
        return end_day;
    }

    public String getPlace() {
        return place;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getGrouping() {
        return grouping;
    }

    public String getOrganizers() {
        return organizers;
    }

    public int getServer_code() {
        return server_code;
    }

    public int getVersion_code() {
        return version_code;
    }

    public int getCountry_code() {
        return country_code;
    }

    public int getState_code() {
        return state_code;
    }

    public long getAlarm() {
        return alarm;
    }

    public void setAlarm(long alarm) {
        this.alarm = alarm;
    }
}
