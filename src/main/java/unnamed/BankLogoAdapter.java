/*
 * Shows bank logos in a RecyclerView that seems to scroll forever by cycling through a fixed list
 * of drawable resource ids.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public final class BankLogoAdapter extends RecyclerView.Adapter {

    /**
     * These are drawable resource ids, and the list must not be empty, because binding takes the
     * position modulo its size.
     */
    public final ArrayList logos;

    public final class LogoViewHolder extends RecyclerView.ViewHolder {

        public final ImageView bankImage;

        public LogoViewHolder(View view) {
            super(view);
            this.bankImage = (ImageView) view.findViewById(R.id.bankImg);
        }
    }

    public BankLogoAdapter(ArrayList<Integer> arrayList) {
        this.logos = arrayList;
    }

    // Effectively endless so the logos repeat while scrolling
    @Override
    public final int getItemCount() {
        return Integer.MAX_VALUE;
    }

    /**
     * The position wraps around the list. With three logos, position 7 gives 7 % 3 = 1, so the
     * second logo is shown.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((LogoViewHolder) holder).bankImage.setImageResource(((Integer) this.logos.get(position % this.logos.size())).intValue());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The layout is inflated without attaching it, so RecyclerView can add it to the parent
        // itself.
        return new LogoViewHolder(CommonUtils.inflateLayout(viewGroup, R.layout.ctc_banklist_item, viewGroup, false));
    }
}
