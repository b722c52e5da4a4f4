package account.work

import com.prilavel.account.data.model.account.AccountModel

/**
 * The signed-in account's row: AccountRepository2 reads and writes it in the Accounts table.
 */
interface AccountRepository {
    fun loadAccount(): AccountModel

    fun saveAccount(model: AccountModel)

    /**
     * The user has edited the profile, so it no longer holds its default values and its info is due
     * to be sent to the server again (the flag that AccountInfoSender reads is cleared).
     */
    fun editAccountProfileDefaultValue()
}
