package app.di3

import android.content.Context
import android.database.Cursor
import app.datastore.flow.ProfileStore
import app.location3.AppSettings
import app.reminder.db.ReminderDao
import app.settings.model.Moazzen
import app.settings.model.RalteLor
import app.settings.model.SoundModel
import unnamed.AzanDao
import unnamed.CustomSoundEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Serves built-in sounds from moazen_tbl together with custom sounds kept in customSoundDao,
 * choosing between them by id.
 */
class SoundRepository(
    private val context: Context,
    private val database: ReminderDao,
    private val customSoundDao: AzanDao,
    private val sourceProvider: ProfileStore,

    ) {

    private val mutex = Mutex()
    private val names: AppSettings @JvmName("namesValue") get() = names1.value

    /**
     * AppSettings is only created the first time an id-0 name is looked up.
     */
    private val names1: Lazy<AppSettings> = lazy {
        val azanConfig = AppSettings(context)
        azanConfig
    }

    init {
        // Opens the built-in sound database right away
        database.database
    }

    suspend fun getAllSounds(customOnly: Boolean ): List<SoundModel> {

        val customSounds = if (customOnly) {
            customSoundDao.getAllSounds().map { it.toSoundModel() }.toMutableList()
        } else {
            ArrayList<SoundModel>()
        }


        val cursor =
            database.database.rawQuery("SELECT  *  FROM moazen_tbl ORDER BY id_moazen ASC", null)
        cursor.moveToFirst()
        // Each array slot reads the current row and then advances the cursor, so slot i holds row
        // i. An empty table gives an empty array.
        val sounds = Array(cursor.count) {
            val fName = cursor.getString(cursor.getColumnIndexOrThrow("f_name")).trim { it <= ' ' }
            val eName = cursor.getString(cursor.getColumnIndexOrThrow("e_name")).trim { it <= ' ' }
            val size = cursor.getInt(cursor.getColumnIndexOrThrow("size"))
            val time = cursor.getString(cursor.getColumnIndexOrThrow("time")).trim { it <= ' ' }
            val idMoazen = cursor.getInt(cursor.getColumnIndexOrThrow("id_moazen"))
            val sound = SoundModel(idMoazen, 0, fName, eName)
            // The model keeps the size under downloadProgress and the duration under filePath
            // (the names the sorter and the sound list read).
            sound.downloadProgress = size
            sound.filePath = time
            cursor.moveToNext()
            sound
        }
        cursor.close()
        // Custom sounds, if requested, come first, followed by built-in ones in id_moazen order.
        customSounds.addAll(sounds)
        return customSounds



    }

    /**
     * The built-in reminder sounds (remind_tbl) in id order, read as getAllSounds reads moazen_tbl
     * (the statement is the first commit's, from the sound list's reminder branch).
     */
    fun getAllReminds(): List<SoundModel> {
        database.database.rawQuery("SELECT  *  FROM remind_tbl ORDER BY id_remind ASC", null).use { cursor ->
            val sounds = ArrayList<SoundModel>(cursor.count)
            while (cursor.moveToNext()) {
                val fName = cursor.getString(cursor.getColumnIndexOrThrow("f_name")).trim { it <= ' ' }
                val eName = cursor.getString(cursor.getColumnIndexOrThrow("e_name")).trim { it <= ' ' }
                val sound = SoundModel(cursor.getInt(cursor.getColumnIndexOrThrow("id_remind")), 0, fName, eName)
                // size and time under the same fields as the muezzins' rows
                sound.downloadProgress = cursor.getInt(cursor.getColumnIndexOrThrow("size"))
                sound.filePath = cursor.getString(cursor.getColumnIndexOrThrow("time")).trim { it <= ' ' }
                sounds.add(sound)
            }
            return sounds
        }
    }

    suspend fun getSound(id: Int): Moazzen {
        val soundId = sourceProvider.profileFlow(id).first()
        // Ids below 1000 are built-in sounds, the others custom ones
        return if (soundId < 1000) {
            getAzanItem(soundId)
        } else {
            getCustomSound(soundId)
        }
    }

    suspend fun getCustomSound(soundId: Int): Moazzen {
        val soundEntity = customSoundDao.getSoundById(soundId)
        return if (soundEntity != null) {
            Moazzen(
                name = soundEntity.faName,
                id = soundId,
                directory = if (soundId == 0) names.patchAzArray[0]!! else soundEntity.enName,
                duration = soundEntity.time
            )
        } else {
            // An unknown custom id falls back to built-in sound 1.
            getAzanItem(1)
        }
    }

    /**
     * The alarm sound chosen for the alarm at [index] (its remind_id slot), from remind_tbl; for
     * a sound picked on the device (id 0) the directory is the content uri in its patch_re slot.
     * Null when remind_tbl has no such row.
     */
    fun getAlarmSound(index: Int): RalteLor? {
        val id = names.getRemindId(index)
        database.database.rawQuery("SELECT * FROM remind_tbl WHERE id_remind=?", arrayOf(id.toString()))
            .use { cursor ->
                if (!cursor.moveToFirst()) return null
                val name = cursor.getString(cursor.getColumnIndexOrThrow("f_name")).trim()
                val file = cursor.getString(cursor.getColumnIndexOrThrow("e_name")).trim()
                val time = cursor.getString(cursor.getColumnIndexOrThrow("time")).trim()
                return RalteLor(id, name, if (id == 0) names.getPatchReAt(index) else file, time)
            }
    }

     fun getAzanItem(id: Int): Moazzen {
        val cursor =
            database.database.rawQuery("SELECT  *  FROM moazen_tbl WHERE id_moazen=$id ;", null)
        if (!cursor.moveToFirst()) {
            cursor.close()
            return Moazzen(id, "", if (id == 0) names.patchAzArray[0]!! else "", "00:00")
        }
        val fName = cursor.getString(cursor.getColumnIndexOrThrow("f_name")).trim { it <= ' ' }
        val eName = cursor.getString(cursor.getColumnIndexOrThrow("e_name")).trim { it <= ' ' }
        val size = cursor.getInt(cursor.getColumnIndexOrThrow("size"))
        val time = cursor.getString(cursor.getColumnIndexOrThrow("time")).trim { it <= ' ' }
        val idMoazen = cursor.getInt(cursor.getColumnIndexOrThrow("id_moazen"))
        cursor.close()
        val name =
            if (id == 0) names.patchAzArray[0]!! else eName
        val eTime = time ?: "00:00"
        val query = "SELECT (f_name)  FROM moazen_tbl " +
                "WHERE id_moazen=$id ;"
        val nameCursor: Cursor = database.database.rawQuery(query, null)
        nameCursor.moveToFirst()
        var item = ""
        // With no matching row the name stays an empty string.
        if (nameCursor.count > 0) item = nameCursor.getString(0)
        nameCursor.close()
        item = item.trim { it <= ' ' }
        return Moazzen(id, item, name, eTime)

    }






    suspend fun insertCustomSound(s:CustomSoundEntity ){
        // The lock keeps concurrent inserts from running into each other.
        mutex.withLock {

            // Copies the fields of s but always sets the id to 1000, which is in the range
            // getSound treats as custom.
            val newItem = CustomSoundEntity(1000, s.faName, s.enName, s.size, s.time)
            customSoundDao.insert(newItem)
        }}

    /** The sounds the user uploaded, as stored. */
    suspend fun getAllCustomSounds(): List<CustomSoundEntity> = customSoundDao.getAllSounds()

    suspend fun removeCustomSound(id: Int) {
        customSoundDao.deleteById(id)
    }

    fun getNames(): AppSettings = names

    /** The azan sound chosen for prayer [index] in the current profile's store. */
    fun getMoazenId(index: Int): Flow<Int> = sourceProvider.profileFlow(index)

    suspend fun setMoazenId(index: Int, soundId: Int) {
        sourceProvider.editProfile(index, soundId)
    }

    /** The alarm sound of alarm [index] (its remind_id slot). */
    fun setRemindId(index: Int, soundId: Int) {
        names.setRemindId(index, soundId)
    }

    fun setAllRemindIdForAll(soundId: Int) {
        names.setAllRemindIds(soundId)
    }

    /** The device file picked for alarm [index] (its patch_re slot). */
    fun setPatchRe(index: Int, path: String) {
        names.setPatchRe(index, path)
    }

    fun setPatchReForAll(path: String) {
        for (index in names.patchReArray.indices) {
            names.setPatchRe(index, path)
        }
    }

    suspend fun searchSounds(query: String, customOnly: Boolean): List<SoundModel> {
        // The term is wrapped in % so it matches anywhere in f_name, and it is passed as a bound
        // argument.
        val items = database.queryReminders(
            arrayOf("%$query%"),
            "SELECT * FROM moazen_tbl WHERE f_name LIKE ? ORDER BY id_moazen ASC",
            "id_moazen"
        )
        val customSounds: List<CustomSoundEntity> = if (customOnly) {
            customSoundDao.searchSounds(query)
        } else {
            emptyList()
        }

        val customItems: List<SoundModel> = customSounds.map { it.toSoundModel() }

        return (items + customItems).toList()
    }




}

/**
 * A custom sound as the sound list shows it: stored on the device (download status 1), its size
 * and duration under downloadProgress and filePath, not selected.
 */
fun CustomSoundEntity.toSoundModel(): SoundModel =
    SoundModel(soundId, 1, faName, enName).also {
        it.downloadProgress = size
        it.filePath = time
    }
