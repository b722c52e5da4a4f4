package login

import account.work.AccountRepository2
import android.content.Context
import app.location3.AppSettings

/**
 * Clears the signed-in user's login information: the selected account keeps its row, its name and
 * its profile data, and loses its phone number and authorization token, so that every check of
 * the login state (a non-empty phone number, a non-blank token) reads it as signed out. The logout,
 * the unauthorised user's handling, the payment screen and the settings reset call it.
 */
class LoginInfoClearer(private val context: Context) {

    fun clear() {
        val selectedAccountId = AppSettings.getInstance(context).getSelectedAccountId()
        val repository = AccountRepository2()
        val account = repository.loadAccount()
        // With no row for the selected account the load gives an empty model: nothing to clear.
        if (account.id != selectedAccountId) return
        repository.updateAccount(account.copy(phoneNumber = "", authorizationToken = ""))
    }
}
