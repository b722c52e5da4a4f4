/*
 * A view model typed to ProfileRepository that adds nothing of its own and only passes the
 * Application to BaseViewModel.
 */
package com.prilavel.profile.ui;

import android.app.Application;

import com.prilavel.base.mvvm.BaseViewModel;

import repository.ProfileRepository;

public class ProfileActivityViewModel extends BaseViewModel<ProfileRepository> {

    public ProfileActivityViewModel(Application application) {
        super(application);
    }
}
