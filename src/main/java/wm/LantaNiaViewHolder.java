package wm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.praytimeshow.adapter.LantaNiaAdapter;

/**
 * Holds the views of one single_azan_card_item card. A click on the card goes to the adapter,
 * which reads this holder back from the item's tag.
 */
public final class LantaNiaViewHolder extends RecyclerView.ViewHolder {

    public final CardView cardView;
    public final TextView title;
    public final View newLabel;
    public final TextView iconText;
    public final ImageView iconImage;

    public LantaNiaViewHolder(LantaNiaAdapter adapter, View view) {
        super(view);
        view.setOnClickListener(adapter);
        cardView = view.findViewById(R.id.azan_card_view);
        title = view.findViewById(R.id.azan_card_title);
        newLabel = view.findViewById(R.id.azan_card_new_label);
        iconText = view.findViewById(R.id.azan_card_icon_text);
        iconImage = view.findViewById(R.id.azan_card_icon_image);
    }
}
