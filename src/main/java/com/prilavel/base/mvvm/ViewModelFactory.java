/*
 * Gives ViewModelProvider its view models: only CharityMainViewModel is built, with the stored
 * Application, and a request for any other class throws IllegalArgumentException.
 */
package com.prilavel.base.mvvm;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prilavel.payment.charity.ui.main.CharityMainViewModel;

public class ViewModelFactory implements ViewModelProvider.Factory {

    private Application mApplication;

    public ViewModelFactory(Application application) {
        mApplication = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches a request for a supertype of CharityMainViewModel, which
        // then gets a CharityMainViewModel too.
        if (modelClass.isAssignableFrom(CharityMainViewModel.class)) {
            return (T) new CharityMainViewModel(mApplication);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
