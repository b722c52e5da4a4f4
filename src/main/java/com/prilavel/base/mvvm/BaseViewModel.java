package com.prilavel.base.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * The view-model base of the older screens: the app's BaseViewModel together with the repository
 * (or settings object) that the subclass sets up once and reads back through getRepository.
 */
public class BaseViewModel<R> extends com.prilavel.base.ui.structure.mvvm.BaseViewModel {

    private R repository;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public R getRepository() {
        return repository;
    }

    public void setRepository(R repository) {
        this.repository = repository;
    }
}
