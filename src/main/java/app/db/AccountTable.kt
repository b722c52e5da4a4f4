/*
 * Stores account rows in the Accounts table of the shared MthDatabase. Building the lazily created
 * single instance creates the table, findAll reads every row back through fromCursor, and
 * toContentValues turns a model into column values for a write. Every database call opens the
 * connection through getDatabase. The column names written by toContentValues must match both the
 * schema and the names that fromCursor looks up.
 */
package app.db

import android.annotation.SuppressLint
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.core.database.getLongOrNull
import app.database2.MthDatabase
import com.prilavel.account.data.model.account.AccountModel

class AccountTable {

    init {
        val columns = getColumnDefinitions().joinToString(", ")
        try {
            // IF NOT EXISTS leaves an existing table untouched, so changed column definitions
            // never reach a database that already has the table. A failure here is only printed.
            getDatabase().execSQL("CREATE TABLE IF NOT EXISTS Accounts ($columns);")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every stored account (the profile test screen lists them). A row that fails to map ends the
     * scan, and the rows read before it are still returned.
     */
    fun findAll(): ArrayList<AccountModel> {
        val accounts = ArrayList<AccountModel>()
        try {
            getDatabase().rawQuery("SELECT * FROM Accounts", null).use {
                while (it.moveToNext()) {
                    accounts.add(fromCursor(it))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return accounts
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: AccountTable? = null

        fun getInstance(): AccountTable {
            if (instance == null)
                instance = AccountTable()
            return instance!!
        }

        internal fun getDatabase(): SQLiteDatabase = MthDatabase.getInstance().openDatabase()

        private fun getColumnDefinitions() = arrayOf(
            "Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL",
            "PhoneNumber TEXT NOT NULL",
            "AuthorizationToken TEXT NOT NULL",
            "Name TEXT NOT NULL",
            "Gender TEXT NOT NULL",
            "BirthDate LONG",
            "UpdatedAt LONG NOT NULL",
        )

         fun toContentValues(model: AccountModel): ContentValues {
            return ContentValues().apply {
                // The model's id is written into the Id column as well, so the key of a written
                // row comes from the model rather than from AUTOINCREMENT.
                put("Id", model.id)
                put("PhoneNumber", model.phoneNumber)
                put("AuthorizationToken", model.authorizationToken)
                put("Name", model.name)
                put("Gender", model.gender)
                put("BirthDate", model.birthDate)
                put("UpdatedAt", model.updatedAt)
            }
        }

        /**
         * Each column is looked up by name, so SELECT * may return the columns in any order. A
         * missing column throws, which ends findAll's scan. BirthDate alone is read with
         * getLongOrNull, so a NULL birth date reaches the model as null.
         */
        internal fun fromCursor(cursor: Cursor): AccountModel {
            return AccountModel(
                id = cursor.getLong(cursor.getColumnIndexOrThrow("Id")),
                phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow("PhoneNumber")),
                authorizationToken = cursor.getString(cursor.getColumnIndexOrThrow("AuthorizationToken")),
                name = cursor.getString(cursor.getColumnIndexOrThrow("Name")),
                gender = cursor.getString(cursor.getColumnIndexOrThrow("Gender")),
                birthDate = cursor.getLongOrNull(cursor.getColumnIndexOrThrow("BirthDate")),
                updatedAt = cursor.getLong(cursor.getColumnIndexOrThrow("UpdatedAt")),
            )
        }

    }
}
