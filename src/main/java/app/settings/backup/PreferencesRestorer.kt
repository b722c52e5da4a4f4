package app.settings.backup

import android.content.Context
import app.location3.AppSettings
import java.io.ObjectInputStream

/**
 * The settings step of a restore (the role R8 merged into holder.TypedHolder as its kind 21): reads
 * the serialized preferences map that unnamed.PreferencesBackupWriter wrote and puts its values
 * back into the app's preferences, leaving out the device's own keys (AppSettings.PREF_KEYS).
 */
class PreferencesRestorer(private val context: Context) {

    fun restorePreferences(objectInputStream: ObjectInputStream) {
        val edit = AppSettings.getInstance(context).prefs.edit()
        val map = objectInputStream.readObject() as MutableMap<String, *>

        for (removeKey in AppSettings.PREF_KEYS) {
            map.remove(removeKey)
        }

        val entrySet = map.entries
        for (next in entrySet) {
            val key = next.key
            next.value!!.let {
                when (it) {
                    is Long -> {
                        edit.putLong(key,it)
                    }
                    is Int -> {
                        edit.putInt(key,it)
                    }
                    is Boolean -> {
                        edit.putBoolean(key,it)
                    }
                    is Float -> {
                        edit.putFloat(key,it)
                    }
                    is String -> {
                        edit.putString(key,it)
                    }
                }
            }
        }

        edit.apply()
    }
}
