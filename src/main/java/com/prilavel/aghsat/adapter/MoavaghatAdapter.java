/*
 * Binds MoavaghatItem fields into item_moavaghat rows. Height is shown as a grouped amount, width
 * follows the obledexNumber label, name and key are joined by a dash, and x is shown as days late
 * or today. A row click passes the item's orientation and y to the MoavaghatListener, not its
 * position.
 */
package com.prilavel.aghsat.adapter;

import com.prilavel.badesaba.R;

import model.MoavaghatItem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import installments.MoavaghatListener;

import app.digits.ViewInflater;

public class MoavaghatAdapter extends RecyclerView.Adapter<MoavaghatAdapter.MyViewHolder> {
    private List<MoavaghatItem> alldata_moavaghat;
    private Context mContext;
    private MoavaghatListener moavaghat_manageClick;

    public MoavaghatAdapter(Context context, List<MoavaghatItem> moavaghatList, MoavaghatListener moavaghatListener) {
        mContext = context;
        alldata_moavaghat = moavaghatList;
        moavaghat_manageClick = moavaghatListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = ViewInflater.inflate(viewGroup, R.layout.item_moavaghat, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // %,d inserts grouping separators for the default locale, so 1200000 may show as
        // 1,200,000.
        String str = String.format("%,d", alldata_moavaghat.get(position).height);
        holder.item_price.setText(str);
        holder.item_ghestnumber.setText(mContext.getString(R.string.obledexNumber) + alldata_moavaghat.get(position).width);
        holder.item_title.setText(alldata_moavaghat.get(position).name + "-" + alldata_moavaghat.get(position).key);

        String str1;
        // An x of 0 shows the today string; any other x is negated, so -4 shows as 4 followed by
        // the late string.
        if (alldata_moavaghat.get(position).x == 0) {
            str1 = mContext.getString(R.string.today);
        } else {
            str1 = (alldata_moavaghat.get(position).x * -1) + mContext.getString(R.string.late);
        }
        holder.day_late.setText(str1);

        // The lambda keeps the position from bind time, and the listener reads the item at that
        // index when the row is clicked.
        holder.item_moavaghat_cv.setOnClickListener(view -> onItemClicked(position, view));

    }

    private void onItemClicked(int pos, View view) {
        moavaghat_manageClick.itemClick(alldata_moavaghat.get(pos).orientation, alldata_moavaghat.get(pos).y);
    }

    @Override
    public int getItemCount() {
        return alldata_moavaghat.size();
    }


    /**
     * Looks up the five views once per inflated row, so binding only sets text and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView item_price;
        public TextView item_title;
        public RelativeLayout item_moavaghat_cv;
        public TextView item_ghestnumber;
        public TextView day_late;

        public MyViewHolder(View view) {
            super(view);


            item_moavaghat_cv = view.findViewById(R.id.item_moavaghat_cv);
            item_price = view.findViewById(R.id.item_moavaghat_price);
            item_ghestnumber = view.findViewById(R.id.item_moavaghat_obledexNumber);
            item_title = view.findViewById(R.id.item_moavaghat_title);
            day_late = view.findViewById(R.id.item_moavaghat_day_late);


        }
    }
}
