/*
 * The DAO that ApplicationDatabase.getNoteDao hands out: the custom_sounds table, the sounds the user
 * uploaded for the azan (SoundRepository reads and writes them). Room's implementation is
 * CustomSoundDaoImpl, built by ApplicationDatabase_Impl, over the first commit's statements.
 */
package unnamed

interface AzanDao {
    /** Every custom sound, in table order. */
    suspend fun getAllSounds(): List<CustomSoundEntity>

    /** The custom sound stored under [id], or null. */
    suspend fun getSoundById(id: Int): CustomSoundEntity?

    /** Stores [entity], replacing the row of the same id. */
    suspend fun insert(entity: CustomSoundEntity)

    /** The custom sounds whose Persian name contains [query]. */
    suspend fun searchSounds(query: String): List<CustomSoundEntity>

    suspend fun deleteById(id: Int)
}
