/*
 * Reads and writes the selected account's row in the Accounts table. It reaches the database, app
 * settings and birthday event updater through lazy fields backed by ServiceFactory, and casts each
 * value to its concrete type where it is used. The settings supply the account id for loading, and
 * a save also passes the birth date on to the birthday updater.
 */
package account.work

import android.content.ContentValues
import app.db.AccountTable
import app.layout2.LazyFactory
import app.location3.AppSettings
import app.reminder3.BirthdayEventUpdater
import com.prilavel.account.data.model.account.AccountModel

class AccountRepository2 : AccountRepository {
    private val dbHelper: Lazy<Any?> = LazyFactory.lazy(ServiceFactory.DATABASE_FACTORY)

    private val storage: Lazy<Any?> = LazyFactory.lazy(ServiceFactory.STORAGE_FACTORY)

    private val session: Lazy<Any?> = LazyFactory.lazy(ServiceFactory.SESSION_FACTORY)

    override fun loadAccount(): AccountModel {
        val accountTable = dbHelper.value as AccountTable
        val accountId = this.getSession().getSelectedAccountId()
        var model = AccountModel()
        val query = "SELECT * FROM Accounts WHERE Id = $accountId"

        // Falls back to a default-built AccountModel when no row has the selected id or the query
        // throws; only the first matching row is mapped.
        try {
            val cursor = AccountTable.getDatabase().rawQuery(query, null)
            cursor.use { cursor ->
                if (cursor.moveToFirst()) {
                    model = AccountTable.fromCursor(cursor)
                }
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
        return model
    }

    /**
     * These settings hold both the selected account id used by loadAccount and the preferences
     * edited below.
     */
    fun getSession(): AppSettings = session.value as AppSettings

    override fun editAccountProfileDefaultValue() {
        getSession().prefs.edit().putBoolean("isProfileInfoSendToServer", false).apply()
    }

    fun updateAccount(model: AccountModel) {
        val accountTable = dbHelper.value as AccountTable
        // Writes every column that toContentValues gives for the row whose Id equals model.id; if
        // no row matches, nothing changes.
        val selection = "Id = ${model.id}"
        val values = AccountTable.toContentValues(model)
        AccountTable.getDatabase().update("Accounts", values, selection, null)
    }

    override fun saveAccount(model: AccountModel) {
        val accountTable = dbHelper.value as AccountTable
        val selection = "Id = ${model.id}"
        val database = AccountTable.getDatabase()
        val values =
            ContentValues().apply {
                put("Name", model.name)
                put("Gender", model.gender)
                // A null birth date leaves the stored BirthDate column as it was rather than
                // clearing it.
                if (model.birthDate != null) {
                    put("BirthDate", model.birthDate)
                }
                put("UpdatedAt", model.updatedAt)
            }

        database.update(
            "Accounts",
            values,
            selection,
            null,
        )
        (storage.value as BirthdayEventUpdater).invoke(model.birthDate)
    }
}
