/*
 * Builds the list of prayer toggle states from saved preferences and writes toggles back. Names
 * come from a string array and flags from the stored azan-on array. Two parallel icon tables give
 * each entry its active and inactive image. The entry at index RABBANA is left out. The list is
 * published once, from the constructor. updateData flips the stored flag and saves the whole
 * array, while the adapter flips the shown entry itself.
 */
package com.prilavel.wizard.ui.azan;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.prefs2.ContextPrefsHolder;
import calendar3.AzanState;
import com.prilavel.badesaba.R;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class WizardAzanViewModel extends BaseViewModel {
    public static final int RABBANA = 3;

    /**
     * Kept from construction so updateData can flip one flag and save the full array; its length
     * sets how many entries are built.
     */
    private boolean[] activePrayers;

    MutableLiveData<List<AzanState>> activeAzanStateList = new MutableLiveData<>();

    private final ContextPrefsHolder repository;

    public WizardAzanViewModel(Application application, ContextPrefsHolder repository) {
        super(application);
        this.repository = repository;
        providePrayerListData();
    }

    private void providePrayerListData() {
        activePrayers = this.repository.preferences.getAzanOn();
        List<AzanState> azanStateList = new ArrayList<>();

        String[] prayers = this.repository.context.getResources().getStringArray(R.array.prayTimes);

        int[] activeIcons = {2131232224, 2131232226, 2131232218, 2131232226, 2131232222, 2131232220};

        int[] inactiveIcons = {2131232223, 2131232225, 2131232217, 2131232225, 2131232221, 2131232219};

        // The loop bound is the flag array's length, so the names and both icon tables need at
        // least that many entries. Example: with six flags, indices 0, 1, 2, 4 and 5 give a
        // five-item list.
        for (int i = 0; i < activePrayers.length ; i++) {

            if (i == RABBANA)
                continue;

            String item = prayers[i];
            boolean check = activePrayers[i];
            int activeIcon = activeIcons[i];
            int inactiveIcon = inactiveIcons[i];
            AzanState state = new AzanState();
            state.name = item;
            state.active = check;
            state.activeIcon = activeIcon;
            state.inactiveIcon = inactiveIcon;
            azanStateList.add(state);
        }

        activeAzanStateList.setValue(azanStateList);
    }

    public MutableLiveData<List<AzanState>> getActiveAzanStateList() {
        return activeAzanStateList;
    }

    public void updateData(int position) {
        // The list has no item for RABBANA, so later positions are shifted by one.
        if (position >= RABBANA)
            ++position;
        // Example: tapping list position 3 flips stored flag 4, while positions 0 to 2 map to the
        // same index.
        activePrayers[position] = !activePrayers[position];
        repository.preferences.saveAzanOnFlags(activePrayers);
    }

}
