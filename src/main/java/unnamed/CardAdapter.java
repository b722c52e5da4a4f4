/*
 * List adapter for saved bank cards. Each row shows the masked number, the owner name, a delete
 * button and a bank logo chosen by the first six digits of the full card number. The constructor
 * copies the given list and fills a table from prefix to logo drawable. getView reuses a recycled
 * row when one is passed, fills it from the copied list, and attaches a CardClickListener that
 * receives this adapter, the card and its row position.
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

public final class CardAdapter extends ArrayAdapter {
    /**
     * Dialog kept for the row delete listeners, which receive this adapter.
     */
    public final CardToCardDialog callbacks;
    public final Context context;
    /**
     * The adapter's own copy of the constructor's list. getCount, getItem and getView all read
     * from it.
     */
    public final ArrayList cards;
    /**
     * Maps a six-digit card prefix to a logo drawable id. Several prefixes can share one drawable,
     * and a prefix that is not in the table gives no logo.
     */
    public final HashMap bankLogoByPrefix = new HashMap();
    public final String label;
    /**
     * Layout inflated for each new row. It must contain the crd_no, bank_logo, owner_name and
     * delete_card_btn views.
     */
    public final int layoutResId;

    public CardAdapter(Context context, int layoutResId, List<CardItem> list, String label, CardToCardDialog cardToCardDialog) {
        super(context, layoutResId, list);
        this.context = context;
        this.layoutResId = layoutResId;
        // Because of this copy, later changes to the caller's list do not reach getCount or
        // getView.
        this.cards = new ArrayList(list);
        this.label = label;
        this.callbacks = cardToCardDialog;
        this.cards.size();
        // One Integer is reused for every prefix of the same bank. For example, 603799 and,
        // further down, 170019 both map to this drawable.
        Integer valueOf = Integer.valueOf(R.drawable.bank_meli_iran_pec);
        this.bankLogoByPrefix.put("603799", valueOf);
        this.bankLogoByPrefix.put("589210", Integer.valueOf(R.drawable.bank_sepah_pec));
        this.bankLogoByPrefix.put("627648", Integer.valueOf(R.drawable.bank_tosee_saderat_pec));
        this.bankLogoByPrefix.put("207177", Integer.valueOf(R.drawable.bank_tosee_saderat_pec));
        this.bankLogoByPrefix.put("627961", Integer.valueOf(R.drawable.bank_sanaat_o_maadan_pec));
        Integer valueOf2 = Integer.valueOf(R.drawable.bank_keshavarzi_pec);
        this.bankLogoByPrefix.put("603770", valueOf2);
        this.bankLogoByPrefix.put("639217", valueOf2);
        this.bankLogoByPrefix.put("628023", Integer.valueOf(R.drawable.bank_maskan_pec));
        this.bankLogoByPrefix.put("627760", Integer.valueOf(R.drawable.bank_post_nabk_pec));
        this.bankLogoByPrefix.put("502908", Integer.valueOf(R.drawable.bank_toose_taavon_pec));
        this.bankLogoByPrefix.put("627412", Integer.valueOf(R.drawable.bank_eghtesad_novin_pec));
        Integer valueOf3 = Integer.valueOf(R.drawable.bank_parsian_pec);
        this.bankLogoByPrefix.put("622106", valueOf3);
        this.bankLogoByPrefix.put("627884", valueOf3);
        this.bankLogoByPrefix.put("639194", valueOf3);
        Integer valueOf4 = Integer.valueOf(R.drawable.bank_pasargad_pec);
        this.bankLogoByPrefix.put("639347", valueOf4);
        this.bankLogoByPrefix.put("502229", valueOf4);
        Integer valueOf5 = Integer.valueOf(R.drawable.bank_karafarin_pec);
        this.bankLogoByPrefix.put("627488", valueOf5);
        this.bankLogoByPrefix.put("502910", valueOf5);
        this.bankLogoByPrefix.put("621986", Integer.valueOf(R.drawable.bank_saman_pec));
        this.bankLogoByPrefix.put("639346", Integer.valueOf(R.drawable.bank_sina_pec));
        this.bankLogoByPrefix.put("639607", Integer.valueOf(R.drawable.bank_sarmaye_pec));
        this.bankLogoByPrefix.put("636214", Integer.valueOf(R.drawable.bank_ayande_pec));
        Integer valueOf6 = Integer.valueOf(R.drawable.bank_shahr_pec);
        this.bankLogoByPrefix.put("502806", valueOf6);
        this.bankLogoByPrefix.put("504706", valueOf6);
        this.bankLogoByPrefix.put("502938", Integer.valueOf(R.drawable.bank_dey_pec));
        this.bankLogoByPrefix.put("603769", Integer.valueOf(R.drawable.bank_saderat_pec));
        Integer valueOf7 = Integer.valueOf(R.drawable.bank_mellat_pec);
        this.bankLogoByPrefix.put("610433", valueOf7);
        this.bankLogoByPrefix.put("991975", valueOf7);
        this.bankLogoByPrefix.put("627353", Integer.valueOf(R.drawable.bank_tejarat_pec));
        this.bankLogoByPrefix.put("589463", Integer.valueOf(R.drawable.bank_refah_pec));
        this.bankLogoByPrefix.put("627381", Integer.valueOf(R.drawable.bank_ansar_pec));
        this.bankLogoByPrefix.put("505785", Integer.valueOf(R.drawable.bank_iran_zamin_pec));
        this.bankLogoByPrefix.put("585983", Integer.valueOf(R.drawable.bank_tejarat_pec));
        this.bankLogoByPrefix.put("636949", Integer.valueOf(R.drawable.bank_hekmat_pec));
        this.bankLogoByPrefix.put("505416", Integer.valueOf(R.drawable.bank_gardeshgari_pec));
        this.bankLogoByPrefix.put("606373", Integer.valueOf(R.drawable.bank_gh_mehr));
        this.bankLogoByPrefix.put("628157", Integer.valueOf(R.drawable.bank_etebarie_tosee_pec));
        this.bankLogoByPrefix.put("505801", Integer.valueOf(R.drawable.bank_kosar_pec));
        this.bankLogoByPrefix.put("639370", Integer.valueOf(R.drawable.bank_mehr_pec));
        this.bankLogoByPrefix.put("639599", Integer.valueOf(R.drawable.bank_ghavamin_pec));
        this.bankLogoByPrefix.put("170019", valueOf);
        this.bankLogoByPrefix.put("502937", Integer.valueOf(R.drawable.bank_dey_pec));
        this.bankLogoByPrefix.put("504172", Integer.valueOf(R.drawable.bank_resalat_pec));
        this.bankLogoByPrefix.put("505809", Integer.valueOf(R.drawable.bank_khavar_pec));
        this.bankLogoByPrefix.put("606256", Integer.valueOf(R.drawable.bank_melal_pec));
        this.bankLogoByPrefix.put("672041", Integer.valueOf(R.drawable.bank_saman_pec));
    }

    @Override
    public final int getCount() {
        return this.cards.size();
    }

    @Override
    public final Object getItem(int position) {
        // A position outside 0 to getCount() - 1 throws IndexOutOfBoundsException.
        return (CardItem) this.cards.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row id is just the position, so an id follows the slot and not the card when the
        // list changes.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        try {
            // A new row is inflated only when no recycled view is given. The context must be an
            // Activity; otherwise the cast throws, and the catch below returns the null view.
            if (view == null) {
                view = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, viewGroup, false);
            }
            // Any failure from here on is caught and logged, and the row is returned partly
            // filled. One example is a card number shorter than six characters, which makes
            // substring throw.
            CardItem cardItem = (CardItem) this.cards.get(position);
            TextView textView = (TextView) view.findViewById(R.id.crd_no);
            ImageView imageView = (ImageView) view.findViewById(R.id.bank_logo);
            TextView textView2 = (TextView) view.findViewById(R.id.owner_name);
            ImageView imageView2 = (ImageView) view.findViewById(R.id.delete_card_btn);
            textView.setText(cardItem.maskedCardNumber);
            // Cards from banks without a known prefix get no logo.
            Integer logo = (Integer) this.bankLogoByPrefix.get(cardItem.cardNumber.substring(0, 6));
            if (logo != null) {
                imageView.setImageResource(logo.intValue());
            } else {
                // The image must be cleared because a recycled row may still show the previous
                // card's logo.
                imageView.setImageDrawable(null);
            }
            textView2.setText(cardItem.ownerName);
            // A new listener is set on every bind so that a recycled delete button acts on the
            // current card and position, not on an earlier one.
            imageView2.setOnClickListener(new CardClickListener(this, cardItem, position));
            return view;
        } catch (Exception e) {
            e.printStackTrace();
            return view;
        }
    }
}
