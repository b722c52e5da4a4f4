package app.login

import android.content.Context
import app.db.AccountTable
import app.location3.AppSettings
import com.prilavel.account.data.model.account.AccountModel

/**
 * Clears the signed-in account's login information (the logout): the selected account's row in
 * Accounts is written back empty (no phone number, no authorization token, no name, gender or
 * birth date), the reverse of the sign-in's write, so the account reads as signed out.
 */
class LoginInfoClearer(private val context: Context) {

    fun clear() {
        val accountId = AppSettings.getInstance(context).getSelectedAccountId() ?: 0L
        AccountTable.getDatabase().update(
            "Accounts",
            AccountTable.toContentValues(AccountModel(id = accountId)),
            "Id = ?",
            arrayOf(accountId.toString())
        )
    }
}
