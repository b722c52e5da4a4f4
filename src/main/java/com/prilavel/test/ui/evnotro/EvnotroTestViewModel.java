/*
 * A view model with no state or behaviour of its own; it only passes the application to
 * BaseViewModel.
 */
package com.prilavel.test.ui.evnotro;

import android.app.Application;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

public class EvnotroTestViewModel extends BaseViewModel {
    public EvnotroTestViewModel(Application application) {
        super(application);
    }
}
