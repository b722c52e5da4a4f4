/*
 * Holds the title and detail text views of one contact-history row and forwards taps on the row to
 * the adapter's listener, along with the row's position.
 */
package app.payment.contacts;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.payment.charge.ui.adapter.ContactHistoryListAdapter;

public final class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextView titleView;
    public final TextView detailView;
    public final ContactHistoryListAdapter adapter;

    public ContactViewHolder(ContactHistoryListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        titleView = view.findViewById(R.id.item_text_title);
        detailView = view.findViewById(R.id.item_text_detail);

        view.setOnClickListener(this);
        // Storing the holder as the view's tag lets onClick recover it from the clicked view.
        view.setTag(this);
    }

    @Override
    public final void onClick(View v) {
        ContactViewHolder holder = (ContactViewHolder) v.getTag();
        // getLayoutPosition reports where the row is currently drawn, which can differ from the
        // adapter position while updates are pending.
        int position = holder.getLayoutPosition();
        ContactHistoryListAdapter.getListener(adapter).onContactClicked(position);
    }


}
