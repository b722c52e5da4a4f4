package app.di4

import android.content.Context

object AppContextProvider {

    private var appContext: Context? = null

    /**
     * The live Application (MyApplication, a MainApplication2) hands itself in as it starts, in
     * onCreate.
     */
    @JvmStatic
    fun setAppContext(context: Context) {
        appContext = context
    }

    /**
     * Throws NullPointerException if called before the Application has handed its context in.
     */
    @JvmStatic
    fun getAppContext(): Context =
        appContext!!.applicationContext

}
