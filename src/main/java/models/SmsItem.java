package models;

/**
 * One ready-made message text of a message category (a row of TABLE_NAME_SMS).
 */
public class SmsItem {
    public String text;
}
