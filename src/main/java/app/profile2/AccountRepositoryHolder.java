/*
 * Wraps an AccountRepository2 and exposes it through the AccountRepository field type as
 * accountSource.
 */
package app.profile2;

import account.work.AccountRepository;
import account.work.AccountRepository2;

public final class AccountRepositoryHolder {
    public final AccountRepository accountSource;

    public AccountRepositoryHolder(AccountRepository2 accountRepo2) {
        this.accountSource = accountRepo2;
    }
}
