package app.islamic.tools;

import com.prilavel.badesaba.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.islamic.adapter.IslamicToolsAdapter;

/**
 * Row holder for one tool; the adapter handles clicks on the whole row.
 */
public final class IslamicToolViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView icon;

    public IslamicToolViewHolder(IslamicToolsAdapter adapter, View view) {
        super(view);
        // The tile layout is tools_item (the adapter inflates it): its title and icon views.
        title = view.findViewById(R.id.tools_tv);
        icon = view.findViewById(R.id.tools_iv);
        // Clicks go straight to the adapter, which must implement View.OnClickListener.
        view.setOnClickListener(adapter);
    }
}
