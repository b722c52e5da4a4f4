/*
 * Hilt-injectable view model for the search activity, with no state or behavior beyond what
 * BaseViewModel provides.
 */
package com.prilavel.search.ui.activity

import android.app.Application
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchActivityViewModel @Inject constructor(application: Application) : BaseViewModel(application)
