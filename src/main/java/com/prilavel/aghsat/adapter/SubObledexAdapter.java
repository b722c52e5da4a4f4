/*
 * Turns a list of ObledexSubItem entries into RecyclerView rows. Each row shows the due date, one
 * shared price label, the entry number inside a circle, and a connector line whose color depends
 * on the entry's situation flag and a day count from CalendarUtils. Paid entries (situation 1)
 * also show their paid date and a days-early, late or on-time label. For other entries that block
 * is hidden. Each bind gives the row's card a SubObledexClickListener holding this adapter and the
 * position, and the listener reads the list and click listener back through the static accessors
 * when tapped.
 */
package com.prilavel.aghsat.adapter;

import com.prilavel.badesaba.R;

import unnamed.ObledexSubItem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.digits.ViewInflater;
import app.date.StructMonth;
import installment.GhestItemClickListener;
import calendar.util.CalendarUtils;

import java.util.ArrayList;

/**
 * Lists the entries of one installment plan, one row per ObledexSubItem. Every row shows the same price
 * label.
 */
public class SubObledexAdapter extends RecyclerView.Adapter<SubObledexAdapter.MyViewHolder> {

    private Context mContext;

    /**
     * Held by reference, not copied; the row count and all row data come straight from this list.
     */
    private ArrayList<ObledexSubItem> alldata_subghest;
    private GhestItemClickListener subObledex_manageClick;
    private String priceStr;

    private CalendarUtils obledex;

    public SubObledexAdapter(Context context, ArrayList<ObledexSubItem> alldata_subghest, int price
            , GhestItemClickListener middleObledexManageClick) {
        obledex = CalendarUtils.INSTANCE;
        this.mContext = context;

        // The "%,d" pattern uses the default locale's grouping, so 1500000 becomes "1,500,000"
        // where the separator is a comma.
        priceStr = String.format("%,d", price);
        this.alldata_subghest = alldata_subghest;
        subObledex_manageClick = middleObledexManageClick;
    }

    /**
     * Measures the view at its natural size with unspecified specs (0, 0), then sets its width to
     * the measured height so the circular background is as wide as it is tall. Without the measure
     * call the measured height can be 0 or left over from an earlier layout.
     */
    private TextView CircleBG(TextView num_obledex) {
        num_obledex.measure(0, 0);       //must call measure!
        int height = num_obledex.getMeasuredHeight();
        num_obledex.setWidth(height);
        return num_obledex;
    }

    /**
     * Static accessors let SubObledexClickListener read the list and listener at click time.
     */
    public static ArrayList getAllData(SubObledexAdapter adapter) {
        return adapter.alldata_subghest;
    }

    public static GhestItemClickListener getManageClick(SubObledexAdapter adapter) {
        return adapter.subObledex_manageClick;
    }

    /**
     * Picks the line color case by case. Any entry with situation 1 gets purple and makes the info
     * block visible, whatever the day count. Otherwise a count of 0 or less gives orange and a
     * positive count gives green; for example, situation -1 with count 3 fails both conditions and
     * ends up green.
     */
    private void manageloneColor(MyViewHolder holder, int pos) {

        holder.item_ghestnumber.setBackgroundResource(R.drawable.circle_01);
        holder.item_ghestnumber = CircleBG(holder.item_ghestnumber);

        StructMonth dateDnPay = new StructMonth(alldata_subghest.get(pos).yearOfObledex, alldata_subghest.get(pos).monthOfObledex, alldata_subghest.get(pos).dayOfObledex);
        int countdown = (int) obledex.daysSinceStart(mContext, dateDnPay);
        int Paid_Flg = alldata_subghest.get(pos).situation;

        if ((countdown >= 0 && Paid_Flg == 1) || (countdown < 0 && Paid_Flg == 1)) {

            holder.item_line.setImageResource(R.drawable.dotted_line_purple);
            holder.subghest_item_info.setVisibility(View.VISIBLE);

        } else if ((countdown < 0 && Paid_Flg == -1) || (countdown <= 0 && Paid_Flg != 1)) { // کشیده شده - پرداخت نشده

            holder.item_line.setImageResource(R.drawable.dotted_line_dotted_line_orange);
        } else {

            holder.item_line.setImageResource(R.drawable.dotted_line_green);
        }
    }

    @Override
    public int getItemCount() {
        return alldata_subghest.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = ViewInflater.inflate(parent, R.layout.aghsat_item_subghest_list, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The fields are joined with "/" and no zero padding, so year 1402, month 3, day 5 shows
        // as "1402/3/5".
        String tempDateYear = alldata_subghest.get(position).yearOfObledex + "/" + alldata_subghest.get(position).monthOfObledex + "/" +
                alldata_subghest.get(position).dayOfObledex;

        holder.item_date.setText(tempDateYear);

        holder.item_price.setText(priceStr);

        StringBuilder sb_number_obledex = new StringBuilder();
        ViewInflater.setFormattedText(sb_number_obledex, alldata_subghest.get(position).numberOfObledex, "",
                holder.item_ghestnumber);

        // Runs before the visibility check below, which hides the info block for unpaid rows, so
        // together they reset a recycled holder's state in both cases.
        manageloneColor(holder, position);


        if (alldata_subghest.get(position).situation != 1) { // Paid_Flg 0 //-1
            holder.subghest_item_info.setVisibility(View.GONE);

        } else { // Paid_Flg 1

            StructMonth dnPayDate = new StructMonth(alldata_subghest.get(position).yearOfObledex, alldata_subghest.get(position).monthOfObledex,
                    alldata_subghest.get(position).dayOfObledex);

            StructMonth okPayDate = new StructMonth(alldata_subghest.get(position).yearOfDone, alldata_subghest.get(position).monthOfDone,
                    alldata_subghest.get(position).dayOfDone);

            // The day difference between the due date and the paid date decides which of the three
            // labels below is shown.
            int diff = (int) obledex.daysBetween(dnPayDate, okPayDate);

            // A positive difference shows the count followed by the dayCount text; for example, 4
            // becomes "4 " plus that text.
            if (diff > 0) {
                holder.item_late.setText(new StringBuilder().append(diff).append(" ")
                        .append(mContext.getString(R.string.dayCount)).toString());

            } else if (diff < 0) {
                // For example, diff -3 displays as "3 " followed by the late_obledex text.
                holder.item_late.setText((diff * -1) + " " + mContext.getString(R.string.late_obledex));

            } else if (diff == 0) {
                // A zero difference shows only the on_time text, with no number.
                holder.item_late.setText(mContext.getString(R.string.on_time));
            }

            String dateOk = alldata_subghest.get(position).yearOfDone + "/" + alldata_subghest.get(position).monthOfDone +
                    "/" + alldata_subghest.get(position).dayOfDone;

            holder.item_tv_ok_date.setText(dateOk);

        }
        // A new listener is attached on every bind with the position as bound, so a click reports
        // the entry at that index of the list at click time.
        holder.cv_master.setOnClickListener(new SubObledexClickListener(this, position));
    }

    /**
     * Looks up each row view once when the holder is created, so binds only set text, images and
     * visibility.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView item_date;
        public TextView item_late;
        public TextView item_ghestnumber;
        public TextView item_tv_ok;
        public TextView item_price;
        public TextView item_tv_ok_date;
        public ImageView item_line;
        public RelativeLayout subghest_item_info;

        public CardView cv_master;

        public MyViewHolder(View v) {
            super(v);

            subghest_item_info = v.findViewById(R.id.subghest_item_info);

            item_date = v.findViewById(R.id.item_date);
            item_price = v.findViewById(R.id.item_price);
            item_ghestnumber = v.findViewById(R.id.item_ghstnumber);
            item_late = v.findViewById(R.id.item_late);
            item_tv_ok = v.findViewById(R.id.item_tv_ok);
            item_tv_ok_date = v.findViewById(R.id.item_tv_ok_date);
            item_line = v.findViewById(R.id.item_line);



            cv_master = v.findViewById(R.id.cv_master);
        }
    }
}
