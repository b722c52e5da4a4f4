package models;

/**
 * One (calendar type, month, day) triple parsed from a message link, matched against the
 * type, month and day columns of TABLE_NAME_SUB_SMS.
 */
public class SmsDate {
    public int type;
    public int month;
    public int day;

    public SmsDate(int type, int month, int day) {
        this.type = type;
        this.month = month;
        this.day = day;
    }
}
