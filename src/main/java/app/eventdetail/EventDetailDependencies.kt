/*
 * Carries an optional context and fragment manager together with the event-detail view model as
 * one value.
 */
package app.eventdetail

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.prilavel.events.presentation.ui.details.EventDetailViewModel

class EventDetailDependencies(
    val context: Context?,
    val fragmentManager: FragmentManager?,
    val viewModel: EventDetailViewModel
)
