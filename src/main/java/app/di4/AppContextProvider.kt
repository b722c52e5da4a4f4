package app.di4

import android.content.Context
import com.BaseApplication

object AppContextProvider {

    /**
     * Throws NullPointerException if called before sBaseApplication has been assigned.
     */
    @JvmStatic
    fun getAppContext(): Context =
        BaseApplication.sBaseApplication!!.applicationContext

}
