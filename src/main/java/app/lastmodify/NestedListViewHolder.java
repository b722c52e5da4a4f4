package app.lastmodify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A release row of the release-notes list (last_modify_item): MainLastModifyAdapter looks up and sets
 * its icon, title, description and nested list when it creates the row.
 */
public final class NestedListViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleView;
    public TextView subtitleView;
    public RecyclerView recyclerView;

    public NestedListViewHolder(View itemView) {
        super(itemView);
    }
}
