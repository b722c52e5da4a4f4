/*
 * Empty Hilt view model for MainTestFragment that only passes the Application to BaseViewModel.
 */
package com.prilavel.test.ui.main

import android.app.Application
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainTestViewModel @Inject constructor(
    application: Application
) : BaseViewModel(application) {

}
