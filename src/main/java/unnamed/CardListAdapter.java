/*
 * Shows a list of saved cards, and each row holds the card's body text, a logo chosen from the
 * first six characters of its title, and a delete button. The constructor copies the given list
 * into cards, which every read method uses. It also fills bankLogos once with drawable ids, partly
 * through MapHelper calls whose return values feed later puts. getView reuses or inflates a row,
 * binds it, and attaches a new uec listener holding the adapter, the card and its position.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CardListAdapter
        extends ArrayAdapter {
    // Maps the first six digits of a card number to its bank logo.
    public final HashMap bankLogos;
    /**
     * getView casts this to Activity to reach its layout inflater, so it must be an Activity
     * whenever a row has to be inflated; otherwise the cast fails into getView's catch branch.
     */
    public final Context context;
    public final int layoutResId;
    /**
     * Copy made in the constructor; later changes to the caller's list are not seen by getCount,
     * getItem or getView.
     */
    public final ArrayList cards;
    public final String label;
    public final CardToCardDialog callback;

    public CardListAdapter(Context context, int resource, List<TextRecord> cards, String label, CardToCardDialog callback) {
        super(context, resource, cards);
        this.context = context;
        this.layoutResId = resource;
        this.cards = new ArrayList<TextRecord>(cards);
        this.label = label;
        this.callback = callback;
        this.bankLogos = new HashMap();
        Integer meliIranLogo = R.drawable.bank_meli_iran_pec;
        // A later put under a key already present replaces the earlier id, so the order of these
        // calls decides which logo a prefix ends up with.
        this.bankLogos.put("", meliIranLogo);
        this.bankLogos.put("", R.drawable.bank_sepah_pec);
        Integer toseeSaderatLogo = R.drawable.bank_tosee_saderat_pec;
        this.bankLogos.put("", toseeSaderatLogo);
        this.bankLogos.put("", toseeSaderatLogo);
        // The value returned by MapHelper.putAndReturn becomes the value of the outer put; the ids
        // returned into locals below are stored again further down.
        this.bankLogos.put("",
                MapHelper.putAndReturn(this.bankLogos, "", R.drawable.bank_sanaat_o_maadan_pec, R.drawable.bank_keshavarzi_pec, ""));
        this.bankLogos.put("", R.drawable.bank_maskan_pec);
        MapHelper.putTwo(R.drawable.bank_post_nabk_pec, this.bankLogos, "", R.drawable.bank_toose_taavon_pec, "");
        this.bankLogos.put("", R.drawable.bank_eghtesad_novin_pec);
        Integer parsianLogo = R.drawable.bank_parsian_pec;
        this.bankLogos.put("", parsianLogo);
        this.bankLogos.put("", parsianLogo);
        Integer samanLogo = MapHelper.putAndReturn(this.bankLogos, "",
                MapHelper.putAndReturn(this.bankLogos, "", MapHelper.putAndReturn(this.bankLogos, "", parsianLogo, R.drawable.bank_pasargad_pec, ""),
                R.drawable.bank_karafarin_pec, ""), R.drawable.bank_saman_pec, "");
        MapHelper.putTwo(R.drawable.bank_sina_pec, this.bankLogos, "", R.drawable.bank_sarmaye_pec, "");
        this.bankLogos.put("", R.drawable.bank_ayande_pec);
        Integer shahrLogo = R.drawable.bank_shahr_pec;
        this.bankLogos.put("", shahrLogo);
        Integer deyLogo = MapHelper.putAndReturn(this.bankLogos, "", shahrLogo, R.drawable.bank_dey_pec, "");
        this.bankLogos.put("", R.drawable.bank_saderat_pec);
        Integer mellatLogo = R.drawable.bank_mellat_pec;
        this.bankLogos.put("", mellatLogo);
        Integer tejaratLogo = MapHelper.putAndReturn(this.bankLogos, "", mellatLogo, R.drawable.bank_tejarat_pec, "");
        MapHelper.putTwo(R.drawable.bank_refah_pec, this.bankLogos, "", R.drawable.bank_ansar_pec, "");
        this.bankLogos.put("", R.drawable.bank_iran_zamin_pec);
        this.bankLogos.put("", tejaratLogo);
        MapHelper.putTwo(R.drawable.bank_hekmat_pec, this.bankLogos, "", R.drawable.bank_gardeshgari_pec, "");
        MapHelper.putTwo(R.drawable.bank_gh_mehr, this.bankLogos, "", R.drawable.bank_etebarie_tosee_pec, "");
        MapHelper.putTwo(R.drawable.bank_kosar_pec, this.bankLogos, "", R.drawable.bank_mehr_pec, "");
        this.bankLogos.put("", R.drawable.bank_ghavamin_pec);
        this.bankLogos.put("", meliIranLogo);
        this.bankLogos.put("", deyLogo);
        this.bankLogos.put("", R.drawable.bank_resalat_pec);
        MapHelper.putTwo(R.drawable.bank_khavar_pec, this.bankLogos, "", R.drawable.bank_melal_pec, "");
        this.bankLogos.put("", samanLogo);
    }

    @Override
    public final int getCount() {
        return this.cards.size();
    }

    @Override
    public final Object getItem(int position) {
        return (TextRecord) this.cards.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are plain positions, so an id names the same card only while the list order is
        // unchanged.
        return (long) position;
    }

    @Override
    public final View getView(int position, View rowView, ViewGroup parent) {
        try {
            // A recycled row is rebound as it is; a new one is inflated without being attached,
            // since the parent list adds it itself.
            if (rowView == null) {
                Context context = this.context;
                rowView = ((Activity) context).getLayoutInflater()
                        .inflate(this.layoutResId, parent, false);
            }

            TextRecord card = (TextRecord) this.cards.get(position);
            TextView crdNo = (TextView) rowView.findViewById(R.id.crd_no);
            ImageView bankLogo = (ImageView) rowView.findViewById(R.id.bank_logo);
            View deleteBtn = (ImageView) rowView.findViewById(R.id.delete_card_btn);
            crdNo.setText(card.body);
            // Titles shorter than six characters skip the lookup: for a five-digit title logoId is
            // null and resource id 0 is passed, as it is for any prefix missing from the map.
            Object logoId = card.title.length() < 6 ? null : this.bankLogos.get(card.title.substring(0, 6));
            bankLogo.setImageResource(logoId == null ? 0 : ((Integer) logoId).intValue());
            // A new listener is made on every bind, so a recycled row's delete button refers to
            // the card and position now shown, not to the row's earlier card.
            deleteBtn.setOnClickListener(new uec(this, card, position));
            return rowView;
        } catch (Exception e) {
            e.printStackTrace();
            return rowView;
        }
    }
}
