/*
 * Backs a list of saved bank cards or accounts shown in a card dialog, building one row per item
 * with its display number, a bank logo chosen by the first six digits of the card number, and a
 * delete button. The mode set at construction picks the row type: mode 0 expects AccountItem
 * elements and also shows the owner name, while every other mode expects BankCardItem elements.
 * The constructors fill the prefix-to-logo map. getView then reads the adapter's own copy of the
 * list and gives each row's delete button a new CardDeleteDialogListener holding this adapter, the
 * item and its position.
 */
package app.card.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.R;

import app.card.models.AccountItem;
import app.card.models.BankCardItem;

import app.cardtocard.ui.CardDialog;
import app.cardtocard.ui.CardToCardDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Extends the raw ArrayAdapter, but getCount, getItem, getItemId and getView are all overridden,
 * so each of them reads the items field rather than the list handed to the superclass constructor.
 */
public final class CardListAdapter extends ArrayAdapter {
    // 0: account rows with owner name; 1 and 2: card rows
    public final int mode;
    public final Context context;
    public final int layoutRes;
    /**
     * Copy of the constructor's list made with the ArrayList copy constructor, so later adds or
     * removes on the caller's list do not reach it, while the elements themselves are shared.
     * Every override in this class reads this list.
     */
    public final ArrayList items;
    public final String label;
    // Bank logos keyed by the first six digits of the card number
    public final HashMap bankLogos;
    /**
     * Holds the dialog given to whichever constructor ran; the Dialog type lets both CardDialog
     * and CardToCardDialog be stored here.
     */
    public final Dialog dialog;

    /**
     * Constructor used with a CardDialog. It always sets mode 2, so rows are bound by getView's
     * default branch and each listener is built with 0.
     */
    public CardListAdapter(Context context, int LayoutResourceID, ArrayList items, String label, CardDialog dialog) {
        super(context, LayoutResourceID, items);
        this.mode = 2;
        this.bankLogos = new HashMap();
        this.context = context;
        this.layoutRes = LayoutResourceID;
        this.items = new ArrayList(items);
        this.label = label;
        this.dialog = dialog;

        // Keys are six-character strings and values are drawable ids stored as Integer. Several
        // prefixes share one drawable, for example 627648 and 207177 both give
        // bank_tosee_saderat_pec.
        bankLogos.put("603799", R.drawable.bank_meli_iran_pec);
        bankLogos.put("589210", R.drawable.bank_sepah_pec);
        bankLogos.put("627648", R.drawable.bank_tosee_saderat_pec);
        bankLogos.put("207177", R.drawable.bank_tosee_saderat_pec);
        bankLogos.put("627961", R.drawable.bank_sanaat_o_maadan_pec);
        bankLogos.put("603770", R.drawable.bank_keshavarzi_pec);
        bankLogos.put("639217", R.drawable.bank_keshavarzi_pec);
        bankLogos.put("628023", R.drawable.bank_maskan_pec);
        bankLogos.put("627760", R.drawable.bank_post_nabk_pec);
        bankLogos.put("502908", R.drawable.bank_toose_taavon_pec);
        bankLogos.put("627412", R.drawable.bank_eghtesad_novin_pec);
        bankLogos.put("622106", R.drawable.bank_parsian_pec);
        bankLogos.put("627884", R.drawable.bank_parsian_pec);
        bankLogos.put("639194", R.drawable.bank_parsian_pec);
        bankLogos.put("639347", R.drawable.bank_pasargad_pec);
        bankLogos.put("502229", R.drawable.bank_pasargad_pec);
        bankLogos.put("627488", R.drawable.bank_karafarin_pec);
        bankLogos.put("502910", R.drawable.bank_karafarin_pec);
        bankLogos.put("621986", R.drawable.bank_saman_pec);
        bankLogos.put("639346", R.drawable.bank_sina_pec);
        bankLogos.put("639607", R.drawable.bank_sarmaye_pec);
        bankLogos.put("636214", R.drawable.bank_ayande_pec);
        bankLogos.put("502806", R.drawable.bank_shahr_pec);
        bankLogos.put("504706", R.drawable.bank_shahr_pec);
        bankLogos.put("502938", R.drawable.bank_dey_pec);
        bankLogos.put("603769", R.drawable.bank_saderat_pec);
        bankLogos.put("610433", R.drawable.bank_mellat_pec);
        bankLogos.put("991975", R.drawable.bank_mellat_pec);
        bankLogos.put("627353", R.drawable.bank_tejarat_pec);
        bankLogos.put("589463", R.drawable.bank_refah_pec);
        bankLogos.put("627381", R.drawable.bank_ansar_pec);
        bankLogos.put("505785", R.drawable.bank_iran_zamin_pec);
        bankLogos.put("585983", R.drawable.bank_tejarat_pec);
        bankLogos.put("636949", R.drawable.bank_hekmat_pec);
        bankLogos.put("505416", R.drawable.bank_gardeshgari_pec);
        bankLogos.put("606373", R.drawable.bank_gh_mehr);
        bankLogos.put("628157", R.drawable.bank_etebarie_tosee_pec);
        bankLogos.put("505801", R.drawable.bank_kosar_pec);
        bankLogos.put("639370", R.drawable.bank_mehr_pec);
        bankLogos.put("639599", R.drawable.bank_ghavamin_pec);
        bankLogos.put("170019", R.drawable.bank_meli_iran_pec);
        bankLogos.put("502937", R.drawable.bank_dey_pec);
        bankLogos.put("504172", R.drawable.bank_resalat_pec);
        bankLogos.put("505809", R.drawable.bank_khavar_pec);
        bankLogos.put("606256", R.drawable.bank_melal_pec);
        bankLogos.put("672041", R.drawable.bank_saman_pec);
    }

    /**
     * Constructor used with a CardToCardDialog, where the caller picks the mode. Passing 0 here is
     * the only way to get account rows, because the other constructor fixes mode 2. Any value
     * other than 1, including 0, goes through the default branch.
     */
    public CardListAdapter(Context context, int LayoutResourceID, ArrayList items, String label, CardToCardDialog dialog, int mode) {
        super(context, LayoutResourceID, items);
        // Both branches assign all six final fields and fill the same map before returning, as
        // Java requires for finals. They differ only in the log call in the default branch.
        switch (mode) {
            case 1:
                this.bankLogos = new HashMap();
                this.context = context;
                this.layoutRes = LayoutResourceID;
                this.items = new ArrayList(items);
                this.label = label;
                this.dialog = dialog;
                this.mode = mode;

                bankLogos.put("603799", R.drawable.bank_meli_iran_pec);
                bankLogos.put("589210", R.drawable.bank_sepah_pec);
                bankLogos.put("627648", R.drawable.bank_tosee_saderat_pec);
                bankLogos.put("207177", R.drawable.bank_tosee_saderat_pec);
                bankLogos.put("627961", R.drawable.bank_sanaat_o_maadan_pec);
                bankLogos.put("603770", R.drawable.bank_keshavarzi_pec);
                bankLogos.put("639217", R.drawable.bank_keshavarzi_pec);
                bankLogos.put("628023", R.drawable.bank_maskan_pec);
                bankLogos.put("627760", R.drawable.bank_post_nabk_pec);
                bankLogos.put("502908", R.drawable.bank_toose_taavon_pec);
                bankLogos.put("627412", R.drawable.bank_eghtesad_novin_pec);
                bankLogos.put("622106", R.drawable.bank_parsian_pec);
                bankLogos.put("627884", R.drawable.bank_parsian_pec);
                bankLogos.put("639194", R.drawable.bank_parsian_pec);
                bankLogos.put("639347", R.drawable.bank_pasargad_pec);
                bankLogos.put("502229", R.drawable.bank_pasargad_pec);
                bankLogos.put("627488", R.drawable.bank_karafarin_pec);
                bankLogos.put("502910", R.drawable.bank_karafarin_pec);
                bankLogos.put("621986", R.drawable.bank_saman_pec);
                bankLogos.put("639346", R.drawable.bank_sina_pec);
                bankLogos.put("639607", R.drawable.bank_sarmaye_pec);
                bankLogos.put("636214", R.drawable.bank_ayande_pec);
                bankLogos.put("502806", R.drawable.bank_shahr_pec);
                bankLogos.put("504706", R.drawable.bank_shahr_pec);
                bankLogos.put("502938", R.drawable.bank_dey_pec);
                bankLogos.put("603769", R.drawable.bank_saderat_pec);
                bankLogos.put("610433", R.drawable.bank_mellat_pec);
                bankLogos.put("991975", R.drawable.bank_mellat_pec);
                bankLogos.put("627353", R.drawable.bank_tejarat_pec);
                bankLogos.put("589463", R.drawable.bank_refah_pec);
                bankLogos.put("627381", R.drawable.bank_ansar_pec);
                bankLogos.put("505785", R.drawable.bank_iran_zamin_pec);
                bankLogos.put("585983", R.drawable.bank_tejarat_pec);
                bankLogos.put("636949", R.drawable.bank_hekmat_pec);
                bankLogos.put("505416", R.drawable.bank_gardeshgari_pec);
                bankLogos.put("606373", R.drawable.bank_gh_mehr);
                bankLogos.put("628157", R.drawable.bank_etebarie_tosee_pec);
                bankLogos.put("505801", R.drawable.bank_kosar_pec);
                bankLogos.put("639370", R.drawable.bank_mehr_pec);
                bankLogos.put("639599", R.drawable.bank_ghavamin_pec);
                bankLogos.put("170019", R.drawable.bank_meli_iran_pec);
                bankLogos.put("502937", R.drawable.bank_dey_pec);
                bankLogos.put("504172", R.drawable.bank_resalat_pec);
                bankLogos.put("505809", R.drawable.bank_khavar_pec);
                bankLogos.put("606256", R.drawable.bank_melal_pec);
                bankLogos.put("672041", R.drawable.bank_saman_pec);
                return;
            default:
                this.bankLogos = new HashMap();
                this.context = context;
                this.layoutRes = LayoutResourceID;
                this.items = new ArrayList(items);
                this.label = label;
                this.dialog = dialog;
                // Logs the size of the caller's list, which equals the copy's size at this point.
                Log.d("!!!!!!!!!", items.size() + "");
                this.mode = mode;

                bankLogos.put("603799", R.drawable.bank_meli_iran_pec);
                bankLogos.put("589210", R.drawable.bank_sepah_pec);
                bankLogos.put("627648", R.drawable.bank_tosee_saderat_pec);
                bankLogos.put("207177", R.drawable.bank_tosee_saderat_pec);
                bankLogos.put("627961", R.drawable.bank_sanaat_o_maadan_pec);
                bankLogos.put("603770", R.drawable.bank_keshavarzi_pec);
                bankLogos.put("639217", R.drawable.bank_keshavarzi_pec);
                bankLogos.put("628023", R.drawable.bank_maskan_pec);
                bankLogos.put("627760", R.drawable.bank_post_nabk_pec);
                bankLogos.put("502908", R.drawable.bank_toose_taavon_pec);
                bankLogos.put("627412", R.drawable.bank_eghtesad_novin_pec);
                bankLogos.put("622106", R.drawable.bank_parsian_pec);
                bankLogos.put("627884", R.drawable.bank_parsian_pec);
                bankLogos.put("639194", R.drawable.bank_parsian_pec);
                bankLogos.put("639347", R.drawable.bank_pasargad_pec);
                bankLogos.put("502229", R.drawable.bank_pasargad_pec);
                bankLogos.put("627488", R.drawable.bank_karafarin_pec);
                bankLogos.put("502910", R.drawable.bank_karafarin_pec);
                bankLogos.put("621986", R.drawable.bank_saman_pec);
                bankLogos.put("639346", R.drawable.bank_sina_pec);
                bankLogos.put("639607", R.drawable.bank_sarmaye_pec);
                bankLogos.put("636214", R.drawable.bank_ayande_pec);
                bankLogos.put("502806", R.drawable.bank_shahr_pec);
                bankLogos.put("504706", R.drawable.bank_shahr_pec);
                bankLogos.put("502938", R.drawable.bank_dey_pec);
                bankLogos.put("603769", R.drawable.bank_saderat_pec);
                bankLogos.put("610433", R.drawable.bank_mellat_pec);
                bankLogos.put("991975", R.drawable.bank_mellat_pec);
                bankLogos.put("627353", R.drawable.bank_tejarat_pec);
                bankLogos.put("589463", R.drawable.bank_refah_pec);
                bankLogos.put("627381", R.drawable.bank_ansar_pec);
                bankLogos.put("505785", R.drawable.bank_iran_zamin_pec);
                bankLogos.put("585983", R.drawable.bank_tejarat_pec);
                bankLogos.put("636949", R.drawable.bank_hekmat_pec);
                bankLogos.put("505416", R.drawable.bank_gardeshgari_pec);
                bankLogos.put("606373", R.drawable.bank_gh_mehr);
                bankLogos.put("628157", R.drawable.bank_etebarie_tosee_pec);
                bankLogos.put("505801", R.drawable.bank_kosar_pec);
                bankLogos.put("639370", R.drawable.bank_mehr_pec);
                bankLogos.put("639599", R.drawable.bank_ghavamin_pec);
                bankLogos.put("170019", R.drawable.bank_meli_iran_pec);
                bankLogos.put("502937", R.drawable.bank_dey_pec);
                bankLogos.put("504172", R.drawable.bank_resalat_pec);
                bankLogos.put("505809", R.drawable.bank_khavar_pec);
                bankLogos.put("606256", R.drawable.bank_melal_pec);
                bankLogos.put("672041", R.drawable.bank_saman_pec);
                return;
        }
    }

    @Override
    public final int getCount() {
        // All three modes return the size of the copied list, so the row count does not depend on
        // mode.
        switch (this.mode) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final Object getItem(int i) {
        // The cast must match the mode's element type. For example, mode 0 over BankCardItem
        // elements throws ClassCastException here, and an index outside the list throws
        // IndexOutOfBoundsException.
        switch (this.mode) {
            case 0: return (AccountItem) items.get(i);
            case 1: return (BankCardItem) items.get(i);
            default: return (BankCardItem) items.get(i);
        }
    }

    @Override
    public final long getItemId(int i) {
        // The id is just the position, so ids shift when an earlier row is removed and do not stay
        // with an item.
        switch (this.mode) {
            case 0: return i;
            case 1: return i;
            default: return i;
        }
    }

    /**
     * Example: a number beginning 610433 gives the substring 610433 and then bank_mellat_pec. A
     * five-character number skips the lookup and yields 0. The cast unboxes the stored Integer. A
     * null number throws at length(), and getView's catch absorbs that.
     */
    private int logoFor(String cardNumber) {
        Object logoId = cardNumber.length() < 6 ? null : bankLogos.get(cardNumber.substring(0, 6));
        return logoId == null ? 0 : (int) logoId;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        View row = view;
        switch (this.mode) {
            case 0:
                try {
                    if (row == null) {
                        // Inflation casts the context to Activity, so the adapter must be built
                        // with an Activity context. Any other context throws here, and the error
                        // is caught below.
                        LayoutInflater inflater = ((Activity) context).getLayoutInflater();

                        // Passing parent with attachToRoot false lets the row take layout params
                        // from the parent while leaving the adding to the list view.
                        row = inflater.inflate(layoutRes, parent, false);
                    }

                    AccountItem selectedItem = (AccountItem) (items.get(position));

                    // The row layout must contain these ids. A missing one gives null and a caught
                    // exception at the first setText. owner_name is looked up only in mode 0, so
                    // card layouts are not required to have it.
                    TextView cardNumberTv = (TextView) row.findViewById(R.id.crd_no);
                    ImageView logo = (ImageView) row.findViewById(R.id.bank_logo);
                    TextView accountOwnerTv = (TextView) row.findViewById(R.id.owner_name);
                    ImageView btn = (ImageView) row.findViewById(R.id.delete_card_btn);

                    cardNumberTv.setText(selectedItem.displayNumber);
                    // The prefix is looked up in bankLogos. An unknown prefix or a card number
                    // shorter than six characters shows no logo.
                    int logoId = logoFor(selectedItem.cardNumber);
                    logo.setImageResource(logoId);
                    accountOwnerTv.setText(selectedItem.ownerName);

                    // A new listener is made on each bind because a recycled row would otherwise
                    // keep the item and position of the row it showed last. Account rows pass 1 to
                    // the listener.
                    CardDeleteDialogListener listener = new CardDeleteDialogListener(1);
                    listener.adapter = this;
                    listener.selectedItem = selectedItem;
                    listener.position = position;
                    btn.setOnClickListener(listener);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return row;
            case 1:
                try {
                    if (row == null) {
                        LayoutInflater inflater = ((Activity) context).getLayoutInflater();

                        row = inflater.inflate(layoutRes, parent, false);
                    }

                    BankCardItem selectedItem = (BankCardItem) (items.get(position));

                    TextView cardNumberTv = (TextView) row.findViewById(R.id.crd_no);
                    ImageView logo = (ImageView) row.findViewById(R.id.bank_logo);
                    ImageView btn = (ImageView) row.findViewById(R.id.delete_card_btn);

                    cardNumberTv.setText(selectedItem.displayNumber);
                    // Same lookup rule as for account rows. An unknown prefix shows no logo.
                    int logoId = logoFor(selectedItem.cardNumber);
                    logo.setImageResource(logoId);

                    // Card rows in mode 1 pass 2 to the listener, while the default branch passes
                    // 0.
                    CardDeleteDialogListener listener = new CardDeleteDialogListener(2);
                    listener.adapter = this;
                    listener.selectedItem = selectedItem;
                    listener.position = position;
                    btn.setOnClickListener(listener);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return row;
            // Reached for mode 2 from the first constructor and for any mode other than 0 or 1
            // from the second. It binds exactly like case 1 and differs only in the value given to
            // the listener.
            default:
                try {
                    if (row == null) {
                        LayoutInflater inflater = ((Activity) context).getLayoutInflater();

                        row = inflater.inflate(layoutRes, parent, false);
                    }

                    BankCardItem selectedItem = (BankCardItem) (items.get(position));

                    TextView cardNumberTv = (TextView) row.findViewById(R.id.crd_no);
                    ImageView logo = (ImageView) row.findViewById(R.id.bank_logo);
                    ImageView btn = (ImageView) row.findViewById(R.id.delete_card_btn);

                    cardNumberTv.setText(selectedItem.displayNumber);
                    int logoId = logoFor(selectedItem.cardNumber);
                    logo.setImageResource(logoId);

                    // New listener per bind for the same recycling reason as in the account
                    // branch.
                    CardDeleteDialogListener listener = new CardDeleteDialogListener(0);
                    listener.adapter = this;
                    listener.selectedItem = selectedItem;
                    listener.position = position;
                    btn.setOnClickListener(listener);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return row;
        }
    }
}
