/*
 * A view model for the account screen that adds nothing to BaseViewModel.
 */
package com.prilavel.account.ui.activity

import android.app.Application
import com.prilavel.base.ui.structure.mvvm.BaseViewModel

class AccountActivityViewModel(application: Application) : BaseViewModel(application)
