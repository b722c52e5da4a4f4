/*
 * Collects the first part of a new installment: a kind chosen in a spinner, a recipient and an
 * account number. The spinner adapter reports the chosen kind through returnStringname into
 * temp_kind. The next button checks the input and passes all three values to
 * SecondAddGheastFragment through the host's switchFragment. The back button closes the host
 * activity.
 */
package com.prilavel.aghsat.ui.fragment;

import com.prilavel.badesaba.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prilavel.aghsat.ui.activity.AddObledexActivity;
import com.prilavel.base.ui.structure.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;

import spinner.KindListener;
import spinner.KindSpinnerAdapter;

/**
 * First step of adding an installment: kind, recipient and account number. It must be hosted by
 * AddObledexActivity, because init and nextStepAddObledexClick cast the activity to it.
 */
public class FirstAddGheastFragment extends BaseFragment implements View.OnClickListener,
        KindListener {

    private EditText et_accountnumber;
    private EditText et_recipient;
    private Spinner sp_kind;
    /**
     * Stays empty until the spinner adapter calls returnStringname, and while it is empty the next
     * step is blocked.
     */
    private String temp_kind = "";

    private void addItemsOnSpinner() {
        ArrayList<String> strings = new ArrayList<>();
        Collections.addAll(strings, getResources().getStringArray(R.array.cost_aghsat_type));
        KindSpinnerAdapter adapter = new KindSpinnerAdapter(getActivity(), strings, this);

        sp_kind.setAdapter(adapter);
        int index = adapter.itemCount;
        // With more than one kind, the last one is preselected; otherwise the spinner keeps its
        // default.
        if (index > 1) {
            // For example, with four kinds itemCount is 4, so position 3, the last kind, is
            // selected.
            sp_kind.setSelection(index - 1);
        }
    }

    private void init(View view) {
        Button btn_next = view.findViewById(R.id.btn_next);
        Button button_back = view.findViewById(R.id.btn_back);
        sp_kind = view.findViewById(R.id.sp_kind);
        et_recipient = view.findViewById(R.id.et_recipient);
        et_accountnumber = view.findViewById(R.id.et_accountnumber);

        ((AddObledexActivity) getActivity()).tv_first_step.setTextColor(getActivity().getResources().getColor(R.color.colorObledexFirstStep));
        ((AddObledexActivity) getActivity()).tv_second_step.setTextColor(getActivity().getResources().getColor(R.color.dateColor));

        btn_next.setOnClickListener(this);
        button_back.setOnClickListener(this);
        addItemsOnSpinner();
    }

    public static Fragment newInstance() {
        return new FirstAddGheastFragment();
    }

    private void nextStepAddObledexClick() {
        String name_recipient = et_recipient.getText().toString().trim();
        String number_accountnumber = et_accountnumber.getText().toString().trim();

        // The account number is not checked and may be passed on empty; a blank or whitespace-only
        // recipient fails after trim, and only a toast is shown.
        if (temp_kind.isEmpty() || name_recipient.isEmpty()) {
            Toast.makeText(getContext(), "لطفا فیلد هارو تکمیل نمایید", Toast.LENGTH_SHORT).show();
            return;
        }

        // The trimmed recipient and account number go to the second step together with temp_kind.
        Fragment fragment = SecondAddGheastFragment.newInstance(temp_kind, name_recipient, number_accountnumber, 0);
        ((AddObledexActivity) getActivity()).switchFragment(fragment, true, "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                nextStepAddObledexClick();
                break;
            case R.id.btn_back:
                // Finishing the host activity leaves the whole add flow, not just this step.
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // There is no check for an existing view here, so each onCreateView inflates a fresh
        // layout and init wires the fields, listeners and spinner again.
        setLayoutView(R.layout.aghsat_first_add_obledex, inflater, container);
        init(getCurrView());
        return getCurrView();

    }

    @Override
    public void returnintgname(int temp) {

    }

    @Override
    public void returnStringname(String temp) {
        // This fragment is the KindListener given to KindSpinnerAdapter in addItemsOnSpinner, and
        // the value reported here becomes the kind checked in nextStepAddObledexClick.
        temp_kind = temp;
    }

}
