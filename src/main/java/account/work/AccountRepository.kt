package account.work

import com.prilavel.account.data.model.account.AccountModel

/**
 * The signed-in account's row: AccountRepository2 reads and writes it in the Accounts table.
 */
interface AccountRepository {
    fun loadAccount(): AccountModel

    fun saveAccount(model: AccountModel)
}
