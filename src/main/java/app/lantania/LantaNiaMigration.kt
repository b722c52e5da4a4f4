package app.lantania

import android.content.Context
import app.azan.cache.LantaNiaDao
import app.db.ProfileTable
import app.layout2.LazyFactory
import app.location3.AppSettings
import app.profile.ProfileIdSupplier
import com.prilavel.praytimeshow.data.model.LantaNiaModel

internal class LantaNiaMigration(private val context: Context) {
    
    suspend fun migrate() {
        // Every row of lantaNia is read from this table, so it must hold the whole table before
        // the profile copy below.
        val lantaNiaDao = LantaNiaDao.getInstance(context, "0")
        // add the columns that tables from older versions may lack
        val columns = arrayOf(
            "Id text ",
            "type  text ",
            "openType  text ",
            "name  text ",
            "title  text ",
            "link  text ",
            "icon  text ",
            "needToken integer ",
            "isNew  integer ",
            "profileId  text ",
            "clickCount  integer ",
        )
        
        // Each column gets its own ALTER statement, so a column that already exists fails alone
        // and the rest are still added.
        for (column in columns) {
            val query = "ALTER TABLE lantaNia ADD $column"
            try {
                LantaNiaDao.getDatabase().execSQL(query)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // with more than one profile, every profile gets its own copy of the cards
        
        val dao by LazyFactory.lazyOf { ProfileIdSupplier.databaseSupplier() as ProfileTable }
        val session by LazyFactory.lazyOf { ProfileIdSupplier.accountSupplier() as AppSettings }
        
        val allProfiles = dao.findAll()
        // With zero or one profile the rows keep whatever profileId they already have.
        if (allProfiles.size < 2) return
        val list = ArrayList<LantaNiaModel>()
        // All rows are loaded into memory before the delete, because deleting first would leave
        // nothing to copy.
        val cursor = LantaNiaDao.getDatabase().rawQuery("Select * from lantaNia", null)
        cursor.moveToFirst()
        for (i in 0 until cursor.count) {
            list.add(LantaNiaDao.fromCursor(cursor))
            cursor.moveToNext()
        }
        cursor.close()
        try {
            LantaNiaDao.getDatabase().execSQL("delete from lantaNia")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The same model objects are reused on every pass, so insertAll must write them before the
        // next profile overwrites profileId. With three profiles and four cards the table ends
        // with twelve rows.
        for (i in allProfiles) {
            for (j in list) {
                j.profileId = i.profileId
            }
            LantaNiaDao.insertAll(list)
        }
    }
    
}
