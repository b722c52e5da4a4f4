package app.lastmodify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

/**
 * One change of a release (last_modify_item_list): its title, its label, the arrow shown for rows with
 * a link and the separator under the row. The row's clicks go to the adapter, which unhooks rows
 * without a link when it binds them.
 */
public final class LastModifyViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView dateView;
    public final ImageView iconView;
    public final View container;

    public LastModifyViewHolder(View.OnClickListener adapter, View view) {
        super(view);
        titleView = view.findViewById(R.id.tv_item);
        dateView = view.findViewById(R.id.iv_item);
        iconView = view.findViewById(R.id.iv_arrow_left);
        container = view.findViewById(R.id.last_modify_separator);
        view.setOnClickListener(adapter);
    }
}
