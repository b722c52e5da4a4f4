/*
 * Shows six news-group rows, each with a checkbox, loads their on/off state from AppSettings, and
 * saves the chosen group ids when a row is tapped. onCreateView inflates the layout, then
 * initFontView binds AppSettings and calls update, which fills each row and registers this
 * fragment as its click listener. onClick flips the tapped row's entry in activeGroup, which
 * update also writes. getArrayInt turns that array into the list of active ids, which is joined
 * and written under "group_key". The step title is shown only when the fragment was created with
 * isShowStep set.
 */
package com.prilavel.usersetting.ui.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import unnamed.FontProvider;

import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;

import app.location3.AppSettings;

import n4.SharedPrefs;

public class UserSettingNews extends BaseFragment implements View.OnClickListener{

    /**
     * Read from the arguments in onCreate; when false, the whole title block is hidden instead of
     * filled.
     */
    private boolean isShowStep;

    /**
     * Position i here matches activeGroup[i] and AppSettings.NEWS_GROUP_IDS[i]. The switch in
     * onClick uses the same order, so a reorder must be made in all of them.
     */
    private final int[] idLinear = {R.id.event_group, R.id.success_group, R.id.family_group, R.id.health_group, R.id.it_group, R.id.ed_group};
    /**
     * Offset into the groupsNews string array for each row: row i shows label indexStr[i], so
     * entry 0 of that array is never shown on a row.
     */
    private final int[] indexStr = {1, 2, 3, 4, 5, 6};

    /**
     * Current on/off state per row, loaded by update and flipped by onClick; getArrayInt builds
     * the saved list from it.
     */
    private boolean[] activeGroup = new boolean[idLinear.length];
    private AppSettings getPreference;
    private static final String ShowComment_Key = "showComment";
    /**
     * Index into UserSettingStepTag for the title prefix; defaults to 0 when the argument is
     * absent.
     */
    private int level;

    /**
     * Arguments go into a Bundle so onCreate can read them back, including after the fragment is
     * recreated.
     */
    public static UserSettingNews newInstance(boolean isShowStep, int level) {
        UserSettingNews fragment = new UserSettingNews();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ShowComment_Key, isShowStep);
        bundle.putInt("levelKey", level);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowStep = getArguments().getBoolean(ShowComment_Key);
        level = getArguments().getInt("levelKey", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(R.layout.news_setting, inflater, container);
        initFontView();
        return currView;
    }

    private void initFontView() {
        ((TextView) currView.findViewById(androidx.media.R.id.title)).setText(getString(R.string.Grouptitle));
        getPreference = AppSettings.getInstance(getActivity());

        // Must run after getPreference is assigned above, since update reads each group's state
        // through it.
        update();

        final TextView tvTitle = currView.findViewById(R.id.tvTitle);
        if (isShowStep) {
            String[] titleStep = getResources().getStringArray(R.array.UserSettingStep);
            String[] levelTagStep = getResources().getStringArray(R.array.UserSettingStepTag);
            // With level 1, the title is the second UserSettingStepTag entry, a space, then the
            // fourth UserSettingStep entry (index 3).
            String title = String.format("%s %s", levelTagStep[level], titleStep[3]);
            tvTitle.setTypeface(FontProvider.getMediumTypeface());
            tvTitle.setText(title);
        } else {
            currView.findViewById(R.id.llTitle).setVisibility(View.GONE);
        }
    }

    public void update() {
        String[] focusAreaLable = getResources().getStringArray(R.array.groupsNews);
        View v;
        for (int i = 0; i < idLinear.length; i++) {
            v = currView.findViewById(idLinear[i]);
            v.setOnClickListener(this);
            // The checkbox is made non-clickable below so taps reach the row, whose listener keeps
            // activeGroup and the box in step.
            CheckBox cbActive = v.findViewById(R.id.active_azan);
            if (getPreference.isNewsGroupActive(AppSettings.NEWS_GROUP_IDS[i])) {
                cbActive.setChecked(true);
                activeGroup[i] = true;
            } else {
                cbActive.setChecked(false);
                activeGroup[i] = false;
            }
            cbActive.setClickable(false);
            TextView lable = v.findViewById(R.id.ac_azan_label);
            lable.setText(focusAreaLable[indexStr[i]]);
            lable.setTypeface(FontProvider.getTypeface());
        }
    }

    @Override
    public void onClick(View v) {
        int index = -1;
        switch (v.getId()) {
            case R.id.event_group: {
                index = 0;
                break;
            }
            case R.id.success_group: {
                index = 1;
                break;
            }
            case R.id.family_group: {
                index = 2;
                break;
            }
            case R.id.health_group: {
                index = 3;
                break;
            }
            case R.id.it_group: {
                index = 4;
                break;
            }
            case R.id.ed_group: {
                index = 5;
                break;
            }
        }

        // Ids not in the switch leave index at -1 and change nothing.
        if (index != -1) {
            View ll = currView.findViewById(idLinear[index]);
            CheckBox cb = ll.findViewById(R.id.active_azan);
            if (cb.isChecked()) {
                activeGroup[index] = false;
                cb.setChecked(false);
            } else {
                activeGroup[index] = true;
                cb.setChecked(true);
            }

            // The full active list is rewritten after every toggle, so the stored value matches
            // the rows on screen.
            int[] groupSelect = getArrayInt();
            String groupIdStr = getPreference.joinGroupIds(groupSelect);
            SharedPrefs.putString(getPreference.prefs, "group_key", groupIdStr);
        }
    }

    /**
     * Two passes: the first counts active rows to size the array, the second copies their group
     * ids in row order. For activeGroup {true, false, true, false, false, false} it returns
     * {NEWS_GROUP_IDS[0], NEWS_GROUP_IDS[2]}; with no row active it returns an empty array.
     */
    private int[] getArrayInt() {
        int c = 0;
        for (boolean b : activeGroup) {
            if (b)
                c++;
        }
        int[] valueArray = new int[c];
        c = 0;
        for (int i = 0; i < activeGroup.length; i++) {
            if (activeGroup[i])
                valueArray[c++] = AppSettings.NEWS_GROUP_IDS[i];
        }

        return valueArray;
    }
}
