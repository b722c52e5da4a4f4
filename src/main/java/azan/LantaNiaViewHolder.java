/*
 * Caches the four child views of one list row so binding code finds them without repeated lookups.
 * Clicks on the whole row go to the LantaNiaAdapter passed in.
 */
package azan;

import com.prilavel.badesaba.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.praytimeshow.ui.adapter.LantaNiaAdapter;

public final class LantaNiaViewHolder extends RecyclerView.ViewHolder {

    public final ImageView actionIcon;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView timeView;

    public LantaNiaViewHolder(LantaNiaAdapter adapter, View view) {
        super(view);
        // The adapter must implement View.OnClickListener for this call to compile.
        view.setOnClickListener(adapter);
        actionIcon = view.findViewById(R.id.img_more_option);
        iconView = view.findViewById(R.id.img_pray);
        titleView = view.findViewById(R.id.txt_pray);
        timeView = view.findViewById(R.id.txt_time_pray);
    }
}
