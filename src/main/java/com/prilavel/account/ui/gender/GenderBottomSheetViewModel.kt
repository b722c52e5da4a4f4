/*
 * A view model for the gender sheet that adds nothing to BaseViewModel.
 */
package com.prilavel.account.ui.gender

import android.app.Application
import com.prilavel.base.ui.structure.mvvm.BaseViewModel

class GenderBottomSheetViewModel(application: Application) : BaseViewModel(application)
