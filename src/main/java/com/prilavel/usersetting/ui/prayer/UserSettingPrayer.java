/*
 * Fills six azan rows from the state array AppSettings returns, toggles and saves the whole array
 * on each row tap, and opens the full settings screen from a button. update is the one place that
 * reads the stored states and wires each row, so it runs both when the view is built and when the
 * settings screen returns. Each row's position is kept as a string tag that onClick parses back
 * into an index.
 */
package com.prilavel.usersetting.ui.prayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import unnamed.FontProvider;

import com.prilavel.activity.SettingActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;

import app.location3.AppSettings;

/**
 * Wizard step with six azan on/off rows, read from and saved to AppSettings as one boolean
 * array.
 */
public class UserSettingPrayer extends BaseFragment implements View.OnClickListener {

    private final int[] idLinear = {R.id.sobh_item_cb, R.id.zohr_item_cb, R.id.asr_item_cb, R.id.raban_item_cb,
            R.id.maghreb_item_cb, R.id.eshaa_item_cb};

    /**
     * Replaced in update by the array from getAzanActiveStates, which must hold at least one entry
     * per row in idLinear.
     */
    private boolean[] activeGroup = new boolean[idLinear.length];
    private AppSettings getPreference;
    /**
     * Request code for the settings screen; onActivityResult reloads the rows only for this code.
     */
    private static final int MoreSetting = 1;
    private int level;

    public static UserSettingPrayer newInstance(int level) {
        UserSettingPrayer fragment = new UserSettingPrayer();
        Bundle bundle = new Bundle();
        bundle.putInt("levelKey", level);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        level = getArguments().getInt("levelKey", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(R.layout.wizard_azan, inflater, container);
        setWizardAzan();
        return currView;
    }

    private void setWizardAzan() {
        String[] titleStep = getResources().getStringArray(R.array.UserSettingStep);
        String[] levelTagStep = getResources().getStringArray(R.array.UserSettingStepTag);
        TextView tvExplain = currView.findViewById(R.id.azan_explain_tv);
        // Assigned before update, which reads the states through it.
        getPreference = AppSettings.getInstance(getActivity());
        update();
        Button btnMoreSetting = currView.findViewById(R.id.more_setting_btn);
        btnMoreSetting.setTypeface(FontProvider.getTypeface());
        btnMoreSetting.setOnClickListener(this);

        final TextView tvTitle = currView.findViewById(R.id.tvTitle);
        // Uses the third UserSettingStep entry (index 2) after the tag for level.
        String title = String.format("%s %s", levelTagStep[level], titleStep[2]);
        tvTitle.setTypeface(FontProvider.getMediumTypeface());
        tvTitle.setText(title);
    }

    public void update() {
        String[] focusAreaLable = getResources().getStringArray(R.array.azanLable);
        View v;
        activeGroup = getPreference.getAzanActiveStates();
        for (int i = 0; i < idLinear.length; i++) {
            v = currView.findViewById(idLinear[i]);
            v.setOnClickListener(this);
            // Row 0 gets tag "0" and row 5 gets "5"; onClick parses this back into the array
            // index.
            v.setTag(i + "");
            CheckBox cbActive = v.findViewById(R.id.active_azan);
            cbActive.setChecked(activeGroup[i]);
            cbActive.setClickable(false);
            TextView lable = v.findViewById(R.id.ac_azan_label);
            lable.setText(focusAreaLable[i]);
            lable.setTypeface(FontProvider.getTypeface());
        }
    }

    @Override
    public void onClick(View v) {

        // The button shares this listener with the rows, so it is handled first and returns before
        // the tag parsing, since update gives the button no tag.
        if (v.getId() == R.id.more_setting_btn) {
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            intent.putExtra("keyFragment", 2);
            startActivityForResult(intent, MoreSetting);
            return;
        }

        int index = Integer.parseInt(v.getTag().toString());
        CheckBox cb = v.findViewById(R.id.active_azan);
        // Flips the in-memory state, mirrors it on the non-clickable checkbox, then stores all six
        // values together.
        activeGroup[index] = !activeGroup[index];
        cb.setChecked(activeGroup[index]);
        getPreference.setAzanActiveStates(activeGroup);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads whatever the result code, so changes made on the settings screen show on return.
        if (requestCode == MoreSetting)
            update();
    }
}
