package app.widget.tabstatus;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import unnamed.NewsTable;
import app.notification4.NotificationHelper;
import app.widget.model.TabItem2;
import com.prilavel.badesaba.R;
import com.prilavel.service.UpdateServiceTime;

public final class TabStatusWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * This field is static, so every factory shares it and the last load wins. It starts empty, so
     * getCount is 0 before the first load.
     */
    public static TabItem2[] items = new TabItem2[0];
    public Context context;
    public int selectedTab, textColor, sepColor, textSize;
    public SharedPreferences prefs;

    @Override
    public void onCreate() {
    }

    /**
     * context and prefs must be set first. Colors and size fall back to resource values, and the
     * tab falls back to 1.
     */
    public void loadSettings() {
        int defTextColor = context.getResources().getColor(R.color.White);
        textColor = prefs.getInt("pref_widgetTabStatus_text_color", defTextColor);

        int defSeperatorColor = context.getResources().getColor(R.color.BlueLoght);
        sepColor = prefs.getInt("pref_widgetTabStatus_sep_color", defSeperatorColor);

        int defTextSize = context.getResources().getInteger(R.integer.fontCalendar);
        textSize = prefs.getInt("pref_widgetTabStatus_text_size", defTextSize);

        selectedTab = prefs.getInt("pref_widgetTabStatus_tab_select", 1);
    }

    @Override
    public void onDataSetChanged() {

        loadSettings();
        loadSettings();

        // Tab 1 lists unread news. Any other value shows the next-prayer notification text, one
        // row per line.
        if (selectedTab == 1) {
            NewsTable.getInstance();
            if (NewsTable.getDatabase() != null) {
                // Keeps rows where at least one content or image column is non-empty. NOT LIKE
                // drops values that start and end with a single quote.
                String selectData = "SELECT * " +
                        " FROM TABALE_NEWS" +
                        " WHERE read_st=0 AND read_st<>5"
                        + "  and (( length(content) > 0 and content NOT LIKE '''%%''')" +
                        "OR ( length(content2) > 0 and content2 NOT LIKE '''%%''')  " +
                        "OR ( length(imagelink1) > 0 and imagelink1 NOT LIKE '''%%''') OR " +
                        " ( length(imagelink2) > 0 and imagelink2 NOT LIKE '''%%''') OR " +
                        " ( length(imagelink3) > 0 and imagelink3 NOT LIKE '''%%''')) ";

                Cursor cursor = NewsTable.getDatabase().rawQuery(selectData, null);
                // moveToFirst followed by one moveToNext per row visits exactly getCount rows. An
                // empty result gives an empty array.
                cursor.moveToFirst();

                int id;
                String titleTmp, shormseg;

                int mCount = cursor.getCount();
                TabItem2[] tmpItem = new TabItem2[mCount];

                for (int i = 0; i < mCount; i++) {
                    id = cursor.getInt(cursor.getColumnIndexOrThrow("idnew"));
                    titleTmp = cursor.getString(cursor.getColumnIndexOrThrow("titleNotify"));
                    shormseg = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                    tmpItem[i] = new TabItem2();
                    tmpItem[i].id = id;
                    // Prefixing with "" turns a null column into the text "null" rather than null.
                    tmpItem[i].text = "" + titleTmp;
                    tmpItem[i].description = "" + shormseg;
                    cursor.moveToNext();
                }
                cursor.close();
                // The whole new array replaces the old one at once, after the cursor is closed.
                items = tmpItem;

                for (int i = 0; i < items.length; i++) {
                    items[i].type = selectedTab;
                    // Puts the title and the short message on two lines, e.g. "A" and "B" become
                    // "A\nB".
                    items[i].text = (String) items[i].text + "\n" + (String) items[i].description;
                }
            } else {
                items = new TabItem2[0];
            }
        } else {

            if (UpdateServiceTime.timeListener == null)
                NotificationHelper.getInstance().updateNextPrayer(false);
            // timeListener must be non-null here, whether it was set before or by the call above.
            String notifymess = UpdateServiceTime.timeListener.notifyText;
            if (notifymess.trim().length() > 0) {
                // Each part between "<br>" tags becomes one row, e.g. "a<br>b" gives two rows.
                String[] mess = notifymess.split("<br>");
                items = new TabItem2[mess.length];
                for (int i = 0; i < items.length; i++) {
                    items[i] = new TabItem2();
                    items[i].text = mess[i];
                    items[i].description = "";
                    items[i].type = selectedTab;
                }

            } else
                items = new TabItem2[0];
        }
    }
    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.item_tab_status);

        Bundle extras = new Bundle();
        // Position, id and tab type travel with the click so the handler can tell which row was
        // tapped.
        extras.putInt("com.prilavel.widget.widgettabstatus.STRUCT_NUM", position);
        extras.putLong("com.prilavel.widget.widgettabstatus.STRUCT_ID", items[position].id);
        extras.putInt("com.prilavel.widget.widgettabstatus.STRUCT_TYPE", items[position].type);

        // Make it possible to distinguish the individual on-click
        // action of a given item
        Intent fillInIntent = new Intent();
        fillInIntent.setAction("com.prilavel.widget.widgettabstatus.CLICK_ITEM");
        fillInIntent.putExtras(extras);

        rv.setOnClickFillInIntent(R.id.item_tab_status, fillInIntent);

        // Type 1 shows plain text and type 3 renders HTML. Any other type leaves the text unset.
        switch (items[position].type) {
            case 1:
                rv.setTextViewText(R.id.item_widgetTabStatus, (String) items[position].text);
                break;

            case 3:
                rv.setTextViewText(R.id.item_widgetTabStatus, Html.fromHtml((String) items[position].text));
                break;
        }
        rv.setTextColor(R.id.item_widgetTabStatus, textColor);
        rv.setInt(R.id.item_widgetTabStatus_sep, "setBackgroundColor", sepColor);
        // The int preference is passed as a float to setTextSize, which treats it as scaled
        // pixels.
        rv.setFloat(R.id.item_widgetTabStatus, "setTextSize", textSize);
        return rv;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null makes the widget host use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
