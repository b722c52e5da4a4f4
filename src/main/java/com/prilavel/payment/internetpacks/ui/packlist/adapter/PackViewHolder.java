/*
 * View holder for one pack row. The constructor looks up the row's text views and cards and
 * registers itself both as the row's click listener and as its tag. A click turns the holder's
 * layout position into an index in the adapter's pack list and passes it to the adapter's
 * PackClickListener.
 */
package com.prilavel.payment.internetpacks.ui.packlist.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

public final class PackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public final AlnoLioListAdapter adapter;
    public final TextView titleText, volumeText, priceText, nameText;
    public final CardView newSimBadge, cardView;

    public PackViewHolder(AlnoLioListAdapter adapter, View itemView)
    {
        super(itemView);
        this.adapter = adapter;

        titleText   = itemView.findViewById(R.id.title_text);
        volumeText   = itemView.findViewById(R.id.volume_text);
        priceText   = itemView.findViewById(R.id.price_text);
        nameText    = itemView.findViewById(R.id.name_text);
        // The adapter shows or hides this badge per item from its new-user flag.
        newSimBadge = itemView.findViewById(R.id.new_sim_card_badge);
        // The row's root card, which the adapter's setListColor tints by operator.
        cardView    = itemView.findViewById(R.id._rootView);

        itemView.setOnClickListener(this);
        itemView.setTag(this);
    }

    @Override
    public void onClick(View v)
    {
        // The tag set in the constructor is this same holder, so the cast holds for any row
        // created here.
        PackViewHolder alnoLioViewHolder = (PackViewHolder) v.getTag();
        int position = alnoLioViewHolder.getLayoutPosition();

        // the first row is the period button, so item positions are shifted by one
        AlnoLioListAdapter.getListener(adapter).onPackClicked(position - 1);
    }
}
