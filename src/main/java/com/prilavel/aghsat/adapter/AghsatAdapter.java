/*
 * Displays a list of AghsatItem rows. Each bind adds three SubObledex counts with their price
 * totals, the due state of one SubObledex row whose situation is not 1, and a reminder bell. The
 * constructor links items to events by finding each item's title-number tag in event titles; the
 * bell later opens ReminderNoteActivity either to show that event or to add one with the tag as
 * its title. A long press stores the row position and opens an option dialog, whose confirm
 * callback either starts EditObledexActivity or, after a warning dialog, deletes the item from
 * Obledex and SubObledex and removes the row.
 */
package com.prilavel.aghsat.adapter;

import com.prilavel.badesaba.R;

import androidx.privacysandbox.ads.adservices.adselection.a_2;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.aghsat.ui.activity.EditObledexActivity;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;

import dialog.WarningDialog;

import java.util.ArrayList;

import app.date.StructMonth;

import installments.AghsatViewHolder;
import installments.AghsatListener;

import app.dialog.OptionListener;
import app.dialog.OptionDialog;

import model.AghsatItem;
import model.DayInfo;

import calendar.util.CalendarUtils;

import app.obledex.db.ObledexDatabase;

import app.event.db.EventTable;

import app.model2.Item;

import dialog.DialogBuilder;

import app.digits.ViewInflater;

/**
 * Binds AghsatItem rows, querying ObledexDatabase on every bind. It is also the listener for the
 * long-press option dialog and for bell clicks.
 */
public class AghsatAdapter extends RecyclerView.Adapter<AghsatViewHolder>
        implements View.OnClickListener, OptionListener {
    /**
     * The caller's list itself is held, so the removals done by ManageDeleteClick also change the
     * caller's list.
     */
    private final ArrayList<AghsatItem> alldata;
    private final Context mContext;
    /**
     * manageDBObledex and obledex must be set through the static setters before any bind or delete.
     * Their getClass() calls throw on null.
     */
    private ObledexDatabase manageDBObledex;
    private CalendarUtils obledex;
    private final AghsatListener aghsatManageClick;
    /**
     * Position of the last long-pressed row. It is written when the option dialog opens and read
     * only when an option is confirmed, so edit and delete act on that row.
     */
    private int ItemPositionLongClick;
    /**
     * Suffixes for the bell view's tag, which is the position plus a suffix, for example 3_add or
     * 3_re; manageRemind splits on the underscore to get the position back.
     */
    private static final String ADD_REMIND_TAG = "_add";
    private static final String UPDATE_REMIND_TAG = "_re";

    public AghsatAdapter(Context context, ArrayList<AghsatItem> list, AghsatListener aghsatListener) {
        this.mContext = context;
        this.alldata = list;
        this.aghsatManageClick = aghsatListener;
        // Reminder links are computed only here, from the items as passed in.
        checkRemindID();

    }

    /**
     * Deletes the item's row from Obledex using the id at the given position, then its SubObledex
     * rows, then removes the list row and reports the id to the listener. For id 7 the first
     * statement is DELETE FROM Obledex WHERE id_obledex = '7'.
     */
    private void ManageDeleteClick(int i) {
        int id = this.alldata.get(i).id;


        manageDBObledex.getClass();
        String deleteObledex = "DELETE FROM Obledex WHERE " + "id_obledex" + " = '" + id + "'";
        ObledexDatabase.getDatabase().execSQL(deleteObledex);
        String deleteSubObledex = "DELETE FROM SubObledex WHERE " + "id_obledex" + " = '" + id + "'";
        ObledexDatabase.getDatabase().execSQL(deleteSubObledex);

        alldata.remove(i);
        notifyItemRemoved(i);
        // Rows after the removed one are rebound because their click lambdas and bell tags hold
        // the position captured at bind time, and that position has now shifted down by one.
        notifyItemRangeChanged(i, alldata.size());

        this.aghsatManageClick.itemDelete(id);
    }

    /**
     * Builds a two-option dialog, edit at index 0 and delete at index 1, titled with the item's
     * title and number, for example Car - 3. These indexes must match the checks in
     * selectOptionConfirmPressed.
     */
    private void ShowDialogChoose(int i) {

        OptionDialog optionDialog = new OptionDialog(mContext);
        String[] strArr = new String[2];

        strArr[0] = mContext.getString(R.string.editDesc);
        strArr[1] = mContext.getString(R.string.delete);

        optionDialog.title = alldata.get(i).title + " - " + alldata.get(i).number;
        optionDialog.configure(this, strArr, 0);
        optionDialog.show();
    }

    public void onBackParentPressed() {
    }

    @Override
    public void selectOptionBackPressed() {
    }

    /**
     * Index 0 opens the editor and index 1 asks for confirmation; any other index does nothing.
     * Nothing is deleted until the warning dialog's positive button runs its listener.
     */
    @Override
    public void selectOptionConfirmPressed(int which) {
        if (which == 0) {
            manageEdit(ItemPositionLongClick);
        } else if (which == 1) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            new WarningDialog(this.mContext, dialogBuilder);
            dialogBuilder.title = mContext.getString(R.string.delete);
            dialogBuilder.message = mContext.getString(R.string.alartDelete);
            dialogBuilder.positiveListener = () -> {
                deleteSelectedObledex();
            };
            dialogBuilder.positiveText = mContext.getString(R.string.globalOk);
            dialogBuilder.negativeText = mContext.getString(R.string.globalcancel);
            dialogBuilder.show();

        }
    }

    // Links each item to the reminder whose title contains the item's tag
    private void checkRemindID() {
        EventTable.createTable(EventTable.getDatabase());
        ArrayList<Item> eventList = EventTable.searchEvents("");
        for (int i = 0; i < alldata.size(); i++) {
            // The tag is title, dash, number, so an item titled Car with number 3 is searched for
            // as Car-3.
            String tag = getTagRemind(i);
            for (int j = 0; j < eventList.size(); j++) {
                String title = eventList.get(j).title;
                // The tag must not be followed by a digit, so a title containing "Loan-12" does not
                // match the tag "Loan-1". When several events match, the last one wins, and items
                // with no match keep their current remindId.
                if (containsTag(title, tag)) {
                    alldata.get(i).remindId = eventList.get(j).position;
                }

            }
        }
    }

    /**
     * Checks every occurrence of the tag, not just the first. For title Loan-12 Loan-1 and tag
     * Loan-1, the match at index 0 is followed by the digit 2 and is skipped. The search resumes
     * at index 1 and finds index 8, and that match ends the title, so the result is true.
     */
    private static boolean containsTag(String title, String tag) {
        int k = title.indexOf(tag);
        while (k >= 0) {
            int end = k + tag.length();
            // A match that reaches the end of the title counts. The length test comes first, so
            // charAt never reads past the end.
            if (end >= title.length() || !Character.isDigit(title.charAt(end))) return true;
            k = title.indexOf(tag, k + 1);
        }
        return false;
    }

    @Override
    public AghsatViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = ViewInflater.inflate(viewGroup, R.layout.item_aghsat, viewGroup, false);
        return new AghsatViewHolder(this, view);
    }

    /**
     * Measures with unspecified specs, then raises the smaller side to the larger one so the view
     * is square. A view measured 30 wide by 40 high gets width 40, while one measured 50 by 40
     * gets height 50.
     */
    private void circleBG(TextView textView) {
        textView.measure(0, 0);
        if (textView.getMeasuredHeight() > textView.getMeasuredWidth())
            textView.setWidth(textView.getMeasuredHeight());
        else
            textView.setHeight(textView.getMeasuredWidth());
    }

    @Override
    public void onBindViewHolder(final AghsatViewHolder aghsatObjectHolder, final int i) {

        aghsatObjectHolder.numberText.setText("" + this.alldata.get(i).number);
        String str2 = this.alldata.get(i).title + "";
        aghsatObjectHolder.titleText.setText(str2);
        // An empty description shows a dashed placeholder instead of a blank line.
        if (this.alldata.get(i).description.length() > 0) {
            aghsatObjectHolder.descriptionView.setText(this.alldata.get(i).description);
        } else {
            aghsatObjectHolder.descriptionView.setText("- - - -");
        }

        // Three counts for this item's id, with arguments 1, -1 and 0, feed the plus, minus and
        // zero columns; each column also shows its count times the item price.
        ObledexDatabase obledexDatabase = this.manageDBObledex;
        int i2 = this.alldata.get(i).id;
        obledexDatabase.getClass();
        int countSubGhests = ObledexDatabase.countSubGhests(i2, 1);
        ObledexDatabase obledexDatabase2 = this.manageDBObledex;
        int i3 = this.alldata.get(i).id;
        obledexDatabase2.getClass();
        int countSubGhests2 = ObledexDatabase.countSubGhests(i3, -1);
        ObledexDatabase obledexDatabase3 = this.manageDBObledex;
        int i4 = this.alldata.get(i).id;
        obledexDatabase3.getClass();
        int countSubGhests3 = ObledexDatabase.countSubGhests(i4, 0);
        String sb = "" + countSubGhests;
        TextView textView = aghsatObjectHolder.countPlusView;
        textView.setText(sb);

        // multiplication takes long parameters, so the int price is widened before multiplying and
        // a product such as 1,500,000,000 times 2 does not wrap. %,d then groups digits for the
        // default locale, so 250000 times 3 may show as 750,000.
        aghsatObjectHolder.pricePlusView.setText(String.format("%,d", Long.valueOf(multiplication(this.alldata.get(i).price, countSubGhests))));

        aghsatObjectHolder.countMinusView.setText("" + countSubGhests2);
        aghsatObjectHolder.priceMinusView.setText(String.format("%,d", Long.valueOf(multiplication(this.alldata.get(i).price, countSubGhests2))));
        aghsatObjectHolder.countZeroView.setText("" + countSubGhests3);

        // Sizing runs after the texts are set, so measurement uses the new counts.
        circleBG(textView);
        circleBG(aghsatObjectHolder.countMinusView);
        circleBG(aghsatObjectHolder.countZeroView);

        aghsatObjectHolder.priceZeroView.setText(String.format("%,d", Long.valueOf(multiplication(this.alldata.get(i).price, countSubGhests3))));

        manageCircleBackground(aghsatObjectHolder, i);

        clickListener(aghsatObjectHolder, i);

        manageSetImageRemind(aghsatObjectHolder, i);
    }

    /**
     * Both lambdas capture i at bind time. The long press opens the dialog before saving i, and
     * the saved value is read only once the user picks an option.
     */
    private void clickListener(AghsatViewHolder holder, int i) {
        holder.card.setOnClickListener(view -> onItemClicked(i, view));
        holder.card.setOnLongClickListener(view -> {
            ShowDialogChoose(i);
            ItemPositionLongClick = i;
            return true;
        });
    }

    private long multiplication(long price, long multiplicand) {
        return price * multiplicand;
    }

    @Override
    public int getItemCount() {
        return this.alldata.size();
    }


    private void deleteSelectedObledex() {
        ManageDeleteClick(this.ItemPositionLongClick);
    }

    /**
     * Shows the due state of one SubObledex row of this item. With no such row the icon is gray
     * and the three texts are blank. Otherwise daysSinceStart of the row's due date picks the
     * style: red with days late when negative, yellow with today when zero, and gray with days
     * remaining when positive.
     */
    private void manageCircleBackground(final AghsatViewHolder aghsatViewHolder, final int positionData) {
        DayInfo structMonth;
        ObledexDatabase obledexDatabase = this.manageDBObledex;
        int i = this.alldata.get(positionData).id;
        obledexDatabase.getClass();
        // Reads at most one SubObledex row of this item whose situation is not 1. A null result
        // means no such row exists.
        String sql = a_2.m("Select * from SubObledex where ", "id_obledex=" + i + " and situation<>1", " LIMIT 1");
        SQLiteDatabase database = ObledexDatabase.getDatabase();

        Cursor rawQuery = database.rawQuery(sql, null);
        // The cursor is closed before any view is touched, and the count check keeps the column
        // reads off an empty cursor.
        rawQuery.moveToFirst();

        if (rawQuery.getCount() > 0) {
            int columnIndex = rawQuery.getColumnIndex("id_sub_obledex");
            int columnIndex2 = rawQuery.getColumnIndex("id_obledex");
            int columnIndex3 = rawQuery.getColumnIndex("number_of_obledex");
            int columnIndex4 = rawQuery.getColumnIndex("year_of_obledex");
            int columnIndex5 = rawQuery.getColumnIndex("month_of_obledex");
            int columnIndex6 = rawQuery.getColumnIndex("day_of_obledex");
            int columnIndex7 = rawQuery.getColumnIndex("year_of_done");
            int columnIndex8 = rawQuery.getColumnIndex("month_of_done");
            int columnIndex9 = rawQuery.getColumnIndex("day_of_done");
            int columnIndex10 = rawQuery.getColumnIndex("situation");
            int columnIndex11 = rawQuery.getColumnIndex("description");
            // DayInfo takes the eleven columns in this order: the two ids, number, due year, month
            // and day, done year, month and day, situation and description.
            structMonth = new DayInfo(rawQuery.getInt(columnIndex), rawQuery.getInt(columnIndex2), rawQuery.getInt(columnIndex3), rawQuery.getInt(columnIndex4), rawQuery.getInt(columnIndex5), rawQuery.getInt(columnIndex6), rawQuery.getInt(columnIndex7), rawQuery.getInt(columnIndex8), rawQuery.getInt(columnIndex9), rawQuery.getInt(columnIndex10), rawQuery.getString(columnIndex11));
        } else {
            structMonth = null;
        }

        rawQuery.close();
        if (structMonth == null) {
            aghsatViewHolder.image.setImageResource(R.drawable.ic_warning_circle_gray);
            aghsatViewHolder.dateText.setText("");
            aghsatViewHolder.remainingText.setText("");
            aghsatViewHolder.amountText.setText("");
        } else {
            StructMonth structMonth2 = new StructMonth(structMonth.yearOfObledex, structMonth.monthOfObledex, structMonth.dayOfObledex);

            CalendarUtils calendarUtils = this.obledex;
            Context context = this.mContext;
            calendarUtils.getClass();
            // The result is narrowed from long to int before its sign is tested.
            int daysSinceStart = (int) CalendarUtils.daysSinceStart(context, structMonth2);

            int i2 = structMonth.situation;
            int i3 = structMonth.number;
            // For rows this query returns, situation is not 1, so the sign of daysSinceStart
            // decides which branch runs.
            if (daysSinceStart < 0 && i2 == -1 || (daysSinceStart < 0 && i2 != 1)) {
                aghsatViewHolder.image.setImageResource(R.drawable.ic_warning_circle_red);

                StringBuilder sb = new StringBuilder();
                sb.append(mContext.getString(R.string.obledexNumber));


                sb.append(String.valueOf(i3 + " -"));
                aghsatViewHolder.dateText.setText(sb.toString());
                sb.setLength(0);

                // The negative day count is negated for display, so -5 shows as 5 followed by the
                // late string.
                sb.append(daysSinceStart * -1);
                sb.append(this.mContext.getString(R.string.late));


                sb.append(" -");

                aghsatViewHolder.remainingText.setText(sb.toString());
                sb.setLength(0);

                // The amount is the item's single price, not a count-multiplied total.
                sb.append(String.format("%,d", Integer.valueOf(this.alldata.get(positionData).price)));
                aghsatViewHolder.amountText.setText(sb.toString());

            } else if (daysSinceStart == 0 && i2 != 1) {
                aghsatViewHolder.image.setImageResource(R.drawable.ic_warning_circle_yellow);
                StringBuilder sb2 = new StringBuilder();
                sb2.append(mContext.getString(R.string.obledexNumber));
                sb2.append(i3);
                sb2.append(" -");
                aghsatViewHolder.dateText.setText(sb2.toString());
                sb2.setLength(0);

                sb2.append(this.mContext.getString(R.string.today));
                sb2.append(" - ");


                aghsatViewHolder.remainingText.setText(sb2.toString());
                sb2.setLength(0);

                sb2.append(String.format("%,d", Integer.valueOf(this.alldata.get(positionData).price)));
                aghsatViewHolder.amountText.setText(sb2.toString());

            } else if (daysSinceStart > 0 && i2 != 1) {
                aghsatViewHolder.image.setImageResource(R.drawable.ic_warning_circle_gray);

                StringBuilder sb3 = new StringBuilder();
                sb3.append(mContext.getString(R.string.obledexNumber));
                sb3.append(i3);
                sb3.append(" -");
                aghsatViewHolder.dateText.setText(sb3.toString());
                sb3.setLength(0);

                sb3.append(daysSinceStart);
                sb3.append(this.mContext.getString(R.string.remain));
                sb3.append(" -");
                aghsatViewHolder.remainingText.setText(sb3.toString());
                sb3.setLength(0);
                sb3.append(String.format("%,d", Integer.valueOf(this.alldata.get(positionData).price)));
                aghsatViewHolder.amountText.setText(sb3.toString());
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the bell view's id is handled; clicks on other views passed here are ignored.
        if (view.getId() == R.id.bell) {
            manageRemind(view);
        }
    }


    /**
     * The editor receives the item's database id under ID, not the list position.
     */
    private void manageEdit(int i) {
        Intent intent = new Intent(this.mContext, EditObledexActivity.class);
        intent.putExtra("ID", this.alldata.get(i).id);
        this.mContext.startActivity(intent);
    }

    /**
     * Builds title-number, for example Car-3. checkRemindID searches event titles for it, and
     * manageRemind uses it as the title of a new event.
     */
    private String getTagRemind(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.alldata.get(i).title);
        sb.append("-");
        sb.append(this.alldata.get(i).number);
        return sb.toString();
    }

    // on items click
    private void onItemClicked(int position, View view) {

        // The listener gets the database id, not the list position.
        aghsatManageClick.ItemClick(alldata.get(position).id);
    }

    // on click imageView remind on item aghsat
    private void manageRemind(View view) {
        String tag = (String) view.getTag();
        Intent intent = new Intent(this.mContext, ReminderNoteActivity.class);
        if (tag.contains("_re")) {
            int parseInt = Integer.parseInt(tag.split("_")[0]);
            intent.putExtra("keyFragment", "event_details");
            intent.putExtra("remind_id", this.alldata.get(parseInt).remindId);
        } else if (tag.contains(ADD_REMIND_TAG)) {
            int parseInt2 = Integer.parseInt(tag.split("_")[0]);
            intent.putExtra("keyFragment", "add_event");
            intent.putExtra("event_title", getTagRemind(parseInt2));
        }
        this.mContext.startActivity(intent);
    }

    private void manageSetImageRemind(AghsatViewHolder aghsatViewHolder, int i) {
        // A remindId of -1 shows the add icon and an _add tag; any other value shows the
        // has-reminder icon and an _re tag.
        if (this.alldata.get(i).remindId == -1) {
            aghsatViewHolder.remindImage.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ic_add_remind));
            aghsatViewHolder.remindImage.setTag(i + ADD_REMIND_TAG);
        } else {
            aghsatViewHolder.remindImage.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ic_has_remind));
            aghsatViewHolder.remindImage.setTag(i + UPDATE_REMIND_TAG);
        }
    }

    public static Context getContext(AghsatAdapter adapter) {
        return adapter.mContext;
    }

    public static void setObledex(AghsatAdapter adapter, CalendarUtils obledex) {
        adapter.obledex = obledex;
    }

    public static void setManageDBObledex(AghsatAdapter adapter, ObledexDatabase obledexDatabase) {
        adapter.manageDBObledex = obledexDatabase;
    }
}
