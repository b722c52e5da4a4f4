package app.settings.backup

import java.io.IOException
import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

/**
 * An object stream over a settings backup file that resolves only the classes a backup holds: the
 * preferences map that unnamed.PreferencesBackupWriter writes (its values are the preference
 * types) and the data-store JSON string of unnamed.SerializedJsonStore. Any other class is refused.
 */
class BackupObjectInputStream @Throws(IOException::class) constructor(input: InputStream) :
    ObjectInputStream(input) {

    override fun resolveClass(desc: ObjectStreamClass): Class<*> {
        if (desc.name !in BACKUP_CLASSES) {
            throw InvalidClassException(desc.name, "not a settings backup class")
        }
        return super.resolveClass(desc)
    }

    private companion object {
        val BACKUP_CLASSES = setOf(
            "java.util.HashMap", "java.util.HashSet", "java.lang.String", "java.lang.Number",
            "java.lang.Integer", "java.lang.Long", "java.lang.Float", "java.lang.Boolean"
        )
    }
}
