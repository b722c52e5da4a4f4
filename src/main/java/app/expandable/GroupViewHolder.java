/*
 * Caches a group row's title and arrow views for recycled rows.
 */
package app.expandable;

import android.widget.ImageView;
import android.widget.TextView;

public final class GroupViewHolder {

    public TextView title;
    public ImageView arrow;
}
