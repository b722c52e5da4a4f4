/*
 * Settings fragment with two clickable views. One opens an option dialog over a string array,
 * starting from the position stored in getPreference, and writes the confirmed choice back through
 * getPreference. The other flips a checkbox and saves its new state under the key Mess_Sel_AL_Qi.
 * The view is built once in onCreateView, where InitializerFont also sets up the header, fonts,
 * click listeners and getPreference, which both click handlers rely on.
 */
package com.prilavel.setting.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilavel.base.BaseFragment;

import ia.d_2;

public class QibleFragment extends BaseFragment implements View.OnClickListener,
        d_2.a_2,
        com.prilavel.base.a_2.a_3 {

    private xf.a_2 getPreference;

    public static Fragment newInstance() {
        return new QibleFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // currView survives between calls, so the layout, fonts and listeners are set up only the
        // first time; later calls return the same view.
        if (currView == null) {
            setLayoutView(2131493351, inflater, container);
            InitializerFont();
        }

        return currView;
    }

    public void onBackParentPressed() {

    }

    private void InitializerFont() {
        setHeaderTitleAndBackIcon();

        // Assigned before the click listeners are attached below, so onClick never sees it null.
        getPreference = xf.a_2.P(getContext());

        int[] txtViewTitleId = {2131296434, 2131298167, 2131296303, 2131297451};
        for (int id : txtViewTitleId)
            ((TextView) currView.findViewById(id)).setTypeface(c6.d_2.w());

        int[] btnViewId = {2131296433, 2131296301};
        for (int id : btnViewId)
            currView.findViewById(id).setOnClickListener(this);

        CheckBox ckBoxAskAlgo = currView.findViewById(2131296302);
        ckBoxAskAlgo.setChecked(getPreference.v0());
    }

    private void setHeaderTitleAndBackIcon() {
        com.prilavel.base.a_2 header = new com.prilavel.base.a_2();
        header.c(currView);
        header.a = getString(2131756196);
        header.d = this;
        header.a();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131296433:
                manageKindAlgorithm();
                break;

            case 2131296301:
                manageShowSelectAlgorithm();
                break;
        }
    }

    private void manageKindAlgorithm() {
        String[] titleList = getResources().getStringArray(2130903054);
        int selectedPos = getPreference.l0();

        String title = getString(2131756675);

        d_2 optionDialog = new d_2(requireActivity());
        optionDialog.f(this, titleList, 1);
        optionDialog.n = selectedPos;
        optionDialog.o = selectedPos;
        optionDialog.k = title;
        optionDialog.c();
    }

    private void manageShowSelectAlgorithm() {
        CheckBox checkBoxAskAlgorithm = currView.findViewById(2131296302);
        // The clicked view has a different id from the checkbox, so the checkbox state is flipped
        // here by hand and the new value then saved.
        boolean isShowAlgorithm = !checkBoxAskAlgorithm.isChecked();
        checkBoxAskAlgorithm.setChecked(isShowAlgorithm);
        // show again select algorithm
        android.support.v4.media.d_2.g(getPreference.a, "Mess_Sel_AL_Qi", checkBoxAskAlgorithm.isChecked());
    }

    @Override
    public void selectOptionConfirmPressed(int typeSelect) {
        // Callback of the listener interface handed to the dialog through f(this, ...); typeSelect
        // goes straight to l1 with no range check here.
        setKindAlgorithm(typeSelect);
    }

    private void setKindAlgorithm(int typeSelect) {
        getPreference.l1(typeSelect);
    }

    @Override
    public void selectOptionBackPressed() {

    }

    @Override
    public void onBackClick() {
        getActivity().onBackPressed();
    }
}
