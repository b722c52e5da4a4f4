/*
 * Builds a single AppInfoUiState in init and exposes it read-only through appInfoUiState. Nothing
 * else in this class changes the state afterwards. The state holds a server string resource, a
 * version-type code and that code's description resource.
 */
package com.prilavel.test.ui.appinfo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import appInfo.AppInfoUiState
import app.calendar2.CalendarUtils
import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.update4.ServerType

@HiltViewModel
class AppInfoTestViewModel @Inject constructor(
    application: Application,
    val dateTimeUtil: CalendarUtils,
) : BaseViewModel(application)
{
    private val _appInfoUiState = MutableLiveData<AppInfoUiState>()
    val appInfoUiState: LiveData<AppInfoUiState> = _appInfoUiState
    /**
     * Picks main_server when MAIN_SERVER's type equals "main", and test_server otherwise.
     */
    private val serverType
        get() = if ("main" == ServerType.MAIN_SERVER.type)
        {
            R.string.main_server
        }
        else
        {
            R.string.test_server
        }

    // version type and the string resource that describes it
    private val versionType
        get() = Pair(3, 2131952081)

    /**
     * The value is set synchronously, so an observer that attaches later still receives this state
     * first.
     */
    init
    {
        _appInfoUiState.value = AppInfoUiState(
            serverType = serverType,
            versionTypeCode = versionType.first,
            versionTypeName = versionType.second,
        )
    }
}
