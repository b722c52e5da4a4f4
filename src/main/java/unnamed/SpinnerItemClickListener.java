/*
 * Reacts to a choice in a card list by copying the chosen stored card's details into the owning
 * dialog, showing its number in the input field and picking a bank icon. The first six characters
 * of the item's title are the key into the store's maps and into the icon map.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.prilavel.badesaba.R;

public final class SpinnerItemClickListener
    implements AdapterView.OnItemClickListener {

    public final CardToCardDialog owner;

    public SpinnerItemClickListener(CardToCardDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(
            AdapterView data,
            View view,
            int i, long l) {

        CardToCardDialog activity = owner;

        activity.sourceCardNumber = activity.cardStore.itemList
            .get(i).subtitle;

        activity.timeoutSeconds = activity.cardStore.intMap
            .get(activity.cardStore.itemList
                .get(i).titleText
                .substring(0, 6));

        activity.retryLimit = activity.cardStore.flagMap
            .get(activity.cardStore.itemList
                .get(i).titleText
                .substring(0, 6));

        // Amount and password are copied only when the item has a note, so otherwise the dialog
        // keeps its earlier values.
        if (activity.cardStore.itemList
            .get(i).note != null) {

            activity.amountText = activity.cardStore
                .itemList.get(i).note;

            activity.passwordText = activity.cardStore
                .itemList.get(i).footer;
        }

        CardToCardDialog.isInitiated = true;
        activity.sourceCardInput.setText(activity.cardStore.itemList
            .get(i).body);

        // 0 is View.VISIBLE, so the icon is shown before one is chosen.
        activity.sourceIcon.setVisibility(0);

        // Any failure while looking up or setting the icon falls back to the default bank icon.
        try {
            ImageView iconView = activity.sourceIcon;
            String bankKey = activity.cardStore.itemList
                .get(i).titleText
                .substring(0, 6);
            int iconRes = activity.bankIcons.get(bankKey);

            iconView.setImageResource(iconRes);

            CardStore store = activity.cardStore;
            String storeKey = activity.cardStore.itemList
                .get(i).titleText
                .substring(0, 6);

            store.stringMap.get(storeKey);
        } catch (Exception ex) {
            activity.sourceIcon.setImageResource(R.drawable.default_bank_pec);
        }

        // 2 is SOFT_INPUT_STATE_HIDDEN, so the keyboard is hidden once a card is chosen.
        activity.getWindow().setSoftInputMode(2);
    }
}
