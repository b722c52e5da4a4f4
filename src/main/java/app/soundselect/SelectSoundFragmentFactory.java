/*
 * Builds a SelectSoundFragment with its three arguments stored in a Bundle under fixed string
 * keys. Any code that reads these arguments back has to use the same key strings.
 */
package app.soundselect;

import android.os.Bundle;

import com.prilavel.setting.ui.fragment.selectSound.SelectSoundFragment;

public final class SelectSoundFragmentFactory {

    public static SelectSoundFragment newInstance(int subjectSound, int indexSubjectSound, boolean applyForAzans) {
        SelectSoundFragment selectSoundFragment = new SelectSoundFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("subjectSound", subjectSound);
        bundle.putInt("indexSubjectSound", indexSubjectSound);
        // The flag is stored under keyApplyForAllAzans, not under its parameter name.
        bundle.putBoolean("keyApplyForAllAzans", applyForAzans);
        selectSoundFragment.setArguments(bundle);
        return selectSoundFragment;
    }
}
