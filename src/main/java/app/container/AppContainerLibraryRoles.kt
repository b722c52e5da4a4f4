// The library roles of the merged (R8) class app.container.AppContainer, moved unchanged out of it:
// an asset session factory and a library's Dagger component builder (copies of library internals
// that no file calls under this name), so this file is left out (build/left-out.txt); the download
// database's reset and the option icons stay in AppContainer.kt.
package app.container

import com.prilavel.badesaba.R

import android.content.ContentValues
import android.content.Context
import android.graphics.Typeface
import android.text.Layout
import androidx.core.content.ContextCompat
import app.calendar2.DeviceUtils
import app.database2.DlDatabase
import app.di.ComponentFactory
import app.di.ContextModule
import app.di.DelegateFactory
import app.di.DependencyGraph
import app.di.DoubleCheck
import app.di.EmptyFactory
import app.di.ProviderFactory
import app.di.RepositoryModule
import app.di.ServiceFactory
import app.di.SessionFactory
import app.session.ServiceBinder
import app.session.Session
import app.session.SessionParams
import app.support.AppUtils
import app.ui.widget.TextDrawable
import app.util.StringUtils
import com.prilavel.account.data.model.profile.ProfileModel
import java.io.File

class AppContainerLibraryRoles : ServiceBinder {

    var context: Context? = null

    override fun createSession(login: SessionParams): Session {
        return SessionFactory(context, 2)
    }

    fun buildComponent(): DependencyGraph {
        // Fails fast when built with the no-argument constructor and context was never assigned.
        val context = context ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val graph = DependencyGraph()
        graph.singletonProvider = DoubleCheck.provider(EmptyFactory.INSTANCE)
        val contextFactory = ProviderFactory(context, 2)
        graph.contextProvider = contextFactory
        val contextModule = ContextModule(contextFactory)
        graph.registryProvider = DoubleCheck.provider(RepositoryModule(contextFactory, contextModule))
        val contextProvider = graph.contextProvider
        // This must come after contextProvider is assigned, because it reads
        // graph.contextProvider.
        graph.contextWrapperProvider = ContextModule(contextProvider)
        val databaseProvider = DoubleCheck.provider(ProviderFactory(contextProvider, 1))
        val wrapperProvider = graph.contextWrapperProvider
        val storeProvider = DoubleCheck.provider(ServiceFactory(wrapperProvider, databaseProvider))
        graph.storeProvider = storeProvider
        val emptyFactory = ProviderFactory()
        val appContextProvider = graph.contextProvider
        val component = ComponentFactory(appContextProvider, storeProvider, emptyFactory)
        val singletonProvider = graph.singletonProvider
        val registryProvider = graph.registryProvider
        val service = ServiceFactory(singletonProvider, registryProvider, component, storeProvider, storeProvider)
        val delegate = DelegateFactory(
            appContextProvider, registryProvider, storeProvider, component,
            singletonProvider, storeProvider, storeProvider
        )
        val secondComponent = ComponentFactory(singletonProvider, storeProvider, component, storeProvider)
        // The runtime provider depends on every provider above, so it is created last.
        graph.runtimeProvider = DoubleCheck.provider(ServiceFactory(service, delegate, secondComponent))
        return graph
    }
}
