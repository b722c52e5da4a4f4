package app.di4

import android.content.Context
import unnamed.MainApplication2

object AppContextProvider {

    /**
     * The live Application (MyApplication, a MainApplication2) publishes itself in onCreate;
     * throws NullPointerException if called before then.
     */
    @JvmStatic
    fun getAppContext(): Context =
        MainApplication2.getAppContext()

}
