/*
 * Supplies rows for a home-screen collection widget from a static items array that
 * onDataSetChanged rebuilds. When the selected tab is 1, rows come from a SQLite query on the news
 * table. Other tabs build rows by splitting UpdateServiceTime.configHolder.suffix. Colors, text
 * size and the tab are read from private shared preferences at construction and on each refresh.
 * Because items is static, every factory in the process shows the same rows.
 */
package unnamed;

import app.notification4.NotificationHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.prilavel.badesaba.R;
import com.prilavel.service.UpdateServiceTime;

public class WidgetTabStatusFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Starts empty, so getCount is 0 until the first refresh.
     */
    public static ParsedRecord[] items = new ParsedRecord[0];
    public final Context context;
    public final SharedPreferences prefs;
    public int textColor;
    public int separatorColor;
    public int textSize;
    public int tabSelect;

    public WidgetTabStatusFactory(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("WidgetTabStatusSettings", Context.MODE_PRIVATE);
        loadSettings();
    }

    public final void loadSettings() {
        int defText = context.getResources().getColor(R.color.widget_item_text);
        textColor = prefs.getInt("pref_widgetTabStatus_text_color", defText);

        int defSep = context.getResources().getColor(R.color.widget_list_seperator);
        separatorColor = prefs.getInt("pref_widgetTabStatus_sep_color", defSep);

        int defSize = context.getResources().getInteger(R.integer.widgetTextSizeLabel);
        textSize = prefs.getInt("pref_widgetTabStatus_text_size", defSize);

        // Tab 1 is the default and selects the database branch in onDataSetChanged.
        tabSelect = prefs.getInt("pref_widgetTabStatus_tab_select", 1);
    }

    public void onCreate() {}

    public void onDestroy() {}

    public int getCount() { return items.length; }

    /**
     * Row ids are positions, and hasStableIds returns true, so an id stays tied to its position.
     */
    public long getItemId(int position) { return position; }

    /**
     * null lets the widget host use its default loading view.
     */
    public RemoteViews getLoadingView() { return null; }

    public RemoteViews getViewAt(int position) {
        RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.item_widget_list);

        Bundle extras = new Bundle();
        // The fill-in intent carries the position, the row's timestamp and its count. The host
        // merges it into the list's pending intent template when a row is tapped.
        extras.putInt("com.prilavel.widget.widgettabstatus.STRUCT_NUM", position);
        extras.putLong("com.prilavel.widget.widgettabstatus.STRUCT_ID", items[position].timestamp);
        extras.putInt("com.prilavel.widget.widgettabstatus.STRUCT_TYPE", items[position].count);

        Intent click = new Intent();
        click.setAction("com.prilavel.widget.widgettabstatus.CLICK_ITEM");
        click.putExtras(extras);
        row.setOnClickFillInIntent(R.id.list_item_rl, click);

        // count holds the selected tab. A value of 1 sets the title as plain text and 3 parses it
        // as HTML; any other value leaves title_tv with the layout's text.
        switch (items[position].count) {
            case 1:
                row.setTextViewText(R.id.title_tv, items[position].title);
                break;
            case 3:
                row.setTextViewText(R.id.title_tv, Html.fromHtml(items[position].title));
                break;
            default:
                break;
        }

        row.setTextColor(R.id.title_tv, textColor);
        row.setInt(R.id.item_seperator_tv, "setBackgroundColor", separatorColor);
        // setTextSize is invoked through RemoteViews with the stored integer size converted to a
        // float.
        row.setFloat(R.id.title_tv, "setTextSize", (float) textSize);
        return row;
    }

    public int getViewTypeCount() { return 1; }

    public boolean hasStableIds() { return true; }

    public void onDataSetChanged() {
        loadSettings();
        loadSettings();

        // Tab 1 rebuilds the rows from the news table, and every other value uses the config
        // suffix.
        if (tabSelect == 1) {
            NewsTable newsTable = NewsTable.getInstance();
            newsTable.getClass();

            if (NewsTable.getDatabase() != null) {
                Cursor cursor = NewsTable.getDatabase().rawQuery("SELECT *  FROM TABALE_NEWS WHERE read_st=0 AND read_st<>5  and (( length(content) > 0 and content NOT LIKE '''%%''')OR ( length(content2) > 0 and content2 NOT LIKE '''%%''')  OR ( length(imagelink1) > 0 and imagelink1 NOT LIKE '''%%''') OR  ( length(imagelink2) > 0 and imagelink2 NOT LIKE '''%%''') OR  ( length(imagelink3) > 0 and imagelink3 NOT LIKE '''%%''')) ", null);
                // moveToFirst positions the cursor on the first row, and the loop advances once
                // per row for exactly getCount rows. An empty result skips the loop and yields no
                // rows.
                cursor.moveToFirst();
                int count = cursor.getCount();
                ParsedRecord[] jobItems = new ParsedRecord[count];
                for (int i = 0; i < count; i++) {
                    jobItems[i] = new ParsedRecord();
                    jobItems[i].timestamp = cursor.getInt(cursor.getColumnIndexOrThrow(""));
                    // Concatenation stores a null column as the text null rather than a null
                    // reference.
                    jobItems[i].title = "" + cursor.getString(cursor.getColumnIndexOrThrow("titleNotify"));
                    jobItems[i].summary = "" + cursor.getString(cursor.getColumnIndexOrThrow("title"));
                    cursor.moveToNext();
                }
                cursor.close();

                // Each title becomes the notify title, a line break, then the plain title; for
                // example "A" and "B" give "A\nB". count takes the selected tab so getViewAt picks
                // how to set the text.
                items = jobItems;
                for (int index = 0; index < items.length; index++) {
                    items[index].count = tabSelect;
                    items[index].title = items[index].title + "\n" + items[index].summary;
                }
                return;
            }
            // With no open database, the widget shows no rows.
            items = new ParsedRecord[0];
            return;
        }

        // When no config is held yet, NotificationHelper.updateNextPrayer(false) is called before
        // the suffix is read.
        if (UpdateServiceTime.configHolder == null) {
            NotificationHelper.getInstance().getClass();
            NotificationHelper.updateNextPrayer(false);
        }

        String suffix = UpdateServiceTime.configHolder.suffix;
        // A suffix of only whitespace gives no rows. Otherwise each split piece becomes a row with
        // an empty summary and the selected tab as its count.
        if (suffix.trim().length() > 0) {
            String[] split = suffix.split("");
            items = new ParsedRecord[split.length];
            for (int index = 0; index < items.length; index++) {
                items[index] = new ParsedRecord();
                items[index].title = split[index];
                items[index].summary = "";
                items[index].count = tabSelect;
            }
            return;
        }
        items = new ParsedRecord[0];
    }
}
