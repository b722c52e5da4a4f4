/*
 * Turns the sheet's arguments into UI state. It reads the feature name, logs an analytics event
 * for the search restriction, then looks up that feature's flag and publishes its fields. uiState
 * keeps its initial value unless the lookup finds a flag.
 */
package com.prilavel.events.presentation.ui.featureFlagBottomSheet

import app.events2.AnalyticsEvent
import eventlog.FirebaseLogger
import android.app.Application
import android.os.Bundle
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.style.ContentFormat
import app.style.EventFeatureFlagBottomSheetUiState
import app.style.FeatureType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.profile2.FeatureFlagLookup

@HiltViewModel
class EventFeatureFlagBottomSheetViewModel @Inject constructor(
    application: Application,
    val getEventFeatureFlagsForCurrentProfileUseCase: FeatureFlagLookup,
    val firebaseLogger: FirebaseLogger
) : BaseViewModel(application) {

    /**
     * Initial state, which is emitted before or without a successful lookup.
     */
    private val _uiState = MutableStateFlow(EventFeatureFlagBottomSheetUiState())
    val uiState: StateFlow<EventFeatureFlagBottomSheetUiState>
        get() = _uiState

    private fun getData(featureName: String) {
        // A null result leaves the current state unchanged.
        getEventFeatureFlagsForCurrentProfileUseCase.findFeatureFlag(featureName)?.run {
            val contentFormat =
                ContentFormat.entries.firstOrNull { it.format == this.format } ?: ContentFormat.TEXT
            val title = this.title
            val description = this.description
            val iconUrl = this.iconUrl
            val buttons = this.buttons
            _uiState.value = EventFeatureFlagBottomSheetUiState(
                title = title,
                description = description,
                iconUrl = iconUrl,
                format = contentFormat,
                buttons = buttons
            )
        }
    }

    private fun setFireBaseLog(featureName: String) {
        // Only the search feature is logged. Every other name logs nothing.
        if (featureName == FeatureType.SEARCH.feature)
            firebaseLogger.logPrefixedEvent(AnalyticsEvent.SEARCH_RESTRICTION_SHOWN)
    }

    fun setBundle(arguments: Bundle) {
        // A missing key falls back to the default, so featureName is never null here.
        val featureName = arguments.getString(EventFeatureFlagBottomSheet.KEY_FEATURE_NAME, "")!!
        // Logging happens before the lookup, so it fires even when no flag is found.
        setFireBaseLog(featureName)
        getData(featureName)
    }

}
