/*
 * Shows the six prayer rows of a wizard step as checkboxes and saves the on or off state of each
 * to preferences. setWizardAzan gets the preference object, calls update, and wires the
 * more-settings button. update replaces activeGroup with the stored array and tags each row with
 * its index. onClick uses that tag to flip one entry and writes the whole array back. After
 * returning from SettingActivity, onActivityResult calls update again to pick up changes made
 * there.
 */
package com.prilavel.usersetting.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prilavel.activity.SettingActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;

import app.core.preference.ActiveGroupPreference;
import app.core.ui.font.AppFontProvider;

public class UserSettingPrayer extends BaseFragment implements View.OnClickListener {

    /**
     * Row order here sets the index stored in each row's tag and used in activeGroup and the
     * azanLable titles.
     */
    private final int[] idLinear = {R.id.sobh_item_cb, R.id.zohr_item_cb, R.id.asr_item_cb, R.id.raban_item_cb, R.id.maghreb_item_cb, R.id.eshaa_item_cb};
    /**
     * The array made in the constructor is replaced by the one from preferences on each update.
     */
    private boolean[] activeGroup;
    private ActiveGroupPreference getPreference;
    /**
     * Request code for SettingActivity; onActivityResult reloads only for this code.
     */
    private static final int MoreSetting = 1;

    private int level;

    public UserSettingPrayer() {
        activeGroup = new boolean[idLinear.length];
    }

    public static UserSettingPrayer newInstance(int level) {
        UserSettingPrayer fragment = new UserSettingPrayer();
        Bundle args = new Bundle();
        args.putInt("levelKey", level);
        fragment.setArguments(args);
        return fragment;
    }

    private void setWizardAzan() {
        String[] steps = getResources().getStringArray(R.array.UserSettingStep);
        String[] tags = getResources().getStringArray(R.array.UserSettingStepTag);
        TextView azanExplainTv = currView.findViewById(R.id.azan_explain_tv);

        // Must be set before update, which reads the stored groups from it.
        getPreference = ActiveGroupPreference.getInstance(getActivity());
        update();

        Button moreSettingBtn = currView.findViewById(R.id.more_setting_btn);
        azanExplainTv.setTypeface(AppFontProvider.getRegularFont());
        moreSettingBtn.setTypeface(AppFontProvider.getRegularFont());
        moreSettingBtn.setOnClickListener(this);

        TextView tvTitle = currView.findViewById(R.id.tvTitle);
        tvTitle.setTypeface(AppFontProvider.getTitleFont());
        // The title joins tags[level] with step 2 of the step array.
        tvTitle.setText(String.format("%s %s", tags[level], steps[2]));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked, so rows reload however SettingActivity ends.
        if (requestCode == MoreSetting)
            update();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.more_setting_btn) {
            Intent goSetting = new Intent(getActivity(), SettingActivity.class);
            // Extra passed to SettingActivity as "keyFragment" with the value 2.
            goSetting.putExtra("keyFragment", 2);
            startActivityForResult(goSetting, MoreSetting);
        } else {

            // Every view that reaches this branch must carry the numeric index tag set in update,
            // or parseInt fails.
            int id = Integer.parseInt(v.getTag().toString());
            CheckBox cbAm = v.findViewById(R.id.active_azan);
            activeGroup[id] = !activeGroup[id];
            cbAm.setChecked(activeGroup[id]);
            // The full array is stored each time, not just the changed entry.
            getPreference.setActiveGroups(activeGroup);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        level = getArguments().getInt("levelKey", 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.setLayoutView(R.layout.wizard_azan, inflater, container);
        setWizardAzan();
        return currView;
    }

    public void update() {
        String[] titles = getResources().getStringArray(R.array.azanLable);
        // The stored array must have at least six entries, one per row, since it is indexed up to
        // idLinear.length - 1.
        activeGroup = getPreference.getActiveGroups();
        for (int i = 0; i < idLinear.length; i++) {
            View view = currView.findViewById(idLinear[i]);
            view.setOnClickListener(this);
            // The index is stored as a string and parsed back in onClick.
            view.setTag(i + "");
            CheckBox cb = view.findViewById(R.id.active_azan);
            cb.setChecked(activeGroup[i]);
            // The checkbox ignores taps so that each tap reaches the row and is handled in
            // onClick.
            cb.setClickable(false);
            TextView tvNamaz = view.findViewById(R.id.ac_azan_label);
            tvNamaz.setText(titles[i]);
            tvNamaz.setTypeface(AppFontProvider.getRegularFont());
        }
    }

}
