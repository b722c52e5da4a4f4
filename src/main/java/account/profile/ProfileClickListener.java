/*
 * Routes clicks on profile views to ProfileFragment's static handlers. Each view gets its own
 * instance, and the index fixed at construction picks the handler, so one listener class serves
 * many buttons.
 */
package account.profile;

import android.view.View;

import com.prilavel.account.ui.profile.ProfileFragment;

public final class ProfileClickListener implements View.OnClickListener {
    public final int index;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 5 map to birth date, submit, login, gender, profile type and switch profile
        // in that order; any other index, negative ones included, falls through to retry.
        switch (index) {
            case 0:
                ProfileFragment.onBirthDateClick(fragment, view);
                break;
            case 1:
                ProfileFragment.onSubmitClick(fragment, view);
                break;
            case 2:
                ProfileFragment.onLoginClick(fragment, view);
                break;
            case 3:
                ProfileFragment.onGenderClick(fragment, view);
                break;
            case 4:
                ProfileFragment.onProfileTypeClick(fragment, view);
                break;
            case 5:
                ProfileFragment.onSwitchProfileClick(fragment, view);
                break;
            default:
                ProfileFragment.onRetryClick(fragment, view);
                break;
        }
    }
}
