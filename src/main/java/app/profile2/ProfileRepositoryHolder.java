package app.profile2;

import account.work.AccountRepository;
import account.work.AccountRepository2;

public final class ProfileRepositoryHolder {
    /**
     * Always an AccountRepository2 at run time, since the only constructor takes that type.
     */
    public final AccountRepository profileSource;

    public ProfileRepositoryHolder(AccountRepository2 accountRepo2) {
        this.profileSource = accountRepo2;
    }
}
