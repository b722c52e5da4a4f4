package app.notification3

import android.content.Context

/**
 * The backup's restore-file stage reads its folder and temporary path from this context (the
 * fourth of the manual backup's parameters, which AppComponent.createWidgetUpdater builds).
 */
class RestoreFileStore(val context: Context)
