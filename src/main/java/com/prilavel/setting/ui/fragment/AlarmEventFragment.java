/*
 * Runs the warning and reminder settings screen: it applies the f0_2.m() typeface to every
 * caption, wires the ringtone and volume rows to onClick, and sets up the header through the
 * public builder. The ringtone row opens the system ringtone picker, and the volume row opens a
 * cp.d_2 dialog.
 */
package com.prilavel.setting.ui.fragment;

import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import d9.k_2;

import vv.f0_2;

public class AlarmEventFragment extends b_2 implements View.OnClickListener {
    /**
     * Not assigned in this class; setHeaderTitleAndBackIcon dereferences it on the first view
     * build, so it must be set before then.
     */
    public k_2.a_2 builder;

    public AlarmEventFragment() {
    }

    public static Fragment newInstance() {
        return new AlarmEventFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built and styled once per fragment instance, and later calls return the same
        // view.
        if (currView == null) {
            setLayoutView(R.layout.frg_alarm_events, inflater, container);
            InitializerFont();
        }
        return currView;
    }

    private void InitializerFont() {

        setHeaderTitleAndBackIcon();

        int[] tvIds = new int[]{R.id.remindSoundCap_tv,
                R.id.selectRingTone_tv,
                R.id.remindSoundCur_tv,
                R.id.remindDayCap_tv,
                R.id.remindVolumeCap_tv,
                R.id.remindVolumeCur_tv};
        for (int id : tvIds) {
            TextView tv = currView.findViewById(id);
            tv.setTypeface(f0_2.m());
        }

        int[] lytIds = new int[]{R.id.selectRingTone_lyt,
                R.id.selectVolume_lyt};
        for (int id : lytIds) {
            View view = currView.findViewById(id);
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectRingTone_lyt:
                manageSelectRingTone();
                break;

            case R.id.selectVolume_lyt:
                manageSelectVolume();
                break;
        }
    }

    private void manageSelectRingTone() {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        // The picker lists every ringtone type and hides its silent and default entries.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE,
                RingtoneManager.TYPE_ALL);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE,
                getString(R.string.select_ring_tone));
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
        // Started from the hosting activity with request code 10, so the picked ringtone is
        // delivered to that activity's onActivityResult, not to this fragment.
        getActivity().startActivityForResult(intent,
                10);
    }

    private void manageSelectVolume() {
        cp.d_2 selectVolumeDialog = new cp.d_2(requireActivity());
        selectVolumeDialog.d();
    }

    private void setHeaderTitleAndBackIcon() {

        builder.b(currView);
        builder.b = getString(R.string.warningAndReminder);
        // Back in the header hands the request to the activity's back handling.
        builder.k = () -> requireActivity().onBackPressed();
        builder.a();
    }

}
