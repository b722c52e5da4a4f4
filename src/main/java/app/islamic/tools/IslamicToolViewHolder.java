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
        // findViewById returns null when the layout lacks these ids.
        title = view.findViewById(R.id.title_islamic_tool);
        icon = view.findViewById(R.id.icon_islamic_tool);
        // Clicks go straight to the adapter, which must implement View.OnClickListener.
        view.setOnClickListener(adapter);
    }
}
