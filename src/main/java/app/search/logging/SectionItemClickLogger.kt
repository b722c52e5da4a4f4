package app.search.logging

import app.search.data.SearchSectionsRepository
import app.net.api.ServiceFactory
import app.ui.coroutines.isTabletDevice
import com.prilavel.search.data.datasources.remote.SearchApi
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class SectionItemClickLogger(
    private val apiHolder: SearchSectionsRepository
) : SuspendUseCase<String, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(sectionItemId: String) {
        // The click log is sent only when the network is up (isTabletDevice); otherwise this call does
        // nothing.
        if (apiHolder.context.isTabletDevice()) {
            (apiHolder.searchService.value as ServiceFactory).createService(SearchApi::class.java)
                .sendSectionItemClickLog(sectionItemId)
        }
    }
}
