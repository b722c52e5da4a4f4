/*
 * A BaseViewModel typed on Any that adds no state or behaviour.
 */
package com.prilavel.base.mvvm

import android.app.Application

class EmptyViewModel(application: Application) : BaseViewModel<Any>(application)
