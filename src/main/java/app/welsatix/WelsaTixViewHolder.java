/*
 * Holds the title and icon views of one tool row and makes the adapter the row's click listener.
 * The views are looked up once, in the constructor.
 */
package app.welsatix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.media.main.ui.adapter.WelsaTixAdapter;

/**
 * ViewHolder for [WelsaTixAdapter] items.
 * Clicks on the item are passed to the adapter.
 */
public final class WelsaTixViewHolder extends RecyclerView.ViewHolder {

    // <editor-fold desc="views">

    public final TextView titleText;

    public final ImageView iconImage;

    // </editor-fold>

    public WelsaTixViewHolder(WelsaTixAdapter adapter, View itemView) {
        super(itemView);

        titleText = itemView.findViewById(R.id.tools_tv);
        iconImage = itemView.findViewById(R.id.tools_iv);
        itemView.findViewById(R.id.last_modify_separator);

        // Only the whole item view gets the listener; the title and icon get no listener of their
        // own here.
        itemView.setOnClickListener(adapter);
    }
}
