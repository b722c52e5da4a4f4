/*
 * Handles a tap in the bank-card list: it copies the chosen card into CardToCardDialog's
 * destination fields and shows a bank icon looked up from the first six card digits.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.prilavel.badesaba.R;

public final class BankItemClickListener implements AdapterView.OnItemClickListener {
    public final CardToCardDialog fragment;

    public BankItemClickListener(CardToCardDialog cardCardView) {
        this.fragment = cardCardView;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String v;

        CardToCardDialog anchor2 = fragment;
        int index = position;
        anchor2.destCardNumber = ((BankCard) anchor2.cardStore.items.get(index)).cardNumber;
        // The flag is static, so setting it affects every CardToCardDialog instance, not just this
        // fragment.
        CardToCardDialog.flag = true;

        fragment.destCardInput.setText(((BankCard) fragment.cardStore.items.get(index)).title);
        ImageView target = fragment.destIcon;
        target.setVisibility(View.VISIBLE);

        // Any failure here, such as cardDigits shorter than six characters or no bankIcons entry
        // (unboxing null), falls back to default_bank_pec.
        try {
            v = ((BankCard) fragment.cardStore.items.get(index)).cardDigits.substring(0, 6);
            int value = ((Integer) fragment.bankIcons.get(v)).intValue();
            target.setImageResource(value);
        } catch (Exception e) {
            target.setImageResource(R.drawable.default_bank_pec);
        }
        fragment.getWindow().setSoftInputMode(2);
    }
}
