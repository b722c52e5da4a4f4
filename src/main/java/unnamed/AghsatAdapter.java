/*
 * Binds a list of ObledexItem rows to cards in a RecyclerView and handles taps on them. The
 * constructor links each item to a reminder by title. onBindViewHolder reads the per-item counts
 * through obledexDatabase and the next unsettled SubObledex row, then fills the card and picks the
 * color of its side line. Creating a holder sets obledexDatabase and dateUtil, which binding then
 * uses. Taps on the reminder icon come back to onClick through a position stored in the icon's
 * tag. The edit or delete choice arrives through onIndexChanged for the row in selectedPosition.
 */
package unnamed;

import app.event.db.EventTable;
import app.model2.Item;
import app.digits.ViewInflater;
import app.text.StringUtils;
import app.obledex.db.ObledexDatabase;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.aghsat.ui.activity.EditObledexActivity;
import com.prilavel.badesaba.R;

import dialog.DialogBuilder;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;

import java.util.ArrayList;

public class AghsatAdapter extends RecyclerView.Adapter<AghsatAdapter.AghsatViewHolder> implements View.OnClickListener, PageIndexListener {

    public final AghsatCallbacks listener;
    /**
     * A raw list whose elements are cast to ObledexItem on every read. The positions captured by
     * listeners and icon tags index straight into it.
     */
    public final ArrayList items;
    public final Context context;

    /**
     * Read by onIndexChanged but never written in this class, so it must already hold a valid row
     * before the index callback fires.
     */
    public int selectedPosition;

    public AghsatAdapter(Context context, ArrayList<ObledexItem> items, AghsatCallbacks listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;

        new EventTable();
        ArrayList<Item> allEvents = EventTable.Companion.searchEvents("");

        // link each installment to a reminder whose title contains the item's title
        for (int i = 0; i < items.size(); i++) {
            // Uses the same kind-recipient string that onClick gives a new reminder as its title,
            // so a reminder added from a card is linked to that card the next time the adapter is
            // built.
            String title = buildItemTitle(i);
            for (int j = 0; j < allEvents.size(); j++) {
                Item event = allEvents.get(j);
                // The inner loop does not stop at a match, so when several titles contain the
                // string, the last one in the search result wins. Items with no match keep
                // whatever remindId they already had.
                if (event.getTitle().contains(title)) {
                    items.get(i).remindId = event.getPosition();
                }
            }
        }
    }

    @Override
    public void onIndexChanged(int index) {
        // Index 0 opens the editor with the selected row's id as the "ID" extra. Index 1 asks for
        // confirmation through AghsatDeleteListener with code 9. Any other index does nothing.
        if (index == 0) {
            Intent intent = new Intent(context, EditObledexActivity.class);
            intent.putExtra("ID", ((ObledexItem) items.get(selectedPosition)).id);
            context.startActivity(intent);
        } else if (index == 1) {
            ConfirmDialog dialog = new ConfirmDialog(context);
            String title = context.getString(R.string.delete_city);
            DialogBuilder builder = dialog.builder;
            builder.title = title;
            builder.message = context.getString(R.string.Delete_obledex);
            dialog.setListener(new AghsatDeleteListener(this), 9);
            builder.positiveText = context.getString(R.string.remove);
            builder.negativeText = context.getString(R.string.enseraf_fa);
            dialog.show();
        }
    }

    public ObledexDatabase obledexDatabase;

    public DateListUtils dateUtil;

    /**
     * measure(0, 0) passes UNSPECIFIED specs, so the view reports its natural size for its current
     * text; the shorter side is then grown to match the longer one. Example: 24 wide and 40 high
     * sets the width to 40. It must run after setText, as onBindViewHolder does.
     */
    public static void squareView(TextView view) {
        view.measure(0, 0);
        if (view.getMeasuredHeight() > view.getMeasuredWidth())
            view.setWidth(view.getMeasuredHeight());
        else
            view.setHeight(view.getMeasuredWidth());
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AghsatViewHolder holder, int position) {
        TextView tvRecipient = holder.recipientView;
        View cv = holder.cardView;
        TextView tvCountAll = holder.countAllView;
        TextView tvCountMoavaghe = holder.countInstallmentView;
        TextView tvCountDone = holder.countDoneView;
        ImageView ivRemind = holder.remindIcon;
        TextView tvCloseAghsatPrice = holder.closePriceView;
        TextView tvCloseAghsatDate = holder.closeDateView;
        TextView tvCloseAghsatNumber = holder.closeObledexView;
        ImageView lineCard = holder.lineView;

        tvRecipient.setText("" + ((ObledexItem) items.get(position)).recipient);
        holder.kindView.setText("" + ((ObledexItem) items.get(position)).kind);
        // accountNumber must be non-null because length() is called on it. An empty string shows
        // the dash placeholder instead.
        int count = ((ObledexItem) items.get(position)).accountNumber.length();
        if (count > 0) {
            holder.accountNumberView.setText(((ObledexItem) items.get(position)).accountNumber);
        } else
            holder.accountNumberView.setText("- - - -");

        // The three counts use the codes 1, -1 and 0, and each one is shown beside count times the
        // item's price.
        int motanaghed = ObledexDatabase.countSubGhests(((ObledexItem) items.get(position)).id, 1);
        int moavaghe = ObledexDatabase.countSubGhests(((ObledexItem) items.get(position)).id, -1);
        int doneMotanaghed = ObledexDatabase.countSubGhests(((ObledexItem) items.get(position)).id, 0);

        tvCountDone.setText("" + motanaghed);
        // The long cast makes the multiplication run in 64-bit arithmetic before formatting, and
        // %,d adds grouping separators. Example: 3 × 2500000 gives 7,500,000.
        String price = String.format("%,d", (long) motanaghed * ((ObledexItem) items.get(position)).price);
        holder.priceDoneView.setText(price);

        tvCountMoavaghe.setText("" + moavaghe);
        String price2 = String.format("%,d", (long) moavaghe * ((ObledexItem) items.get(position)).price);
        holder.priceInstallmentView.setText(price2);

        tvCountAll.setText("" + doneMotanaghed);
        squareView(tvCountDone);
        squareView(tvCountMoavaghe);
        squareView(tvCountAll);

        String price3 = String.format("%,d", (long) doneMotanaghed * ((ObledexItem) items.get(position)).price);
        holder.priceAllView.setText(price3);

        // set sub obledex: first installment of this group that is not settled
        String query = StringUtils.concatThree("Select * from SubObledex where ",
                "id_obledex=" + ((ObledexItem) items.get(position)).id + " and situation<>1", " LIMIT 1");
        SQLiteDatabase database = ObledexDatabase.getDatabase();
        ObledexSubItem subAghsat = null;
        // The query sets no ORDER BY, so LIMIT 1 keeps whichever matching row SQLite yields first.
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        // On an empty result moveToFirst leaves no row, so this check keeps getInt from running.
        // The cursor is closed before subAghsat is used.
        if (cursor.getCount() > 0) {
            subAghsat = new ObledexSubItem(cursor.getInt(cursor.getColumnIndex("id_sub_obledex")),
                    cursor.getInt(cursor.getColumnIndex("id_obledex")),
                    cursor.getInt(cursor.getColumnIndex("number_of_obledex")),
                    cursor.getInt(cursor.getColumnIndex("year_of_obledex")),
                    cursor.getInt(cursor.getColumnIndex("month_of_obledex")),
                    cursor.getInt(cursor.getColumnIndex("day_of_obledex")),
                    cursor.getInt(cursor.getColumnIndex("year_of_done")),
                    cursor.getInt(cursor.getColumnIndex("month_of_done")),
                    cursor.getInt(cursor.getColumnIndex("day_of_done")),
                    cursor.getInt(cursor.getColumnIndex("situation")),
                    cursor.getString(cursor.getColumnIndex("description")));
        }
        cursor.close();

        // With no row whose situation differs from 1, the line is green and the next-installment
        // fields are cleared, so no text carries over from a recycled holder.
        if (subAghsat == null) {
            lineCard.setImageResource(R.color.aghsat_green);
            tvCloseAghsatNumber.setText("");
            tvCloseAghsatDate.setText("");
            tvCloseAghsatPrice.setText("");
        } else {
            int NumberOfObledex = subAghsat.numberOfObledex;
            AbstractDate.SolarDate date = new AbstractDate.SolarDate(subAghsat.yearOfObledex, subAghsat.monthOfObledex, subAghsat.dayOfObledex);
            int needDays = (int) dateUtil.daysFromToday(date, context);
            int situation = subAghsat.situation;
            // The sign of needDays picks the branch. Example: -3 gives red with "3" and day_late,
            // 0 gives blue with today, and 5 gives green with "5" and day_future.
            if (needDays < 0 && situation == -1 || needDays < 0 && situation != 1) {  // color red
                lineCard.setImageResource(R.color.aghsat_red);
                tvCloseAghsatNumber.setText(context.getString(R.string.obledex_number) + "" + NumberOfObledex + " -");
                // needDays is negative here, so multiplying by -1 shows the number of days late as
                // a positive count.
                tvCloseAghsatDate.setText((needDays * -1) + context.getString(R.string.day_late) + " -");
                tvCloseAghsatPrice.setText(String.format("%,d", ((ObledexItem) items.get(position)).price));
            } else if (needDays == 0 && situation != 1) { // color blue
                lineCard.setImageResource(R.color.aghsat_blue);
                tvCloseAghsatNumber.setText(context.getString(R.string.obledex_number) + "" + NumberOfObledex + " -");
                tvCloseAghsatDate.setText(context.getString(R.string.today) + " - ");
                tvCloseAghsatPrice.setText(String.format("%,d", ((ObledexItem) items.get(position)).price));
            } else if (needDays > 0 && situation != 1) { // color green
                lineCard.setImageResource(R.color.aghsat_green);
                tvCloseAghsatNumber.setText(context.getString(R.string.obledex_number) + "" + NumberOfObledex + " -");
                tvCloseAghsatDate.setText(needDays + context.getString(R.string.day_future) + " -");
                tvCloseAghsatPrice.setText(String.format("%,d", ((ObledexItem) items.get(position)).price));
            }
        }
        // New listeners are made on every bind and capture this bind's position, replacing those
        // left from the row the holder showed before.
        cv.setOnClickListener(new AghsatItemClickListener(this, position));

        cv.setOnLongClickListener(new AghsatItemLongClickListener(this, position));

        // The tag records the position and whether a reminder is linked. Example: "4_re" makes
        // onClick open reminder details for row 4, and "4_add" starts a new reminder titled from
        // row 4.
        if (((ObledexItem) items.get(position)).remindId == -1) {
            ivRemind.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_tresure_add_reminder));
            ivRemind.setTag(position + "_add");
        } else {
            ivRemind.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_tresure_reminder));
            ivRemind.setTag(position + "_re");
        }

    }

    @NonNull
    @Override
    public AghsatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View recipientView =
                ViewInflater.inflate(parent, R.layout.aghsat_itemaghsat, parent, false);
        return new AghsatViewHolder(recipientView);
    }


    /**
     * Not static, so its constructor can set the adapter's obledexDatabase and dateUtil and register
     * the adapter as the icon's click listener.
     */
    public class AghsatViewHolder extends RecyclerView.ViewHolder {

        public final TextView recipientView;
        public final TextView kindView;
        public final TextView accountNumberView;
        public final TextView priceDoneView;
        public final TextView countDoneView;
        public final TextView countInstallmentView;
        public final TextView priceInstallmentView;
        public final TextView countAllView;
        public final TextView priceAllView;
        public final CardView cardView;
        public final ImageView lineView;
        public final ImageView remindIcon;
        public final TextView closeObledexView;
        public final TextView closeDateView;
        public final TextView closePriceView;

        public AghsatViewHolder(View itemView) {
            super(itemView);

            // Runs for every new holder, and each call overwrites the adapter field.
            obledexDatabase = ObledexDatabase.getInstance(context);

            dateUtil = new DateListUtils();

            recipientView = itemView.findViewById(R.id.aghsat_item_tv_recipient);
            kindView = itemView.findViewById(R.id.aghsat_item_tv_kind);
            accountNumberView = itemView.findViewById(R.id.aghsat_item_tv_account_number);
            priceDoneView = itemView.findViewById(R.id.aghsat_item_tv_price_done);
            countDoneView = itemView.findViewById(R.id.aghsat_item_tv_count_done);
            countInstallmentView = itemView.findViewById(R.id.aghsat_item_tv_count_moavaghe);
            priceInstallmentView = itemView.findViewById(R.id.aghsat_item_tv_price_moavaghe);
            countAllView = itemView.findViewById(R.id.aghsat_item_tv_count_all);
            priceAllView = itemView.findViewById(R.id.aghsat_item_tv_price_all);
            cardView = itemView.findViewById(R.id.aghsat_item_cv);
            lineView = itemView.findViewById(R.id.aghsat_item_line);
            remindIcon = itemView.findViewById(R.id.aghsat_item_iv_remind);
            remindIcon.setOnClickListener(AghsatAdapter.this);
            closeObledexView = itemView.findViewById(R.id.aghsat_item_tv_close_obledex);
            closeDateView = itemView.findViewById(R.id.aghsat_item_tv_close_date);
            closePriceView = itemView.findViewById(R.id.aghsat_item_tv_close_price);

        }


    }

    @Override
    public void onClick(View v) {
        // onClick splits the tag on "_" and parses the part before it as the position. Binding
        // always adds one of the two suffixes, so one of the two branches below always sets the
        // extras.
        if (v.getId() == R.id.aghsat_item_iv_remind) {
            String tag = (String) v.getTag();
            Intent intent = new Intent(context, ReminderNoteActivity.class);
            if (tag.contains("_re")) {
                int pos = Integer.parseInt(tag.split("_")[0]);
                intent.putExtra("keyFragment", "event_details");
                intent.putExtra("remind_id", ((ObledexItem) items.get(pos)).remindId);
            } else if (tag.contains("_add")) {
                int pos = Integer.parseInt(tag.split("_")[0]);
                intent.putExtra("keyFragment", "add_event");
                intent.putExtra("event_title", buildItemTitle(pos));
            }
            context.startActivity(intent);
        }
    }

    /**
     * Joins kind and recipient with a hyphen: kind "Loan" and recipient "Bank" give "Loan-Bank".
     * The constructor matches reminders on this string with contains, so a longer title that
     * includes it also matches.
     */
    public final String buildItemTitle(int index) {
        return ((ObledexItem) items.get(index)).kind + "-" + ((ObledexItem) items.get(index)).recipient;
    }


}
