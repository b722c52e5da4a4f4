/*
 * Adapts one ProfileFragment to five callback interfaces, so a single object can serve as a value
 * consumer, a date-picker listener, both dialog listeners and a login listener. Each callback does
 * no work of its own and forwards to a static ProfileFragment method, passing the held fragment
 * first.
 */
package account.profile;

import app.data.TaggedValue;
import app.date.StructMonth;
import app.calendar.datepicker.OnDateSelectedListener;
import dialog.PermissionDenyListener;
import dialog.PermissionResultListener;
import login.LoginListener;
import reactive.ValueConsumer;

import com.prilavel.account.ui.profile.ProfileFragment;

public final class ProfileActionListener implements ValueConsumer, OnDateSelectedListener, PermissionResultListener, PermissionDenyListener, LoginListener {
    public final ProfileFragment fragment;

    public ProfileActionListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        ProfileFragment.onSaveInformationConfirmed(fragment);
    }

    @Override
    public void accept(Object o) {
        // The cast assumes every value sent to this consumer is a TaggedValue; any other type
        // throws ClassCastException here.
        ProfileFragment.onLoginObserved(fragment, (TaggedValue) o);
    }

    @Override
    public void onCancel() {
        ProfileFragment.onSaveInformationExit(fragment);
    }

    @Override
    public void onDateSelected(StructMonth date) {
        ProfileFragment.onBirthDatePicked(fragment, date);
    }

    @Override
    public void onLoginChange(boolean isLogin, String token) {
        ProfileFragment.onLoginChanged(fragment, isLogin, token);
    }
}
