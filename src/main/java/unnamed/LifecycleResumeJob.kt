/*
 * While the fragment is resumed, collects app selections and either redirects to the selected app
 * or opens its store page by version. Collection restarts on each resume.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun resumeLifecycle(owner: NotificationDateFragment) {
    owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        with(owner) {
            // A null view model means nothing is collected during this resume.
            viewModel?.apply {
                onAppSelected.collect {
                    if (it.appInfoModel != null) redirection(
                        context,
                        it.appInfoModel!!.open,
                        it.appInfoModel!!.appIdentifier
                    )
                    else if (it.version != null) redirectToCafeBazaar(context, it.version.toString())
                }
            }
        }
    }
}
