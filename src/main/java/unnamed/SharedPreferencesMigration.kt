/*
 * Decides whether data should be migrated out of a SharedPreferences file. Both public
 * constructors reduce to the private one, which keeps a producer lambda so the file is opened only
 * when it is needed. shouldMigrate first asks the caller's predicate. If that passes, it checks
 * whether any listed key is stored, or whether any key at all is stored when no list was given.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesMigration<T> private constructor(
    sharedPreferencesProducer: () -> SharedPreferences,
    keysToMigrate: Set<String>,
    private val migrationPredicate: suspend (T) -> Boolean = { true },
    private val cleanUp: suspend (e: Exception?, newData: T) -> Unit,
    private val context: Context?,
    private val sharedPreferencesName: String?
) : DataMigration2<T> {

    @JvmOverloads
    public constructor(
        context: Context,
        sharedPreferencesName: String,
        keysToMigrate: Set<String> = NoKeys,
        shouldRunMigration: suspend (T) -> Boolean = { true },
        cleanUp: suspend (e: Exception?, newData: T) -> Unit
    ) : this(
        {
            context.getSharedPreferences(
                sharedPreferencesName,
                Context.MODE_PRIVATE
            )
        },
        keysToMigrate,
        shouldRunMigration,
        cleanUp,
        context,
        sharedPreferencesName
    )

    @JvmOverloads
    public constructor(
        produceSharedPreferences: () -> SharedPreferences,
        keysToMigrate: Set<String> = NoKeys,
        shouldRunMigration: suspend (T) -> Boolean = { true },
        cleanUp: suspend (e: Exception?, newData: T) -> Unit
    ) : this(
        produceSharedPreferences,
        keysToMigrate,
        shouldRunMigration,
        cleanUp,
        null,
        null
    )

    // Lazy, so building the migration reads nothing; the producer runs on the first shouldMigrate
    // whose predicate passes.
    private val sharedPrefs by lazy(sharedPreferencesProducer)

    // null stands for "check every stored key".
    private val keysToMigrateCache =
        if (keysToMigrate === NoKeys) {
            null
        } else {
            keysToMigrate.toSet()
        }

    public override suspend fun shouldMigrate(currentData: T): Boolean {
        // A rejecting predicate skips the migration without opening the preferences.
        if (!migrationPredicate(currentData)) {
            return false
        }

        val keys = keysToMigrateCache

        if (keys == null) {
            return sharedPrefs.all.isNotEmpty()
        }

        val prefs = sharedPrefs

        // If provided keys is empty.
        if (keys.isEmpty()) {
            return false
        }

        // Stops at the first stored key; for example, keys {a, b} with only b stored gives true.
        for (key in keys) {
            if (prefs.contains(key)) return true
        }

        return false
    }

    object PrefsDeleter {
        fun maybeDeleteSharedPreferences(context: Context, name: String) {
            context.deleteSharedPreferences(name)
        }
    }

}
