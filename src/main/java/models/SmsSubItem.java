package models;

/**
 * One message category (a row of TABLE_NAME_SUB_SMS): its title and sub_id.
 */
public class SmsSubItem {
    public String title;
    public int id;

    public SmsSubItem(String title, int id) {
        this.title = title;
        this.id = id;
    }
}
