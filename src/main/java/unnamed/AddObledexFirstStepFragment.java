/*
 * First step of the AddObledexActivity flow. onCreateView inflates the layout and finds the kind spinner and
 * the recipient and account-number inputs. It colors the first step label red and the second with
 * the separator color, then fills the spinner from the aghsat_kind string array. The adapter
 * reports choices through returnStringname, which stores selectedKind. Next checks the inputs and
 * passes them in a Bundle to the second step (SecondAddGheastFragment) through a transaction on flContent. Cancel
 * finishes the activity.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import spinner.KindListener;
import spinner.KindSpinnerAdapter;

import com.prilavel.aghsat.ui.activity.AddObledexActivity;
import com.prilavel.aghsat.ui.fragment.SecondAddGheastFragment;
import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.Collections;

public class AddObledexFirstStepFragment extends BaseFragment7 implements View.OnClickListener, KindListener {
    public Spinner kindSpinner;
    public EditText recipientInput;
    public EditText accountInput;
    /**
     * Stays empty until the adapter reports a kind, and an empty value blocks the next button.
     */
    public String selectedKind = "";

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        inflateLayout(R.layout.obledex_fragment_first_step__add_gheast_frg, layoutInflater, viewGroup);
        View rootView = getCurrentView();
        View nextButton = (Button) rootView.findViewById(R.id.add_obledex_bt_next);
        View cancelButton = (Button) rootView.findViewById(R.id.add_obledex_bt_cancel);
        this.kindSpinner = (Spinner) rootView.findViewById(R.id.add_obledex_sp_kind);
        this.recipientInput = (EditText) rootView.findViewById(R.id.add_obledex_et_recipient);
        this.accountInput = (EditText) rootView.findViewById(R.id.add_obledex_et_accountnumber);
        ((AddObledexActivity) getActivity()).firstStepText.setTextColor(getActivity().getResources().getColor(R.color.red));
        ((AddObledexActivity) getActivity()).secondStepText.setTextColor(getActivity().getResources().getColor(R.color.remind_seperator));
        nextButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        ArrayList list = new ArrayList();
        Collections.addAll(list, getResources().getStringArray(R.array.aghsat_kind));
        KindSpinnerAdapter kindAdapter = new KindSpinnerAdapter(getActivity(), list, this);
        this.kindSpinner.setAdapter(kindAdapter);
        int count = kindAdapter.itemCount;
        // With more than one entry, the last one is preselected; with one or none, the spinner
        // keeps its default.
        if (count > 1) {
            this.kindSpinner.setSelection(count - 1);
        }
        return getCurrentView();
    }

    @Override
    public final void returnStringname(String kind) {
        this.selectedKind = kind;
    }

    /**
     * Positions are ignored; only the kind string is used.
     */
    @Override
    public final void returnintgname(int position) {
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.add_obledex_bt_cancel) {
            getActivity().finish();
            return;
        }
        // Clicks from any other view are ignored.
        if (id != R.id.add_obledex_bt_next) {
            return;
        }
        String recipient = this.recipientInput.getText().toString().trim();
        String accountNumber = this.accountInput.getText().toString().trim();
        // Only kind and recipient are required, so an empty account number goes through.
        if (this.selectedKind.isEmpty() || recipient.isEmpty()) {
            Toast.makeText(requireContext(), "لطفا فیلد هارو تکمیل نمایید", Toast.LENGTH_SHORT).show();
            return;
        }
        String kind = this.selectedKind;
        SecondAddGheastFragment secondStep = new SecondAddGheastFragment();
        Bundle args = new Bundle();
        args.putString("kind", kind);
        args.putString("recipient", recipient);
        args.putString("accountnumber", accountNumber);
        // This step always sends a late_price of 0.
        args.putInt("late_price", 0);
        // The arguments are attached to the second step before the transaction is built.
        secondStep.setArguments(args);
        Fragment fragment = secondStep;
        FragmentManager fragmentManager = ((AddObledexActivity) getActivity()).getSupportFragmentManager();
        // getClass() only forces a NullPointerException if the activity has no fragment manager.
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.flContent, fragment, "");
        transaction.addToBackStack("");
        transaction.commit();
    }
}
