package app.logs;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.prilavel.test.ui.logs.LogsTestFragment;

import billpayment.BillPaymentDialog;

import app.util.pair.LabeledCount;

import network.NetworkUtils;

/**
 * Spinner selection listener shared by two screens. Kinds 0 and 1 re-run the logs fragment's
 * filter and sort. Any other kind treats the owner as a bill payment dialog: it records the chosen
 * type index, shows a short toast when no network is available, and switches the visible input
 * section for that type. The owner object must match the kind, or the cast throws
 * ClassCastException.
 */
public final class FilterSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * Branch selector fixed at construction; it must agree with the runtime type of fragment.
     */
    public final int putOnceInformer;
    public final Object fragment;

    public FilterSelectionListener(final Object fragment, final int putOnceInformer) {
        this.putOnceInformer = putOnceInformer;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(final AdapterView adapterView, final View view, final int n, final long n2) {
        switch (this.putOnceInformer) {
            case 0:
                ((LogsTestFragment)this.fragment).applyFiltersAndSort();
                return;
            case 1:
                ((LogsTestFragment)this.fragment).applyFiltersAndSort();
                return;
            default: {
                final BillPaymentDialog dialog = (BillPaymentDialog)this.fragment;
                final String label = ((LabeledCount)dialog.typeItems.get(n)).label;
                // The index is stored before the branches below read it back from the dialog.
                dialog.typeIndex = n;
                view.findViewById(2131365239).setVisibility(View.GONE);
                // The toast is only a warning; the section switch below still runs with no
                // network.
                if (!NetworkUtils.isNetworkAvailable(dialog.context)) {
                    final Context context = dialog.context;
                    Toast.makeText(context, context.getString(2131952464), Toast.LENGTH_SHORT).show();
                }
                // Index 0 or any index above 5 leaves the sections unchanged.
                final int selectedType = dialog.typeIndex;
                // Each branch hides the other layouts before showing its own, then clears inputs
                // before focusing, so only one type's fields stay visible.
                if (selectedType == 1) {
                    dialog.phoneSection.setVisibility(View.GONE);
                    dialog.gasSection.setVisibility(View.GONE);
                    dialog.formSection.setVisibility(View.GONE);
                    dialog.billSection.setVisibility(View.VISIBLE);
                    dialog.clearFields();
                    dialog.cellphoneInput.requestFocus();
                } else if (selectedType == 2) {
                    dialog.billSection.setVisibility(View.GONE);
                    dialog.gasSection.setVisibility(View.GONE);
                    dialog.formSection.setVisibility(View.GONE);
                    dialog.phoneSection.setVisibility(View.VISIBLE);
                    dialog.clearFields();
                    dialog.phoneInput.requestFocus();
                } else if (selectedType == 3) {
                    // Types 3 and 4 hand the section switch to showStep, passing the type number.
                    BillPaymentDialog.showStep(dialog, 3);
                } else if (selectedType == 4) {
                    BillPaymentDialog.showStep(dialog, 4);
                } else if (selectedType == 5) {
                    dialog.billSection.setVisibility(View.GONE);
                    dialog.gasSection.setVisibility(View.VISIBLE);
                    dialog.phoneSection.setVisibility(View.GONE);
                    dialog.formSection.setVisibility(View.GONE);
                    dialog.clearFields();
                    dialog.gasIdInput.requestFocus();
                }
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(final AdapterView adapterView) {
    }
}
