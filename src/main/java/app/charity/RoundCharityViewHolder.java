/*
 * Row holder for a charity list that keeps a single selection in the adapter. A tap marks the row
 * as selected, redraws both the newly selected row and the previously selected one, then passes
 * the position to the adapter's listener.
 */
package app.charity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.payment.charity.ui.roundcharity.adapter.RoundCharityAdapter;

public final class RoundCharityViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {
    public final TextView title;
    public final ImageView icon;
    public final View checkView;
    public final RoundCharityAdapter adapter;

    public RoundCharityViewHolder(RoundCharityAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        title = itemView.findViewById(2131362743);
        icon = itemView.findViewById(2131362741);
        checkView = itemView.findViewById(2131365059);

        itemView.setOnClickListener(this);
        // The tag lets onClick get this holder back from the clicked view.
        itemView.setTag(this);
    }

    @Override
    public void onClick(View view) {
        // getLayoutPosition is the row's place in the current layout, which can differ from the
        // adapter position while an update is pending.
        int position = ((RoundCharityViewHolder) view.getTag()).getLayoutPosition();
        RoundCharityAdapter.setSelectedItem(adapter, position);
        adapter.notifyItemChanged(RoundCharityAdapter.getSelectedItem(adapter));
        // The old row is redrawn before the old index is replaced. In the other order both
        // notifications would hit the new row, and the previous row would keep its check mark.
        adapter.notifyItemChanged(RoundCharityAdapter.getOldSelectedItem(adapter));
        RoundCharityAdapter.setOldSelectedItem(adapter, RoundCharityAdapter.getSelectedItem(adapter));

        RoundCharityAdapter.getListener(adapter).onCharitySelected(position);
    }
}
