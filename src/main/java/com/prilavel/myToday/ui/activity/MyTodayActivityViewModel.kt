/*
 * Adds nothing to BaseViewModel beyond handing it the Application.
 */
package com.prilavel.myToday.ui.activity

import android.app.Application
import com.prilavel.base.ui.structure.mvvm.BaseViewModel

class MyTodayActivityViewModel(
    application: Application,
) : BaseViewModel(application)
