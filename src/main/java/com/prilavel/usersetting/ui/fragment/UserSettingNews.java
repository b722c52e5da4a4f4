/*
 * Shows six group rows as checkboxes, lets the user toggle each one, and saves the chosen group
 * ids to preferences on every tap. newInstance packs the wizard flag and step level into
 * arguments, and onCreate reads them back. onCreateView inflates the layout and calls
 * initFontView, which gets the preference object and then calls update to load the saved state
 * into activeGroup and the checkboxes. onClick flips one row, keeping activeGroup and the checkbox
 * in step. It rebuilds the id list through getArrayInt and commits it. In wizard mode the end
 * button hands control to the host through UserSettingCompleteListener.
 */
package com.prilavel.usersetting.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;

import app.core.preference.ActiveGroupPreference;
import app.core.ui.font.AppFontProvider;

public class UserSettingNews extends BaseFragment implements View.OnClickListener {

    /**
     * Row i here lines up with activeGroup[i] and ActiveGroupPreference.groupIds[i], so all three
     * must keep the same order.
     */
    private final int[] idLinear = {R.id.event_group, R.id.success_group, R.id.family_group, R.id.health_group, R.id.it_group, R.id.ed_group};
    /**
     * Row i shows titles[indexStr[i]], so entry 0 of the groupsNews array is never shown and that
     * array needs at least seven items.
     */
    private final int[] indexStr = {1, 2, 3, 4, 5, 6};
    /**
     * Holds the checked state of each row in idLinear order; update fills it from preferences and
     * onClick flips it.
     */
    private boolean[] activeGroup;
    private ActiveGroupPreference getPreference;
    private static final String ShowComment_Key = "showComment";

    private boolean isShowStep = false;

    private int level;

    public UserSettingNews() {
        activeGroup = new boolean[idLinear.length];
    }

    /**
     * Two passes: count the true entries, then copy the matching groupIds in row order. For
     * example, {true,false,true,false,false,false} gives {groupIds[0], groupIds[2]}; with nothing
     * checked it returns an empty array.
     */
    private int[] getArrayInt() {
        int active = 0;
        for (int i = 0; i < activeGroup.length; i++) {
            if (activeGroup[i])
                active++;
        }
        int[] data = new int[active];
        int j = 0;
        for (int i = 0; i < activeGroup.length; i++) {
            if (activeGroup[i])
                data[j++] = ActiveGroupPreference.groupIds[i];
        }
        return data;
    }

    private void initFontView() {
        TextView title = currView.findViewById(R.id.title);
        title.setText(getString(R.string.Grouptitle));
        title.setTypeface(AppFontProvider.getRegularFont());

        // Must be assigned before update, which reads it for every row.
        getPreference = ActiveGroupPreference.getInstance(getActivity());
        update();

        TextView tvTitle = currView.findViewById(R.id.tvTitle);
        Button endWizardBtn = currView.findViewById(R.id.end_wizard_btn);
        // Wizard mode shows the step title and end button; otherwise the whole title bar and the
        // button are hidden.
        if (isShowStep) {
            String[] steps = getResources().getStringArray(R.array.UserSettingStep);
            String[] tags = getResources().getStringArray(R.array.UserSettingStepTag);

            tvTitle.setTypeface(AppFontProvider.getTitleFont());
            // The title joins tags[level] and step 3 of the step array, so level must be a valid
            // index into UserSettingStepTag.
            tvTitle.setText(String.format("%s %s", tags[level], steps[3]));
            endWizardBtn.setOnClickListener(this);
            endWizardBtn.setTypeface(AppFontProvider.getRegularFont());
            endWizardBtn.setVisibility(View.VISIBLE);
        } else {
            View llTitle = currView.findViewById(R.id.llTitle);
            llTitle.setVisibility(View.GONE);
            endWizardBtn.setVisibility(View.GONE);
        }
    }


    /**
     * The wizard flag is stored under ShowComment_Key and the level under "levelKey"; onCreate
     * reads both keys back.
     */
    public static UserSettingNews newInstance(boolean isShowStep, int level) {
        UserSettingNews fragment = new UserSettingNews();
        Bundle args = new Bundle();
        args.putBoolean(ShowComment_Key, isShowStep);
        args.putInt("levelKey", level);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Stays -1 for the end button, which skips the toggle block below.
        int id = -1;
        switch (v.getId()) {
            case R.id.event_group:
                id = 0;
                break;
            case R.id.success_group:
                id = 1;
                break;
            case R.id.family_group:
                id = 2;
                break;
            case R.id.health_group:
                id = 3;
                break;
            case R.id.it_group:
                id = 4;
                break;
            case R.id.ed_group:
                id = 5;
                break;
            case R.id.end_wizard_btn:
                // The host context must implement UserSettingCompleteListener, or this cast
                // throws.
                UserSettingCompleteListener userSettingCompleteListener = (UserSettingCompleteListener) mContext;
                userSettingCompleteListener.onCompleteUserSettingClick();
                break;

        }

        if (id != -1) {
            View v1 = currView.findViewById(idLinear[id]);
            CheckBox cb = v1.findViewById(R.id.active_azan);
            // The checkbox is the source for the toggle; update and this block keep activeGroup
            // equal to it.
            if (cb.isChecked()) {
                activeGroup[id] = false;
                cb.setChecked(false);
            } else {
                activeGroup[id] = true;
                cb.setChecked(true);
            }
            // The whole active list is rewritten on each tap, and commit writes it at once instead
            // of in the background.
            String groups = getPreference.convertGroupsToString(getArrayInt());
            getPreference.sharedPreferences.edit().putString("group_key", groups).commit();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag and level are read from arguments, so the fragment is expected to come from
        // newInstance.
        isShowStep = getArguments().getBoolean(ShowComment_Key);
        level = getArguments().getInt("levelKey", 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must exist before initFontView looks up its views.
        super.setLayoutView(R.layout.news_setting, inflater, container);
        initFontView();
        return currView;
    }

    /**
     * Loads each row's checked state from preferences, sets its label, and makes the row the click
     * target.
     */
    public void update() {
        String[] titles = getResources().getStringArray(R.array.groupsNews);
        for (int i = 0; i < idLinear.length; i++) {
            View view = currView.findViewById(idLinear[i]);
            view.setOnClickListener(this);
            CheckBox cb = view.findViewById(R.id.active_azan);
            if (getPreference.isGroupActive(ActiveGroupPreference.groupIds[i])) {
                activeGroup[i] = true;
                cb.setChecked(true);
            } else {
                activeGroup[i] = false;
                cb.setChecked(false);
            }
            // The checkbox itself ignores taps so that each tap reaches the row's listener and
            // goes through onClick.
            cb.setClickable(false);
            TextView newsTitle = view.findViewById(R.id.ac_azan_label);
            newsTitle.setText(titles[indexStr[i]]);
            newsTitle.setTypeface(AppFontProvider.getRegularFont());
        }
    }

    public interface UserSettingCompleteListener {
        void onCompleteUserSettingClick();
    }

}
