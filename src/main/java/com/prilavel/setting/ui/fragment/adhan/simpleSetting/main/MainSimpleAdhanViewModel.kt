/*
 * A Hilt-injected view model for the fragment; it adds nothing to BaseViewModel.
 */
package com.prilavel.setting.ui.fragment.adhan.simpleSetting.main

import android.app.Application
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainSimpleAdhanViewModel @Inject constructor(application: Application) : BaseViewModel(application)
