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

class AppContainer : ServiceBinder {

    var context: Context? = null

    constructor() {}

    constructor(context: Context) {
        this.context = context
    }

    constructor(context: Context?, flag: Boolean) {
        this.context = context
    }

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

    fun resetDatabase() {
        val context = context!!
        // Close every open handle before the file is removed
        while (true) {
            // The loop repeats until no open handle remains, in case one close call leaves the
            // database open.
            val openDatabase = DlDatabase.getInstance(context).database
            if (openDatabase == null || !openDatabase.isOpen) {
                break
            }
            DlDatabase.getInstance(context).close()
        }
        // The path is only known after a first open, so the database is opened if the path is
        // still null.
        if (DlDatabase.getInstance(context).path == null) {
            DlDatabase.getInstance(context).openDatabase()
        }
        val filePath = DlDatabase.getInstance(context).path
        DlDatabase.getInstance(context).close()
        val file = File(filePath!!)
        if (file.exists()) {
            // The file is deleted only while every handle is closed.
            file.delete()
        }

        DlDatabase.getInstance(context).openDatabase()
        val version = DeviceUtils.getAppVersionCode(context)
        val dbHelper = DlDatabase.getInstance(context)
        dbHelper.openDatabase()
        val db = dbHelper.database
        val whereArgs = arrayOf<String>()
        val cv = ContentValues()
        cv.put("ver", version)
        // An empty where clause makes SQLiteDatabase.update change every row of the version table.
        db!!.update("version", cv, "", whereArgs)
    }

    fun buildMessage(stringId: Int): TextDrawable {
        val context = context!!
        val message = context.getString(stringId)
        val color = ContextCompat.getColor(context, R.color.text_error)
        val iconTypeface: Typeface = AppUtils.getIconTypeface()
        val drawable = TextDrawable(context)
        drawable.setTextSize(2, 20)
        drawable.setAlignment(Layout.Alignment.ALIGN_CENTER)
        drawable.setTypeface(iconTypeface)
        drawable.setText(message)
        drawable.setTextColor(color)
        return drawable
    }
}
