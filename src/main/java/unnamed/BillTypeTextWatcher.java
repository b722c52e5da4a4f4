/*
 * Watches the bill payment fragment's edit text and undoes any input entered while
 * selectedBillType is 0, with a toast showing the error.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.prilavel.badesaba.R;

public class BillTypeTextWatcher implements TextWatcher {

    public final BillPaymentFragment owner;

    public BillTypeTextWatcher(final BillPaymentFragment billPaymentFragment) {
        this.owner = billPaymentFragment;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // Input is rejected until a bill type has been chosen
        if (editable.length() > 0 && owner.selectedBillType == 0) {
            // setText("") fires this watcher again with empty text, which fails the length check,
            // so the reset does not loop.
            owner.editText.setText("");
            BillPaymentFragment fragment = owner;
            Context context = fragment.context;
            ToastHelper.makeText(context, context.getString(R.string.error_bill_type_enter)).show();
        }
    }

    /**
     * The other two callbacks are empty; all checking happens in afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }
}
