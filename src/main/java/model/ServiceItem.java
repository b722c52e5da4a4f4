package model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * One row of the Services table (mth.dl) that the practical tools' service list shows: a group
 * (Parent 0) or a service under the group whose Type it names. Text columns are trimmed, and a
 * null one reads as "".
 */
public final class ServiceItem {
    public String title = "";
    public String sms = "";
    public String ussd = "";
    public String description = "";
    public int type;
    public String iconName = "";

    /**
     * The rows whose Parent is parent: the groups (parent 0) ordered by Type, the services of a
     * group ordered by ID.
     */
    public static ServiceItem[] queryServices(SQLiteDatabase database, int parent) {
        Cursor cursor = database.query("Services",
                new String[]{"ID", "Name", "SMS", "USSD", "Explaination", "Parent", "Type", "iconName"},
                "Parent=?", new String[]{String.valueOf(parent)}, null, null,
                parent == 0 ? "Type ASC" : "ID ASC");
        ServiceItem[] items = new ServiceItem[cursor.getCount()];
        cursor.moveToFirst();
        for (int j = 0; j < items.length; j++) {
            ServiceItem item = new ServiceItem();
            item.title = text(cursor, "Name");
            item.sms = text(cursor, "SMS");
            item.ussd = text(cursor, "USSD");
            item.description = text(cursor, "Explaination");
            item.type = cursor.getInt(cursor.getColumnIndexOrThrow("Type"));
            item.iconName = text(cursor, "iconName");
            items[j] = item;
            cursor.moveToNext();
        }
        cursor.close();
        return items;
    }

    private static String text(Cursor cursor, String column) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        return value != null ? value.trim() : "";
    }
}
