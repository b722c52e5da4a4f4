/*
 * Loads default search results, inserts them in a database block, then sets a preference flag
 * marking them inserted.
 */
package unnamed

class DefaultSearchInserter(
    private val helper: DefaultSearchRepository
) : SuspendLambda(2) {
    
    suspend fun insertDefaults() {
        try {
            // Get default search results
            val defaultResults = helper.loadDefaultResults()
            
            // Insert into database
            val dao = helper.searchDao
            val rows = toRowList(defaultResults)
            runDatabaseWork(dao.db, false, true, DaoListBlock(dao, 18, rows))
            
            // Mark as inserted in SharedPreferences
            helper.userPrefs.value.prefs.value.edit()
                .putBoolean("isDefaultSearchInserted", true)
                .apply()
        } catch (e: Exception) {
            // Any failure is only printed, so the flag stays unset if loading or insertion throws.
            e.printStackTrace()
        }
    }
}
