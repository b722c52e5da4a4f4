/*
 * Holds the three row views that NorriNiaAdapter looks up once when a row is inflated, and is kept
 * as the row's tag for reuse.
 */
package billpayment.favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NorriNiaViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;

    public NorriNiaViewHolder(View view) {
        super(view);
    }
}
