/*
 * RecyclerView adapter that shows a list of MoavaghatItem rows. c reports the list size, n
 * inflates the aghsat_moavaghat_item layout into a MoavaghatViewHolder, and m fills that holder
 * from the item at the given position. The list is the caller's own reference, so later changes to
 * it show up here once rows are rebound.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.List;

public class MoavaghatAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List items;
    public final MoavaghatFragment listener;

    public MoavaghatAdapter(Context context, List<MoavaghatItem> aghsatHokmiItems, MoavaghatFragment itemClickListener) {
        this.context = context;
        this.items = aghsatHokmiItems;
        this.listener = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoavaghatViewHolder moavaghatViewHolder = (MoavaghatViewHolder) holder;
        // Formats the amount with grouping separators from the default locale, for example 1500000
        // as 1,500,000 in an English locale.
        moavaghatViewHolder.priceView.setText(String.format("%,d", new Object[]{Integer.valueOf(((MoavaghatItem) this.items.get(position)).amount)}));
        TextView textView = moavaghatViewHolder.obledexNumberView;
        textView.setText(this.context.getString(R.string.obledex_number) + ((MoavaghatItem) this.items.get(position)).installmentNumber);
        moavaghatViewHolder.titleView.setText(((MoavaghatItem) this.items.get(position)).title + "-" + ((MoavaghatItem) this.items.get(position)).subtitle);
        // A dayOffset of 0 shows the today string; otherwise the offset is negated and placed
        // before day_late, so -3 shows 3 followed by that string.
        String dayLateText = ((MoavaghatItem) this.items.get(position)).dayOffset == 0 ? context.getString(R.string.today) : (((MoavaghatItem) this.items.get(position)).dayOffset * -1) + context.getString(R.string.day_late);
        moavaghatViewHolder.dayLateView.setText(dayLateText);
        // The listener captures the position as bound, together with the adapter.
        moavaghatViewHolder.moavaghatView.setOnClickListener(new MoavaghatItemClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MoavaghatViewHolder(CommonUtils.inflateLayout(viewGroup, R.layout.aghsat_moavaghat_item, viewGroup, false));
    }

    public class MoavaghatViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView priceView;
        public final TextView obledexNumberView;
        public final TextView dayLateView;
        public final RelativeLayout moavaghatView;

        /**
         * Looks up the five views once so that m can reuse them on every bind.
         */
        public MoavaghatViewHolder(View view) {
            super(view);
            this.moavaghatView = (RelativeLayout) view.findViewById(R.id.moavaghat_item_moavaghat);
            this.priceView = (TextView) view.findViewById(R.id.moavaghat_item_price);
            this.obledexNumberView = (TextView) view.findViewById(R.id.moavaghat_item_ghestnumber);
            this.titleView = (TextView) view.findViewById(R.id.moavaghat_item_title);
            this.dayLateView = (TextView) view.findViewById(R.id.moavaghat_item_day_late);
        }
    }
}
